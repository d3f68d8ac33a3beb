/* Stand-in for kotlin.Pair as the Java files read it: its two values as fields. */
package unnamed;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
