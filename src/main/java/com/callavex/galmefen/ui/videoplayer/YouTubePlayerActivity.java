/*
 * Plays a video source in a YouTube recorder fragment, with full-screen rotation support. Every
 * play mode follows the same path: save to recent, set the vendor and link, then show the player
 * fragment. The camera switch does nothing on this screen, and the orientation is locked back to
 * portrait before the activity finishes.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.fbm.Vendor;
import com.callavex.galmefen.ui.widgets.VideoEffectsButtonType;
import com.callavex.galmefen.utils.GalmefenLog;

public class YouTubePlayerActivity extends BaseVideoPlayerActivity {

    private static final String LOG_TAG = YouTubePlayerActivity.class.getSimpleName();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Each configuration change reapplies full screen and hides the action bar, because the
        // player stays edge to edge in both orientations.
        hideActionBar();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // In landscape, the back button and player action bar are hidden and only the video
        // remains.
        int visibility = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ?
                View.GONE : View.VISIBLE;

        findViewById(R.id.player_button_back).setVisibility(visibility);
        View playerActionBar = findViewById(R.id.player_action_bar);

        // The layout may have no player action bar, so it is null-checked; the back button is not.
        if (playerActionBar != null) {
            playerActionBar.setVisibility(visibility);
        }

    }

    @Override
    protected void prepareAdBanner() {
        // nothing for now
    }

    @Override
    protected void showBeforeSong() {
        super.showBeforeSong(true);
    }

    @Override
    protected PlayerFragment createPlayerFragment(VideoEffectsButtonType effect) {

        Bundle args = new Bundle();
        args.putSerializable("VidData", mVideoData);
        YoutubeRecorderFragment fragment = new YoutubeRecorderFragment();
        fragment.setArguments(args);

        GalmefenLog.debug(LOG_TAG, "created fragment " + fragment.getClass().getSimpleName());
        return fragment;
    }

    @Override
    protected void setPlayerOrientation() {
        GalmefenLog.debug(LOG_TAG, "setPlayerOrientation");
        // The sensor decides the orientation, so the player rotates freely, unlike the camera
        // activity, which keeps the current orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    synchronized void actOnPlayMode() {
        GalmefenLog.debug(LOG_TAG, "actOnPlayMode");
        saveToRecentTab();
        setupRecording();
        showPlayerFragment();
    }

    @Override
    protected void setupRecording() {
        GalmefenLog.debug(LOG_TAG, "setupRecording");
        mVendor = Vendor.YOUTUBE;
        // For this vendor the link is the raw video id, not a URL.
        mVideoLink = mVideoId;
    }

    @Override
    public void onFinishActivity() {
        // The orientation is reset to portrait before finishing so the screen it returns to is not
        // left rotated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onFinishActivity();
    }

    @Override
    public void onVideoSwitchChanged(boolean isOn) {
        // nothing for now
    }

    @Override
    public void onPlaybackEnded() {
        save();
    }

    @Override
    public void onFragmentInitError(Exception e) {
        GalmefenLog.error(LOG_TAG, "onFragmentInitError", e);
    }
}
