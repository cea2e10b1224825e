/*
 * Wraps the inflated settings dialog layout and holds a typed, non-null reference to each of its
 * twelve required child views plus the root ConstraintLayout. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every child by id and only then calls the private constructor. If any child
 * is absent, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null field.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutSettingsDialogBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingItemAdsDebug;

  @NonNull
  public final TextView settingItemContactUs;

  @NonNull
  public final TextView settingItemFAQ;

  @NonNull
  public final TextView settingItemPrivacyPolicy;

  @NonNull
  public final TextView settingItemPrivacySettings;

  @NonNull
  public final TextView settingItemTermsOfUse;

  /**
   * The WifiOnly row container, typed as RelativeLayout. Its Switch is the separate field below,
   * so the row and the switch are distinct views with their own listeners and state.
   */
  @NonNull
  public final RelativeLayout settingItemWifiOnly;

  @NonNull
  public final Switch settingItemWifiOnlyCb;

  @NonNull
  public final TextView settingsAppVersion;

  @NonNull
  public final AppCompatImageButton settingsBackButtonIb;

  @NonNull
  public final TextView settingsItemLogOut;

  @NonNull
  public final TextView settingsTitleTv;

  private LayoutSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingItemAdsDebug, @NonNull TextView settingItemContactUs,
      @NonNull TextView settingItemFAQ, @NonNull TextView settingItemPrivacyPolicy,
      @NonNull TextView settingItemPrivacySettings, @NonNull TextView settingItemTermsOfUse,
      @NonNull RelativeLayout settingItemWifiOnly, @NonNull Switch settingItemWifiOnlyCb,
      @NonNull TextView settingsAppVersion, @NonNull AppCompatImageButton settingsBackButtonIb,
      @NonNull TextView settingsItemLogOut, @NonNull TextView settingsTitleTv) {
    this.rootView = rootView;
    this.settingItemAdsDebug = settingItemAdsDebug;
    this.settingItemContactUs = settingItemContactUs;
    this.settingItemFAQ = settingItemFAQ;
    this.settingItemPrivacyPolicy = settingItemPrivacyPolicy;
    this.settingItemPrivacySettings = settingItemPrivacySettings;
    this.settingItemTermsOfUse = settingItemTermsOfUse;
    this.settingItemWifiOnly = settingItemWifiOnly;
    this.settingItemWifiOnlyCb = settingItemWifiOnlyCb;
    this.settingsAppVersion = settingsAppVersion;
    this.settingsBackButtonIb = settingsBackButtonIb;
    this.settingsItemLogOut = settingsItemLogOut;
    this.settingsTitleTv = settingsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params come from no
    // container; callers must add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done afterwards with addView. inflate
    // with attach true would return parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_settings_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the first is reported. For example, if settingItemAdsDebug is found but
      // settingItemContactUs is not, id holds R.id.settingItemContactUs when the block is left.
      id = R.id.settingItemAdsDebug;
      TextView settingItemAdsDebug = ViewBindings.findChildViewById(rootView, id);
      if (settingItemAdsDebug == null) {
        break missingId;
      }

      id = R.id.settingItemContactUs;
      TextView settingItemContactUs = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContactUs == null) {
        break missingId;
      }

      id = R.id.settingItemFAQ;
      TextView settingItemFAQ = ViewBindings.findChildViewById(rootView, id);
      if (settingItemFAQ == null) {
        break missingId;
      }

      id = R.id.settingItemPrivacyPolicy;
      TextView settingItemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingItemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settingItemPrivacySettings;
      TextView settingItemPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (settingItemPrivacySettings == null) {
        break missingId;
      }

      id = R.id.settingItemTermsOfUse;
      TextView settingItemTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTermsOfUse == null) {
        break missingId;
      }

      id = R.id.settingItemWifiOnly;
      RelativeLayout settingItemWifiOnly = ViewBindings.findChildViewById(rootView, id);
      if (settingItemWifiOnly == null) {
        break missingId;
      }

      id = R.id.settingItemWifiOnlyCb;
      Switch settingItemWifiOnlyCb = ViewBindings.findChildViewById(rootView, id);
      if (settingItemWifiOnlyCb == null) {
        break missingId;
      }

      id = R.id.settingsAppVersion;
      TextView settingsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppVersion == null) {
        break missingId;
      }

      // This id is spelled with underscores while its field is camel case, as is
      // settings_title_tv, so searching by field name will not find these ids.
      id = R.id.settings_back_button_ib;
      AppCompatImageButton settingsBackButtonIb = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackButtonIb == null) {
        break missingId;
      }

      id = R.id.settingsItemLogOut;
      TextView settingsItemLogOut = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemLogOut == null) {
        break missingId;
      }

      id = R.id.settings_title_tv;
      TextView settingsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTv == null) {
        break missingId;
      }

      // If the passed view is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new LayoutSettingsDialogBinding((ConstraintLayout) rootView, settingItemAdsDebug,
          settingItemContactUs, settingItemFAQ, settingItemPrivacyPolicy,
          settingItemPrivacySettings, settingItemTermsOfUse, settingItemWifiOnly,
          settingItemWifiOnlyCb, settingsAppVersion, settingsBackButtonIb, settingsItemLogOut,
          settingsTitleTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. The
    // label and this local are both called missingId but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
