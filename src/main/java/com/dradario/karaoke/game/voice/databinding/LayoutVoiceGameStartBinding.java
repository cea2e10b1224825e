/*
 * Holds the start-screen layout of the voice game: a root ConstraintLayout with a score background
 * image, a score text, a background video player view and a start button. Each inflate overload
 * inflates layout_voice_game_start and hands the root to bind. bind looks up all four children in
 * field order and stops at the first one that is absent. A binding object exists only when every
 * child was found, so its public fields are never null.
 */
package com.dradario.karaoke.game.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.voice.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

public final class LayoutVoiceGameStartBinding implements ViewBinding {
  /**
   * The root view for this binding, which is also the outermost view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final AppCompatImageView gameScoreBgIV;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final AppCompatTextView gameScoreTV;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final StyledPlayerView gameStartBgVideoPV;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final MaterialButton gameStartButtonMB;

  private LayoutVoiceGameStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gameScoreBgIV, @NonNull AppCompatTextView gameScoreTV,
      @NonNull StyledPlayerView gameStartBgVideoPV, @NonNull MaterialButton gameStartButtonMB) {
    this.rootView = rootView;
    this.gameScoreBgIV = gameScoreBgIV;
    this.gameScoreTV = gameScoreTV;
    this.gameStartBgVideoPV = gameStartBgVideoPV;
    this.gameStartButtonMB = gameStartButtonMB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned rather than the parent. When attachToParent
    // is true, the root is added below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_voice_game_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceGameStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each lookup sets id before searching, so the throw below always reports the first missing
    // child. For example, if gameScoreBgIV and gameScoreTV exist but gameStartBgVideoPV does not,
    // the message names gameStartBgVideoPV and the button is never searched for.
    missingId: {
      id = R.id.gameScoreBgIV;
      AppCompatImageView gameScoreBgIV = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreBgIV == null) {
        break missingId;
      }

      id = R.id.gameScoreTV;
      AppCompatTextView gameScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreTV == null) {
        break missingId;
      }

      id = R.id.gameStartBgVideoPV;
      // The player view is found like any other child. This binding only holds a reference to it
      // and does not set it up.
      StyledPlayerView gameStartBgVideoPV = ViewBindings.findChildViewById(rootView, id);
      if (gameStartBgVideoPV == null) {
        break missingId;
      }

      id = R.id.gameStartButtonMB;
      MaterialButton gameStartButtonMB = ViewBindings.findChildViewById(rootView, id);
      if (gameStartButtonMB == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new LayoutVoiceGameStartBinding((ConstraintLayout) rootView, gameScoreBgIV,
          gameScoreTV, gameStartBgVideoPV, gameStartButtonMB);
    }
    // The numeric ID is resolved to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
