/*
 * Supplies the scheduler for the Android main thread: the nested Holder class creates a non-async
 * HandlerScheduler on the main Looper only when the callable asks for it, and RxAndroidPlugins
 * hooks may replace the scheduler at initialization and on every lookup.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Scheduler;

public abstract class MainThread {
	private static final Scheduler mainScheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
		@Override
		public Scheduler call() {
			return Holder.scheduler;
		}
	});

	public static Scheduler getMainThread() {
		return RxAndroidPlugins.onMainThreadScheduler(mainScheduler);
	}

	private static abstract class Holder {
		static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
	}
}
