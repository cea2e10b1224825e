/*
 * Holds typed references to the views of the screen_special_offer layout. These mix framework and
 * AppCompat views with a LottieAnimationView, an ExoPlayer StyledPlayerView and a TickerView. The
 * inflate overloads create the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up ten required children in a fixed order and builds the
 * binding only when all of them are present; otherwise it throws a NullPointerException naming the
 * first missing id. The fields are final and set once, so a binding refers to one view tree for
 * its whole life.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.onboarding_ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.robinhood.ticker.TickerView;

public final class ScreenSpecialOfferBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.premiumProgressLayout constant as ScreenPremiumType4Binding. Each lookup
   * searches only under its own root, so the two bindings find their own views.
   */
  @NonNull
  public final FrameLayout premiumProgressLayout;

  @NonNull
  public final AppCompatTextView specialOfferBuddyLabel;

  @NonNull
  public final AppCompatTextView specialOfferCancelSubsTV;

  /**
   * Must be a LottieAnimationView or a subclass. Any other class under this id throws
   * ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final LottieAnimationView specialOfferContinueButton;

  @NonNull
  public final AppCompatTextView specialOfferContinueButtonLabelTV;

  /**
   * bind only fetches this player view and neither creates nor attaches a player.
   */
  @NonNull
  public final StyledPlayerView specialOfferHeaderPV;

  @NonNull
  public final AppCompatTextView specialOfferPercentLabel;

  @NonNull
  public final AppCompatTextView specialOfferPriceTv;

  /**
   * bind only fetches the TickerView and sets no characters or text on it.
   */
  @NonNull
  public final TickerView specialOfferTickerTV;

  @NonNull
  public final AppCompatTextView specialOfferTitle;

  private ScreenSpecialOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout premiumProgressLayout,
      @NonNull AppCompatTextView specialOfferBuddyLabel,
      @NonNull AppCompatTextView specialOfferCancelSubsTV,
      @NonNull LottieAnimationView specialOfferContinueButton,
      @NonNull AppCompatTextView specialOfferContinueButtonLabelTV,
      @NonNull StyledPlayerView specialOfferHeaderPV,
      @NonNull AppCompatTextView specialOfferPercentLabel,
      @NonNull AppCompatTextView specialOfferPriceTv, @NonNull TickerView specialOfferTickerTV,
      @NonNull AppCompatTextView specialOfferTitle) {
    this.rootView = rootView;
    this.premiumProgressLayout = premiumProgressLayout;
    this.specialOfferBuddyLabel = specialOfferBuddyLabel;
    this.specialOfferCancelSubsTV = specialOfferCancelSubsTV;
    this.specialOfferContinueButton = specialOfferContinueButton;
    this.specialOfferContinueButtonLabelTV = specialOfferContinueButtonLabelTV;
    this.specialOfferHeaderPV = specialOfferHeaderPV;
    this.specialOfferPercentLabel = specialOfferPercentLabel;
    this.specialOfferPriceTv = specialOfferPriceTv;
    this.specialOfferTickerTV = specialOfferTickerTV;
    this.specialOfferTitle = specialOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.screen_special_offer, parent, false);
    if (attachToParent) {
      // addView needs parent to be non-null, so passing null together with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSpecialOfferBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported below.
    int id;
    // The ten lookups follow the field order, and the first absent view ends the block. For
    // example, if specialOfferPriceTv and specialOfferTitle are both missing, only
    // specialOfferPriceTv is named.
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed.
      id = R.id.premiumProgressLayout;
      FrameLayout premiumProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumProgressLayout == null) {
        break missingId;
      }

      id = R.id.specialOfferBuddyLabel;
      AppCompatTextView specialOfferBuddyLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferBuddyLabel == null) {
        break missingId;
      }

      id = R.id.specialOfferCancelSubsTV;
      AppCompatTextView specialOfferCancelSubsTV = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferCancelSubsTV == null) {
        break missingId;
      }

      id = R.id.specialOfferContinueButton;
      LottieAnimationView specialOfferContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferContinueButton == null) {
        break missingId;
      }

      id = R.id.specialOfferContinueButtonLabelTV;
      AppCompatTextView specialOfferContinueButtonLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferContinueButtonLabelTV == null) {
        break missingId;
      }

      id = R.id.specialOfferHeaderPV;
      StyledPlayerView specialOfferHeaderPV = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferHeaderPV == null) {
        break missingId;
      }

      id = R.id.specialOfferPercentLabel;
      AppCompatTextView specialOfferPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferPercentLabel == null) {
        break missingId;
      }

      id = R.id.specialOfferPriceTv;
      AppCompatTextView specialOfferPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferPriceTv == null) {
        break missingId;
      }

      id = R.id.specialOfferTickerTV;
      TickerView specialOfferTickerTV = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTickerTV == null) {
        break missingId;
      }

      id = R.id.specialOfferTitle;
      AppCompatTextView specialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found, which is why every field can be NonNull. The
      // root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ScreenSpecialOfferBinding((ConstraintLayout) rootView, premiumProgressLayout,
          specialOfferBuddyLabel, specialOfferCancelSubsTV, specialOfferContinueButton,
          specialOfferContinueButtonLabelTV, specialOfferHeaderPV, specialOfferPercentLabel,
          specialOfferPriceTv, specialOfferTickerTV, specialOfferTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
