/*
 * Wraps android.util.Log in a single shared instance whose level methods forward to Log only when
 * logging is enabled and the configured minimum level is at or below that method's priority,
 * returning 0 when suppressed. The setters change the two flags on that instance; isLoggable,
 * getStackTraceString and println pass straight to Log and ignore both flags.
 */
package com.dradario.analytics.inhouse.api;

import android.util.Log;

public class AmplitudeLog {
    /**
     * Created eagerly at class load; getLogger and both setters hand back this field.
     */
    protected static AmplitudeLog instance = new AmplitudeLog();
    private volatile boolean enableLogging = true;
    /**
     * The default minimum is INFO, so v and d calls are dropped until setLogLevel lowers it; both
     * flags are volatile so a change from one thread is seen by others, though the two are read
     * separately.
     */
    private volatile int logLevel = Log.INFO;

    private AmplitudeLog() {
    }

    public static AmplitudeLog getLogger() {
        return instance;
    }

    boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    int println(int priority, String tag, String msg) {
        return Log.println(priority, tag, msg);
    }

    /**
     * Example: setLogLevel(Log.WARN) lets w, e and wtf through while v, d and i return 0; any
     * value above Log.ASSERT silences every level method.
     */
    AmplitudeLog setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return instance;
    }

    AmplitudeLog setEnableLogging(boolean enableLogging) {
        this.enableLogging = enableLogging;
        return instance;
    }

    int v(String tag, String msg) {
        // Returns Log's result when forwarded, otherwise 0 without calling Log.
        if (enableLogging && logLevel <= Log.VERBOSE) {
            return Log.v(tag, msg);
        }
        return 0;
    }

    int v(String tag, String msg, Throwable tr) {
        if (enableLogging && logLevel <= Log.VERBOSE) {
            return Log.v(tag, msg, tr);
        }
        return 0;
    }

    int d(String tag, String msg) {
        if (enableLogging && logLevel <= Log.DEBUG) {
            return Log.d(tag, msg);
        }
        return 0;
    }

    int d(String tag, String msg, Throwable tr) {
        if (enableLogging && logLevel <= Log.DEBUG) {
            return Log.d(tag, msg, tr);
        }
        return 0;
    }

    int i(String tag, String msg) {
        if (enableLogging && logLevel <= Log.INFO) {
            return Log.i(tag, msg);
        }
        return 0;
    }

    int i(String tag, String msg, Throwable tr) {
        if (enableLogging && logLevel <= Log.INFO) {
            return Log.i(tag, msg, tr);
        }
        return 0;
    }

    int w(String tag, String msg) {
        if (enableLogging && logLevel <= Log.WARN) {
            return Log.w(tag, msg);
        }
        return 0;
    }

    int w(String tag, String msg, Throwable tr) {
        if (enableLogging && logLevel <= Log.WARN) {
            return Log.w(tag, msg, tr);
        }
        return 0;
    }

    int w(String tag, Throwable tr) {
        if (enableLogging && logLevel <= Log.WARN) {
            return Log.w(tag, tr);
        }
        return 0;
    }

    int e(String tag, String msg) {
        if (enableLogging && logLevel <= Log.ERROR) {
            return Log.e(tag, msg);
        }
        return 0;
    }

    int e(String tag, String msg, Throwable tr) {
        if (enableLogging && logLevel <= Log.ERROR) {
            return Log.e(tag, msg, tr);
        }
        return 0;
    }

    int wtf(String tag, String msg) {
        // wtf is gated at ASSERT, the highest priority, so it still logs when the level is set to
        // ASSERT.
        if (enableLogging && logLevel <= Log.ASSERT) {
            return Log.wtf(tag, msg);
        }
        return 0;
    }

    int wtf(String tag, Throwable tr) {
        if (enableLogging && logLevel <= Log.ASSERT) {
            return Log.wtf(tag, tr);
        }
        return 0;
    }

    int wtf(String tag, String msg, Throwable tr) {
        if (enableLogging && logLevel <= Log.ASSERT) {
            return Log.wtf(tag, msg, tr);
        }
        return 0;
    }
}
