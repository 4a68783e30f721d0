package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import om.n_2;

import qm.a_2;

public abstract class MainThread {
	private static final n_2 mainScheduler = a_2.d(new Callable<n_2>() {
		@Override
		public n_2 call() {
			return Holder.scheduler;
		}
	});

	public static n_2 getMainThread() {
		return a_2.e(mainScheduler);
	}

	/**
	 * Loaded only when call() first reads it, so the main-looper Handler is created lazily and
	 * once.
	 */
	private static abstract class Holder {
		static final n_2 scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
	}
}
