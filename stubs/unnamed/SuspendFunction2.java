/* Hands on to Kotlin's two-argument function type, as the files implement and call it (invoke). */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
