/*
 * Binds the game_welcome_hint layout into final fields: a View, an ImageView, an
 * AppCompatTextView, and the ConstraintLayout root. The root appears twice, as the private root
 * and as welcomeHintContentCl. inflate builds the tree and calls bind. bind looks each child up by
 * id in field order and returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;

public final class GameWelcomeHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View welcomeHintClickableViewV;

  /**
   * This is the same object as getRoot, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout welcomeHintContentCl;

  @NonNull
  public final ImageView welcomeHintHandIv;

  @NonNull
  public final AppCompatTextView welcomeHintTitleTv;

  private GameWelcomeHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull View welcomeHintClickableViewV,
      @NonNull ConstraintLayout welcomeHintContentCl, @NonNull ImageView welcomeHintHandIv,
      @NonNull AppCompatTextView welcomeHintTitleTv) {
    this.rootView = rootView;
    this.welcomeHintClickableViewV = welcomeHintClickableViewV;
    this.welcomeHintContentCl = welcomeHintContentCl;
    this.welcomeHintHandIv = welcomeHintHandIv;
    this.welcomeHintTitleTv = welcomeHintTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameWelcomeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWelcomeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_welcome_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWelcomeHintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.welcome_hint_clickable_view_v;
      View welcomeHintClickableViewV = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHintClickableViewV == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast. A root that is not a ConstraintLayout
      // throws ClassCastException at this step, after welcome_hint_clickable_view_v was found but
      // before the hand and title views are searched.
      ConstraintLayout welcomeHintContentCl = (ConstraintLayout) rootView;

      id = R.id.welcome_hint_hand_iv;
      ImageView welcomeHintHandIv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHintHandIv == null) {
        break missingId;
      }

      id = R.id.welcome_hint_title_tv;
      // The title must be an AppCompatTextView; a view of another class under this id fails the
      // assignment with ClassCastException.
      AppCompatTextView welcomeHintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHintTitleTv == null) {
        break missingId;
      }

      return new GameWelcomeHintBinding((ConstraintLayout) rootView, welcomeHintClickableViewV,
          welcomeHintContentCl, welcomeHintHandIv, welcomeHintTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only welcome_hint_title_tv is absent, id was last set to it and the message ends with its
    // resource name, package:id/welcome_hint_title_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
