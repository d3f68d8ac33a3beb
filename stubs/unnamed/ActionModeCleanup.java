/* Stand-in for the text toolbar effect's dispose handle: disposing it finishes the action mode. */
package unnamed;

public final class ActionModeCleanup {
    public final SelectionOwner owner;
    public final byte kind;

    public ActionModeCleanup(SelectionOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void dispose() {
        if (owner.actionMode != null) {
            owner.actionMode.finish();
            owner.actionMode = null;
        }
    }
}
