/*
 * Binds the filters tune layout, whose ConstraintLayout root holds a required LinearLayout and a
 * HorizontalScrollView. inflate never attaches during inflation and adds the root to the parent
 * only on request. bind looks up both children by id and throws NullPointerException with the
 * first missing id's name.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutTuneFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tuneFiltersContainerLl;

  @NonNull
  public final HorizontalScrollView tuneFiltersHSV;

  /**
   * Set to the root view itself in bind, so it and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout tuneFiltersViewRootCL;

  private LayoutTuneFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tuneFiltersContainerLl,
      @NonNull HorizontalScrollView tuneFiltersHSV,
      @NonNull ConstraintLayout tuneFiltersViewRootCL) {
    this.rootView = rootView;
    this.tuneFiltersContainerLl = tuneFiltersContainerLl;
    this.tuneFiltersHSV = tuneFiltersHSV;
    this.tuneFiltersViewRootCL = tuneFiltersViewRootCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuneFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTuneFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tune_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTuneFiltersBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The LinearLayout is looked up first, so if both children are missing the message names
      // tuneFiltersContainerLl.
      id = R.id.tuneFiltersContainerLl;
      LinearLayout tuneFiltersContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (tuneFiltersContainerLl == null) {
        break missingId;
      }

      id = R.id.tuneFiltersHSV;
      HorizontalScrollView tuneFiltersHSV = ViewBindings.findChildViewById(rootView, id);
      if (tuneFiltersHSV == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is not among the views findChildViewById
      // searches. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout tuneFiltersViewRootCL = (ConstraintLayout) rootView;

      return new LayoutTuneFiltersBinding((ConstraintLayout) rootView, tuneFiltersContainerLl,
          tuneFiltersHSV, tuneFiltersViewRootCL);
    }
    // id still holds the lookup that returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
