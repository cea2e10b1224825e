/*
 * Screen-side hooks for the rewarded flow: a touch listener, dialogs for no connection or a failed
 * video, and a progress indicator that can be shown and hidden.
 */
package com.dradario.rewardedvideo.interfaces;

public interface RewardedView {
    /**
     * Every method is empty, so this instance can stand wherever a RewardedView is required and no
     * screen reaction is wanted.
     */
    public static final RewardedView EMPTY = new RewardedView() {
        @Override
        public void setTouchListener(TouchListener listener) {}

        @Override
        public void removeTouchListener() {}

        @Override
        public void showNoConnectionDialog() {}

        @Override
        public void showRewardedVideoFailedDialog() {}

        @Override
        public void showRewardedProgress() {}

        @Override
        public void hideRewardedProgress() {}
    };


    public void setTouchListener(TouchListener listener);
    public void removeTouchListener();

    public void showNoConnectionDialog();
    public void showRewardedVideoFailedDialog();
    public void showRewardedProgress();
    public void hideRewardedProgress();

    public interface TouchListener {
        void onTouch();
    }
}
