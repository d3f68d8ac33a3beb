/*
 * Returns an int from the holder chosen by kind. Kind 0 reads currentInfo().value, and any other
 * kind reads the value of the current snapshot. The int is boxed because invoke returns Object.
 */
package unnamed;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final LayoutStateHolder holder;

    public ValueProvider(LayoutStateHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        LayoutStateHolder c = holder;
        switch (kind) {
            case 0: {
                int v2 = c.currentInfo().value;
                return v2;
            }

            default: {
                int v3 = ((LayoutSnapshot) c.snapshot.getValue()).value;
                return v3;
            }
        }
    }
}
