/* Hands on to kotlin-stdlib's reflection: the Kotlin class of a Java class. */
package unnamed;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass kotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
