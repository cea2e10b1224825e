/*
 * Callbacks for a rewarded video that loads, opens, finishes, finds no fill, is aborted or fails.
 */
package com.dradario.rewardedvideo.interfaces;

public interface OnRewardedVideoListener {
    void onRewardedVideoLoaded();
    void onRewardedVideoOpened();
    void onRewardedVideoFinished();
    void onRewardedVideoNoFill();
    void onRewardedVideoAborted();
    void onRewardedVideoError();
    void onRewardedVideoNetworkError();
}
