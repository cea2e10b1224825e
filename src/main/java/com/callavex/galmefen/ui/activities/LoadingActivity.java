/*
 * Shows a blocking loading screen while one or more background processes run, using a static
 * counter shared by all callers. startLoading launches the screen only when the count goes from 0
 * to 1, and finishLoading closes it only when the count returns to zero. For example, two starts
 * show one screen, and only the second finish closes it.
 */
package com.callavex.galmefen.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.GalmefenLog;

@Deprecated
public class LoadingActivity extends BaseActivity {

    private static final String TAG = LoadingActivity.class.getSimpleName();

    private AnimationDrawable loadingAnimation;
    /**
     * Rises on each startLoading call, but finishLoading only lowers it while it is positive, so
     * it never goes below zero.
     */
    private static int loadingProcessCount = 0;
    private static Activity currentActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;

        setContentView(R.layout.activity_loading);

        // If finishLoading brought the count back to zero before this instance was created,
        // nothing else would finish it, so it closes itself at once.
        if (loadingProcessCount == 0) {
            finish();
            currentActivity = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only when it still points to this instance, so a newer
        // instance stays reachable.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses will be ignored.
    }

    /**
     * A null ctx on the first call still counts, but starts no screen and logs the same message as
     * a repeated call.
     */
    public static void startLoading(Context ctx) {
        loadingProcessCount++;

        if (loadingProcessCount == 1 && ctx != null) {
            Intent intent = new Intent(ctx, LoadingActivity.class);
            ctx.startActivity(intent);
        } else {
            GalmefenLog.info(TAG, "startLoading called twice");
        }
    }

    public static void finishLoading() {
        if (loadingProcessCount > 0) {
            loadingProcessCount--;
        }

        if (loadingProcessCount != 0) {
            GalmefenLog.info(TAG, "finishLoading, mLoadingProcessCount != 0");
            return;
        }

        if (currentActivity != null) {
            currentActivity.finish();
            currentActivity = null;
        }
    }
}
