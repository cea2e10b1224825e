/*
 * Runs each task once after a delay given in seconds, on a java.util.Timer created on first use.
 * clear cancels all pending tasks and drops the timer, so the next scheduleTask starts a fresh
 * one.
 */
package com.dradario.rewardedvideo;

import java.util.Timer;
import java.util.TimerTask;

public class TimerHelper {
    private Timer timer;

    private void ensureTimer() {
        if (timer == null) {
            timer = new Timer();
        }
    }

    public void clear() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void scheduleTask(final Runnable task, float mSeconds) {
        ensureTimer();
        // Tasks run on the timer's own thread; a delay of 1.5 seconds becomes 1500 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, (long) (mSeconds * 1000));
    }
}
