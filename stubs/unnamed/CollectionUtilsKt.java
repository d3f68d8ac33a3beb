/* Hands on to kotlin-stdlib's collectionSizeOrDefault with its default of 10. */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
