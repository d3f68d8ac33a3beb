/*
 * Stand-in for a merged Compose lambda class; kind 2 is the semantics key's default merge policy:
 * the parent's value, or the child's when the parent has none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class rd1 implements Function2 {
    public final byte kind;

    public rd1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
