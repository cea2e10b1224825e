/*
 * Loads and shows rewarded videos by location; isRewardedVideoLoaded tells whether one is ready to
 * show.
 */
package com.dradario.rewardedvideo.interfaces;

public interface RewardedVideoSource {
    void setRewardedVideoListener(OnRewardedVideoListener listener);

    void loadRewardedVideo(String location);
    boolean isRewardedVideoLoaded();
    void showRewardedVideo(String location);
}
