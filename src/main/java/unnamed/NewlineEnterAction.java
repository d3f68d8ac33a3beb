/*
 * An EnterAction with no state, shared through its INSTANCE.
 */
package unnamed;

public final class NewlineEnterAction implements EnterAction {
    public static final NewlineEnterAction INSTANCE = new NewlineEnterAction();
}
