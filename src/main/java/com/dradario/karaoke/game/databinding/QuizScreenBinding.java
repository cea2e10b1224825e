/*
 * Binds the quiz_screen layout: a ConstraintLayout root, seven ImageViews, three text views, a
 * QuizAnswersView and, through the quiz_screen_top_bar include, a nested
 * GameTopBarWithProgressBinding. inflate builds the tree and calls bind. bind looks children up in
 * field order, casts the root for clQuizContainer after the first lookup, and hands the include to
 * the nested bind. The result is a binding with all twelve children set, or an exception for the
 * first id it could not resolve.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;
import com.dradario.karaoke.game.views.QuizAnswersView;

public final class QuizScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * This is the same object as the root, so getRoot and this field return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clQuizContainer;

  @NonNull
  public final ImageView ivAlbumTop;

  @NonNull
  public final ImageView ivBottomBackground;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final ImageView ivTopImageBackground;

  @NonNull
  public final ImageView ivTopImageTransform;

  @NonNull
  public final QuizAnswersView qavVariants;

  /**
   * A nested binding whose getRoot is the included view; its ivClose, pbSegmented and tvTitle are
   * reached through it.
   */
  @NonNull
  public final GameTopBarWithProgressBinding quizScreenTopBar;

  @NonNull
  public final TextView tvClarification;

  @NonNull
  public final AppCompatTextView tvDescription;

  private QuizScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull ConstraintLayout clQuizContainer, @NonNull ImageView ivAlbumTop,
      @NonNull ImageView ivBottomBackground, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTopBackground, @NonNull ImageView ivTopImage,
      @NonNull ImageView ivTopImageBackground, @NonNull ImageView ivTopImageTransform,
      @NonNull QuizAnswersView qavVariants, @NonNull GameTopBarWithProgressBinding quizScreenTopBar,
      @NonNull TextView tvClarification, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clQuizContainer = clQuizContainer;
    this.ivAlbumTop = ivAlbumTop;
    this.ivBottomBackground = ivBottomBackground;
    this.ivPlay = ivPlay;
    this.ivTopBackground = ivTopBackground;
    this.ivTopImage = ivTopImage;
    this.ivTopImageBackground = ivTopImageBackground;
    this.ivTopImageTransform = ivTopImageTransform;
    this.qavVariants = qavVariants;
    this.quizScreenTopBar = quizScreenTopBar;
    this.tvClarification = tvClarification;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent supplies layout params only, and the root is added
    // by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here, after btn_action was found.
      ConstraintLayout clQuizContainer = (ConstraintLayout) rootView;

      id = R.id.iv_album_top;
      ImageView ivAlbumTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumTop == null) {
        break missingId;
      }

      id = R.id.iv_bottom_background;
      ImageView ivBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBackground == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.iv_top_image_background;
      ImageView ivTopImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImageBackground == null) {
        break missingId;
      }

      id = R.id.iv_top_image_transform;
      ImageView ivTopImageTransform = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImageTransform == null) {
        break missingId;
      }

      id = R.id.qav_variants;
      // The QuizAnswersView type is enforced at this assignment. A view of another class under
      // qav_variants throws ClassCastException instead of breaking out.
      QuizAnswersView qavVariants = ViewBindings.findChildViewById(rootView, id);
      if (qavVariants == null) {
        break missingId;
      }

      id = R.id.quiz_screen_top_bar;
      // Looked up as a plain View; GameTopBarWithProgressBinding.bind on the next line checks its
      // type and children.
      View quizScreenTopBar = ViewBindings.findChildViewById(rootView, id);
      if (quizScreenTopBar == null) {
        break missingId;
      }
      // A missing iv_close, pb_segmented or tv_title inside the include throws from this call,
      // naming that inner id, before tv_clarification and tv_description are searched.
      GameTopBarWithProgressBinding binding_quizScreenTopBar = GameTopBarWithProgressBinding.bind(quizScreenTopBar);

      id = R.id.tv_clarification;
      TextView tvClarification = ViewBindings.findChildViewById(rootView, id);
      if (tvClarification == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Seven ImageView arguments share one type, so a swapped pair would still compile. The order
      // must match the constructor's parameters, which follow field order.
      return new QuizScreenBinding((ConstraintLayout) rootView, btnAction, clQuizContainer,
          ivAlbumTop, ivBottomBackground, ivPlay, ivTopBackground, ivTopImage, ivTopImageBackground,
          ivTopImageTransform, qavVariants, binding_quizScreenTopBar, tvClarification, tvDescription);
    }
    // For example, with every view through iv_top_image present but iv_top_image_background
    // absent, id is R.id.iv_top_image_background and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
