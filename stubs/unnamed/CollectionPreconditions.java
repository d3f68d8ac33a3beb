/* Hands on to the JDK's index checks, as kotlin-stdlib's list helpers do. */
package unnamed;

import java.util.Objects;

public final class CollectionPreconditions {
    private CollectionPreconditions() {
    }

    public static void checkIndex(int index, int size) {
        Objects.checkIndex(index, size);
    }

    public static void checkSubListRange(int fromIndex, int toIndex, int size) {
        Objects.checkFromToIndex(fromIndex, toIndex, size);
    }
}
