/*
 * Binds the profile_email_change_password_screen layout under a ConstraintLayout root. It holds a
 * back button, a header image with its background, a user image, a title, a view named as an
 * edit-details button, and current and new password inputs, each with its TextInputLayout, plus a
 * loading frame with a progress bar. inflate inflates the layout and defers to bind, which checks
 * every required child in a fixed order and builds the binding only if none is absent. There is no
 * nested binding and no optional view, so every public field is non-null once an instance exists.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileEmailChangePasswordScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as profileChangePasswordContainer, since bind sets both
   * from the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton profileChangePasswordBack;

  /**
   * Not a separate child: it is the root cast to ConstraintLayout, so changing its properties
   * changes the root.
   */
  @NonNull
  public final ConstraintLayout profileChangePasswordContainer;

  /**
   * The current and new password inputs each come as an edit text plus a TextInputLayout. bind
   * looks these up separately, so both need their own IDs in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText profileChangePasswordCurrentPasswordEt;

  @NonNull
  public final TextInputLayout profileChangePasswordCurrentPasswordTil;

  /**
   * Declared as a TextView, so the view with this ID must be a TextView or a subclass; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView profileChangePasswordEditDetailsBtn;

  @NonNull
  public final ImageView profileChangePasswordHeaderImage;

  @NonNull
  public final ImageView profileChangePasswordHeaderImageBackground;

  /**
   * The loading frame and the progress bar are separate required fields. Each can be shown or
   * hidden on its own, and bind fails if either is absent.
   */
  @NonNull
  public final FrameLayout profileChangePasswordLoadingFl;

  @NonNull
  public final TextInputEditText profileChangePasswordNewPasswordEt;

  @NonNull
  public final TextInputLayout profileChangePasswordNewPasswordTil;

  @NonNull
  public final ProgressBar profileChangePasswordPb;

  @NonNull
  public final TextView profileChangePasswordTitle;

  @NonNull
  public final ImageView profileChangePasswordUserImage;

  /**
   * Private, with bind as the only caller. bind passes the root twice, as rootView and as
   * profileChangePasswordContainer.
   */
  private ProfileEmailChangePasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton profileChangePasswordBack,
      @NonNull ConstraintLayout profileChangePasswordContainer,
      @NonNull TextInputEditText profileChangePasswordCurrentPasswordEt,
      @NonNull TextInputLayout profileChangePasswordCurrentPasswordTil,
      @NonNull TextView profileChangePasswordEditDetailsBtn,
      @NonNull ImageView profileChangePasswordHeaderImage,
      @NonNull ImageView profileChangePasswordHeaderImageBackground,
      @NonNull FrameLayout profileChangePasswordLoadingFl,
      @NonNull TextInputEditText profileChangePasswordNewPasswordEt,
      @NonNull TextInputLayout profileChangePasswordNewPasswordTil,
      @NonNull ProgressBar profileChangePasswordPb, @NonNull TextView profileChangePasswordTitle,
      @NonNull ImageView profileChangePasswordUserImage) {
    this.rootView = rootView;
    this.profileChangePasswordBack = profileChangePasswordBack;
    this.profileChangePasswordContainer = profileChangePasswordContainer;
    this.profileChangePasswordCurrentPasswordEt = profileChangePasswordCurrentPasswordEt;
    this.profileChangePasswordCurrentPasswordTil = profileChangePasswordCurrentPasswordTil;
    this.profileChangePasswordEditDetailsBtn = profileChangePasswordEditDetailsBtn;
    this.profileChangePasswordHeaderImage = profileChangePasswordHeaderImage;
    this.profileChangePasswordHeaderImageBackground = profileChangePasswordHeaderImageBackground;
    this.profileChangePasswordLoadingFl = profileChangePasswordLoadingFl;
    this.profileChangePasswordNewPasswordEt = profileChangePasswordNewPasswordEt;
    this.profileChangePasswordNewPasswordTil = profileChangePasswordNewPasswordTil;
    this.profileChangePasswordPb = profileChangePasswordPb;
    this.profileChangePasswordTitle = profileChangePasswordTitle;
    this.profileChangePasswordUserImage = profileChangePasswordUserImage;
  }

  /**
   * Returns the same view as profileChangePasswordContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. The caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ProfileEmailChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be built, and attachToRoot stays
    // false. Attaching happens below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_email_change_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailChangePasswordScreenBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // Required views are checked in this order: back button, current password edit text and
    // layout, edit-details view, header image and its background, loading frame, new password edit
    // text and layout, progress bar, title, user image. With twelve lookups and an early break,
    // the exception names only the first one absent. For example, if both header images are gone,
    // only profile_change_password_header_image is reported.
    missingId: {
      id = R.id.profile_change_password_back;
      AppCompatImageButton profileChangePasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordBack == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so it leaves id unchanged and cannot cause a
      // break. A root of another type fails here with ClassCastException instead of the
      // missing-view message.
      ConstraintLayout profileChangePasswordContainer = (ConstraintLayout) rootView;

      id = R.id.profile_change_password_current_password_et;
      TextInputEditText profileChangePasswordCurrentPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordCurrentPasswordEt == null) {
        break missingId;
      }

      id = R.id.profile_change_password_current_password_til;
      TextInputLayout profileChangePasswordCurrentPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordCurrentPasswordTil == null) {
        break missingId;
      }

      id = R.id.profile_change_password_edit_details_btn;
      TextView profileChangePasswordEditDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordEditDetailsBtn == null) {
        break missingId;
      }

      id = R.id.profile_change_password_header_image;
      ImageView profileChangePasswordHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordHeaderImage == null) {
        break missingId;
      }

      id = R.id.profile_change_password_header_image_background;
      ImageView profileChangePasswordHeaderImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordHeaderImageBackground == null) {
        break missingId;
      }

      id = R.id.profile_change_password_loading_fl;
      FrameLayout profileChangePasswordLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordLoadingFl == null) {
        break missingId;
      }

      id = R.id.profile_change_password_new_password_et;
      TextInputEditText profileChangePasswordNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.profile_change_password_new_password_til;
      TextInputLayout profileChangePasswordNewPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordNewPasswordTil == null) {
        break missingId;
      }

      id = R.id.profile_change_password_pb;
      ProgressBar profileChangePasswordPb = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordPb == null) {
        break missingId;
      }

      id = R.id.profile_change_password_title;
      TextView profileChangePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordTitle == null) {
        break missingId;
      }

      id = R.id.profile_change_password_user_image;
      ImageView profileChangePasswordUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordUserImage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root is handed over both as
      // itself and as the container.
      return new ProfileEmailChangePasswordScreenBinding((ConstraintLayout) rootView,
          profileChangePasswordBack, profileChangePasswordContainer,
          profileChangePasswordCurrentPasswordEt, profileChangePasswordCurrentPasswordTil,
          profileChangePasswordEditDetailsBtn, profileChangePasswordHeaderImage,
          profileChangePasswordHeaderImageBackground, profileChangePasswordLoadingFl,
          profileChangePasswordNewPasswordEt, profileChangePasswordNewPasswordTil,
          profileChangePasswordPb, profileChangePasswordTitle, profileChangePasswordUserImage);
    }
    // Runs only after a break. The id left by the failed lookup becomes a resource name of the
    // form package:id/entry, which the exception message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
