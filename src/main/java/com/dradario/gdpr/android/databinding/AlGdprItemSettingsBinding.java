/*
 * Binds the settings list item layout, exposing its switch, links text and title text. inflate
 * creates the layout and hands the root to bind. bind looks up all three children, stops at the
 * first missing one, and stores the rest for direct field access.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AlGdprItemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial swSettingsItem;

  @NonNull
  public final TextView tvSettingsItemLinks;

  @NonNull
  public final TextView tvSettingsItemTitle;

  private AlGdprItemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial swSettingsItem, @NonNull TextView tvSettingsItemLinks,
      @NonNull TextView tvSettingsItemTitle) {
    this.rootView = rootView;
    this.swSettingsItem = swSettingsItem;
    this.tvSettingsItemLinks = tvSettingsItemLinks;
    this.tvSettingsItemTitle = tvSettingsItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlGdprItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlGdprItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get its layout params. Adding the root to the parent
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.al_gdpr_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlGdprItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. That order decides which ID the
    // exception reports when several views are missing.
    missingId: {
      id = R.id.sw_settings_item;
      SwitchMaterial swSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (swSettingsItem == null) {
        break missingId;
      }

      id = R.id.tv_settings_item_links;
      TextView tvSettingsItemLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsItemLinks == null) {
        break missingId;
      }

      id = R.id.tv_settings_item_title;
      TextView tvSettingsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AlGdprItemSettingsBinding((LinearLayout) rootView, swSettingsItem,
          tvSettingsItemLinks, tvSettingsItemTitle);
    }
    // getResourceName turns the int ID into its readable package:id/name form, for example the
    // tv_settings_item_links entry when the links text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
