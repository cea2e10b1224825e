/*
 * Wraps the inflated score layout shown when the voice game finishes, keeping its root and two
 * text views so callers can reach them without further lookups. Both inflate overloads always
 * finish by calling bind. Callers can also call bind on a view tree that already exists. bind is
 * the one place where each required child is found and checked.
 */
package com.dradario.karaoke.game.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.voice.R;

public final class LayoutVoiceGameCompleteScoreBinding implements ViewBinding {
  /**
   * The root view for this binding, which is also the outermost view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextView tvScoreGameComplete;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextView tvScoreTitleGameComplete;

  private LayoutVoiceGameCompleteScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScoreGameComplete, @NonNull TextView tvScoreTitleGameComplete) {
    this.rootView = rootView;
    this.tvScoreGameComplete = tvScoreGameComplete;
    this.tvScoreTitleGameComplete = tvScoreTitleGameComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceGameCompleteScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceGameCompleteScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters and the root is added by hand below. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_game_complete_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceGameCompleteScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // After a break, id still holds the last ID tried. For example, if only
    // tv_score_title_game_complete is absent, the error names that resource.
    missingId: {
      id = R.id.tv_score_game_complete;
      TextView tvScoreGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGameComplete == null) {
        break missingId;
      }

      id = R.id.tv_score_title_game_complete;
      TextView tvScoreTitleGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitleGameComplete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of any other type
      // fails here with a ClassCastException instead of the missing-view error.
      return new LayoutVoiceGameCompleteScoreBinding((ConstraintLayout) rootView,
          tvScoreGameComplete, tvScoreTitleGameComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
