/* Stand-in for a lazy layout's state: its current layout info and the snapshot state of its last measure. */
package unnamed;

public class LayoutStateHolder {
    public final MutableState snapshot = StateFactory.mutableStateOf(new LayoutSnapshot(0));

    public LayoutSnapshot currentInfo() {
        return (LayoutSnapshot) snapshot.getValue();
    }
}
