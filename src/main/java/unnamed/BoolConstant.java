/*
 * A BooleanValueBase that holds the boolean passed to its constructor.
 */
package unnamed;

public final class BoolConstant extends BooleanValueBase {

    public BoolConstant(boolean value) {
        super(value);
    }
}
