/*
 * Binds a featured item layout whose root is a CardView holding one image, featuredIv. inflate
 * builds the tree, optionally attaches it to the parent, and hands it to bind. bind looks the
 * image up by id and reports a missing one by resource name.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ItemFeaturedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView featuredIv;

  private ItemFeaturedBinding(@NonNull CardView rootView, @NonNull ImageView featuredIv) {
    this.rootView = rootView;
    this.featuredIv = featuredIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does it when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With a single lookup, a missing child always names featuredIv's resource in the exception.
    missingId: {
      id = R.id.featuredIv;
      ImageView featuredIv = ViewBindings.findChildViewById(rootView, id);
      if (featuredIv == null) {
        break missingId;
      }

      // The root is cast after the child lookup. A non-CardView root therefore fails with a
      // ClassCastException only once featuredIv was found.
      return new ItemFeaturedBinding((CardView) rootView, featuredIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
