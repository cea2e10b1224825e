/*
 * Ad source contract: set a listener, load, check readiness, show, report errors.
 */
package com.dradario.ads.api;

public interface AdController {
	void setListener(AdPresenter listener);
	void load();
	boolean isReady();
	void show();
	void onError(AdError errorType);
}
