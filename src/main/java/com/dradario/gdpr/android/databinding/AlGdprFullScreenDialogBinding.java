/*
 * Wraps the inflated full-screen consent dialog layout so callers get typed references to its
 * header image, title, subtitle, settings text, next button and an optional content container.
 * Both inflate overloads funnel into bind, and bind can also take a root that was inflated
 * elsewhere. bind resolves every child once and stores it in a final field, so each lookup is paid
 * a single time. If any required view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.dradario.gdpr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.gdpr.android.R;
import com.google.android.material.button.MaterialButton;

public final class AlGdprFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because the constructor stores whatever the lookup returned, including null when the
   * inflated layout has no view with this ID, so read it with a null check.
   */
  @Nullable
  public final LinearLayoutCompat alGdprFullScreenContentContainerLLC;

  @NonNull
  public final AppCompatImageView alGdprFullScreenHeaderIV;

  @NonNull
  public final MaterialButton alGdprFullScreenNextButtonMB;

  @NonNull
  public final AppCompatTextView alGdprFullScreenSettingsTV;

  @NonNull
  public final AppCompatTextView alGdprFullScreenSubtitleTV;

  @NonNull
  public final AppCompatTextView alGdprFullScreenTitleTV;

  /**
   * Private so that instances come only from bind, which has already confirmed that every non-null
   * argument was found.
   */
  private AlGdprFullScreenDialogBinding(
      @NonNull ConstraintLayout rootView,
      @Nullable LinearLayoutCompat alGdprFullScreenContentContainerLLC,
      @NonNull AppCompatImageView alGdprFullScreenHeaderIV,
      @NonNull MaterialButton alGdprFullScreenNextButtonMB,
      @NonNull AppCompatTextView alGdprFullScreenSettingsTV,
      @NonNull AppCompatTextView alGdprFullScreenSubtitleTV,
      @NonNull AppCompatTextView alGdprFullScreenTitleTV) {
    this.rootView = rootView;
    this.alGdprFullScreenContentContainerLLC = alGdprFullScreenContentContainerLLC;
    this.alGdprFullScreenHeaderIV = alGdprFullScreenHeaderIV;
    this.alGdprFullScreenNextButtonMB = alGdprFullScreenNextButtonMB;
    this.alGdprFullScreenSettingsTV = alGdprFullScreenSettingsTV;
    this.alGdprFullScreenSubtitleTV = alGdprFullScreenSubtitleTV;
    this.alGdprFullScreenTitleTV = alGdprFullScreenTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlGdprFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to be resolved against,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlGdprFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, while false keeps inflate
    // from attaching it. Attaching happens below only on request, and then needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.al_gdpr_full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlGdprFullScreenDialogBinding bind(@NonNull View rootView) {
    // The content container is optional; every other view is required.
    LinearLayoutCompat alGdprFullScreenContentContainerLLC =
        ViewBindings.findChildViewById(rootView, R.id.alGdprFullScreenContentContainerLLC);
    // Holds the ID of the view currently being looked up, so after a break it still names exactly
    // the first missing view.
    int id;
    missingId: {
      id = R.id.alGdprFullScreenHeaderIV;
      AppCompatImageView alGdprFullScreenHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (alGdprFullScreenHeaderIV == null) {
        break missingId;
      }

      id = R.id.alGdprFullScreenNextButtonMB;
      MaterialButton alGdprFullScreenNextButtonMB = ViewBindings.findChildViewById(rootView, id);
      if (alGdprFullScreenNextButtonMB == null) {
        break missingId;
      }

      id = R.id.alGdprFullScreenSettingsTV;
      AppCompatTextView alGdprFullScreenSettingsTV = ViewBindings.findChildViewById(rootView, id);
      if (alGdprFullScreenSettingsTV == null) {
        break missingId;
      }

      id = R.id.alGdprFullScreenSubtitleTV;
      AppCompatTextView alGdprFullScreenSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (alGdprFullScreenSubtitleTV == null) {
        break missingId;
      }

      id = R.id.alGdprFullScreenTitleTV;
      AppCompatTextView alGdprFullScreenTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (alGdprFullScreenTitleTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new AlGdprFullScreenDialogBinding((ConstraintLayout) rootView,
          alGdprFullScreenContentContainerLLC, alGdprFullScreenHeaderIV, alGdprFullScreenNextButtonMB,
          alGdprFullScreenSettingsTV, alGdprFullScreenSubtitleTV, alGdprFullScreenTitleTV);
    }
    // Example: the header is found but the next button is not, so id still equals
    // R.id.alGdprFullScreenNextButtonMB. getResourceName then turns it into its package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
