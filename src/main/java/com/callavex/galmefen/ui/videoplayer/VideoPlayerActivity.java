/*
 * Hosts the sing-and-record screen, choosing between a camera recorder fragment and a plain player
 * fragment based on the play mode. When the camera switch turns on, camera permissions are
 * requested through EasyPermissions, and the recorder fragment is attached only once the screen is
 * in portrait. In camera mode, save() waits on encodingDone, a completion source that the
 * VideoEncodingDone event completes, so saving happens only after the recorded video is encoded.
 * When camera permission is denied, an indefinite snackbar is shown; after a permanent denial it
 * links to the app settings screen, and returning from there re-enables video.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import bolts.TaskCompletionSource;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.events.VideoEncodingDone;
import com.callavex.galmefen.kml.KmlVideoRecorderFragment;
import com.callavex.galmefen.ui.widgets.VideoEffectsButtonType;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.video.CameraInitException;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.google.common.eventbus.Subscribe;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class VideoPlayerActivity extends BaseVideoPlayerActivity
        implements EasyPermissions.PermissionCallbacks {

    private static final String LOG_TAG = VideoPlayerActivity.class.getSimpleName();
    /**
     * Effect chosen on the effects bar, remembered when the camera switch turns off and restored
     * each time the recorder is shown again.
     */
    private VideoEffectsButtonType selectedEffect = VideoEffectsButtonType.NONE;
    /**
     * Completed by onVideoEncodingDone; replaced by renewEncodingDone only after it has completed,
     * so a new recording gets a fresh, pending source.
     */
    private TaskCompletionSource<Void> encodingDone = new TaskCompletionSource<>();

    private Snackbar snackbar;

    /**
     * Set when the recorder was requested outside portrait; onConfigurationChanged attaches the
     * recorder once portrait arrives and clears the flag.
     */
    private boolean pendingPortrait = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        String orientation = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ?
                "landscape" : "portrait";
        GalmefenLog.info(LOG_TAG, "onConfigurationChanged: " + orientation +
                " mPendingPortrait: " + pendingPortrait);

        // Portrait changes without a pending request are ignored, so an ordinary rotation does not
        // attach the recorder.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && pendingPortrait) {
            pendingPortrait = false;
            showKmlVideoRecorder();
        }
    }

    /**
     * A source that is still pending is kept, so calling this twice in a row creates at most one
     * new source.
     */
    private void renewEncodingDone() {
        if (encodingDone.getTask().isCompleted()) {
            encodingDone = new TaskCompletionSource<>();
        }
    }

    @Override
    protected void setupRecording() {
        mVideoLink = getVideoLink();
    }

    @Override
    protected PlayerFragment createPlayerFragment(VideoEffectsButtonType effect) {

        PlayerFragment playerFragment;
        // While restarting, the lookup is skipped so a fresh recorder is built instead of reusing
        // the old one.
        if (isCameraRecordMode()) {
            playerFragment = isRestarting() ? null :
                    UiUtils.lookupFragment(this, KmlVideoRecorderFragment.class);
            if (playerFragment == null) {
                playerFragment = buildKmlRecorderFragment(effect);
                // Redundant after buildKmlRecorderFragment, which already renewed the source; the
                // second call finds it pending and does nothing.
                renewEncodingDone();
            } else {
                GalmefenLog.debug(LOG_TAG, "reusing existing KmlVideoRecorderFragment");
            }
            // The effects bar is initialised both for a reused recorder and for a new one.
            mVideoEffectsBar.initLogic(effect);
        } else {
            playerFragment = createVideoPlayerFragment();
        }

        GalmefenLog.debug(LOG_TAG, "created fragment " + playerFragment.getClass().getSimpleName());
        return playerFragment;
    }

    @NonNull
    private PlayerFragment createVideoPlayerFragment() {
        Bundle args = new Bundle();
        PlayerFragment playerFragment = mVideoData.getPlayer();
        // A permission snackbar left from the camera flow is dismissed so it does not stay over
        // the plain player.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
            snackbar = null;
        }
        // The fragment reads the video data under the "VidData" key, the same key the recorder
        // arguments use.
        args.putSerializable("VidData", mVideoData);
        playerFragment.setArguments(args);
        return playerFragment;
    }

    private KmlVideoRecorderFragment buildKmlRecorderFragment(VideoEffectsButtonType effect) {
        GalmefenLog.info(LOG_TAG, "buildKmlVideoRecorderFragment: " + effect);
        Bundle args = new Bundle();
        args.putSerializable("VidData", mVideoData);
        args.putString("VideoEffect", effect.name());
        KmlVideoRecorderFragment kmlVideoRecorderFragment = new KmlVideoRecorderFragment();
        renewEncodingDone();
        kmlVideoRecorderFragment.setArguments(args);
        return kmlVideoRecorderFragment;
    }

    @Override
    synchronized void actOnPlayMode() {

        GalmefenLog.debug(LOG_TAG, "actOnPlayMode");

        // Camera mode starts recording on the recorder that is already attached; plain recording
        // prepares the link and shows the player; any other mode does nothing here.
        switch(mPlayMode) {
            case SING_RECORD_CAMERA:
                saveToRecentTab();
                Analytics.trackEvent("Before Song screen",
                        "Sing and Record with video clicked");
                startCameraRecording();
                break;

            case SING_RECORD:
                saveToRecentTab();
                setupRecording();
                showPlayerFragment();
                break;

            default: break;
        }
    }

    @Override
    protected void save() {
        if (isCameraRecordMode()) {
            GalmefenLog.debug(LOG_TAG, "save -> waiting for video encoding to end");
            // super.save() runs only after the encoding source succeeds; if it throws, the error
            // is logged and the activity finishes instead of crashing.
            encodingDone.getTask().onSuccess(task -> {
                try {
                    super.save();
                } catch (Exception e) {
                    GalmefenLog.error(LOG_TAG, e);
                    finish();
                }
                return null;
            });
        } else {
            super.save();
        }
    }

    @Subscribe
    public void onVideoEncodingDone(VideoEncodingDone event) {
        GalmefenLog.debug(LOG_TAG, "onVideoEncodingDone");
        // trySetResult does not throw on an already completed source, so duplicate encoding events
        // are harmless.
        encodingDone.trySetResult(null);
    }

    private boolean isCameraRecordMode() {
        return mPlayMode == VideoPlayerMode.SING_RECORD_CAMERA;
    }

    @Override
    void setPlayerOrientation() {
        // keeps the current orientation
    }

    @Override
    public void onVideoSwitchChanged(boolean isOn) {

        if (isOn) {
            // Turning the switch on reveals the effects bar and green area, then either shows the
            // recorder right away or asks for camera permissions with request code 121.
            prepareVideoMode();
            beforeVideo();
            mVideoEffectsBar.setVisibility(View.VISIBLE);
            mBelowCameraArea.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.green_0));

            if(EasyPermissions.hasPermissions(this, DialogHelper.VIDEO_PERMISSIONS)) {
                showKmlVideoRecorder();
            } else {
                EasyPermissions.requestPermissions(this, stringWithAppName(R.string.rationale_camera),
                        121, DialogHelper.VIDEO_PERMISSIONS);
            }
        } else {
            // Turning off keeps the current effect for the next time, deletes the camera video
            // file (the result is not checked) and returns to the before-song view.
            selectedEffect = mVideoEffectsBar.getCurrentEffect();

            new File(mVideoData.cameraVideo).delete();
            mBelowCameraArea.setBackgroundColor(
                    ContextCompat.getColor(this, android.R.color.transparent));
            showBeforeSong();
            UiUtils.afterLayout(mBeforeSongView, this::useAnalyzer, 100);
        }

        BqEvent.setCameraOn(isOn);
        Analytics.trackEvent("Before Song screen", isOn ? "cameraSwitchOn" : "cameraSwitchOff");
    }

    private void showKmlVideoRecorder() {
        GalmefenLog.info(LOG_TAG, "showKmlVideoRecorder alive:" + isAlive());

        // An already attached recorder is reused; otherwise one is built with no effect, because
        // the remembered effect is applied to the bar below.
        KmlVideoRecorderFragment playerFromLookup =
                UiUtils.lookupFragment(this, KmlVideoRecorderFragment.class);
        KmlVideoRecorderFragment playerFragment =
                playerFromLookup != null ? playerFromLookup : buildKmlRecorderFragment(VideoEffectsButtonType.NONE);

        if (playerFromLookup == null) {
            GalmefenLog.debug(LOG_TAG, "creating new fragment (" + playerFragment.hashCode() + ")");
        }

        // The recorder becomes the current player, which startCameraRecording later reads.
        mCurrentPlayer = new WeakReference<>(playerFragment);

        // Attaching is skipped when the recorder is already current or the activity is not alive,
        // which keeps the same fragment from being added twice.
        if (!UiUtils.isCurrentFragment(getSupportFragmentManager(), playerFragment) && isAlive()) {
            try {
                int orientation = getResources().getConfiguration().orientation;
                // Outside portrait the orientation is changed first, and the attach is left to
                // onConfigurationChanged through pendingPortrait.
                if(orientation != Configuration.ORIENTATION_PORTRAIT) {
                    UiUtils.setOrientation(this);
                    pendingPortrait = true;
                    GalmefenLog.info(LOG_TAG, "waiting for portrait orientation");
                } else  {
                    UiUtils.attachFragment(playerFragment, getSupportFragmentManager());
                    GalmefenLog.debug(LOG_TAG, "attached fragment (" + playerFragment.hashCode() + ")");
                }
            } catch (Exception e) {
                GalmefenLog.error(LOG_TAG, e);
            }
        }
        // Runs even when nothing was attached, so the bar always shows the remembered effect.
        UiUtils.afterLayout(this, () -> mVideoEffectsBar.initLogic(selectedEffect), 100);
    }

    @Override
    public void onPlaybackEnded() {
        save();
    }

    @Override
    public void onFragmentInitError(Exception e) {

        GalmefenLog.error(LOG_TAG, "onFragmentInitError", e);

        if (e instanceof CameraInitException) {
            mBeforeSongView.disableVideo();
            mBeforeSongView.showVideoSwitch(false);
            if (GalmefenSettings.getInstance().canShowUnableToUseCamera()) {
                DialogHelper.showAlertDialog(R.string.attention, R.string.no_camera_available,
                        this, null);
            }
        }
    }

    private void startCameraRecording() {

        Fragment fragment = mCurrentPlayer.get();

        // Does nothing if the weak reference is cleared or the current player is not a recorder,
        // for example when the mode is not camera.
        if (fragment instanceof KmlVideoRecorderFragment && isCameraRecordMode()) {
            mBeforeSongView.setVisibility(View.GONE);
            ((KmlVideoRecorderFragment)fragment).startRecording();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Neither callback checks requestCode; granting camera outside camera mode still disables
        // video.
        if (perms.contains(Manifest.permission.CAMERA) && isCameraRecordMode()) {
            // When the activity is not alive, the pending resume source is cancelled and replaced
            // before whenResumed queues the recorder for display.
            if (!isAlive()) {
                mResumedTcs.trySetCancelled();
                mResumedTcs = new TaskCompletionSource<>();
                GalmefenLog.info(LOG_TAG, "re-created the tcs");
            }
            whenResumed(() -> showKmlVideoRecorder());
        } else {
            mBeforeSongView.disableVideo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (perms.contains(Manifest.permission.CAMERA)) {
            mBeforeSongView.disableVideo();
        }
        // After a permanent denial, the snackbar action opens this app's system details screen
        // with request code 16061, which onActivityResult checks.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            snackbar = Snackbar.make(findViewById(R.id.activity_before_song),
                    stringWithAppName(R.string.rationale_ask_again),
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.settings, view -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        this.startActivityForResult(intent, 16061);
                    });
        } else {
            snackbar = Snackbar.make(findViewById(R.id.activity_before_song),
                    stringWithAppName(R.string.rationale_camera),
                    Snackbar.LENGTH_INDEFINITE);
        }
        // The snackbar is kept in a field so createVideoPlayerFragment can dismiss it later.
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the app settings screen
        if (requestCode == 16061 &&
                EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            UiUtils.executeDelayedInUi(500L, () -> mBeforeSongView.enableVideo());
        }
    }
}
