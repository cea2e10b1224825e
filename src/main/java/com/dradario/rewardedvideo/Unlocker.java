/*
 * Contract for an object started with a placement name that reports preparation, opening, success,
 * closing, or one of three error kinds to a single listener.
 */
package com.dradario.rewardedvideo;

public interface Unlocker {
    void start(String placement);

    void setListener(Listener unlockListener);

    public interface Listener {
        void onPrepared();
        void onOpened();
        void onSuccess();
        void onClosed();
        void onError(Error error);
    }

    enum Error {
        NO_FILL,
        VIDEO_ERROR,
        NETWORK_ERROR
    }
}
