/*
 * Fans each ad event out to a set of listeners after the base class handling. The HashSet keeps an
 * equal listener once and gives no defined call order. Each callback iterates over a fresh copy,
 * so a listener may add or remove listeners during a callback without a
 * ConcurrentModificationException, and such changes apply from the next event.
 */
package com.dradario.ads;

import java.util.HashSet;
import java.util.Set;

public final class CompositeListener extends AdvertEventListener {

    /**
     * Removing a listener that was never added does nothing; a null entry would make every
     * callback throw NullPointerException.
     */
    private Set<AdvertEventListener> listeners = new HashSet<>();

    public void addListener(AdvertEventListener listener){
        listeners.add(listener);
    }

    public void removeListener(AdvertEventListener listener){
        listeners.remove(listener);
    }

    @Override
    public void onLoaded(Advt advt) {
        super.onLoaded(advt);
        // Copy taken before iterating; every callback below uses the same pattern.
        Set<AdvertEventListener> set = new HashSet<>(listeners);
        for (AdvertEventListener adListener : set) {
            adListener.onLoaded(advt);
        }
    }

    @Override
    public void onFailedToLoad(Advt advt, AdvertError error) {
        super.onFailedToLoad(advt, error);
        Set<AdvertEventListener> set = new HashSet<>(listeners);
        for (AdvertEventListener adListener : set) {
            adListener.onFailedToLoad(advt, error);
        }
    }

    @Override
    public void onEnabledChanged(boolean isEnabled) {
        super.onEnabledChanged(isEnabled);
        Set<AdvertEventListener> set = new HashSet<>(listeners);
        for (AdvertEventListener adListener : set) {
            adListener.onEnabledChanged(isEnabled);
        }
    }

    @Override
    public void onOpened(Advt advt) {
        super.onOpened(advt);
        Set<AdvertEventListener> set = new HashSet<>(listeners);
        for (AdvertEventListener adListener : set) {
            adListener.onOpened(advt);
        }
    }

    @Override
    public void onFailedToShow(Advt advt, AdvertError error) {
        super.onFailedToShow(advt, error);
        Set<AdvertEventListener> set = new HashSet<>(listeners);
        for (AdvertEventListener adListener : set) {
            adListener.onFailedToShow(advt, error);
        }
    }

    @Override
    public void onClosed(Advt advt) {
        super.onClosed(advt);
        Set<AdvertEventListener> set = new HashSet<>(listeners);
        for (AdvertEventListener adListener : set) {
            adListener.onClosed(advt);
        }
    }

    @Override
    public void onClicked(Advt advt) {
        super.onClicked(advt);
        Set<AdvertEventListener> set = new HashSet<>(listeners);
        for (AdvertEventListener adListener : set) {
            adListener.onClicked(advt);
        }
    }
}
