/*
 * Fans out config-loader callbacks to a list of listeners, so one ConfigLoaderListener can stand
 * in for many. Each failure or update it receives is forwarded to every held listener, in list
 * order.
 */
package com.dradario.custompromos.compat;

import com.dradario.custompromos.loader.ConfigLoaderListener;
import com.dradario.custompromos.loader.ConfigResponse;
import com.dradario.custompromos.utils.CollectionsUtils;

import java.util.List;

public class ConfigListenerProxy implements ConfigLoaderListener {

    private List<? extends ConfigLoaderListener> mListeners;

    public ConfigListenerProxy(ConfigLoaderListener... listeners) {
        this(CollectionsUtils.newArrayList(listeners));
    }

    /**
     * The list is stored by reference, so later changes to the caller's list change who gets
     * notified.
     */
    public ConfigListenerProxy(List<? extends ConfigLoaderListener> listeners){
        mListeners = listeners;
    }

    @Override
    public void onConfigUpdateFailed() {
        // A null or empty list makes both callbacks do nothing.
        if (mListeners == null || mListeners.isEmpty()) return;

        for (ConfigLoaderListener listener : mListeners) {
            listener.onConfigUpdateFailed();
        }
    }

    @Override
    public void onConfigUpdated(ConfigResponse response) {
        if (mListeners == null || mListeners.isEmpty()) return;

        for (ConfigLoaderListener listener : mListeners) {
            listener.onConfigUpdated(response);
        }
    }

}
