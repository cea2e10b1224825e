/*
 * Adds recording support to the karaoke fragment. After the base view is built, it creates a
 * MicrophoneHandler that reports headset changes back here, a RecordingIndicator refreshed on
 * every progress tick, and a headset hint view. While recording, the base end-of-playback handling
 * is skipped, and unplugging the headset pauses playback as a user action. The save, restart and
 * quit actions all go to stopMediaGracefully rather than KmlFragment's quit path.
 */
package com.callavex.galmefen.kml;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.MicrophoneHandler;
import com.callavex.galmefen.ui.RecordingIndicator;
import com.callavex.galmefen.utils.GalmefenLog;

/**
 *
 * KML fragment extension for recording Galmefen songs
 *
 */

public class KmlRecorderFragment extends KmlFragment implements MicrophoneHandler.Listener {

  private MicrophoneHandler microphoneHandler;
  private RecordingIndicator recordingIndicator;

  private View headSetIndicatorView;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup v = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

    // This fragment is the listener, so headset events arrive in onHeadSetConnected.
    microphoneHandler = new MicrophoneHandler(getActivity(), v, this);
    recordingIndicator = new RecordingIndicator(v.findViewById(R.id.recording_indicator));
    headSetIndicatorView = v.findViewById(R.id.sing_with_headset_indicator);

    return v;
  }

  @Override
  public boolean onBackPressed() {
    // Always returns true, consuming the back press after pausing any active playback.
    super.onBackPressed();
    GalmefenLog.info("KmlRecorderFragment", "onBackPressed()");
    if (isNotPaused()) {
      onPausePlayer(false);
    }
    // user pressed back!
    return true;
  }

  @Override
  public void onEndOfPlayback() {
    // While recording, the base end-of-playback handling is suppressed.
    if (!isRecording()) {
      super.onEndOfPlayback();
    }
  }

  @Override
  public void onUserSave() {
    GalmefenLog.debug("KmlRecorderFragment", "onUserSave ");
    stopMediaGracefully();
  }

  @Override
  public void onUserRestart() {
    GalmefenLog.debug("KmlRecorderFragment", "onUserRestart ");
    stopMediaGracefully();
  }

  @Override
  public void onUserResume() {
    GalmefenLog.debug("KmlRecorderFragment", "onUserResume ");
    // Resumes through resume() instead of KmlFragment's direct start of the KML player.
    resume();
  }

  @Override
  public void onUserQuit() {
    GalmefenLog.debug("KmlRecorderFragment", "onUserQuit ");
    // Bypasses KmlFragment.onUserQuit, so the song-end report and player release there do not run
    // from this path.
    stopMediaGracefully();
  }

  @Override
  public void onHeadSetConnected(boolean connected, boolean headSetHasMic) {
    GalmefenLog.debug("KmlRecorderFragment", "onHeadSetConnected: "+connected+" headSetHasMic: "+headSetHasMic);
    // The mic flag goes to the audio adapter before the handler updates the headset indicator.
    audioAdapter().setHeadSetHasMic(headSetHasMic);
    microphoneHandler.onHeadSetConnected(connected, headSetIndicatorView);
    // Losing the headset mid-recording, outside the pre-play state, pauses as if the user asked.
    if((!isPrePlayState()) && isRecording() && !connected) {
      onPausePlayer(true);
    }
  }

  @Override
  public void setProgress() {
    super.setProgress();
    // Null until onCreateView has run, so early progress ticks skip the indicator.
    if (recordingIndicator != null) {
      recordingIndicator.update();
    }
  }

  @Override
  public void enableLoopback(boolean enable) {
    // Loopback is changed only while the host activity is alive.
    if (isActivityAlive()) {
      audioAdapter().enableLoopback(enable);
    }
  }

}
