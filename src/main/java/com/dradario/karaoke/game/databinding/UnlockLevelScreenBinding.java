/*
 * Binds the unlock_level_screen layout: a ConstraintLayout root, also exposed as
 * clGameCompleteContainer, with an ImageView, a LottieAnimationView and a TextView looked up by
 * id. inflate builds the tree and calls bind. bind casts the root before any lookup, then searches
 * the three children in field order and either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.karaoke.game.R;

public final class UnlockLevelScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate view: bind assigns it the root itself, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout clGameCompleteContainer;

  @NonNull
  public final ImageView ivBackgroundUnlockLevel;

  /**
   * Typed as LottieAnimationView, so a plain ImageView under iv_image_unlock_level makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivImageUnlockLevel;

  @NonNull
  public final TextView tvUnlockLevel;

  private UnlockLevelScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameCompleteContainer,
      @NonNull ImageView ivBackgroundUnlockLevel,
      @NonNull LottieAnimationView ivImageUnlockLevel, @NonNull TextView tvUnlockLevel) {
    this.rootView = rootView;
    this.clGameCompleteContainer = clGameCompleteContainer;
    this.ivBackgroundUnlockLevel = ivBackgroundUnlockLevel;
    this.ivImageUnlockLevel = ivImageUnlockLevel;
    this.tvUnlockLevel = tvUnlockLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockLevelScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockLevelScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_level_screen, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockLevelScreenBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout clGameCompleteContainer = (ConstraintLayout) rootView;

    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_background_unlock_level;
      ImageView ivBackgroundUnlockLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundUnlockLevel == null) {
        break missingId;
      }

      id = R.id.iv_image_unlock_level;
      LottieAnimationView ivImageUnlockLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUnlockLevel == null) {
        break missingId;
      }

      id = R.id.tv_unlock_level;
      TextView tvUnlockLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockLevel == null) {
        break missingId;
      }

      // The root was already cast at the start of bind, so reaching this line means the root is a
      // ConstraintLayout and all three children exist.
      return new UnlockLevelScreenBinding((ConstraintLayout) rootView, clGameCompleteContainer,
          ivBackgroundUnlockLevel, ivImageUnlockLevel, tvUnlockLevel);
    }
    // For example, if only tv_unlock_level is missing, id was last set to R.id.tv_unlock_level and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
