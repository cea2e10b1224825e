/*
 * Runs tasks after a delay given in seconds, on the single background thread of a lazily created
 * Timer.
 */
package com.dradario.ads2;

import java.util.Timer;
import java.util.TimerTask;

public class TaskScheduler {

	private Timer timer;

	public void schedule(final Runnable task, float delay) {
		ensureTimer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				task.run();
			}
		}, (long)(delay * 1000));
	}

	public void cancel() {
		if (timer != null) {
			// Pending tasks are discarded, and nulling the field lets the next schedule create a
			// fresh Timer, since a cancelled one accepts no new tasks.
			timer.cancel();
			timer = null;
		}
	}

	private void ensureTimer() {
		if (timer == null) {
			timer = new Timer();
		}
	}

}
