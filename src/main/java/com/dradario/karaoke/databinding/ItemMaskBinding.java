/*
 * Binds a mask item layout: a FrameLayout root holding two images, itemMaskImage and itemMaskVip.
 * inflate creates the tree, optionally attaches it, and delegates to bind. bind resolves both
 * images by id before building the holder.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ItemMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemMaskImage;

  @NonNull
  public final ImageView itemMaskVip;

  private ItemMaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemMaskImage,
      @NonNull ImageView itemMaskVip) {
    this.rootView = rootView;
    this.itemMaskImage = itemMaskImage;
    this.itemMaskVip = itemMaskVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attachment happens below, on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The image is looked up before the vip badge. If both are missing, id still holds
    // itemMaskImage's id, so the exception names only that one.
    missingId: {
      id = R.id.itemMaskImage;
      ImageView itemMaskImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMaskImage == null) {
        break missingId;
      }

      id = R.id.itemMaskVip;
      ImageView itemMaskVip = ViewBindings.findChildViewById(rootView, id);
      if (itemMaskVip == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked and runs last. A root of another type throws a
      // ClassCastException after both lookups succeed.
      return new ItemMaskBinding((FrameLayout) rootView, itemMaskImage, itemMaskVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
