/*
 * Stand-in for Compose UI's Modifier: a plain chain of elements, each added after the ones before
 * it, that layouts read in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModifierChain implements Modifier {
    public static final ModifierChain EMPTY = new ModifierChain(Collections.emptyList());

    public final List<Object> elements;

    public ModifierChain(List<Object> elements) {
        this.elements = elements;
    }

    public ModifierChain then(Object element) {
        List<Object> next = new ArrayList<>(elements);
        if (element instanceof ModifierChain) {
            next.addAll(((ModifierChain) element).elements);
        } else {
            next.add(element);
        }
        return new ModifierChain(next);
    }

    /** The window-inset sides (1 top, 2 right, 4 bottom) that the chain pads: none, as nothing is laid out. */
    public int flags() {
        return 0;
    }

    @Override
    public kr0 e(kr0 other) {
        return then(other);
    }
}
