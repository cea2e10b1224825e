/*
 * Loader base that forces a load each time loading starts. When built with the timeout flag, it
 * also posts a CancelLoadRunnable that fires two minutes later.
 */
package com.callavex.galmefen.utils.task;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.AsyncTaskLoader;

import unnamed.CancelLoadRunnable;

public abstract class BaseAsyncTaskLoader<T> extends AsyncTaskLoader<T> {

    /**
     * Only the two-argument constructor creates this. Without it timeoutEnabled stays false, so
     * setTimeout is never reached from onStartLoading.
     */
    private Handler handler;
    private boolean timeoutEnabled;

    public BaseAsyncTaskLoader(Context context) {
        super(context);
    }

    public BaseAsyncTaskLoader(Context context, boolean enableTimeout) {
        super(context);
        timeoutEnabled = enableTimeout;
        // A no-argument Handler binds to the current thread's Looper, so the timeout runs on the
        // thread that built the loader.
        handler = new Handler();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        // Loads on every start, even if a result was delivered before.
        forceLoad();

        if(timeoutEnabled) {

            setTimeout();
        }
    }

    protected void setTimeout() {

        // two minutes of timeout

        handler.postDelayed(new CancelLoadRunnable(this), 120000L);
    }
}
