/*
 * Runs RxJava work on the thread of an Android Handler by posting each task as a callback Message.
 * Both scheduleDirect and the per-worker schedule pass the runnable through the
 * RxJavaPlugins.onSchedule hook, wrap it in a ScheduledTask, optionally mark the message
 * asynchronous, and post it after the delay in milliseconds. Worker messages carry the worker as
 * their obj so disposing the worker drops all of them, while each returned task can cancel itself.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

final class HandlerScheduler extends Scheduler {
  private final Handler handler;
  private final boolean async;

  HandlerScheduler(final Handler handler, final boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  @Override
  public Disposable scheduleDirect(final Runnable runnable, final long delay, final TimeUnit unit) {
    if (runnable == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    final Runnable decoratedRunnable = RxJavaPlugins.onSchedule(runnable);

    final ScheduledTask scheduledTask = new ScheduledTask(handler, decoratedRunnable);
    // Message.obtain with a callback makes the Handler run the task itself rather than passing the
    // message to its handleMessage.
    final Message message = Message.obtain(handler, scheduledTask);
    // Asynchronous messages are not held back by synchronization barriers in the Looper's queue.
    if (async) {
      message.setAsynchronous(true);
    }
    // toMillis truncates, so a delay of 500 microseconds becomes 0 milliseconds and the task runs
    // on the next dispatch.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    return scheduledTask;
  }

  private static final class HandlerWorker extends Scheduler.Worker {
    private final Handler handler;
    private final boolean async;

    /**
     * Volatile so a dispose on one thread is seen by schedule calls on another.
     */
    private volatile boolean disposed;

    HandlerWorker(final Handler handler, final boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    public Disposable schedule(final Runnable runnable, final long delay, final TimeUnit unit) {
      if (runnable == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker posts nothing and hands back an already-disposed Disposable.
      if (disposed) {
        return Disposable.disposed();
      }

      final Runnable decoratedRunnable = RxJavaPlugins.onSchedule(runnable);

      final ScheduledTask scheduledTask = new ScheduledTask(handler, decoratedRunnable);

      final Message message = Message.obtain(handler, scheduledTask);
      // Tag the message with this worker so dispose() can remove all of its messages at once.
      message.obj = this;
      if (async) {
        message.setAsynchronous(true);
      }
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // The worker may have been disposed while the message was being posted.
      if (disposed) {
        handler.removeCallbacks(scheduledTask);
        return Disposable.disposed();
      }

      return scheduledTask;
    }

    @Override
    public void dispose() {
      // The flag is set before removal, so a concurrent schedule either returns early or sees it after
      // posting and removes its own message.
      disposed = true;
      handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  private static final class ScheduledTask implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable runnable;

    private volatile boolean disposed;

    ScheduledTask(final Handler handler, final Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override
    public void dispose() {
      // Removing the callback only cancels a pending message; a task that is already running is
      // not interrupted.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    @Override
    public void run() {
      try {
        runnable.run();
      } catch (final Throwable t) {
        // Throwables go to RxJavaPlugins.onError instead of escaping into the Handler's dispatch loop.
        RxJavaPlugins.onError(t);
      }
    }
  }
}
