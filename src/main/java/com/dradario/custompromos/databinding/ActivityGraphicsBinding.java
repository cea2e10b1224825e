/*
 * Holds the close button, content image and progress bar of the graphics layout as typed fields.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up each
 * child in a fixed order: close button, content view, progress bar. It builds the holder only when
 * all three exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.dradario.custompromos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.custompromos.R;

public final class ActivityGraphicsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view handed to bind, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, so every field is known to be non-null when an instance exists.
   */
  private ActivityGraphicsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ImageView contentView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.contentView = contentView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflate(inflater, null, false): no parent layout parameters,
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because adding is done explicitly below. Passing parent lets the
    // inflater give the root layout parameters of the parent's type. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphicsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.contentView;
      ImageView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityGraphicsBinding((RelativeLayout) rootView, buttonClose, contentView,
          progressBar);
    }
    // getResourceName turns the numeric id left in id into its resource name for the exception
    // message. A lookup that failed earlier stops later ones from running, so only one missing id
    // is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
