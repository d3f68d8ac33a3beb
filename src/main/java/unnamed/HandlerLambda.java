/* Reports a dictionary failure with its message to the log; priority orders it among the handlers. */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function2;

public final class HandlerLambda implements Function2<Object, Object, Object> {
    public final int priority;

    public HandlerLambda(int priority) {
        this.priority = priority;
    }

    @Override
    public Object invoke(Object message, Object error) {
        Log.w("DictionaryLoader", (String) message, (Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}
