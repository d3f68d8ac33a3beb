/*
 * Builds a new default value on each call, chosen by kind: a DefaultStateModel, a state holder
 * starting at an empty string, an empty list or null, or the unit value for any other kind.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public final byte kind;

    public DefaultValueFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DefaultStateModel();
            case 1:
                return StateFactory.mutableStateOf("");
            case 2:
                return StateFactory.mutableStateOf("");
            case 3:
                return StateFactory.mutableStateOf("");
            case 4:
                // A new ArrayList is made on each call, so no two holders share a list.
                return StateFactory.mutableStateOf(new ArrayList());
            case 5:
                return StateFactory.mutableStateOf("");
            case 6:
                return StateFactory.mutableStateOf(null);
            default:
                return Unit.INSTANCE;
        }
    }
}
