/*
 * Holds typed references to the views of the screen_premium_type_4_step_2 layout: an ImageView, a
 * LinearLayout and three text views. It also holds the root a second time as
 * premiumGestureDetectorTl. ScreenPremiumType4Binding builds it by calling bind on its
 * onboardingType3Page2CL child, while the inflate overloads create the layout first and then bind
 * it. bind checks five ids in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.onboarding_ui.R;

public final class ScreenPremiumType4Step2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingType3AppsIv;

  @NonNull
  public final LinearLayout onboardingType3ListLL;

  @NonNull
  public final AppCompatTextView onboardingType3PriceTV;

  @NonNull
  public final AppCompatTextView onboardingType3TitleTv;

  @NonNull
  public final AppCompatTextView onboardingType3TopLabelTv;

  /**
   * Same object as rootView, because bind fills both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout premiumGestureDetectorTl;

  private ScreenPremiumType4Step2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingType3AppsIv, @NonNull LinearLayout onboardingType3ListLL,
      @NonNull AppCompatTextView onboardingType3PriceTV,
      @NonNull AppCompatTextView onboardingType3TitleTv,
      @NonNull AppCompatTextView onboardingType3TopLabelTv,
      @NonNull ConstraintLayout premiumGestureDetectorTl) {
    this.rootView = rootView;
    this.onboardingType3AppsIv = onboardingType3AppsIv;
    this.onboardingType3ListLL = onboardingType3ListLL;
    this.onboardingType3PriceTV = onboardingType3PriceTV;
    this.onboardingType3TitleTv = onboardingType3TitleTv;
    this.onboardingType3TopLabelTv = onboardingType3TopLabelTv;
    this.premiumGestureDetectorTl = premiumGestureDetectorTl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPremiumType4Step2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPremiumType4Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root even when parent is given, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.screen_premium_type_4_step_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPremiumType4Step2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported below.
    int id;
    // The five lookups run in this order, and the first null one ends the block, so only that id
    // is reported.
    missingId: {
      id = R.id.onboardingType3AppsIv;
      ImageView onboardingType3AppsIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3AppsIv == null) {
        break missingId;
      }

      id = R.id.onboardingType3ListLL;
      LinearLayout onboardingType3ListLL = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3ListLL == null) {
        break missingId;
      }

      id = R.id.onboardingType3PriceTV;
      AppCompatTextView onboardingType3PriceTV = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3PriceTV == null) {
        break missingId;
      }

      id = R.id.onboardingType3TitleTv;
      AppCompatTextView onboardingType3TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3TitleTv == null) {
        break missingId;
      }

      id = R.id.onboardingType3TopLabelTv;
      AppCompatTextView onboardingType3TopLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingType3TopLabelTv == null) {
        break missingId;
      }

      // The root is not searched for by id. This cast, like the one in the constructor call,
      // throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout premiumGestureDetectorTl = (ConstraintLayout) rootView;

      return new ScreenPremiumType4Step2Binding((ConstraintLayout) rootView, onboardingType3AppsIv,
          onboardingType3ListLL, onboardingType3PriceTV, onboardingType3TitleTv,
          onboardingType3TopLabelTv, premiumGestureDetectorTl);
    }
    // id still holds the failed lookup here and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
