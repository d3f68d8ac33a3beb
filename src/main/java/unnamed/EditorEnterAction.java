/*
 * An enter action that holds the editor's action id.
 */
package unnamed;

public final class EditorEnterAction implements EnterAction {
    public final int actionId;

    public EditorEnterAction(int actionId) {
        this.actionId = actionId;
    }
}
