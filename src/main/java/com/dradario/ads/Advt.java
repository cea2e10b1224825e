/*
 * Base for a single ad of one AdvertType: load hands the request to the subclass's doLoad only
 * while the ad is active, and subclasses report results through the notify methods to one
 * listener. The activity is held weakly so the ad does not keep it alive, and subclasses display
 * through show.
 */
package com.dradario.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class Advt<T> {

    /**
     * Load options; a passed extras map is kept as given, and null is replaced by a new empty map.
     */
    public static class AdRequest {
        private final HashMap<Object, Object> extras;

        public AdRequest() {
            this(null);
        }

        public AdRequest(HashMap<Object, Object> extras) {
            this.extras = extras == null ? new HashMap<Object, Object>(4) : extras;
        }
    }

    private final AdvertType type;

    public AdvertType getType() {
        return type;
    }


    /**
     * Setting a listener replaces the old one, and each notify method does nothing while it is
     * null.
     */
    private AdvertEventListener listener = null;
    protected boolean loaded = false;
    protected boolean active = true;

    /**
     * AdManager retries a failed pending ad later instead of skipping it, and an inactive pending
     * ad ends its search for an active one.
     */
    protected boolean pending = false;

    protected boolean flag = false;

    protected int maxLoads = Integer.MAX_VALUE;


    private WeakReference<Activity> activityRef;


    protected T view;

    public Advt(Activity activity, AdvertType type) {
        activityRef = new WeakReference<Activity>(activity);
        this.type = type;
    }

    public final void load() {
        load((AdRequest) null);
    }

    public final void load(AdRequest request) {
        // An inactive ad never calls doLoad; it reports NOT_ACTIVE as a load failure, so the
        // listener still hears back.
        if (active) {
            doLoad(request);
        } else {
            notifyFailedToLoad(AdvertError.NOT_ACTIVE);
        }
    }

    /**
     * The stored activity is null if none was given or it has been garbage collected.
     */
    @Deprecated
    public void showCurrent() {
        show(activityRef.get());
    }

    public abstract void show(Activity activity);

    protected abstract void doLoad(AdRequest request);


    /**
     * A null activity is ignored so the previous reference survives.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            activityRef = new WeakReference<Activity>(activity);
        }
    }


    protected void notifyLoaded() {
        if (listener != null) {
            listener.onLoaded(this);
        }
    }

    protected void notifyFailedToLoad(AdvertError error) {
        if (listener != null) {
            listener.onFailedToLoad(this, error);
        }
    }

    protected void notifyFailedToShow(AdvertError error) {
        if (listener != null) {
            listener.onFailedToShow(this, error);
        }
    }

    protected void notifyOpened() {
        if (listener != null) {
            listener.onOpened(this);
        }
    }

    protected void notifyClosed() {
        if (listener != null) {
            listener.onClosed(this);
        }
    }

    protected void notifyClicked() {
        if (listener != null) {
            listener.onClicked(this);
        }
    }


    /**
     * True only when an active network exists and is both connected and available; no active
     * network gives false.
     */
    protected boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }


    public T getView() {
        return view;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setListener(AdvertEventListener listener) {
        this.listener = listener;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * May return null once the activity has been collected.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
