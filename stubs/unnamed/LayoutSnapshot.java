/* Stand-in for a lazy layout's measured snapshot: value is its first visible index. */
package unnamed;

public class LayoutSnapshot {
    public int value;

    public LayoutSnapshot(int value) {
        this.value = value;
    }
}
