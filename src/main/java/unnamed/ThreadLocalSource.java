/*
 * Gives each thread its own lazily created value, chosen by kind. Kind 0 builds an execution
 * context for the calling thread: a frame dispatcher made from its Choreographer and an async
 * Handler on its Looper, combined with that dispatcher's frame clock. Any other kind gives each
 * thread its own Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalSource extends ThreadLocal {
    public final byte kind;

    public ThreadLocalSource(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                Object shared = FrameDispatcher.sharedInstance;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                CoroutineContext context;
                // A thread with no Looper gets an IllegalStateException.
                if (looper != null) {
                    Handler handler = Handler.createAsync(looper);
                    FrameDispatcher dispatcher = new FrameDispatcher(choreographer, handler);
                    context = dispatcher.plus(dispatcher.frameClock);
                } else {
                    throw new IllegalStateException("no Looper on this thread");
                }
                return context;
            }
            default:
                return new Random();
        }
    }
}
