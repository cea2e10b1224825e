/*
 * Keeps an on/off state and a shared static queue of pending ready callbacks. A submitted listener
 * fires at once when the state is DISABLED; otherwise it is wrapped in a timestamped Subscription
 * and queued. A QueuePoller is then posted to the main-thread handler a minute later, with
 * postScheduled allowing only one pending post at a time. checkIfStale starts a StatusThread once
 * the last check is older than the refresh interval, and checkRunning stops a second check from
 * starting until the flag is set back to false. The static accessors let those helper classes read
 * and change this shared state.
 */
package com.ixdenor.analytics.mobile.cha;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.QueuePoller;
import unnamed.ReadyListener;
import unnamed.StatusThread;
import unnamed.Subscription;

public final class OnOffMonitor {
    private static OnOffMonitor instance = null;
    private static final ConcurrentLinkedQueue eventQueue = new ConcurrentLinkedQueue();
    /**
     * Thirty minutes, the age of lastCheckTime after which checkIfStale starts a new check.
     */
    private long refreshIntervalMs = 1800000;
    private long requestTimeoutMs = 60000;
    public volatile int state;
    public volatile boolean enabled;
    public volatile boolean paused;
    public volatile int maxQueueSize;
    public volatile int batchSize;
    private final AtomicBoolean postScheduled;
    /**
     * Starts at 0, so the first checkIfStale always starts a check, because the current time minus
     * 0 far exceeds thirty minutes.
     */
    private volatile long lastCheckTime;
    private Handler handler;
    private final AtomicInteger pendingCount;
    private final AtomicBoolean checkRunning;

    // Accessors used by the status thread, the queue poller and the queued subscriptions.
    public static long setLastCheckTime(OnOffMonitor monitor, long time) {
        monitor.lastCheckTime = time;
        return time;
    }

    public static Handler getHandler(OnOffMonitor monitor) {
        return monitor.handler;
    }

    public static AtomicBoolean getPostScheduled(OnOffMonitor monitor) {
        return monitor.postScheduled;
    }

    /**
     * Goes through performStatusCheck, so a delayed recheck is dropped while checkRunning is still
     * true.
     */
    public static void requestStatusCheck(OnOffMonitor monitor, long delay) {
        monitor.performStatusCheck(delay);
    }

    public static ConcurrentLinkedQueue getEventQueue() {
        return eventQueue;
    }

    public static AtomicBoolean getCheckRunning(OnOffMonitor monitor) {
        return monitor.checkRunning;
    }

    public static AtomicInteger getPendingCount(OnOffMonitor monitor) {
        return monitor.pendingCount;
    }

    public static void trimEventQueue() {
        trimQueueLocked();
    }

    public static long getRequestTimeoutMs(OnOffMonitor monitor) {
        return monitor.requestTimeoutMs;
    }

    private OnOffMonitor() {
        this.state = OnOffState.ACTIVE;
        this.enabled = false;
        this.paused = false;
        this.maxQueueSize = 200;
        this.batchSize = 10;
        this.postScheduled = new AtomicBoolean(false);
        this.lastCheckTime = 0L;
        this.pendingCount = new AtomicInteger(0);
        this.checkRunning = new AtomicBoolean(false);

        // A failure to create the main-looper handler is reported instead of aborting
        // construction, and the handler field is then left null.
        try {
            this.handler = new Handler(Looper.getMainLooper());
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }

    }

    public static synchronized OnOffMonitor getInstance() {
        if(instance == null) {
            instance = new OnOffMonitor();
        }

        return instance;
    }

    public final void checkIfStale() {
        // With the default interval, a check made at time T is repeated by the first call after T
        // + 1800000 ms; the comparison is strict, so exactly thirty minutes is not enough.
        if(System.currentTimeMillis() - this.lastCheckTime > this.refreshIntervalMs) {
            this.performStatusCheck(0L);
        }

    }

    private void performStatusCheck(long delay) {
        // compareAndSet lets just one caller flip the flag from false to true, and later callers
        // return without starting a thread.
        if(this.checkRunning.compareAndSet(false, true)) {
            Logger.log(3, "OnOff", this, "Performing status check.");
            (new StatusThread(this, delay)).start();
        }
    }

    public final void submit(ReadyListener listener) {
        // When the state is DISABLED, the listener runs immediately on the caller's thread and
        // nothing is queued.
        if(this.state == OnOffState.DISABLED) {
            listener.onReady();
        } else {
            // Trimming before adding keeps the queue small: for example, 15 queued entries drop to
            // 10 before the new one is added.
            trimQueueLocked();
            eventQueue.add(new Subscription(this, System.currentTimeMillis(), listener));
            if(this.postScheduled.compareAndSet(false, true)) {
                QueuePoller poller = new QueuePoller(this);
                // The poller runs on the main looper 60000 ms later, the same age at which
                // trimming treats an entry as expired.
                this.handler.postDelayed(poller, 60000L);
            }

        }
    }

    // Drops entries older than a minute, then the five oldest once 15 or more are queued.
    private static void trimQueueLocked() {
        // Locking makes the age pass and the size cut one step with respect to any other trim,
        // which the concurrent queue alone would not do.
        synchronized(eventQueue) {
            long current = System.currentTimeMillis();
            Iterator iterator = eventQueue.iterator();

            while(iterator.hasNext()) {
                Subscription event = (Subscription)iterator.next();
                // An entry expires once it is at least 60000 ms old; for example, one stamped at
                // 1000 is removed at 61000.
                if(current - event.timestamp >= 60000L) {
                    iterator.remove();
                }
            }

            if(eventQueue.size() >= 15) {
                for(int i = 0; i < 5; ++i) {
                    // Each remove takes the head of the queue, which holds the earliest added
                    // entry.
                    eventQueue.remove();
                }
            }

        }
    }

}
