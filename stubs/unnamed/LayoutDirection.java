/* Stand-in for Compose UI's layout direction. */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
