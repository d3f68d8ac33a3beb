/* Hands on to Kotlin's three-argument function type, as the files implement and call it (invoke). */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ScrollAnimator extends Function3<Object, Object, Object, Object> {
}
