/*
 * Records the front camera to a file while a KML player plays a song, on top of the player
 * behaviour inherited from AbstractKmlPlayerFragment. The view setup builds a CameraLogic for the
 * preview, and onResume, onPause and onDestroy forward the lifecycle to it. Between onStart and
 * onStop the fragment listens on the application event bus for effect changes, camera errors and
 * recording-resume events. startRecording switches to the recording layout and calls prepareKML;
 * play turns camera recording on and starts the player. Player completion or a user save goes
 * through revealPlayerViews, which stops the media and the camera recording.
 */
package com.callavex.galmefen.kml;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.events.CameraErrorEvent;
import com.callavex.galmefen.events.VideoEffectChanged;
import com.callavex.galmefen.events.VideoRecordingResumed;
import com.callavex.galmefen.iap.IapDecorator;
import com.callavex.galmefen.kml.player.KMLPlayer;
import com.callavex.galmefen.ui.MicrophoneHandler;
import com.callavex.galmefen.ui.RecordingIndicator;
import com.callavex.galmefen.ui.videoplayer.AbstractKmlPlayerFragment;
import com.callavex.galmefen.ui.widgets.VideoEffectsButtonType;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.video.CameraInitException;
import com.callavex.galmefen.video.CameraLogic;
import com.callavex.galmefen.video.SquareGLSurfaceView;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.google.common.eventbus.Subscribe;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@SuppressWarnings("PMD.TooManyMethods")
public class KmlVideoRecorderFragment extends AbstractKmlPlayerFragment implements
        ProgressHandler.Listener, MicrophoneHandler.Listener {

    private static final String LOG_TAG = "KmlVideoRecorderFragment";
    private RecordingIndicator recordingIndicator;
    private SquareGLSurfaceView cameraView;
    private CameraLogic cameraLogic;
    /**
     * Starts as NONE and is replaced by the "VideoEffect" argument in onAttach, which runs before
     * onCreateView hands the value to CameraLogic, and later by VideoEffectChanged events.
     */
    private VideoEffectsButtonType videoEffect = VideoEffectsButtonType.NONE;
    private View recordingPanel;
    private View vipView;

    private View micView;
    private MicrophoneHandler microphoneHandler;
    /**
     * Holds the done button and the camera preview; makeViewsClickable gives each of them a
     * listener that calls onDoneBtnClicked.
     */
    private List<View> clickableViews;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call starts a fresh list, so views from an earlier view hierarchy are not kept.
        clickableViews = new LinkedList<>();
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        clickableViews.add(rootView.findViewById(R.id.done_btn));

        recordingPanel = rootView.findViewById(R.id.recording_panel);
        microphoneHandler = new MicrophoneHandler(getActivity(), rootView, this);
        recordingIndicator = new RecordingIndicator(rootView.findViewById(R.id.recording_time_layout));
        vipView = rootView.findViewById(R.id.vip);
        vipView.findViewById(R.id.upgrade).setOnClickListener(v ->
                videoPlayerInterface.upgradeToVipFromVideoFx());

        // If the CameraLogic constructor throws, cameraLogic keeps its previous value (null on the
        // first creation), isViewCreated is not set and the effects panel fade is skipped;
        // onResume, onPause and onDestroy check cameraLogic for null.
        try {
            // Shows the action bar and hides the recording panel until startRecording reverses
            // both.
            hideLoadingViews();
            cameraView = ((SquareGLSurfaceView) rootView.findViewById(R.id.camera_preview));
            clickableViews.add(cameraView);
            cameraLogic = new CameraLogic(cameraView,
                    new File(mVideoData.cameraVideo), videoEffect);

            isViewCreated = true;
            micView = rootView.findViewById(R.id.micView);

            ViewGroup effectsPanel = (ViewGroup) rootView.findViewById(R.id.effects_panel);
            // The panel starts fully transparent, waits 100 ms, then fades to opaque over 800 ms.
            effectsPanel.setAlpha(0);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(effectsPanel, "alpha", 0f, 1f);
            fadeIn.setDuration(800);
            fadeIn.setStartDelay(100);
            fadeIn.start();
        } catch (CameraInitException e) {
            // send the failure to the hosting activity
            videoPlayerInterface.onFragmentInitError(e);
        }
        return rootView;
    }

    /**
     * setting the action bar state
     * @param visible - visibility state
     */
    private void setActionBarVisible(final boolean visible) {
        // Calls the host interface only while the activity is alive.
        if (isActivityAlive()) {
            if (visible) {
                videoPlayerInterface.showActionBar();
            } else {
                videoPlayerInterface.hideActionBar();
            }
        }
    }

    /**
     * hides the action bar and shows the recording panel
     */
    private void cleanupAfterError() {
        // startRecording calls this to switch to the recording layout: action bar hidden,
        // recording panel shown.
        setActionBarVisible(false);
        recordingPanel.setVisibility(View.VISIBLE);
    }

    /**
     * shows the action bar and hides the recording panel
     */
    private void hideLoadingViews() {
        setActionBarVisible(true);
        recordingPanel.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsWrapper.getAnalytics().trackScreen("Galmefen Player");
        // The @Subscribe handlers below receive events only between this registration and the
        // unregister in onStop.
        GalmefenApplication.getEventBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GalmefenApplication.getEventBus().unregister(this);
    }

    @Override
    public void onKmlCompletion() {
        GalmefenLog.debug(LOG_TAG, "onKmlCompletion");
        super.onKmlCompletion();
        revealPlayerViews();
    }

    /**
     * Reached from KML completion and from a user save; stopMediaGracefully also switches camera
     * capture off before stopRecording is called.
     */
    private void revealPlayerViews(){

        GalmefenLog.debug(LOG_TAG, "stop");
        stopMediaGracefully();

        cameraLogic.stopRecording();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraLogic != null) {
            try {
                cameraLogic.onResume();
                // After a pause the preview stays off; if the camera cannot be reopened, the error
                // is logged and the host activity is finished.
                if (isNotPaused()) {
                    cameraLogic.startPreview();
                }
            } catch (CameraInitException e) {
                GalmefenLog.error(LOG_TAG, e);
                if (isActivityAlive()) {
                    videoPlayerInterface.onFinishActivity();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraLogic != null) {
            cameraLogic.onPause();
        }
    }

    @Subscribe
    public void onVideoRecordingResumed(VideoRecordingResumed event) {
        super.resume();
    }

    @Subscribe
    public void onCameraErrorEvent(CameraErrorEvent event) {
        GalmefenLog.error(LOG_TAG, event.exception);
        if (isActivityAlive()) {
            videoPlayerInterface.onFragmentInitError(event.exception);
        }
    }

    @Subscribe
    public void onVideoEffectChanged(VideoEffectChanged event) {
        GalmefenLog.debug(LOG_TAG, "onVideoEffectChanged - " + event);

        // The upgrade banner is shown only for a VIP effect without a subscription; the chosen
        // effect is stored either way.
        if (event.isVip && !IapDecorator.hasSubscription()) {
            vipView.setVisibility(View.VISIBLE);
        } else {
            vipView.setVisibility(View.GONE);
        }
        videoEffect = event.effectType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraLogic != null) {
            cameraLogic.onDestroy();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Resetting the duration makes startRecording read it from the song entry again.
        mSongDurationMs = 0;
        GalmefenLog.info(LOG_TAG, "attached (" + hashCode() + ") , song: "
                + mSongEntry.getArtist() + mSongEntry.getTitle());

        if (videoPlayerInterface.isRestarting()) {
            // Posted to the UI thread; startRecording only logs a warning when vipView has not
            // been set yet.
            UiUtils.executeInUi(this::startRecording);
        }

        final Bundle bundle = getArguments();
        // The argument holds an enum constant name; valueOf throws IllegalArgumentException for a
        // name that is not a VideoEffectsButtonType constant.
        final String effect = bundle != null ? bundle.getString("VideoEffect") : null;
        if (effect != null) {
            GalmefenLog.debug(LOG_TAG, "VideoEffect: " + effect);
            videoEffect = VideoEffectsButtonType.valueOf(effect);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        GalmefenLog.info(LOG_TAG, "detached (" + hashCode() +")");
    }

    public void startRecording(){

        if (isActivityAlive() && vipView != null) {
            vipView.setVisibility(View.GONE);
            startLoadingAnimation(1200);
            GalmefenLog.info(LOG_TAG, "startRecording (" + hashCode() + ")");
            videoPlayerInterface.hideVideoSwitch();

            cleanupAfterError();

            // Read once per attach: onAttach sets 0, so the first call takes the song entry's
            // duration and reports it to BqEvent.
            if (mSongDurationMs == 0) {
                mSongDurationMs = (int) mSongEntry.getDurationMs();
                BqEvent.setSongDuration(mSongDurationMs);
            }
            prepareKML();
        } else {
            GalmefenLog.warning(LOG_TAG, "activity already dead" + hashCode());
        }
    }

    @Override
    public void setProgress() {
        super.setProgress();

        if (recordingIndicator != null) {
            recordingIndicator.update();
        }
    }

    @Override
    public boolean onBackPressed() {
        GalmefenLog.info(LOG_TAG, "onBackPressed()");

        // While recording, back runs the inherited handling and then pauses the player if it is
        // not already paused; otherwise it finishes the activity. Returning true marks the press
        // as consumed in every case.
        if (isRecording()) {
            super.onBackPressed();

            if (isNotPaused()) {
                onPausePlayer(false);
            }

        } else if (isActivityAlive()) {
                videoPlayerInterface.onFinishActivity();

        }
        return true;
    }

    @Override
    public void showPauseView(boolean isPause) {
        // The camera preview is stopped before the pause view is shown.
        cameraLogic.stopPreview();
        super.showPauseView(isPause);
    }

    @Override
    public void onUserResume() {
        GalmefenLog.debug(LOG_TAG, "onUserResume");
        // If either the preview or the player fails to start, a toast is shown and the preview is
        // stopped again.
        try {
            cameraLogic.startPreview();
            if (mKmlPlayer != null) {
                mKmlPlayer.start();
            }
        } catch (KMLPlayer.KmlNotPrepared | CameraInitException e) {
            Toast.makeText(getContext(), R.string.loading_error, Toast.LENGTH_LONG).show();
            cameraLogic.stopPreview();
        }
    }

    @Override
    public void onUserQuit() {
        // Reports the last playback position before the inherited quit handling runs.
        BqEvent.songEnd(getLastPosition());
        super.onUserQuit();
    }

    @Override
    public void onUserSave() {
        GalmefenLog.debug(LOG_TAG, "onUserSave");
        revealPlayerViews();
    }

    @Override
    public void makeViewsClickable() {
        for(View view : clickableViews) {
            view.setOnClickListener(view1 -> onDoneBtnClicked());
        }
    }

    @Override
    public void onDurationUpdated(int duration) {
        super.onDurationUpdated(duration);
        mKmlPlayer.updateDuration(duration);
    }

    @Override
    public void onEndOfPlayback() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_recorder;
    }

    @Override
    protected void stopMediaGracefully() {
        super.stopMediaGracefully();
        GalmefenLog.debug(LOG_TAG, "stopping video capturing");
        // Camera capture is switched off after the inherited media stop.
        cameraLogic.toggleRecording(false);
    }

    @Override
    public void onPausePlayer(boolean userInitiated) {
        // A pause is acted on only while the player is playing and did not stop in its pre-play
        // state; otherwise the call does nothing.
        if(!didStopInPrePlayState() && isPlaying()) {
            cameraLogic.stopPreview();
            super.onPausePlayer(userInitiated);
        }
    }

    @Override
    protected void play(){
        if (mKmlPlayer != null) {
            GalmefenLog.debug(LOG_TAG, "play");
            adjustStingrayOffset();
            // Camera recording is switched on before the player starts; if the player reports it
            // is not prepared, recording is switched off again and a toast is shown.
            cameraLogic.toggleRecording(true);
            try {
                mKmlPlayer.start();
            } catch (KMLPlayer.KmlNotPrepared kmlNotPrepared) {
                Toast.makeText(getContext(), R.string.loading_error, Toast.LENGTH_LONG).show();
                cameraLogic.toggleRecording(false);
            }
        }
    }

    @Override
    public void onHeadSetConnected(boolean hasHeadSetConnect, boolean headSetHasMic) {
        GalmefenLog.debug(LOG_TAG, "onHeadSetConnected: " + hasHeadSetConnect + " headSetHasMic: " + headSetHasMic);

        audioAdapter().setHeadSetHasMic(headSetHasMic);

        microphoneHandler.onHeadSetConnected(hasHeadSetConnect, micView);

        // Unplugging the headset during recording, outside the pre-play state, pauses the player
        // as if the user had paused it.
        if (!isPrePlayState() && isRecording() && !hasHeadSetConnect) {
            onPausePlayer(true);
        }
    }

    @Override
    public void enableLoopback(boolean enable) {
        audioAdapter().enableLoopback(enable);
    }

}
