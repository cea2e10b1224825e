/*
 * Binds the upgrade status activity layout, where upgradeStatusContent is the root FrameLayout
 * itself rather than a nested child. inflate creates the tree and hands it to bind. bind fails
 * only on null input or a root that is not a FrameLayout.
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

public final class ActivityUpgradeStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout upgradeStatusContent;

  private ActivityUpgradeStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout upgradeStatusContent) {
    this.rootView = rootView;
    this.upgradeStatusContent = upgradeStatusContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the root afterwards when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeStatusBinding bind(@NonNull View rootView) {
    // Reached only if a caller ignores the non-null annotation. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the content is the root itself.
    FrameLayout upgradeStatusContent = (FrameLayout) rootView;

    return new ActivityUpgradeStatusBinding((FrameLayout) rootView, upgradeStatusContent);
  }
}
