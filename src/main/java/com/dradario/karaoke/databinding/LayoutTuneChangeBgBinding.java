/*
 * Binds the background-change tune layout: a ConstraintLayout root holding a HorizontalScrollView
 * and a LinearLayout, both required. The inflate overloads inflate without attaching, add the root
 * to the parent only on request, and hand it to bind. bind throws NullPointerException naming the
 * first missing id.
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

public final class LayoutTuneChangeBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tuneChangeBgContainerLl;

  @NonNull
  public final HorizontalScrollView tuneChangeBgHSV;

  /**
   * Filled from the root view itself, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout tuneChangeBgViewRootCL;

  private LayoutTuneChangeBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tuneChangeBgContainerLl,
      @NonNull HorizontalScrollView tuneChangeBgHSV,
      @NonNull ConstraintLayout tuneChangeBgViewRootCL) {
    this.rootView = rootView;
    this.tuneChangeBgContainerLl = tuneChangeBgContainerLl;
    this.tuneChangeBgHSV = tuneChangeBgHSV;
    this.tuneChangeBgViewRootCL = tuneChangeBgViewRootCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuneChangeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTuneChangeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tune_change_bg, parent, false);
    // addView on parent is valid only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTuneChangeBgBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tuneChangeBgContainerLl;
      LinearLayout tuneChangeBgContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (tuneChangeBgContainerLl == null) {
        break missingId;
      }

      id = R.id.tuneChangeBgHSV;
      HorizontalScrollView tuneChangeBgHSV = ViewBindings.findChildViewById(rootView, id);
      if (tuneChangeBgHSV == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById searches only below the root. The
      // cast comes after the two lookups, so a missing child is reported before a wrong root type
      // would be.
      ConstraintLayout tuneChangeBgViewRootCL = (ConstraintLayout) rootView;

      return new LayoutTuneChangeBgBinding((ConstraintLayout) rootView, tuneChangeBgContainerLl,
          tuneChangeBgHSV, tuneChangeBgViewRootCL);
    }
    // id holds R.id.tuneChangeBgHSV if the container was found but the scroll view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
