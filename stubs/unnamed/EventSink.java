/*
 * Hands on to Kotlin's one-argument function type, as the files implement it (invoke) and call it
 * (invoke, accept).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EventSink extends Function1<Object, Object> {
    default void accept(Object value) {
        invoke(value);
    }

    /** Called with no value, as a sink of sizes is. */
    default Object invoke() {
        return invoke(null);
    }
}
