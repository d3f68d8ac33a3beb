/* Stand-in for Compose foundation's arrangements: Top, the column's default. */
package unnamed;

public final class Keys {
    public static final Key DefaultKey = new Key() {
        @Override
        public String toString() {
            return "Arrangement.Top";
        }
    };

    private Keys() {
    }
}
