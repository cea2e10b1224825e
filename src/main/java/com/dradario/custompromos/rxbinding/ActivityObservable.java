/*
 * Exposes the Application's activity lifecycle callbacks as an Observable of ActivityState. Each
 * subscription registers its own Listener with the Application. That Listener forwards created,
 * resumed, paused and destroyed events, each with its Activity, to its observer, and ignores
 * started, stopped and save-instance-state. Disposing the subscription unregisters that Listener,
 * and the stream never completes or errors on its own.
 */
package com.dradario.custompromos.rxbinding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class ActivityObservable extends Observable<ActivityState> {

    private static final String TAG = "ActivityObservable";

    /**
     * Every subscription uses this field, so all Listeners register with and unregister from this
     * one Application.
     */
    private Application mApplication;
    private Listener mListener;

    private final class Listener extends MainThreadDisposable
            implements Application.ActivityLifecycleCallbacks {

        private Observer<? super ActivityState> mObserver;

        public Listener(Observer<? super ActivityState> observer) {
            mObserver = observer;
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        protected void onDispose() {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Events reach the observer on the thread the framework calls lifecycle callbacks on,
            // which is the main thread.
            if (mObserver != null) {
                mObserver.onNext(new ActivityState(activity, ActivityState.State.RESUMED));
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mObserver != null) {
                mObserver.onNext(new ActivityState(activity, ActivityState.State.PAUSED));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mObserver != null) {
                mObserver.onNext(new ActivityState(activity, ActivityState.State.DESTROYED));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (mObserver != null) {
                mObserver.onNext(new ActivityState(activity, ActivityState.State.CREATED));
            }
        }
    }

    public ActivityObservable(Application app) {
        mApplication = app;
    }

    /**
     * Returns a fresh, unshared instance, so two subscriptions register two separate Listeners.
     */
    public static Observable<ActivityState> create(Application app) {
        return new ActivityObservable(app);
    }

    @Override
    protected void subscribeActual(Observer<? super ActivityState> observer) {
        // Kept in a local so the disposable below unregisters this same listener instance.
        final Listener listener = new Listener(observer);
        mApplication.registerActivityLifecycleCallbacks(listener);

        // MainThreadDisposable runs onDispose on the main thread, posting there if disposed from
        // another thread, so unregistering happens on the same thread as the callbacks.
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                mApplication.unregisterActivityLifecycleCallbacks(listener);
            }
        });
    }
}
