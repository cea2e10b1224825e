/*
 * Tracks a single app-wide AppState in a private monitor and pushes each change to whichever
 * emitter is attached. The state starts as BACKGROUND. An activity start or a screen-on broadcast
 * moves it to FOREGROUND, and a UI-hidden memory trim or a screen-off broadcast moves it to
 * BACKGROUND. A value is emitted only when the state actually changes, except on the very first
 * activity start. ownImpl wraps the source with share(), so all subscribers see one monitor and
 * one set of registrations.
 */
package com.dradario.custompromos.rxbinding;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.dradario.custompromos.AppState;
import com.dradario.custompromos.compat.EmptyActivityLifecycleCallbacks;
import com.dradario.custompromos.logger.Logger;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits FOREGROUND and BACKGROUND transitions of the whole app, derived from activity starts,
 * UI-hidden memory trims and screen on/off broadcasts. The first subscription attaches the monitor
 * and registers its callbacks; disposal of the last unregisters them and detaches the emitter.
 */
public class AppStateObservable implements ObservableOnSubscribe<AppState> {

    private static final String TAG = "AppStateObservable";

    private AppStateObservable(Application application, Logger logger) {
        mMonitor = new AppStateMonitor(application, logger);
    }

    public static Observable<AppState> ownImpl(Application application, Logger logger) {
        // share() calls subscribe for the first subscriber and disposes upstream when the last one
        // leaves; a later subscriber runs subscribe again on the same monitor, whose appState and
        // isFirstLaunch carry over.
        return Observable.create(new AppStateObservable(application, logger)).share();
    }

    private AppStateMonitor mMonitor;

    @Override
    public void subscribe(ObservableEmitter<AppState> emitter) throws Exception {
        // The emitter is attached before start; a callback that ran earlier would update appState
        // but be dropped by the null check on mEmitter.
        mMonitor.setEmitter(emitter);
        mMonitor.start();
        // Once disposed, appState keeps its last value but stops updating, since every source is
        // unregistered.
        emitter.setDisposable(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                mMonitor.stop();
                mMonitor.setEmitter(null);
            }
        });
    }

    private class AppStateMonitor {
        private static final String TAG = "AppStateMonitor";

        @NonNull
        private final Application.ActivityLifecycleCallbacks activityStartedCallback;
        @NonNull
        private final Application app;
        @NonNull
        private final Logger mLogger;
        @NonNull
        private final ComponentCallbacks2 uiHiddenCallback;
        @NonNull
        private final BroadcastReceiver screenOffBroadcastReceiver;
        /**
         * This flag is set false by the first activity start this monitor sees and is never reset,
         * not even across stop and start.
         */
        @NonNull
        private final AtomicBoolean isFirstLaunch;
        /**
         * Only onAppDidEnterBackground and onAppDidEnterForeground write this field.
         */
        @NonNull
        private AppState appState;
        /**
         * Disposal clears this field to null, and the guards before onNext rely on that.
         */
        private Emitter<? super AppState> mEmitter;

        private AppStateMonitor(@NonNull Application app, @NonNull Logger logger) {
            this.activityStartedCallback = new ActivityStartedCallback();
            this.uiHiddenCallback = new UiHiddenCallback();
            this.screenOffBroadcastReceiver = new ScreenOffBroadcastReceiver();
            this.isFirstLaunch = new AtomicBoolean(true);
            this.appState = AppState.BACKGROUND;
            this.app = app;
            this.mLogger = logger;
        }

        private boolean isAppInBackground() {
            return this.appState == AppState.BACKGROUND;
        }

        private boolean isAppInForeground() {
            return this.appState == AppState.FOREGROUND;
        }

        private void onAppDidEnterBackground() {
            mLogger.d(TAG, "onAppDidEnterBackground");
            this.appState = AppState.BACKGROUND;
            if (mEmitter != null) {
                mEmitter.onNext(this.appState);
            }

        }

        private void onAppDidEnterForeground() {
            mLogger.d(TAG, "onAppDidEnterForeground");
            this.appState = AppState.FOREGROUND;
            if (mEmitter != null) {
                mEmitter.onNext(this.appState);
            }
        }

        public void setEmitter(Emitter<? super AppState> emitter) {
            mEmitter = emitter;
        }

        /**
         * Each start must be paired with exactly one stop, because unregisterReceiver throws for a
         * receiver that is not registered.
         */
        public void start() {
            this.app.registerActivityLifecycleCallbacks(this.activityStartedCallback);
            this.app.registerComponentCallbacks(this.uiHiddenCallback);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.SCREEN_ON");
            this.app.registerReceiver(this.screenOffBroadcastReceiver, filter);
        }

        public void stop() {
            this.app.unregisterActivityLifecycleCallbacks(this.activityStartedCallback);
            this.app.unregisterComponentCallbacks(this.uiHiddenCallback);
            this.app.unregisterReceiver(this.screenOffBroadcastReceiver);
        }

        private class ScreenOffBroadcastReceiver extends BroadcastReceiver {
            @Override
            public
            void onReceive(Context context,
                           Intent intent) {
                // Example: with the app in the foreground, screen-off emits BACKGROUND, and a
                // second screen-off emits nothing. Screen-on then emits FOREGROUND even though no
                // activity has started again.
                if ("android.intent.action.SCREEN_OFF"
                    .equals(intent.getAction())) {
                    mLogger.d(TAG, "onReceive screenOff");
                    if (AppStateMonitor.this.isAppInForeground()) {
                        AppStateMonitor.this.onAppDidEnterBackground();
                    }
                } else if ("android.intent.action.SCREEN_ON"
                    .equals(intent.getAction())) {
                    mLogger.d(TAG, "onReceive screenOn");
                    if (AppStateMonitor.this.isAppInBackground()) {
                        AppStateMonitor.this.onAppDidEnterForeground();
                    }
                }
            }
        }

        private class UiHiddenCallback implements ComponentCallbacks2 {
            @Override
            public
            void onTrimMemory(int level) {
                mLogger.d(TAG, "onTrimMemory");
                // 20 is TRIM_MEMORY_UI_HIDDEN: the app's UI is no longer visible
                if (level >= 20) {
                    if (AppStateMonitor.this.isAppInForeground()) {
                        AppStateMonitor.this.onAppDidEnterBackground();
                    }
                }
            }

            @Override
            public
            void onConfigurationChanged(Configuration config) {
            }

            @Override
            public
            void onLowMemory() {
            }
        }

        private class ActivityStartedCallback
            extends EmptyActivityLifecycleCallbacks {
            @Override
            public
            void onActivityStarted(Activity activity) {
                mLogger.d(TAG, "onActivityStarted");
                // The first start of any activity emits FOREGROUND without checking appState, and
                // compareAndSet lets only one caller take this branch.
                if (AppStateMonitor.this.isFirstLaunch.compareAndSet(true, false)) {
                    AppStateMonitor.this.onAppDidEnterForeground();
                } else {
                    mLogger.d(TAG, "activityStarted, notFirstLaunch");
                    // Later starts emit only when coming back from BACKGROUND, so moving between
                    // activities while in front emits nothing.
                    if (AppStateMonitor.this.isAppInBackground()) {
                        AppStateMonitor.this.onAppDidEnterForeground();
                    }
                }
            }


            /**
             * Stopping an activity changes nothing here; leaving the foreground is detected only
             * through the UI-hidden trim or a screen-off broadcast.
             */
            @Override
            public
            void onActivityStopped(Activity activity) {
                mLogger.d(TAG, "onActivityStopped");
            }
        }
    }
}
