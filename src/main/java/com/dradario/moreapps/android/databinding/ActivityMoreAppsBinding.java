/*
 * Wraps the more-apps screen layout so callers reach its root and four child views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which checks every required child before building the holder; bind can also be used on a
 * tree inflated elsewhere. A missing child stops construction with an exception naming that view's
 * resource.
 */
package com.dradario.moreapps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.moreapps.android.R;
import com.dradario.moreapps.android.view.CycledViewIndicator;

public final class ActivityMoreAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CycledViewIndicator circleIndicator;

  @NonNull
  public final ImageButton ivBackButton;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoreAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull CycledViewIndicator circleIndicator, @NonNull ImageButton ivBackButton,
      @NonNull RecyclerView rvApps, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.ivBackButton = ivBackButton;
    this.rvApps = rvApps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root with the parent's layout parameters,
    // while false keeps attachment for the next step, so the returned view is always the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_more_apps, parent, false);
    // A non-null parent is required whenever attachToParent is true, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreAppsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so a break leaves id holding the first missing
    // child; with both rvApps and tvTitle absent, only rvApps is reported.
    missingId: {
      id = R.id.circleIndicator;
      CycledViewIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageButton ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.rvApps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityMoreAppsBinding((RelativeLayout) rootView, circleIndicator, ivBackButton,
          rvApps, tvTitle);
    }
    // getResourceName yields a package:type/entry name, so a missing back button is reported with
    // a name ending in id/ivBackButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
