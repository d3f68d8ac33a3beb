/*
 * Supplies a ThreadFactory that wraps each submitted Runnable in a new WorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CustomThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new WorkerThread(runnable);
    }
}
