/*
 * A context element that wraps a Composer and is identified by one shared static key, so lookups
 * by that key find it. plus, minusKey and get go to ContextElements helpers, while fold calls the
 * operation with the accumulated value and this element. collect ignores its argument and returns
 * the composer's diagnostics, and isInProgress reads the composer's inProgress flag.
 */
package unnamed;

import java.util.List;

public final class CompositionKeyHolder implements DiagnosticSource, ContextElement {
    public static final ContextKeyImpl key = new ContextKeyImpl((byte) 2);
    public final Composer composer;

    public CompositionKeyHolder(Composer composer) {
        super();
        this.composer = composer;
    }

    @Override
    public Context minusKey(ContextKey contextKey) {
        return ContextElements.minusKey(this, contextKey);
    }

    @Override
    public List collect(Integer integer) {
        return this.composer.collectDiagnostics();
    }

    @Override
    public boolean isInProgress() {
        return this.composer.inProgress;
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public Context plus(Context context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return ContextElements.get(this, contextKey);
    }

    @Override
    public Object fold(SuspendFunction2 suspendFunction2, Object object) {
        return suspendFunction2.invoke(object, this);
    }
}
