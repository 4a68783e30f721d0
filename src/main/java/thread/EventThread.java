package thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * A thread to enforce that all events run in a single queue.
 */
public class EventThread extends Thread {
    private static final Logger log =  Logger.getLogger(EventThread.class.getName());

    /** The executor that executes the event threads. */
    private static ExecutorService executor;

    /** The current event thread. */
    private static EventThread current;

    /** The number of currently pending events. */
    private static int pendingCount = 0;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable runnable) {
            // Records the worker so isEventThread recognises it. If a task throws, the worker dies
            // and this runs again, replacing current.
            current = new EventThread(runnable);
            current.setName("EventThread");
            // The worker copies the daemon status of the thread that triggered its creation.
            current.setDaemon(Thread.currentThread().isDaemon());
            return current;
        }
    };

    private EventThread(final Runnable runnable) {
        super(runnable);
    }

    /** Runs the event if the current thread is an event thread. otherwise posts it.
     *
     * @param runnable The event to run.
     */
    public static void runOrPost(Runnable runnable) {
        // On the event thread the runnable runs at once, ahead of anything already queued.
        if(isEventThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** Returns true if the current thread is an event thread. */
    public static boolean isEventThread() {
        return Thread.currentThread() == current;
    }

    /** Posts the runnable to run in the event queue.  This is only guaranteed to be independent if this queue
     * has a single thread running the events.
     *
     * @param runnable The event to run.
     */
    public static void post(final Runnable runnable) {
        final Executor executor;
        synchronized (EventThread.class) {
            // Counted under the lock before execute. A finishing task then cannot reach zero and
            // shut down the executor this call is about to use.
            pendingCount++;
            if(EventThread.executor == null) {
                // Created lazily, so each post after an idle shutdown gets a fresh executor and
                // thread.
                EventThread.executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            executor = EventThread.executor;
        }

        executor.execute(new Runnable() {
            @Override public void run() {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    log.log(Level.SEVERE, "Task threw exception", e);
                    // Rethrown after logging. The finally still decrements the count.
                    throw e;
                } finally {
                    // Shut the executor down once no events are pending
                    synchronized (EventThread.class) {
                        pendingCount--;
                        if(pendingCount == 0) {
                            // Runs from inside the executor's own task. shutdown lets that task
                            // finish, and the next post starts over.
                            EventThread.executor.shutdown();
                            EventThread.executor = null;
                            current = null;
                        }
                    }
                }
            }
        });
    }


}
