/*
 * Binds the gray splash activity layout, whose root FrameLayout is also exposed as rootSplash, so
 * the same field name can be reached through either binding class. inflate always delegates to
 * bind, which only null-checks and casts.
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

public final class ActivitySplashGrayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootSplash;

  private ActivitySplashGrayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootSplash) {
    this.rootView = rootView;
    this.rootSplash = rootSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_splash_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashGrayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field is the root cast to FrameLayout. A root of another type throws a
    // ClassCastException here.
    FrameLayout rootSplash = (FrameLayout) rootView;

    return new ActivitySplashGrayBinding((FrameLayout) rootView, rootSplash);
  }
}
