/*
 * Binds the game_start_content_layout tree, a ConstraintLayout root holding one
 * LottieAnimationView and three TextViews, into final public fields. The inflate overloads create
 * the tree and pass its root to bind. GameStartScreenBinding also calls bind directly on its
 * included copy of this layout, so a missing child here surfaces while that screen is being bound.
 * bind either returns a binding with every view set or throws for the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.karaoke.game.R;

public final class GameStartContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavStart;

  @NonNull
  public final TextView tvDescriptionGameStart;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitleGameStart;

  private GameStartContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavStart, @NonNull TextView tvDescriptionGameStart,
      @NonNull TextView tvStart, @NonNull TextView tvTitleGameStart) {
    this.rootView = rootView;
    this.lavStart = lavStart;
    this.tvDescriptionGameStart = tvDescriptionGameStart;
    this.tvStart = tvStart;
    this.tvTitleGameStart = tvTitleGameStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameStartContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStartContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.game_start_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStartContentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.lav_start;
      // Lookups run in field order. The first null breaks out of the labeled block, so later views
      // are not searched.
      LottieAnimationView lavStart = ViewBindings.findChildViewById(rootView, id);
      if (lavStart == null) {
        break missingId;
      }

      id = R.id.tv_description_game_start;
      TextView tvDescriptionGameStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionGameStart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title_game_start;
      TextView tvTitleGameStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGameStart == null) {
        break missingId;
      }

      return new GameStartContentLayoutBinding((ConstraintLayout) rootView, lavStart,
          tvDescriptionGameStart, tvStart, tvTitleGameStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With lav_start and tv_description_game_start found but tv_start absent, id is R.id.tv_start
    // and the exception message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
