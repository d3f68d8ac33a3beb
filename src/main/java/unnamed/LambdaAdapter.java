/*
 * A reference to its owner, tagged with the kind of callback that it stands for.
 */
package unnamed;

public final class LambdaAdapter extends ReferenceHolder {
    public final byte kind;

    public LambdaAdapter(Object target, byte kind) {
        super(target);
        this.kind = kind;
    }
}
