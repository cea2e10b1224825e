/*
 * Base for fullscreen ads, adding a reload-on-close flag that starts true and that AdManager
 * checks on close.
 */
package com.dradario.ads;

import android.app.Activity;

public abstract class FullscreenAdvt<T> extends Advt<T> {

    private boolean reloadOnClose = true;

    public FullscreenAdvt(Activity activity, AdvertType type) {
        super(activity, type);
    }

    boolean shouldReloadOnClose() {
        return reloadOnClose;
    }
}
