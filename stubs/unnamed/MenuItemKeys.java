/* Stand-in for Compose foundation's text context menu item keys: one object per item. */
package unnamed;

public final class MenuItemKeys {
    public static final Object CUT = new Object();
    public static final Object COPY = new Object();
    public static final Object PASTE = new Object();
    public static final Object SELECT_ALL = new Object();
    public static final Object AUTOFILL = new Object();

    private MenuItemKeys() {
    }
}
