/*
 * Binds the score block of the game complete screen: a ConstraintLayout root with a score TextView
 * and a title TextView. GameCompleteScreenBinding builds this by calling bind on its included
 * view, while standalone use goes through inflate, which also ends in bind. Lookups run score
 * first and then title, and the first miss ends binding with a NullPointerException that carries
 * the resource name.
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

public final class GameCompleteScoreContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text view fields are final and set once in the constructor, so a binding keeps referring
   * to the views that were present when bind ran.
   */
  @NonNull
  public final TextView tvScoreGameComplete;

  @NonNull
  public final TextView tvScoreTitleGameComplete;

  private GameCompleteScoreContentLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static GameCompleteScoreContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCompleteScoreContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root the parent's layout params; the manual
    // addView afterwards keeps root, not parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.game_complete_score_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCompleteScoreContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Reached only when both lookups returned non-null, which is what lets the @NonNull fields
      // hold.
      return new GameCompleteScoreContentLayoutBinding((ConstraintLayout) rootView,
          tvScoreGameComplete, tvScoreTitleGameComplete);
    }
    // A missing title after a found score leaves id at tv_score_title_game_complete, so the
    // message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
