/*
 * Runs the karaoke player on a TV screen in landscape orientation. A playing flag drives
 * togglePlayback: play sets it and resumes the player. Pausing while playing clears it and leaves
 * fullscreen through onBackPressed. The user quit, save and restart actions all end in
 * stopMediaGracefully. Unlike the base fragment, the artwork is never made visible when a song
 * loads.
 */
package com.callavex.galmefen.kml;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.GalmefenLog;

/**
 *
 * KML fragment for playing songs on TV
 *
 */

public class KMLTVFragment extends KmlFragment implements PlayTogglable {
  private static final String TAG  = KMLTVFragment.class.getSimpleName();

  /**
   * True between play and the next pause or releaseKml; togglePlayback chooses its branch from it.
   */
  private boolean playing = false;

  public KMLTVFragment(){
    super();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  /**
   * Left empty so the base class's onStart does not make the artwork visible on TV.
   */
  @Override
  protected void setArtworkVisibleOnSongLoading() {

  }

  @Override
  protected void pause() {
    GalmefenLog.debug(TAG, "pause");
    super.pause();
    // Back is pressed only on the playing-to-paused transition, so repeated pauses do not leave
    // fullscreen twice.
    if(playing) {
      playing = false;
      // exit the fullscreen
      onBackPressed();
    }
  }

  @Override
  protected void play() {
    GalmefenLog.debug(TAG, "play");
    // Set before the player check, so a later toggle pauses even when no player existed yet.
    playing = true;

    if(mKmlPlayer != null) {
      adjustStingrayOffset();
      // Uses resume() rather than the base play's direct start call.
      resume();
    }
  }

  @Override
  protected void releaseKml() {
    GalmefenLog.debug(TAG, "releaseKml");
    super.releaseKml();

    playing = false;
  }

  @Override
  public void togglePlayback() {
    GalmefenLog.debug(TAG, "togglePlayback");
    if(playing) {
      pause();
    } else {
      play();
    }
  }

  @Override
  public void onPausePlayer(boolean userInitiated) {
    GalmefenLog.debug(TAG, "onPausePlayer "+userInitiated);
    // Skips the pause only when not playing, stopped in the pre-play state, and not initiated by
    // the user.
    if (playing || !didStopInPrePlayState() || userInitiated) {
      pause();
    }
  }

  @Override
  public void onUserResume() {
    play();
  }

  @Override
  public void onUserQuit() {
    stopMediaGracefully();
  }

  @Override
  public void onUserSave() {
    stopMediaGracefully();
  }

  @Override
  public void onUserRestart() {
    stopMediaGracefully();
  }

  @Override
  public int getLayout() {
    return R.layout.kml_fragment_tv;
  }
}
