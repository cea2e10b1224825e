/*
 * Binds the layout_changed_background_item tile, a FrameLayout with a background image, a name
 * text and selection and vip images, to typed fields. inflate creates the tile and delegates to
 * bind. bind resolves each child by id and returns the binding only when all four are present;
 * otherwise it throws naming the first missing one.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutChangedBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tuneChangeBgIV;

  @NonNull
  public final TextView tuneChangeBgNameTV;

  @NonNull
  public final ImageView tuneChangeBgSelectionIV;

  @NonNull
  public final ImageView tuneChangeBgVipIV;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private LayoutChangedBackgroundItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tuneChangeBgIV, @NonNull TextView tuneChangeBgNameTV,
      @NonNull ImageView tuneChangeBgSelectionIV, @NonNull ImageView tuneChangeBgVipIV) {
    this.rootView = rootView;
    this.tuneChangeBgIV = tuneChangeBgIV;
    this.tuneChangeBgNameTV = tuneChangeBgNameTV;
    this.tuneChangeBgSelectionIV = tuneChangeBgSelectionIV;
    this.tuneChangeBgVipIV = tuneChangeBgVipIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangedBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangedBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the tile root with layout params from parent.
    // The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_changed_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangedBackgroundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order is image, name, selection, vip; id is written before each search so the error
    // names the one that failed.
    missingId: {
      id = R.id.tuneChangeBgIV;
      ImageView tuneChangeBgIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneChangeBgIV == null) {
        break missingId;
      }

      id = R.id.tuneChangeBgNameTV;
      TextView tuneChangeBgNameTV = ViewBindings.findChildViewById(rootView, id);
      if (tuneChangeBgNameTV == null) {
        break missingId;
      }

      id = R.id.tuneChangeBgSelectionIV;
      ImageView tuneChangeBgSelectionIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneChangeBgSelectionIV == null) {
        break missingId;
      }

      id = R.id.tuneChangeBgVipIV;
      ImageView tuneChangeBgVipIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneChangeBgVipIV == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutChangedBackgroundItemBinding((FrameLayout) rootView, tuneChangeBgIV,
          tuneChangeBgNameTV, tuneChangeBgSelectionIV, tuneChangeBgVipIV);
    }
    // Reached only by a break, so id names the absent child and is turned into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
