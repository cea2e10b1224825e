/*
 * onUnlock and onLock must be implemented, while onPrepared does nothing unless overridden.
 */
package com.dradario.rewardedvideo.interfaces;

public abstract class UnlockListener {
    public void onPrepared() {}
    public abstract void onUnlock();
    public abstract void onLock();
}
