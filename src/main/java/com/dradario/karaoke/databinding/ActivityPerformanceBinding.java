/*
 * Binds the performance activity layout, a single FrameLayout that serves as both the root and
 * performanceContent. inflate produces the tree and always routes through bind. bind's only
 * failure cases are a null view and a root of another type.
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

public final class ActivityPerformanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout performanceContent;

  private ActivityPerformanceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout performanceContent) {
    this.rootView = rootView;
    this.performanceContent = performanceContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Only the addView below attaches it, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the bound view is not a FrameLayout. No id lookup
    // happens because the content view is the root.
    FrameLayout performanceContent = (FrameLayout) rootView;

    return new ActivityPerformanceBinding((FrameLayout) rootView, performanceContent);
  }
}
