/*
 * Binds the privacy settings screen: a LinearLayout root with a save button, a container layout, a
 * toolbar, and title and contact texts. inflate creates the views and hands the root to bind. bind
 * looks up each id in a fixed order: save button, container, toolbar, contact, title. On the first
 * one that returns null, it stops and throws a NullPointerException carrying that id's resource
 * name. With all found, the root is cast to LinearLayout and kept for getRoot.
 */
package com.dradario.gdpr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.gdpr.android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class AlGdprActivityPrivacySettingsBinding implements ViewBinding {
  /**
   * The root view given to bind; the holder stores it and does not search for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAnalyticsSettingsSave;

  /**
   * A LinearLayout child separate from the root; it is found by id, so it must be a LinearLayout
   * or subclass.
   */
  @NonNull
  public final LinearLayout llAnalyticsSettingContainer;

  /**
   * Must be a MaterialToolbar for the lookup's assignment in bind to hold.
   */
  @NonNull
  public final MaterialToolbar tbAnalyticsSettings;

  @NonNull
  public final TextView tvAnalyticsSettingsContact;

  @NonNull
  public final TextView tvAnalyticsSettingsTitle;

  /**
   * Private; instances exist only after bind has found all five children.
   */
  private AlGdprActivityPrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAnalyticsSettingsSave,
      @NonNull LinearLayout llAnalyticsSettingContainer,
      @NonNull MaterialToolbar tbAnalyticsSettings,
      @NonNull TextView tvAnalyticsSettingsContact,
      @NonNull TextView tvAnalyticsSettingsTitle) {
    this.rootView = rootView;
    this.btnAnalyticsSettingsSave = btnAnalyticsSettingsSave;
    this.llAnalyticsSettingContainer = llAnalyticsSettingContainer;
    this.tbAnalyticsSettings = tbAnalyticsSettings;
    this.tvAnalyticsSettingsContact = tvAnalyticsSettingsContact;
    this.tvAnalyticsSettingsTitle = tvAnalyticsSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlGdprActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlGdprActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the explicit addView below handles attaching. Passing the
    // parent here only shapes layout parameters, and with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.al_gdpr_activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlGdprActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      // First in the lookup order, so a missing save button is reported even if other views are
      // also missing.
      id = R.id.btn_analytics_settings_save;
      TextView btnAnalyticsSettingsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalyticsSettingsSave == null) {
        break missingId;
      }

      id = R.id.ll_analytics_setting_container;
      LinearLayout llAnalyticsSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyticsSettingContainer == null) {
        break missingId;
      }

      id = R.id.tb_analytics_settings;
      MaterialToolbar tbAnalyticsSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbAnalyticsSettings == null) {
        break missingId;
      }

      // Contact is looked up before title, so with both absent the contact id is the one named.
      id = R.id.tv_analytics_settings_contact;
      TextView tvAnalyticsSettingsContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticsSettingsContact == null) {
        break missingId;
      }

      id = R.id.tv_analytics_settings_title;
      TextView tvAnalyticsSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticsSettingsTitle == null) {
        break missingId;
      }

      // The cast works only for a LinearLayout root; other root types throw ClassCastException.
      return new AlGdprActivityPrivacySettingsBinding((LinearLayout) rootView,
          btnAnalyticsSettingsSave, llAnalyticsSettingContainer, tbAnalyticsSettings,
          tvAnalyticsSettingsContact, tvAnalyticsSettingsTitle);
    }
    // Only a break leads here. id holds the id whose lookup failed, and getResourceName turns it
    // into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
