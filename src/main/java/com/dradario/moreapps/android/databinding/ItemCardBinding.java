/*
 * Gives typed access to the views of one app card layout: a root plus four images and two text
 * views, fixed once at construction. Both inflate overloads build the tree and hand it to bind,
 * which resolves each child by id in field order and returns a holder only when all six exist.
 * Adapters that inflate a card per row can call inflate with the row's parent and false, and then
 * keep the returned binding for later updates.
 */
package com.dradario.moreapps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.moreapps.android.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppBackground;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppRibon;

  @NonNull
  public final ImageView ivOpenApp;

  @NonNull
  public final AppCompatTextView tvAppDesc;

  @NonNull
  public final TextView tvAppTitle;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppBackground,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivAppRibon, @NonNull ImageView ivOpenApp,
      @NonNull AppCompatTextView tvAppDesc, @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
    this.ivAppBackground = ivAppBackground;
    this.ivAppIcon = ivAppIcon;
    this.ivAppRibon = ivAppRibon;
    this.ivOpenApp = ivOpenApp;
    this.tvAppDesc = tvAppDesc;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here so that the returned root is the card layout, never the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is exited by break as soon as one lookup returns null, skipping the
    // constructor; id still names that lookup, so if ivAppRibon is missing, the checks for
    // ivOpenApp, tvAppDesc and tvAppTitle never run.
    missingId: {
      id = R.id.ivAppBackground;
      ImageView ivAppBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAppBackground == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppRibon;
      ImageView ivAppRibon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRibon == null) {
        break missingId;
      }

      id = R.id.ivOpenApp;
      ImageView ivOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenApp == null) {
        break missingId;
      }

      id = R.id.tvAppDesc;
      // The found view is cast to the declared local type on assignment, so a view with this id
      // that is not an AppCompatTextView throws ClassCastException rather than reaching the null
      // check.
      AppCompatTextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCardBinding((LinearLayout) rootView, ivAppBackground, ivAppIcon, ivAppRibon,
          ivOpenApp, tvAppDesc, tvAppTitle);
    }
    // Reached only through a break; the message carries the resource name of the first child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
