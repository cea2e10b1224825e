package com.dradario.rewardedvideo.interfaces;

/**
 * Tracks the unlock state of each item. isItemLocked may also drop an expired unlock, so
 * implementations can write during that check.
 */
public interface StateHolder<T> {

    /**
     * Check whether item already unlocked or not. This method should check state
     * and if period of locked/unlocked is going out then return true.
     * @param item reward implementation for item
     * @return true if item is locked
     */
    boolean isItemLocked(T item);

    /**
     * Lock item if it already has been unlocked.
     * @param item reward implementation for item
     */
    void lockItem(T item);

    /**
     * Unlock item.
     * @param item reward implementation for item
     */
    void unlockItem(T item);
}
