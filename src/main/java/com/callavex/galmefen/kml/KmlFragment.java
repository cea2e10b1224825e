/*
 * Base karaoke playback fragment. On view creation it takes the song duration from the song entry
 * if none is set yet. It then prepares the KML player, loads the largest thumbnail into the
 * artwork view and starts the loading animation. onAttach resets the duration to zero so each
 * attach reads it again. Playback start goes through adjustStingrayOffset and the player's start
 * method, showing a toast when the KML is not prepared. Completion is reported to the hosting
 * activity only while that activity is alive.
 */
package com.callavex.galmefen.kml;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.callavex.galmefen.R;
import com.callavex.galmefen.kml.player.KMLPlayer;
import com.callavex.galmefen.ui.videoplayer.AbstractKmlPlayerFragment;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.squareup.picasso.Picasso;

/**
 *
 * Base class for all karaoke playback fragment implementations
 *
 */

public abstract class KmlFragment extends AbstractKmlPlayerFragment {

  private static final String TAG = KmlFragment.class.getSimpleName();

  protected ImageView artWork;
  private View doneButton;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);

    doneButton = v.findViewById(R.id.done_button);
    // Zero means unknown, as set in onAttach, so the entry's duration is used and also reported
    // for analytics.
    if (mSongDurationMs == 0) {
      mSongDurationMs = (int) mSongEntry.getDurationMs();
      BqEvent.setSongDuration(mSongDurationMs);
    }
    prepareKML();

    String artworkUrl = mSongEntry.getBiggestThumbnailUrl();
    artWork = (ImageView)v.findViewById(R.id.artwork);
    // The artwork view is optional, since not every layout returned by getLayout has to contain
    // it.
    if (artWork != null) {
      Picasso.with(getActivity()).load(artworkUrl).into(artWork);
    }

    isViewCreated = true;
    startLoadingAnimation(1200);

    return v;
  }

  @Override
  public void onStart() {
    super.onStart();
    AnalyticsWrapper.getAnalytics().trackScreen("Galmefen Player");

    // Hook for subclasses; KMLTVFragment overrides it with an empty body.
    setArtworkVisibleOnSongLoading();
  }

  @Override
  public void onKmlCompletion() {
    // Skips the notification once the activity is gone, so the callback does not reach a dead
    // host.
    if (isActivityAlive()) {
      // we got the entire file played. Notifying the activity
      videoPlayerInterface.onPlaybackEnded();
    }
  }

  @Override
  public void onAttach(Activity context) {
    super.onAttach(context);
    // Forces onCreateView to re-read the duration from the song entry.
    mSongDurationMs = 0;
    GalmefenLog.info(TAG, "KML player attached, song: " + mSongEntry.getArtist()+mSongEntry.getTitle());
  }

  protected void setArtworkVisibleOnSongLoading() {
    if (artWork != null) {
      artWork.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void play() {
    if (mKmlPlayer != null) {

      // The offset is adjusted before every start, here and in KMLTVFragment.play.
      adjustStingrayOffset();

      try {
        mKmlPlayer.start();
      } catch (final KMLPlayer.KmlNotPrepared ex) {
        UiUtils.showToast(getContext(), R.string.kml_not_prepared_error);
      }
    }
  }

  @Override
  public void onUserResume() {
    GalmefenLog.debug(TAG, "onUserResume");
    super.onUserResume();
    if (mKmlPlayer != null) {
      try {
        mKmlPlayer.start();
      } catch (final KMLPlayer.KmlNotPrepared ex) {
        Toast.makeText(getContext(), R.string.kml_not_prepared_error, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onUserQuit() {
    GalmefenLog.debug(TAG, "onUserQuit");
      // The song end is reported before the player is released.
      BqEvent.songEnd(getLastPosition());
    if (mKmlPlayer != null) {
      mKmlPlayer.release();
    }
    super.onUserQuit();
  }

  @Override
  public void makeViewsClickable() {
    // doneButton is assigned in onCreateView, so this must run after the view exists.
    doneButton.setOnClickListener(view -> onDoneBtnClicked());
  }

  @Override
  public void onDurationUpdated(final int totalMs) {
    super.onDurationUpdated(totalMs);
    // Forwards mSongDurationMs as left by the superclass call, not totalMs directly.
    mKmlPlayer.updateDuration(mSongDurationMs);
  }

  @Override
  public int getLayout() {
    return R.layout.kml_fragment;
  }

}
