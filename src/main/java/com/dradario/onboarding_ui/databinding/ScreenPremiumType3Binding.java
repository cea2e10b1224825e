/*
 * Binds the views of the screen_premium_type_3 layout to typed, final fields so callers can reach
 * each widget without repeated lookups. The inflate overloads inflate the layout and pass the root
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up every
 * required child in a fixed order and creates an instance only after all of them are present, so a
 * returned binding never holds a null field. The root must be a TouchEventInterceptorLayout, and
 * it is exposed both through getRoot and as premiumGestureDetectorTl.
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

public final class ScreenPremiumType3Binding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind also stores this same object in
   * premiumGestureDetectorTl.
   */
  @NonNull
  private final TouchEventInterceptorLayout rootView;

  /**
   * Holds the root view itself rather than a child found by id, so it is the same instance that
   * getRoot returns.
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
   * Private so that only bind can create instances, and only after all views have been checked;
   * the body just copies each argument into its field.
   */
  private ScreenPremiumType3Binding(@NonNull TouchEventInterceptorLayout rootView,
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
   * The covariant return type lets callers use TouchEventInterceptorLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public TouchEventInterceptorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere; the caller has to add
   * getRoot to a hierarchy.
   */
  @NonNull
  public static ScreenPremiumType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPremiumType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout params and the root
    // view is returned; any attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.screen_premium_type_3, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ScreenPremiumType3Binding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // If the root is not a TouchEventInterceptorLayout, this cast throws a ClassCastException
      // before any child is looked up.
      TouchEventInterceptorLayout premiumGestureDetectorTl = (TouchEventInterceptorLayout) rootView;

      // id is assigned before each lookup so that after a break it names the view that failed; for
      // example, a layout without the price text leaves id equal to R.id.premiumScreenPriceTV.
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

      // Reached only after all fifteen child lookups returned a view; the root is passed both as
      // rootView and as premiumGestureDetectorTl.
      return new ScreenPremiumType3Binding((TouchEventInterceptorLayout) rootView,
          premiumGestureDetectorTl, premiumProgressLayout, premiumScreenCloseIv,
          premiumScreenContinueBt, premiumScreenDescriptionRow1Tv, premiumScreenDescriptionRow2Tv,
          premiumScreenDescriptionRow3Tv, premiumScreenDescriptionRow4Tv, premiumScreenFeedbackRV,
          premiumScreenHeaderIv, premiumScreenHeaderLiv, premiumScreenPointsContainerLl,
          premiumScreenPriceTV, premiumScreenTitleTv, premiumScreenTrialContainerLl,
          premiumTermsTextView);
    }
    // Only a break reaches this line; the id is resolved to its full resource name so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first missing view, so views later in the lookup order are not checked and a
    // second missing id only shows up once the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
