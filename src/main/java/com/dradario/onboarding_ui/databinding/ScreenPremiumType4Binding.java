/*
 * Gives typed access to the views of the screen_premium_type_4 layout, including two nested
 * bindings for its sub-layouts. Either inflate overload creates the layout and passes the new root
 * to bind. bind can also be called directly on a root that was inflated elsewhere. It looks up
 * each required child by id in a fixed order and passes them all to the private constructor, which
 * sets every field once. If a child is missing, bind throws a NullPointerException that names that
 * id, and the root must be a ConstraintLayout or the casts fail.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.views.LoopedImageView;
import com.dradario.onboarding_ui.R;

public final class ScreenPremiumType4Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as premiumGestureDetectorTl, because bind fills
   * both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by calling ScreenPremiumType4Step1Binding.bind on the child found under
   * onboardingType3Page1CL, so all of its own views are already checked once this binding exists.
   */
  @NonNull
  public final ScreenPremiumType4Step1Binding onboardingType3Page1CL;

  @NonNull
  public final ScreenPremiumType4Step2Binding onboardingType3Page2CL;

  @NonNull
  public final ImageView onboardingType3TopHeaderIV;

  @NonNull
  public final ImageView onboardingType3TopMicImageIV;

  @NonNull
  public final FrameLayout onboardingType3termsContainerFL;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it refers to the same view
   * as getRoot().
   */
  @NonNull
  public final ConstraintLayout premiumGestureDetectorTl;

  @NonNull
  public final FrameLayout premiumProgressLayout;

  @NonNull
  public final ImageButton premiumScreenCloseIv;

  @NonNull
  public final FrameLayout premiumScreenContinueBt;

  @NonNull
  public final LoopedImageView premiumScreenHeaderLiv;

  @NonNull
  public final View premiumScreenLoadingCoverView;

  @NonNull
  public final AppCompatTextView premiumTermsTextView;

  private ScreenPremiumType4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenPremiumType4Step1Binding onboardingType3Page1CL,
      @NonNull ScreenPremiumType4Step2Binding onboardingType3Page2CL,
      @NonNull ImageView onboardingType3TopHeaderIV, @NonNull ImageView onboardingType3TopMicImageIV,
      @NonNull FrameLayout onboardingType3termsContainerFL,
      @NonNull ConstraintLayout premiumGestureDetectorTl,
      @NonNull FrameLayout premiumProgressLayout, @NonNull ImageButton premiumScreenCloseIv,
      @NonNull FrameLayout premiumScreenContinueBt,
      @NonNull LoopedImageView premiumScreenHeaderLiv,
      @NonNull View premiumScreenLoadingCoverView,
      @NonNull AppCompatTextView premiumTermsTextView) {
    this.rootView = rootView;
    this.onboardingType3Page1CL = onboardingType3Page1CL;
    this.onboardingType3Page2CL = onboardingType3Page2CL;
    this.onboardingType3TopHeaderIV = onboardingType3TopHeaderIV;
    this.onboardingType3TopMicImageIV = onboardingType3TopMicImageIV;
    this.onboardingType3termsContainerFL = onboardingType3termsContainerFL;
    this.premiumGestureDetectorTl = premiumGestureDetectorTl;
    this.premiumProgressLayout = premiumProgressLayout;
    this.premiumScreenCloseIv = premiumScreenCloseIv;
    this.premiumScreenContinueBt = premiumScreenContinueBt;
    this.premiumScreenHeaderLiv = premiumScreenHeaderLiv;
    this.premiumScreenLoadingCoverView = premiumScreenLoadingCoverView;
    this.premiumTermsTextView = premiumTermsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPremiumType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPremiumType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. This keeps the returned view as the
    // layout root rather than parent, which is the view bind needs. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.screen_premium_type_4, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPremiumType4Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported below.
    int id;
    // Lookups run in this order and the first absent id ends the block, so only the earliest
    // missing view is reported. For example, if both onboardingType3Page2CL and
    // onboardingType3TopHeaderIV are absent, the message names only onboardingType3Page2CL.
    missingId: {
      id = R.id.onboardingType3Page1CL;
      View onboardingType3Page1CL = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3Page1CL == null) {
        break missingId;
      }
      // The nested bind runs at once. A view missing inside the first sub-layout therefore throws
      // from ScreenPremiumType4Step1Binding.bind with that inner id, before any later id of this
      // layout is checked.
      ScreenPremiumType4Step1Binding binding_onboardingType3Page1CL = ScreenPremiumType4Step1Binding.bind(onboardingType3Page1CL);

      id = R.id.onboardingType3Page2CL;
      View onboardingType3Page2CL = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3Page2CL == null) {
        break missingId;
      }
      ScreenPremiumType4Step2Binding binding_onboardingType3Page2CL = ScreenPremiumType4Step2Binding.bind(onboardingType3Page2CL);

      id = R.id.onboardingType3TopHeaderIV;
      // findChildViewById returns a generic type matched to the variable. A view of the wrong
      // class under this id therefore fails with ClassCastException instead of being reported as
      // missing.
      ImageView onboardingType3TopHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3TopHeaderIV == null) {
        break missingId;
      }

      id = R.id.onboardingType3TopMicImageIV;
      ImageView onboardingType3TopMicImageIV = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3TopMicImageIV == null) {
        break missingId;
      }

      id = R.id.onboardingType3termsContainerFL;
      FrameLayout onboardingType3termsContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3termsContainerFL == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root fills this field. The cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout premiumGestureDetectorTl = (ConstraintLayout) rootView;

      id = R.id.premiumProgressLayout;
      FrameLayout premiumProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumProgressLayout == null) {
        break missingId;
      }

      id = R.id.premiumScreenCloseIv;
      ImageButton premiumScreenCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenCloseIv == null) {
        break missingId;
      }

      id = R.id.premiumScreenContinueBt;
      FrameLayout premiumScreenContinueBt = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenContinueBt == null) {
        break missingId;
      }

      id = R.id.premiumScreenHeaderLiv;
      LoopedImageView premiumScreenHeaderLiv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenHeaderLiv == null) {
        break missingId;
      }

      id = R.id.premiumScreenLoadingCoverView;
      View premiumScreenLoadingCoverView = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenLoadingCoverView == null) {
        break missingId;
      }

      id = R.id.premiumTermsTextView;
      AppCompatTextView premiumTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTermsTextView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is what lets every field be NonNull.
      return new ScreenPremiumType4Binding((ConstraintLayout) rootView,
          binding_onboardingType3Page1CL, binding_onboardingType3Page2CL, onboardingType3TopHeaderIV,
          onboardingType3TopMicImageIV, onboardingType3termsContainerFL, premiumGestureDetectorTl,
          premiumProgressLayout, premiumScreenCloseIv, premiumScreenContinueBt,
          premiumScreenHeaderLiv, premiumScreenLoadingCoverView, premiumTermsTextView);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns that
    // number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
