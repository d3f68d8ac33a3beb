/* Stand-in for a lazy layout's state: its change notifier tells the layout to measure again. */
package unnamed;

public class LayoutState {
    public Axis orientation = Axis.Vertical;
    public final ChangeNotifier changeNotifier = new ChangeNotifier();

    /** Counts the changes it was told of. */
    public static final class ChangeNotifier {
        public int changes;

        public void notifyChange() {
            changes++;
        }
    }
}
