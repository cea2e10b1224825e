/*
 * Binds the dashboard activity layout, whose only exposed view is its root FrameLayout.
 * dashboardContent and the private rootView end up holding the same object. inflate builds the
 * tree and passes it to bind, which checks for null and casts.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradario.karaoke.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dashboardContent;

  private ActivityDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dashboardContent) {
    this.rootView = rootView;
    this.dashboardContent = dashboardContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView runs below only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout dashboardContent = (FrameLayout) rootView;

    return new ActivityDashboardBinding((FrameLayout) rootView, dashboardContent);
  }
}
