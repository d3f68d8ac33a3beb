/* The read that readFile runs on the work context: it hands the reader its turn. kind is the lambda's id. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReadAction implements Function2<Object, Object, Object> {
    public final FlowCollector reader;
    public final byte kind;

    public ReadAction(FlowCollector reader, Continuation completion, int kind) {
        this.reader = reader;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return reader.emit(scope, (Continuation) continuation);
    }
}
