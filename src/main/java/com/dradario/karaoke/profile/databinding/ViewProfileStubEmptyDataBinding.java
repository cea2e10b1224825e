/*
 * Binds the view_profile_stub_empty_data layout: a button, a description and a title as text
 * views, plus an image, all required. Either inflate overload passes the new root to bind. bind
 * checks the button, description, image and title in turn, and otherwise calls the private
 * constructor with the root cast to ConstraintLayout. A missing view aborts the whole binding, so
 * the caller never gets a binding with some views unset.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;

public final class ViewProfileStubEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so any clickable styling comes from the layout, not from this type.
   */
  @NonNull
  public final TextView profileStubEmptyDataButton;

  @NonNull
  public final TextView profileStubEmptyDataDescription;

  @NonNull
  public final ImageView profileStubEmptyDataImage;

  @NonNull
  public final TextView profileStubEmptyDataTitle;

  /**
   * Only bind calls this, and only once all four views exist, so the fields are set once and never
   * null.
   */
  private ViewProfileStubEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileStubEmptyDataButton,
      @NonNull TextView profileStubEmptyDataDescription,
      @NonNull ImageView profileStubEmptyDataImage, @NonNull TextView profileStubEmptyDataTitle) {
    this.rootView = rootView;
    this.profileStubEmptyDataButton = profileStubEmptyDataButton;
    this.profileStubEmptyDataDescription = profileStubEmptyDataDescription;
    this.profileStubEmptyDataImage = profileStubEmptyDataImage;
    this.profileStubEmptyDataTitle = profileStubEmptyDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileStubEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params; the caller owns adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileStubEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; the root is
    // attached afterwards, and only if asked.
    View root = inflater.inflate(R.layout.view_profile_stub_empty_data, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileStubEmptyDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The lookup order fixes which id the error names: with both image and title absent,
    // profile_stub_empty_data_image is reported.
    missingId: {
      id = R.id.profile_stub_empty_data_button;
      TextView profileStubEmptyDataButton = ViewBindings.findChildViewById(rootView, id);
      if (profileStubEmptyDataButton == null) {
        break missingId;
      }

      id = R.id.profile_stub_empty_data_description;
      TextView profileStubEmptyDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileStubEmptyDataDescription == null) {
        break missingId;
      }

      id = R.id.profile_stub_empty_data_image;
      ImageView profileStubEmptyDataImage = ViewBindings.findChildViewById(rootView, id);
      if (profileStubEmptyDataImage == null) {
        break missingId;
      }

      id = R.id.profile_stub_empty_data_title;
      TextView profileStubEmptyDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileStubEmptyDataTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all views
      // are found.
      return new ViewProfileStubEmptyDataBinding((ConstraintLayout) rootView,
          profileStubEmptyDataButton, profileStubEmptyDataDescription, profileStubEmptyDataImage,
          profileStubEmptyDataTitle);
    }
    // id was last set to the id whose lookup returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
