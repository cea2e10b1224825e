/*
 * Holds typed references to the trial-label layout: a ConstraintLayout root containing two text
 * views and a Switch. The inflate overloads create the tree and delegate to bind, which looks up
 * the three children in field order and builds the immutable holder only when each one is found.
 * Calling bind on a view from another layout fails with an exception naming the first absent id.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.onboarding_ui.R;

public final class OnboardingType2TrialLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView premiumScreenTrialSaveLabelTv;

  @NonNull
  public final Switch premiumScreenTrialSwitchS;

  @NonNull
  public final TextView premiumScreenTrialTextTv;

  private OnboardingType2TrialLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView premiumScreenTrialSaveLabelTv, @NonNull Switch premiumScreenTrialSwitchS,
      @NonNull TextView premiumScreenTrialTextTv) {
    this.rootView = rootView;
    this.premiumScreenTrialSaveLabelTv = premiumScreenTrialSaveLabelTv;
    this.premiumScreenTrialSwitchS = premiumScreenTrialSwitchS;
    this.premiumScreenTrialTextTv = premiumScreenTrialTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingType2TrialLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingType2TrialLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attachment is left to the check below, so
    // the root returned and bound is always this layout's root.
    View root = inflater.inflate(R.layout.onboarding_type_2_trial_label, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingType2TrialLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies exactly the view
    // that was missing; if the switch is absent, the text lookup is skipped and the switch's id is
    // reported.
    missingId: {
      id = R.id.premiumScreenTrialSaveLabelTv;
      TextView premiumScreenTrialSaveLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenTrialSaveLabelTv == null) {
        break missingId;
      }

      id = R.id.premiumScreenTrialSwitchS;
      // Assignment to a Switch casts the result, so a view with this id of another type throws
      // ClassCastException.
      Switch premiumScreenTrialSwitchS = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenTrialSwitchS == null) {
        break missingId;
      }

      id = R.id.premiumScreenTrialTextTv;
      TextView premiumScreenTrialTextTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumScreenTrialTextTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new OnboardingType2TrialLabelBinding((ConstraintLayout) rootView,
          premiumScreenTrialSaveLabelTv, premiumScreenTrialSwitchS, premiumScreenTrialTextTv);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
