/*
 * Wraps the first premium screen layout, whose root is a touch-intercepting layout holding fifteen
 * child views: page indicator, progress overlay, close and continue controls, header images, title
 * and description text, four description rows, a points container and terms text. Both inflate
 * overloads build the tree and pass it to bind. bind checks each required child in declaration
 * order and builds the holder only when every one is found. The gesture-detector field is the root
 * view itself rather than a searched child, so it is the only reference that can never cause a
 * failure. Every field is set once in the constructor and is never null afterwards.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.views.LoopedImageView;
import com.dradario.karaoke.views.TouchEventInterceptorLayout;
import com.dradario.karaoke.views.TransitionChangeTextView;
import com.dradario.onboarding_ui.R;

public final class ScreenPremiumType1Binding implements ViewBinding {
  /**
   * Both rootView and premiumGestureDetectorTl refer to the same object, the layout root; getRoot
   * returns it.
   */
  @NonNull
  private final TouchEventInterceptorLayout rootView;

  @NonNull
  public final TouchEventInterceptorLayout premiumGestureDetectorTl;

  @NonNull
  public final LinearLayout premiumPageIndicatorLl;

  @NonNull
  public final FrameLayout premiumProgressLayout;

  @NonNull
  public final ImageButton premiumScreenCloseIv;

  /**
   * Declared as plain View, so the element with this id may be of any view type without bind
   * throwing ClassCastException.
   */
  @NonNull
  public final View premiumScreenContinueBt;

  @NonNull
  public final TextView premiumScreenDescriptionRow1Tv;

  @NonNull
  public final TextView premiumScreenDescriptionRow2Tv;

  @NonNull
  public final TextView premiumScreenDescriptionRow3Tv;

  @NonNull
  public final TextView premiumScreenDescriptionRow4Tv;

  /**
   * Title and description use the same view type, so only their ids tell them apart during
   * binding.
   */
  @NonNull
  public final TransitionChangeTextView premiumScreenDescriptionTv;

  @NonNull
  public final ImageView premiumScreenHeaderIv;

  /**
   * Two header views exist side by side: a plain ImageView and a LoopedImageView, each found by
   * its own id, and both must be present for bind to succeed.
   */
  @NonNull
  public final LoopedImageView premiumScreenHeaderLiv;

  @NonNull
  public final LinearLayout premiumScreenPointsContainerLl;

  @NonNull
  public final TransitionChangeTextView premiumScreenTitleTv;

  @NonNull
  public final AppCompatTextView premiumTermsTextView;

  /**
   * The constructor only stores references; it makes no lookups and no checks, because bind has
   * already confirmed every argument is non-null.
   */
  private ScreenPremiumType1Binding(@NonNull TouchEventInterceptorLayout rootView,
      @NonNull TouchEventInterceptorLayout premiumGestureDetectorTl,
      @NonNull LinearLayout premiumPageIndicatorLl, @NonNull FrameLayout premiumProgressLayout,
      @NonNull ImageButton premiumScreenCloseIv, @NonNull View premiumScreenContinueBt,
      @NonNull TextView premiumScreenDescriptionRow1Tv,
      @NonNull TextView premiumScreenDescriptionRow2Tv,
      @NonNull TextView premiumScreenDescriptionRow3Tv,
      @NonNull TextView premiumScreenDescriptionRow4Tv,
      @NonNull TransitionChangeTextView premiumScreenDescriptionTv,
      @NonNull ImageView premiumScreenHeaderIv, @NonNull LoopedImageView premiumScreenHeaderLiv,
      @NonNull LinearLayout premiumScreenPointsContainerLl,
      @NonNull TransitionChangeTextView premiumScreenTitleTv,
      @NonNull AppCompatTextView premiumTermsTextView) {
    this.rootView = rootView;
    this.premiumGestureDetectorTl = premiumGestureDetectorTl;
    this.premiumPageIndicatorLl = premiumPageIndicatorLl;
    this.premiumProgressLayout = premiumProgressLayout;
    this.premiumScreenCloseIv = premiumScreenCloseIv;
    this.premiumScreenContinueBt = premiumScreenContinueBt;
    this.premiumScreenDescriptionRow1Tv = premiumScreenDescriptionRow1Tv;
    this.premiumScreenDescriptionRow2Tv = premiumScreenDescriptionRow2Tv;
    this.premiumScreenDescriptionRow3Tv = premiumScreenDescriptionRow3Tv;
    this.premiumScreenDescriptionRow4Tv = premiumScreenDescriptionRow4Tv;
    this.premiumScreenDescriptionTv = premiumScreenDescriptionTv;
    this.premiumScreenHeaderIv = premiumScreenHeaderIv;
    this.premiumScreenHeaderLiv = premiumScreenHeaderLiv;
    this.premiumScreenPointsContainerLl = premiumScreenPointsContainerLl;
    this.premiumScreenTitleTv = premiumScreenTitleTv;
    this.premiumTermsTextView = premiumTermsTextView;
  }

  @Override
  @NonNull
  public TouchEventInterceptorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPremiumType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPremiumType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is never attached by the inflater, so
    // the object returned and bound is always this screen's root, not the parent.
    View root = inflater.inflate(R.layout.screen_premium_type_1, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root means every lookup searches only this screen's own view tree.
    return bind(root);
  }

  @NonNull
  public static ScreenPremiumType1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so whatever break fires, id names exactly the view
    // that was not found; later steps are skipped.
    missingId: {
      // The root stands in for the gesture-detector view because it is the view with that role, so
      // this step has no lookup and no null check; it throws ClassCastException if the root is not
      // a TouchEventInterceptorLayout.
      TouchEventInterceptorLayout premiumGestureDetectorTl = (TouchEventInterceptorLayout) rootView;

      id = R.id.premiumPageIndicatorLl;
      LinearLayout premiumPageIndicatorLl = ViewBindings.findChildViewById(rootView, id);
      if (premiumPageIndicatorLl == null) {
        break missingId;
      }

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
      // Only presence is checked for this view, not its type; any view with this id passes.
      View premiumScreenContinueBt = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenContinueBt == null) {
        break missingId;
      }

      // The four description rows are checked in order 1 to 4, so if rows 2 and 3 are both
      // missing, the error names row 2.
      id = R.id.premiumScreenDescriptionRow1Tv;
      TextView premiumScreenDescriptionRow1Tv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionRow1Tv == null) {
        break missingId;
      }

      id = R.id.premiumScreenDescriptionRow2Tv;
      TextView premiumScreenDescriptionRow2Tv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionRow2Tv == null) {
        break missingId;
      }

      id = R.id.premiumScreenDescriptionRow3Tv;
      TextView premiumScreenDescriptionRow3Tv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionRow3Tv == null) {
        break missingId;
      }

      id = R.id.premiumScreenDescriptionRow4Tv;
      TextView premiumScreenDescriptionRow4Tv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionRow4Tv == null) {
        break missingId;
      }

      id = R.id.premiumScreenDescriptionTv;
      // Assigning to the declared type casts the result, so a view with this id of another type
      // throws ClassCastException instead of reaching the null check.
      TransitionChangeTextView premiumScreenDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenDescriptionTv == null) {
        break missingId;
      }

      id = R.id.premiumScreenHeaderIv;
      ImageView premiumScreenHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenHeaderIv == null) {
        break missingId;
      }

      id = R.id.premiumScreenHeaderLiv;
      // The looped header view is required just like the plain header above; a layout with only
      // one of the two fails here or at the previous step.
      LoopedImageView premiumScreenHeaderLiv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenHeaderLiv == null) {
        break missingId;
      }

      id = R.id.premiumScreenPointsContainerLl;
      LinearLayout premiumScreenPointsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenPointsContainerLl == null) {
        break missingId;
      }

      id = R.id.premiumScreenTitleTv;
      TransitionChangeTextView premiumScreenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenTitleTv == null) {
        break missingId;
      }

      // This is the last lookup, so if it is the only missing view, every earlier lookup has
      // already succeeded before the break.
      id = R.id.premiumTermsTextView;
      AppCompatTextView premiumTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTermsTextView == null) {
        break missingId;
      }

      // The same root is passed twice, as the binding's root and as premiumGestureDetectorTl, so
      // both fields refer to one object.
      return new ScreenPremiumType1Binding((TouchEventInterceptorLayout) rootView,
          premiumGestureDetectorTl, premiumPageIndicatorLl, premiumProgressLayout,
          premiumScreenCloseIv, premiumScreenContinueBt, premiumScreenDescriptionRow1Tv,
          premiumScreenDescriptionRow2Tv, premiumScreenDescriptionRow3Tv,
          premiumScreenDescriptionRow4Tv, premiumScreenDescriptionTv, premiumScreenHeaderIv,
          premiumScreenHeaderLiv, premiumScreenPointsContainerLl, premiumScreenTitleTv,
          premiumTermsTextView);
    }
    // Only a break reaches this line; the numeric id is turned into its package:type/entry
    // resource name, so a missing terms view gives a message ending in id/premiumTermsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
