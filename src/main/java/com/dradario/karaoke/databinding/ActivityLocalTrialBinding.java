/*
 * Binds the local trial activity layout, whose root FrameLayout doubles as startLocalTrialContent.
 * No child lookup is needed, so bind never fails on a missing id. It fails only on a null view or
 * a root that is not a FrameLayout.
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

public final class ActivityLocalTrialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout startLocalTrialContent;

  private ActivityLocalTrialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout startLocalTrialContent) {
    this.rootView = rootView;
    this.startLocalTrialContent = startLocalTrialContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent false the caller must add
    // getRoot() to a container later, or the view stays detached.
    View root = inflater.inflate(R.layout.activity_local_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalTrialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field is the root itself, not a child found by id, so both fields point at one
    // view.
    FrameLayout startLocalTrialContent = (FrameLayout) rootView;

    return new ActivityLocalTrialBinding((FrameLayout) rootView, startLocalTrialContent);
  }
}
