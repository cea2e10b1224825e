/*
 * Wraps the game-complete layout, exposing next and replay buttons, the container, a nested score
 * binding, background and close images, a Lottie animation view and a title. The inflate overloads
 * build the tree and delegate to bind. bind resolves the children under the root, wraps the score
 * container in its own binding, and returns only when everything was found. Unlike the other
 * fields, the container is the root itself, so it needs no lookup.
 */
package com.dradario.karaoke.game.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.karaoke.game.voice.R;

public final class LayoutVoiceGameCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNextGameComplete;

  @NonNull
  public final AppCompatTextView btnReplayGameComplete;

  @NonNull
  public final ConstraintLayout clGameCompleteContainer;

  /**
   * A binding for the included score layout, not a view; its inner views are reached through it.
   */
  @NonNull
  public final LayoutVoiceGameCompleteScoreBinding clVoiceGameScoreContainer;

  @NonNull
  public final ImageView ivBackgroundGameComplete;

  @NonNull
  public final AppCompatImageView ivCloseGameComplete;

  @NonNull
  public final LottieAnimationView lavImageGameComplete;

  @NonNull
  public final TextView tvTitleGameComplete;

  private LayoutVoiceGameCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNextGameComplete,
      @NonNull AppCompatTextView btnReplayGameComplete,
      @NonNull ConstraintLayout clGameCompleteContainer,
      @NonNull LayoutVoiceGameCompleteScoreBinding clVoiceGameScoreContainer,
      @NonNull ImageView ivBackgroundGameComplete,
      @NonNull AppCompatImageView ivCloseGameComplete,
      @NonNull LottieAnimationView lavImageGameComplete, @NonNull TextView tvTitleGameComplete) {
    this.rootView = rootView;
    this.btnNextGameComplete = btnNextGameComplete;
    this.btnReplayGameComplete = btnReplayGameComplete;
    this.clGameCompleteContainer = clGameCompleteContainer;
    this.clVoiceGameScoreContainer = clVoiceGameScoreContainer;
    this.ivBackgroundGameComplete = ivBackgroundGameComplete;
    this.ivCloseGameComplete = ivCloseGameComplete;
    this.lavImageGameComplete = lavImageGameComplete;
    this.tvTitleGameComplete = tvTitleGameComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceGameCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceGameCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent supplies layout params only, and the explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_game_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceGameCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are snake_case, e.g. btn_next_game_complete, while the field is
      // btnNextGameComplete; the link between them is only this assignment.
      id = R.id.btn_next_game_complete;
      AppCompatTextView btnNextGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnNextGameComplete == null) {
        break missingId;
      }

      id = R.id.btn_replay_game_complete;
      AppCompatTextView btnReplayGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnReplayGameComplete == null) {
        break missingId;
      }

      // No lookup and no null check: the root view itself fills this container role. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, before any later child is
      // checked.
      ConstraintLayout clGameCompleteContainer = (ConstraintLayout) rootView;

      id = R.id.cl_voice_game_score_container;
      View clVoiceGameScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceGameScoreContainer == null) {
        break missingId;
      }
      // Delegates the score container's inner views to the nested bind; an exception from it
      // propagates before the background, close, animation and title views are looked up.
      LayoutVoiceGameCompleteScoreBinding binding_clVoiceGameScoreContainer = LayoutVoiceGameCompleteScoreBinding.bind(clVoiceGameScoreContainer);

      id = R.id.iv_background_game_complete;
      ImageView ivBackgroundGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundGameComplete == null) {
        break missingId;
      }

      id = R.id.iv_close_game_complete;
      AppCompatImageView ivCloseGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGameComplete == null) {
        break missingId;
      }

      id = R.id.lav_image_game_complete;
      LottieAnimationView lavImageGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (lavImageGameComplete == null) {
        break missingId;
      }

      id = R.id.tv_title_game_complete;
      TextView tvTitleGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGameComplete == null) {
        break missingId;
      }

      // The cast of rootView repeats the one done for clGameCompleteContainer, so rootView and
      // that field hold the same object.
      return new LayoutVoiceGameCompleteBinding((ConstraintLayout) rootView, btnNextGameComplete,
          btnReplayGameComplete, clGameCompleteContainer, binding_clVoiceGameScoreContainer,
          ivBackgroundGameComplete, ivCloseGameComplete, lavImageGameComplete, tvTitleGameComplete);
    }
    // id here is the last one assigned before the break; e.g. a missing close image gives
    // R.id.iv_close_game_complete, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
