/*
 * Holds typed references to the views of the screen_premium_type_4_step_1 layout: a title, four
 * description rows, a RecyclerView and a LinearLayout. inflate creates the layout and passes its
 * root to bind. ScreenPremiumType4Binding instead calls bind on an already inflated child of its
 * own layout. bind checks the seven children in a fixed order and throws a NullPointerException
 * naming the first one that is missing, so a built binding always has every field set.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.onboarding_ui.R;

public final class ScreenPremiumType4Step1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView premiumScreenDescriptionRow1Tv;

  @NonNull
  public final AppCompatTextView premiumScreenDescriptionRow2Tv;

  @NonNull
  public final AppCompatTextView premiumScreenDescriptionRow3Tv;

  @NonNull
  public final AppCompatTextView premiumScreenDescriptionRow4Tv;

  /**
   * bind only fetches this view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView premiumScreenFeedbackRV;

  @NonNull
  public final LinearLayout premiumScreenPointsContainerLl;

  @NonNull
  public final AppCompatTextView premiumScreenTitleTv;

  private ScreenPremiumType4Step1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView premiumScreenDescriptionRow1Tv,
      @NonNull AppCompatTextView premiumScreenDescriptionRow2Tv,
      @NonNull AppCompatTextView premiumScreenDescriptionRow3Tv,
      @NonNull AppCompatTextView premiumScreenDescriptionRow4Tv,
      @NonNull RecyclerView premiumScreenFeedbackRV,
      @NonNull LinearLayout premiumScreenPointsContainerLl,
      @NonNull AppCompatTextView premiumScreenTitleTv) {
    this.rootView = rootView;
    this.premiumScreenDescriptionRow1Tv = premiumScreenDescriptionRow1Tv;
    this.premiumScreenDescriptionRow2Tv = premiumScreenDescriptionRow2Tv;
    this.premiumScreenDescriptionRow3Tv = premiumScreenDescriptionRow3Tv;
    this.premiumScreenDescriptionRow4Tv = premiumScreenDescriptionRow4Tv;
    this.premiumScreenFeedbackRV = premiumScreenFeedbackRV;
    this.premiumScreenPointsContainerLl = premiumScreenPointsContainerLl;
    this.premiumScreenTitleTv = premiumScreenTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPremiumType4Step1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPremiumType4Step1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind expects.
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.screen_premium_type_4_step_1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPremiumType4Step1Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported below.
    int id;
    // The block ends at the first absent view. For example, if rows 2 and 4 are both missing, the
    // message names only premiumScreenDescriptionRow2Tv.
    missingId: {
      // id is reset before every lookup so that after a break it holds the id that failed.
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

      id = R.id.premiumScreenPointsContainerLl;
      LinearLayout premiumScreenPointsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenPointsContainerLl == null) {
        break missingId;
      }

      id = R.id.premiumScreenTitleTv;
      AppCompatTextView premiumScreenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenTitleTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout. It is also the
      // cast that runs when the outer binding passes its onboardingType3Page1CL child here.
      return new ScreenPremiumType4Step1Binding((ConstraintLayout) rootView,
          premiumScreenDescriptionRow1Tv, premiumScreenDescriptionRow2Tv,
          premiumScreenDescriptionRow3Tv, premiumScreenDescriptionRow4Tv, premiumScreenFeedbackRV,
          premiumScreenPointsContainerLl, premiumScreenTitleTv);
    }
    // Reached only by a break, so id is always the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
