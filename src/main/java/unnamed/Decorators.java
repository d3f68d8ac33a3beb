/*
 * Appends a DecorationElement to a modifier chain when a decoration style is given. A null style
 * returns the chain unchanged.
 */
package unnamed;

public abstract class Decorators {
    public static final StaticLocal DEFAULT_MODIFIER = new StaticLocal(new DefaultValueFactory((byte) 24), (byte) 0);

    public static final ModifierChain decorate(ModifierChain base, DecorationContext context, DecorationStyle decorator) {
        if (decorator == null) {
            return base;
        }
        return base.then(new DecorationElement(context, decorator));
    }
}
