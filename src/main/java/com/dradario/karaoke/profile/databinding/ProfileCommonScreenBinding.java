/*
 * Binds a profile screen whose whole layout is a single FrameLayout, which serves both as the root
 * and as profileContainer. The inflate overloads inflate profile_common_screen and call bind. bind
 * has no children to look up, so it only checks the root for null and casts it.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradario.karaoke.profile.R;

public final class ProfileCommonScreenBinding implements ViewBinding {
  /**
   * The root view for this binding, which is also the outermost view.
   */
  @NonNull
  private final FrameLayout rootView;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final FrameLayout profileContainer;

  private ProfileCommonScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout profileContainer) {
    this.rootView = rootView;
    this.profileContainer = profileContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCommonScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCommonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, because the root is then added to
    // it by hand.
    View root = inflater.inflate(R.layout.profile_common_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCommonScreenBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure path besides the casts. It names
    // the argument in its message instead of a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // profileContainer and rootView end up as the same object. A root that is not a FrameLayout
    // throws a ClassCastException here.
    FrameLayout profileContainer = (FrameLayout) rootView;

    return new ProfileCommonScreenBinding((FrameLayout) rootView, profileContainer);
  }
}
