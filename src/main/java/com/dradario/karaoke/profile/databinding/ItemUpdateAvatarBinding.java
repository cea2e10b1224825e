/*
 * Binds a selectable avatar item whose root ConstraintLayout is also exposed as
 * updateAvatarContainer, alongside a MaterialCheckBox and an ImageView. Both inflate overloads
 * inflate item_update_avatar and pass the root to bind. bind searches only for the checkbox and
 * the image. The container is taken from the root itself, so it can never be reported as missing.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemUpdateAvatarBinding implements ViewBinding {
  /**
   * The root view for this binding, which is also the outermost view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final MaterialCheckBox updateAvatarCheckbox;

  /**
   * Always the same object as rootView, because bind assigns the root to this field rather than
   * searching for a child.
   */
  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ConstraintLayout updateAvatarContainer;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ImageView updateAvatarImage;

  private ItemUpdateAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox updateAvatarCheckbox,
      @NonNull ConstraintLayout updateAvatarContainer, @NonNull ImageView updateAvatarImage) {
    this.rootView = rootView;
    this.updateAvatarCheckbox = updateAvatarCheckbox;
    this.updateAvatarContainer = updateAvatarContainer;
    this.updateAvatarImage = updateAvatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // If the checkbox is missing, id still holds update_avatar_checkbox and the image is never
    // searched for.
    missingId: {
      id = R.id.update_avatar_checkbox;
      MaterialCheckBox updateAvatarCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (updateAvatarCheckbox == null) {
        break missingId;
      }

      // No ID is searched for here, so id is left unchanged and no null check is needed. The cast
      // fails if the root is not a ConstraintLayout.
      ConstraintLayout updateAvatarContainer = (ConstraintLayout) rootView;

      id = R.id.update_avatar_image;
      ImageView updateAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (updateAvatarImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as updateAvatarContainer.
      return new ItemUpdateAvatarBinding((ConstraintLayout) rootView, updateAvatarCheckbox,
          updateAvatarContainer, updateAvatarImage);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
