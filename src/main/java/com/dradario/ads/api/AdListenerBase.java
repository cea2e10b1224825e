/*
 * Base listener whose load callback does nothing by default; subclasses supply show and release.
 */
package com.dradario.ads.api;

public abstract class AdListenerBase {
	public void onLoaded(){}
	public abstract void show();
	public abstract void release();
}
