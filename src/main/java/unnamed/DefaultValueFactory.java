/*
 * Builds a new default value on each call, chosen by kind: a DefaultStateModel, a state holder
 * starting at an empty string, an empty list or null, or the unit value for any other kind.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultValueFactory implements NoArgFunction {
    public final byte kind;

    public DefaultValueFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new DefaultStateModel();
            case 1:
                return CommonFactories.stateOf("");
            case 2:
                return CommonFactories.stateOf("");
            case 3:
                return CommonFactories.stateOf("");
            case 4:
                // A new ArrayList is made on each call, so no two holders share a list.
                return CommonFactories.stateOf(new ArrayList());
            case 5:
                return CommonFactories.stateOf("");
            case 6:
                return CommonFactories.stateOf(null);
            default:
                return UnitValue.INSTANCE;
        }
    }
}
