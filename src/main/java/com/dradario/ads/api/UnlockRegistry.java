/*
 * Generic registry deciding whether an item can be shown, and recording or clearing its unlock.
 */
package com.dradario.ads.api;

public interface UnlockRegistry<T> {
	boolean canShow(T unlockable);
	void unlock(T unlockable);
	void clear(T unlockable);
}
