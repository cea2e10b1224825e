/*
 * Wraps the views of the chorus song content layout: a ConstraintLayout root holding an album
 * cover frame and image, a LottieAnimationView and an included track info block. Callers either go
 * through an inflate overload, which always ends in bind, or call bind directly on a view that
 * already holds this layout. bind looks up each required child in a fixed order and builds a
 * nested GameChorusTrackInfoLayoutBinding for the include. A single failed lookup anywhere, here
 * or inside the include, aborts the whole binding with a NullPointerException that names the
 * missing id.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.karaoke.game.R;

public final class GameChorusSongContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gameChorusAlbumCoverFl;

  @NonNull
  public final ImageView gameChorusAlbumCoverIv;

  @NonNull
  public final LottieAnimationView gameChorusStarsLav;

  /**
   * Holds a nested binding, not a view: its root is the view found under
   * game_chorus_track_info_include, and its own fields reach the two text views inside it.
   */
  @NonNull
  public final GameChorusTrackInfoLayoutBinding gameChorusTrackInfoInclude;

  private GameChorusSongContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gameChorusAlbumCoverFl, @NonNull ImageView gameChorusAlbumCoverIv,
      @NonNull LottieAnimationView gameChorusStarsLav,
      @NonNull GameChorusTrackInfoLayoutBinding gameChorusTrackInfoInclude) {
    this.rootView = rootView;
    this.gameChorusAlbumCoverFl = gameChorusAlbumCoverFl;
    this.gameChorusAlbumCoverIv = gameChorusAlbumCoverIv;
    this.gameChorusStarsLav = gameChorusStarsLav;
    this.gameChorusTrackInfoInclude = gameChorusTrackInfoInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChorusSongContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChorusSongContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater give the root the
    // parent's layout params, while the add is left to the next step; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.game_chorus_song_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChorusSongContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_chorus_album_cover_fl;
      FrameLayout gameChorusAlbumCoverFl = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusAlbumCoverFl == null) {
        break missingId;
      }

      id = R.id.game_chorus_album_cover_iv;
      ImageView gameChorusAlbumCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusAlbumCoverIv == null) {
        break missingId;
      }

      id = R.id.game_chorus_stars_lav;
      LottieAnimationView gameChorusStarsLav = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusStarsLav == null) {
        break missingId;
      }

      id = R.id.game_chorus_track_info_include;
      View gameChorusTrackInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusTrackInfoInclude == null) {
        break missingId;
      }
      // The inner bind searches only within the include's subtree; if a text view is missing
      // there, it throws with its own id rather than one from this method.
      GameChorusTrackInfoLayoutBinding binding_gameChorusTrackInfoInclude = GameChorusTrackInfoLayoutBinding.bind(gameChorusTrackInfoInclude);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new GameChorusSongContentLayoutBinding((ConstraintLayout) rootView,
          gameChorusAlbumCoverFl, gameChorusAlbumCoverIv, gameChorusStarsLav,
          binding_gameChorusTrackInfoInclude);
    }
    // Reached only by a break, with id holding the last value assigned. For example, if the stars
    // view is absent, id is game_chorus_stars_lav and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
