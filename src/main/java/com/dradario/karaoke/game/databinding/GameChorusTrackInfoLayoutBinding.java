/*
 * Binds the track info layout, a ConstraintLayout root with an artist TextView and a song
 * TextView. It can stand alone through inflate, and it is also nested in
 * GameChorusSongContentLayoutBinding, which calls bind on the include's root, so that root must be
 * this ConstraintLayout. bind checks the artist view before the song view and throws on the first
 * one that is missing.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;

public final class GameChorusTrackInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameChorusAlbumArtistNameTv;

  @NonNull
  public final TextView gameChorusAlbumSongNameTv;

  private GameChorusTrackInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameChorusAlbumArtistNameTv,
      @NonNull TextView gameChorusAlbumSongNameTv) {
    this.rootView = rootView;
    this.gameChorusAlbumArtistNameTv = gameChorusAlbumArtistNameTv;
    this.gameChorusAlbumSongNameTv = gameChorusAlbumSongNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChorusTrackInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChorusTrackInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true and then added by hand,
    // because inflating with attach set returns the parent; this way bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.game_chorus_track_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChorusTrackInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_chorus_album_artist_name_tv;
      // ViewBindings.findChildViewById searches below rootView, which keeps the lookup scoped to
      // this layout even when other parts of the screen reuse ids.
      TextView gameChorusAlbumArtistNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusAlbumArtistNameTv == null) {
        break missingId;
      }

      id = R.id.game_chorus_album_song_name_tv;
      TextView gameChorusAlbumSongNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusAlbumSongNameTv == null) {
        break missingId;
      }

      return new GameChorusTrackInfoLayoutBinding((ConstraintLayout) rootView,
          gameChorusAlbumArtistNameTv, gameChorusAlbumSongNameTv);
    }
    // id still holds the value set just before the failing lookup. If the artist view is missing,
    // the song lookup never runs and the message names the artist id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
