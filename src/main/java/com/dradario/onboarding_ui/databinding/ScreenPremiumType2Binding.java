/*
 * Binds the views of the screen_premium_type_2 layout to typed, final fields so callers can reach
 * each widget without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which then hand off to bind, or pass an already inflated root straight to
 * bind. bind checks every required child in a fixed order and builds an instance only once all of
 * them are found, so every public field of a returned binding is non-null. The root itself must be
 * a TouchEventInterceptorLayout, and it is exposed both through getRoot and as
 * premiumGestureDetectorTl.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.views.LoopedImageView;
import com.dradario.karaoke.views.TouchEventInterceptorLayout;
import com.dradario.karaoke.views.TransitionChangeLinearLayout;
import com.dradario.karaoke.views.TransitionChangeTextView;
import com.dradario.onboarding_ui.R;

public final class ScreenPremiumType2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is the same object that is stored in
   * premiumGestureDetectorTl.
   */
  @NonNull
  private final TouchEventInterceptorLayout rootView;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final TouchEventInterceptorLayout premiumGestureDetectorTl;

  @NonNull
  public final FrameLayout premiumProgressLayout;

  @NonNull
  public final ImageButton premiumScreenCloseIv;

  @NonNull
  public final FrameLayout premiumScreenContinueBt;

  @NonNull
  public final AppCompatTextView premiumScreenDescriptionRow1Tv;

  @NonNull
  public final AppCompatTextView premiumScreenDescriptionRow2Tv;

  @NonNull
  public final AppCompatTextView premiumScreenDescriptionRow3Tv;

  @NonNull
  public final AppCompatTextView premiumScreenDescriptionRow4Tv;

  @NonNull
  public final RecyclerView premiumScreenFeedbackRV;

  @NonNull
  public final ImageView premiumScreenHeaderIv;

  @NonNull
  public final LoopedImageView premiumScreenHeaderLiv;

  @NonNull
  public final TransitionChangeLinearLayout premiumScreenPointsContainerLl;

  @NonNull
  public final TextView premiumScreenPriceTV;

  @NonNull
  public final TransitionChangeTextView premiumScreenTitleTv;

  @NonNull
  public final TransitionChangeLinearLayout premiumScreenTrialContainerLl;

  @NonNull
  public final AppCompatTextView premiumTermsTextView;

  /**
   * Private so that instances come only from bind, after every view has been found; the
   * constructor only copies its arguments into fields.
   */
  private ScreenPremiumType2Binding(@NonNull TouchEventInterceptorLayout rootView,
      @NonNull TouchEventInterceptorLayout premiumGestureDetectorTl,
      @NonNull FrameLayout premiumProgressLayout, @NonNull ImageButton premiumScreenCloseIv,
      @NonNull FrameLayout premiumScreenContinueBt,
      @NonNull AppCompatTextView premiumScreenDescriptionRow1Tv,
      @NonNull AppCompatTextView premiumScreenDescriptionRow2Tv,
      @NonNull AppCompatTextView premiumScreenDescriptionRow3Tv,
      @NonNull AppCompatTextView premiumScreenDescriptionRow4Tv,
      @NonNull RecyclerView premiumScreenFeedbackRV, @NonNull ImageView premiumScreenHeaderIv,
      @NonNull LoopedImageView premiumScreenHeaderLiv,
      @NonNull TransitionChangeLinearLayout premiumScreenPointsContainerLl,
      @NonNull TextView premiumScreenPriceTV, @NonNull TransitionChangeTextView premiumScreenTitleTv,
      @NonNull TransitionChangeLinearLayout premiumScreenTrialContainerLl,
      @NonNull AppCompatTextView premiumTermsTextView) {
    this.rootView = rootView;
    this.premiumGestureDetectorTl = premiumGestureDetectorTl;
    this.premiumProgressLayout = premiumProgressLayout;
    this.premiumScreenCloseIv = premiumScreenCloseIv;
    this.premiumScreenContinueBt = premiumScreenContinueBt;
    this.premiumScreenDescriptionRow1Tv = premiumScreenDescriptionRow1Tv;
    this.premiumScreenDescriptionRow2Tv = premiumScreenDescriptionRow2Tv;
    this.premiumScreenDescriptionRow3Tv = premiumScreenDescriptionRow3Tv;
    this.premiumScreenDescriptionRow4Tv = premiumScreenDescriptionRow4Tv;
    this.premiumScreenFeedbackRV = premiumScreenFeedbackRV;
    this.premiumScreenHeaderIv = premiumScreenHeaderIv;
    this.premiumScreenHeaderLiv = premiumScreenHeaderLiv;
    this.premiumScreenPointsContainerLl = premiumScreenPointsContainerLl;
    this.premiumScreenPriceTV = premiumScreenPriceTV;
    this.premiumScreenTitleTv = premiumScreenTitleTv;
    this.premiumScreenTrialContainerLl = premiumScreenTrialContainerLl;
    this.premiumTermsTextView = premiumTermsTextView;
  }

  /**
   * Narrows the return type from View to TouchEventInterceptorLayout, so callers can use the
   * root's own methods without a cast.
   */
  @Override
  @NonNull
  public TouchEventInterceptorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot to a view hierarchy
   * itself.
   */
  @NonNull
  public static ScreenPremiumType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPremiumType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the call returns the root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.screen_premium_type_2, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ScreenPremiumType2Binding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Casting first means a layout whose root is not a TouchEventInterceptorLayout throws a
      // ClassCastException before any child lookup.
      TouchEventInterceptorLayout premiumGestureDetectorTl = (TouchEventInterceptorLayout) rootView;

      // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
      // not found; for example, if the close button is absent, id is R.id.premiumScreenCloseIv
      // when control leaves the block.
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

      id = R.id.premiumScreenDescriptionRow1Tv;
      AppCompatTextView premiumScreenDescriptionRow1Tv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionRow1Tv == null) {
        break missingId;
      }

      id = R.id.premiumScreenDescriptionRow2Tv;
      AppCompatTextView premiumScreenDescriptionRow2Tv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionRow2Tv == null) {
        break missingId;
      }

      id = R.id.premiumScreenDescriptionRow3Tv;
      AppCompatTextView premiumScreenDescriptionRow3Tv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionRow3Tv == null) {
        break missingId;
      }

      id = R.id.premiumScreenDescriptionRow4Tv;
      AppCompatTextView premiumScreenDescriptionRow4Tv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionRow4Tv == null) {
        break missingId;
      }

      id = R.id.premiumScreenFeedbackRV;
      RecyclerView premiumScreenFeedbackRV = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenFeedbackRV == null) {
        break missingId;
      }

      id = R.id.premiumScreenHeaderIv;
      ImageView premiumScreenHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenHeaderIv == null) {
        break missingId;
      }

      id = R.id.premiumScreenHeaderLiv;
      LoopedImageView premiumScreenHeaderLiv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenHeaderLiv == null) {
        break missingId;
      }

      id = R.id.premiumScreenPointsContainerLl;
      TransitionChangeLinearLayout premiumScreenPointsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenPointsContainerLl == null) {
        break missingId;
      }

      id = R.id.premiumScreenPriceTV;
      TextView premiumScreenPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenPriceTV == null) {
        break missingId;
      }

      id = R.id.premiumScreenTitleTv;
      TransitionChangeTextView premiumScreenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenTitleTv == null) {
        break missingId;
      }

      id = R.id.premiumScreenTrialContainerLl;
      TransitionChangeLinearLayout premiumScreenTrialContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenTrialContainerLl == null) {
        break missingId;
      }

      id = R.id.premiumTermsTextView;
      AppCompatTextView premiumTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTermsTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded; the root is passed twice, once as
      // rootView and once as premiumGestureDetectorTl.
      return new ScreenPremiumType2Binding((TouchEventInterceptorLayout) rootView,
          premiumGestureDetectorTl, premiumProgressLayout, premiumScreenCloseIv,
          premiumScreenContinueBt, premiumScreenDescriptionRow1Tv, premiumScreenDescriptionRow2Tv,
          premiumScreenDescriptionRow3Tv, premiumScreenDescriptionRow4Tv, premiumScreenFeedbackRV,
          premiumScreenHeaderIv, premiumScreenHeaderLiv, premiumScreenPointsContainerLl,
          premiumScreenPriceTV, premiumScreenTitleTv, premiumScreenTrialContainerLl,
          premiumTermsTextView);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the name of the first missing view; later views are not checked, so
    // restoring one missing id may expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
