/*
 * A context element that wraps a Composer and is identified by one shared static key, so lookups
 * by that key find it. plus, minusKey and get go to ContextElements helpers, while fold calls the
 * operation with the accumulated value and this element. collect ignores its argument and returns
 * the composer's diagnostics, and isInProgress reads the composer's inProgress flag.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CompositionKeyHolder implements DiagnosticSource, CoroutineContext.Element {
    public static final ContextKeyImpl key = new ContextKeyImpl((byte) 2);
    public final Composer composer;

    public CompositionKeyHolder(Composer composer) {
        super();
        this.composer = composer;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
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
    public CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public Object fold(Object object, Function2 suspendFunction2) {
        return suspendFunction2.invoke(object, this);
    }
}
