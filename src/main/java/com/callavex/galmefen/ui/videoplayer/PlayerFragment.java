/*
 * Abstract base for the video player fragments. On attach it takes the host activity as a
 * VideoPlayerInterface and reads its VideoData from the "VidData" argument. It keeps an audio
 * broadcast receiver registered while resumed and asks the subclass to pause the player when the
 * fragment pauses. Subclasses supply the playback actions, while this class decides when the
 * host's PauseControl overlay is shown. The host reference is cleared on detach, and showPauseView
 * and actOnPause check isActivityAlive before using it.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.callavex.AudioBroadcastReceiver;
import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.activities.BaseActivity;
import com.callavex.galmefen.ui.fragments.IOnBackPressed;
import com.callavex.galmefen.utils.GalmefenLog;

public abstract class PlayerFragment extends Fragment implements AudioBroadcastReceiver.Listener, IOnBackPressed {

    public abstract void setVolume(float volume);

    private static final String TAG = PlayerFragment.class.getSimpleName();

    protected VideoData mVideoData;
    /**
     * Created with this fragment as its listener; it is registered in onResume and unregistered in
     * onPause, so it is active only between those two callbacks.
     */
    private AudioBroadcastReceiver audioReceiver = new AudioBroadcastReceiver(this);
    /**
     * Set from the host in onAttach and nulled in onDetach; isRecording and isNotPaused
     * dereference it directly, so they need an attached fragment.
     */
    public VideoPlayerInterface videoPlayerInterface;

    public PlayerFragment() {
        // Required empty public constructor
    }

    public boolean isRecording() {
        return videoPlayerInterface.getPlayMode().isRecording();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast requires the hosting activity to implement VideoPlayerInterface, and the
        // arguments must hold the VideoData under "VidData", the key
        // TvPlayerActivity.createPlayerFragment writes.
        videoPlayerInterface = (VideoPlayerInterface) getActivity();
        mVideoData = (VideoData) getArguments().getSerializable("VidData");
    }

    public abstract int getLastPosition();

    @Override
    public void onStart() {

        super.onStart();

        // Runs in onStart, after the view exists; layouts without btn_done get no listener.
        final View doneBtn = getView().findViewById(R.id.btn_done);
        if (null != doneBtn) {
            doneBtn.setOnClickListener((View v) -> onDoneBtnClicked());
        }
    }

    protected void onDoneBtnClicked(){
        // Passes false, while the pause from onPause passes true; what the flag means is up to the
        // subclass.
        onPausePlayer(false);
    }

    public abstract void onUserResume();

    public abstract void onUserRestart();

    public abstract void onUserSave();

    public abstract void onUserQuit();

    @Override
    public void onResume() {

        GalmefenLog.debug(TAG, "onResume (" + hashCode() + ") " + getActivity() + " vid " + videoPlayerInterface);
        super.onResume();
        audioReceiver.register(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is dropped first; the player is then paused only if isActivityAlive still
        // holds.
        audioReceiver.unregister(getActivity());
        actOnPause();
    }

    protected void actOnPause() {

        if(isActivityAlive()){

            onPausePlayer(true);
        }
    }

    /**
     * Called with true from actOnPause and with false from the done button.
     */
    public abstract void onPausePlayer(boolean pause);

    @Override
    public void onHeadSetConnected(boolean isConnected, boolean hasMic) {
    }

    @Override
    public void onDetach() {
        GalmefenLog.debug(TAG, "onDetach (" + hashCode() + ") ");
        super.onDetach();
        videoPlayerInterface = null;
    }

    public void showPauseView(boolean isUserPaused) {

        GalmefenLog.debug(TAG, ">> showPauseView");

        // Returns early when the host is gone or restarting, so no overlay is shown during a
        // restart.
        if (!isActivityAlive() || videoPlayerInterface.isRestarting()) {
            return;
        }

        final PauseControl pauseControl = videoPlayerInterface.getPauseControl();

        // An overlay already on screen is not shown again; for a non-user pause, hideKeepSinging
        // is called on the existing overlay instead.
        if (!pauseControl.isShowing()) {

            GalmefenLog.debug(TAG, "showPauseView -> showing");
            pauseControl.show(mVideoData, isUserPaused, videoPlayerInterface.getPlayMode(), getCurrentPosition());

        } else {

            GalmefenLog.warning(TAG, "showPauseView -> already visible");

            if (!isUserPaused) {
                pauseControl.hideKeepSinging();
            }
        }

        GalmefenLog.debug(TAG, "<< showPauseView");
    }

    protected int getCurrentPosition() {
        // Subclasses that do not override this report position 0 to PauseControl.show.
        return 0;
    }

    public boolean isNotPaused() {
        final boolean paused = videoPlayerInterface.getPauseControl().isShowing();
        GalmefenLog.debug(TAG, "paused? " + paused);
        return !paused;
    }

    public boolean isActivityAlive() {

        final BaseActivity a = (BaseActivity) getActivity();
        // All four must hold: interface set (it is cleared in onDetach), fragment not detached,
        // activity present, and BaseActivity.isAlive true. The cast assumes the host extends
        // BaseActivity.
        return (videoPlayerInterface != null &&
                !isDetached() &&
                a != null &&
                a.isAlive());
    }

    /**
     * Builds a log string of the same conditions isActivityAlive checks; isAlive is appended only
     * when an activity exists.
     */
    public String isAliveDebug(){

        StringBuilder sb = new StringBuilder();
        sb.append("videoPlayerInterface : ").append(videoPlayerInterface);

        BaseActivity a = (BaseActivity)getActivity();
        sb.append(" activity: ").append(a);
        sb.append(" isDetached: ").append(isDetached());
        if(null != a){
            sb.append(" isAlive: ").append(a.isAlive());
        }

        return sb.toString();
    }
}
