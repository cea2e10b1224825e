/*
 * Groups an ad event callback interface with the three error kinds it can report.
 */
package com.dradario.ads2;

public interface AdEvents {

	interface AdEventListener {
		void onShown();
		void onClicked();
		void onClosed();
		void onError(AdErrorType errorType);
	}

	enum AdErrorType {
		NO_FILL, VIDEO_ERROR, NETWORK_ERROR
	}
}
