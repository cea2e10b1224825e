/*
 * Binds the splash activity layout, whose root FrameLayout is also exposed as rootSplash. inflate
 * builds the tree and hands it to bind. bind performs a null check and a cast, with no child
 * lookups.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootSplash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the inflater does not attach the root. The optional
    // addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootSplash and rootView are the same object.
    FrameLayout rootSplash = (FrameLayout) rootView;

    return new ActivitySplashBinding((FrameLayout) rootView, rootSplash);
  }
}
