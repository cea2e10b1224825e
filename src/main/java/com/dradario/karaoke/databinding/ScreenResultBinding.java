/*
 * Binds the result screen layout to typed fields. Inflate builds the tree from
 * R.layout.screen_result and passes its root to bind, which resolves each required id in order.
 * Bind constructs the binding only when every one is found. Two included layouts, the facts menu
 * and the voice facts popup, are exposed as their own bindings rather than as views. The root is
 * stored twice, as rootView and as completionRlRoot, and both refer to the same ConstraintLayout.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.karaoke.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ScreenResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Not looked up: bind assigns the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout completionRlRoot;

  @NonNull
  public final TextView resultScreenContinueBt;

  /**
   * Nested binding built from the view under resultScreenFactsMenu; callers reach the menu's own
   * children through it.
   */
  @NonNull
  public final LayoutResultFactsMenuBinding resultScreenFactsMenu;

  @NonNull
  public final FrameLayout resultScreenPb;

  @NonNull
  public final LinearLayout resultScreenPercentsContainer;

  @NonNull
  public final TextView resultScreenPercentsTv;

  @NonNull
  public final LinearLayout resultScreenScoreContainer;

  @NonNull
  public final TextView resultScreenScoreTv;

  @NonNull
  public final LottieAnimationView resultScreenStarsLav;

  @NonNull
  public final AppCompatTextView resultScreenTitleTv;

  /**
   * Nested binding for the included voice facts popup, built the same way from the view under
   * resultScreenVoiceFactsPopup.
   */
  @NonNull
  public final LayoutVoiceFactsPopupBinding resultScreenVoiceFactsPopup;

  private ScreenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ConstraintLayout completionRlRoot, @NonNull TextView resultScreenContinueBt,
      @NonNull LayoutResultFactsMenuBinding resultScreenFactsMenu,
      @NonNull FrameLayout resultScreenPb, @NonNull LinearLayout resultScreenPercentsContainer,
      @NonNull TextView resultScreenPercentsTv, @NonNull LinearLayout resultScreenScoreContainer,
      @NonNull TextView resultScreenScoreTv, @NonNull LottieAnimationView resultScreenStarsLav,
      @NonNull AppCompatTextView resultScreenTitleTv,
      @NonNull LayoutVoiceFactsPopupBinding resultScreenVoiceFactsPopup) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.completionRlRoot = completionRlRoot;
    this.resultScreenContinueBt = resultScreenContinueBt;
    this.resultScreenFactsMenu = resultScreenFactsMenu;
    this.resultScreenPb = resultScreenPb;
    this.resultScreenPercentsContainer = resultScreenPercentsContainer;
    this.resultScreenPercentsTv = resultScreenPercentsTv;
    this.resultScreenScoreContainer = resultScreenScoreContainer;
    this.resultScreenScoreTv = resultScreenScoreTv;
    this.resultScreenStarsLav = resultScreenStarsLav;
    this.resultScreenTitleTv = resultScreenTitleTv;
    this.resultScreenVoiceFactsPopup = resultScreenVoiceFactsPopup;
  }

  /**
   * Returns the root that bind received, which is the same object as completionRlRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no container layout params.
   */
  @NonNull
  public static ScreenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent for bind to
    // search. parent only informs layout params here, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.screen_result, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first absent one; id always holds the id of the
   * lookup that failed. For example, if resultScreenPb is missing: appCompatImageView,
   * resultScreenContinueBt and resultScreenFactsMenu are found; id becomes R.id.resultScreenPb;
   * and the exception names it. Later ids go unchecked.
   */
  @NonNull
  public static ScreenResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root of another type fails here with ClassCastException, after appCompatImageView
      // was already found.
      ConstraintLayout completionRlRoot = (ConstraintLayout) rootView;

      id = R.id.resultScreenContinueBt;
      TextView resultScreenContinueBt = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenContinueBt == null) {
        break missingId;
      }

      id = R.id.resultScreenFactsMenu;
      // Fetched as a plain View and passed to LayoutResultFactsMenuBinding.bind only after the
      // null check, so the nested bind never receives null.
      View resultScreenFactsMenu = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenFactsMenu == null) {
        break missingId;
      }
      LayoutResultFactsMenuBinding binding_resultScreenFactsMenu = LayoutResultFactsMenuBinding.bind(resultScreenFactsMenu);

      id = R.id.resultScreenPb;
      FrameLayout resultScreenPb = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenPb == null) {
        break missingId;
      }

      id = R.id.resultScreenPercentsContainer;
      LinearLayout resultScreenPercentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenPercentsContainer == null) {
        break missingId;
      }

      id = R.id.resultScreenPercentsTv;
      TextView resultScreenPercentsTv = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenPercentsTv == null) {
        break missingId;
      }

      id = R.id.resultScreenScoreContainer;
      LinearLayout resultScreenScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenScoreContainer == null) {
        break missingId;
      }

      id = R.id.resultScreenScoreTv;
      TextView resultScreenScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenScoreTv == null) {
        break missingId;
      }

      id = R.id.resultScreenStarsLav;
      LottieAnimationView resultScreenStarsLav = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenStarsLav == null) {
        break missingId;
      }

      id = R.id.resultScreenTitleTv;
      AppCompatTextView resultScreenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenTitleTv == null) {
        break missingId;
      }

      id = R.id.resultScreenVoiceFactsPopup;
      // Same pattern for the popup: a plain View lookup, a null check, then
      // LayoutVoiceFactsPopupBinding.bind.
      View resultScreenVoiceFactsPopup = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenVoiceFactsPopup == null) {
        break missingId;
      }
      LayoutVoiceFactsPopupBinding binding_resultScreenVoiceFactsPopup = LayoutVoiceFactsPopupBinding.bind(resultScreenVoiceFactsPopup);

      return new ScreenResultBinding((ConstraintLayout) rootView, appCompatImageView,
          completionRlRoot, resultScreenContinueBt, binding_resultScreenFactsMenu, resultScreenPb,
          resultScreenPercentsContainer, resultScreenPercentsTv, resultScreenScoreContainer,
          resultScreenScoreTv, resultScreenStarsLav, resultScreenTitleTv,
          binding_resultScreenVoiceFactsPopup);
    }
    // Converts the failed id into its resource name, so the message identifies which view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
