/* Stand-in for the coroutine scheduler's worker thread: a plain thread that runs its task. */
package unnamed;

public class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }
}
