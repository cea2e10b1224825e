/*
 * Binds the screen_local_trial_start layout, exposing a required call-to-action text view and a
 * header image that may be absent. bind throws only when the call-to-action view is missing. The
 * header lookup result is stored as is, whether null or not, so callers must null-check
 * localTrialStartedHeaderIv before each use.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ScreenLocalTrialStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView localTrialStartedCtaTv;

  /**
   * Null whenever the inflated layout has no view with this id; every use needs a null check.
   */
  @Nullable
  public final ImageView localTrialStartedHeaderIv;

  private ScreenLocalTrialStartBinding(@NonNull View rootView,
      @NonNull AppCompatTextView localTrialStartedCtaTv,
      @Nullable ImageView localTrialStartedHeaderIv) {
    this.rootView = rootView;
    this.localTrialStartedCtaTv = localTrialStartedCtaTv;
    this.localTrialStartedHeaderIv = localTrialStartedHeaderIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLocalTrialStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLocalTrialStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters, and attachToParent is honoured by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_local_trial_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLocalTrialStartBinding bind(@NonNull View rootView) {
    // The header image is optional; only the call-to-action view is required.
    int id;
    missingId: {
      id = R.id.localTrialStartedCtaTv;
      AppCompatTextView localTrialStartedCtaTv = ViewBindings.findChildViewById(rootView, id);
      if (localTrialStartedCtaTv == null) {
        break missingId;
      }

      // The header lookup leaves id unchanged and never breaks out, so its absence can never cause
      // the missing-view exception.
      ImageView localTrialStartedHeaderIv = ViewBindings.findChildViewById(rootView,
          R.id.localTrialStartedHeaderIv);

      // rootView is passed without a cast, so this binding accepts whatever root type the layout
      // has, matching the plain View field type.
      return new ScreenLocalTrialStartBinding(rootView, localTrialStartedCtaTv, localTrialStartedHeaderIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
