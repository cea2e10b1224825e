/*
 * TV variant of the video player activity. It enables audio output, leaves saving empty, and shows
 * a KMLTVFragment built from the activity's VideoData. actOnPlayMode resolves the video link and
 * then shows the player fragment. dispatchKeyEvent maps remote keys onto the shared pause overlay.
 * While playing, left, center, play/pause and pause open the pause view on a background task;
 * while paused, play/pause and play resume and hide the overlay. Other keys, or any key while the
 * activity is not alive or has no player, go to the default dispatch, and playback ending finishes
 * the activity.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.kml.KMLTVFragment;
import com.callavex.galmefen.ui.widgets.VideoEffectsButtonType;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import tv.galmefen.audio.AudioAPI;

public class TvPlayerActivity extends BaseVideoPlayerActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = TvPlayerActivity.class.getSimpleName();

    @Override
    protected void initAudio() {

        GalmefenLog.debug(TAG, "initAudio for TV - " + mAudio);

        // perhaps already created prior to called
        if (null == mAudio) {

            // An audio instance set earlier is reused; the shared AudioAPI instance is fetched
            // only when none is set.
            mAudio = AudioAPI.getInstance();
        }

        // then enable the output
        mAudio.enableOutput();
        useAnalyzer();

        // A null result from start counts as failure: an alert is shown, and its button callback
        // finishes the activity and logs the error.
        if (mAudio.start() == null ) {

            DialogHelper.showAlertDialog(R.string.audio_error_title, R.string.audio_error_message, this, (dialog1, which) -> {
                this.finish();
                GalmefenLog.error(TAG, "SuperpoweredAndroidAudioIO start failed.");
            });
        }
    }

    @Override
    protected void setupRecording() {

        // Only the video link is resolved here; nothing else is prepared.
        mVideoLink = getVideoLink();
    }

    @Override
    protected PlayerFragment createPlayerFragment(VideoEffectsButtonType vfxButtonType) {

        PlayerFragment playerFragment;
        Bundle fragmentArgs = new Bundle();

        // Whatever button type is given, the fragment is a KMLTVFragment, and VideoData goes under
        // the "VidData" key that PlayerFragment.onAttach reads back.
        hideActionBar();
        playerFragment = new KMLTVFragment();
        fragmentArgs.putSerializable("VidData", mVideoData);

        playerFragment.setArguments(fragmentArgs);
        GalmefenLog.debug(TAG, "created fragment " + playerFragment.getClass().getSimpleName());
        return playerFragment;
    }

    @Override
    void setPlayerOrientation() {
    }

    @Override
    protected void save() {
        // no saves of audio/video recording for TV
    }

    @Override
    synchronized void actOnPlayMode() {

        GalmefenLog.debug(TAG, "actOnPlayMode");
        // set up recording
        setupRecording();

        // show video playback
        showPlayerFragment();
    }


    @Override
    public boolean dispatchKeyEvent (KeyEvent event) {

        boolean handled = false;
        int keyCode = event.getKeyCode();
        PlayerFragment player = mCurrentPlayer.get();
        // With a dead activity or no current player, the event goes straight to the default
        // dispatch.
        if (!isAlive() || (player == null)) {

            GalmefenLog.debug(TAG, "dispatchKeyEvent - not alive");
            handled = super.dispatchKeyEvent(event);
            return handled;
        }

        boolean isPlaying;
        // Playing versus paused is decided by whether the pause overlay is showing, not by asking
        // the player.
        isPlaying = !mPauseControl.isShowing();
        if (isPlaying) {

            // playing...
            boolean pause = (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                    keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE);

            if (pause) {
                GalmefenLog.debug(TAG, "dispatchKeyEvent - pausing due to KEY event (" + keyCode + ")");
                // true marks the pause as user-initiated; the call runs on a bolts background task
                // rather than the key-dispatch thread.
                Task.callInBackground(() -> {
                    player.showPauseView(true);
                    return null;
                });
                handled = true;
            }
        } else {

            // paused...
            boolean resume = (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PLAY);

            if (resume) {
                GalmefenLog.debug(TAG, "dispatchKeyEvent - resuming play due to KEY event (" + keyCode + ")");
                // Both steps are posted together to the UI thread, so the overlay is hidden right
                // after the control resumes.
                UiUtils.executeInUi(()->{
                    mPauseControl.resume();
                    mPauseControl.setVisibility(View.GONE);
                });

                handled = true;
            }
        }

        // Keys not matched above, such as DPAD_LEFT while paused, fall back to the default
        // dispatch.
        if (!handled) {
            GalmefenLog.verbose(TAG, "dispatchKeyEvent - not handling - " + (isPlaying ? "playing" : "paused") + " - key:" + keyCode);
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    @Override
    public void onPlaybackEnded() {

        finish();
    }

    @Override
    public void onFragmentInitError(Exception exception) {

        GalmefenLog.error(TAG, "onFragmentInitError", exception);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // For this request code, video is enabled on the UI thread 500 ms later, but only if
        // camera permission is now granted.
        if (requestCode == 16061) {

            // check the camera permission state
            if (EasyPermissions.hasPermissions(this,  Manifest.permission.CAMERA) ) {

                UiUtils.executeDelayedInUi(500, ()-> mVideoControl.enableVideo());
            }
        }
    }

    @Override
    public void onVideoSwitchChanged(boolean isVideoRequested) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // Nothing
    }

}
