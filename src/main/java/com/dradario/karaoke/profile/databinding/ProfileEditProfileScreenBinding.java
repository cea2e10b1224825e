/*
 * Binds the edit-profile screen: a root ConstraintLayout holding a back button, avatar and header
 * images, name, email and password input fields with their wrapping TextInputLayouts, a details
 * button, a title, a loading overlay and a progress bar. The inflate overloads inflate
 * profile_edit_profile_screen and pass the root to bind. bind looks up fifteen children by ID in
 * field order and aborts at the first one missing. editProfileContainer is the root itself and is
 * never searched for. A binding object therefore exists only when every field refers to a real
 * view.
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

public final class ProfileEditProfileScreenBinding implements ViewBinding {
  /**
   * The root view for this binding, which is also the outermost view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final AppCompatImageButton editProfileBack;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ImageView editProfileChangeAvatar;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextInputEditText editProfileChangePasswordEt;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextInputLayout editProfileChangePasswordTil;

  /**
   * Always the same object as rootView, since bind casts the root into this field instead of
   * searching for a child.
   */
  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ConstraintLayout editProfileContainer;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextView editProfileEditDetailsBtn;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextInputEditText editProfileEmailEt;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextInputLayout editProfileEmailTil;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ImageView editProfileHeaderImage;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ImageView editProfileHeaderImageBackground;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final FrameLayout editProfileLoadingFl;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextInputEditText editProfileNameEt;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextInputLayout editProfileNameTil;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextView editProfileTitle;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ImageView editProfileUserImage;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ProgressBar profileEmailAuthLoadingPb;

  /**
   * Private; instances come only from bind, which has already found every argument or thrown
   * first.
   */
  private ProfileEditProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton editProfileBack,
      @NonNull ImageView editProfileChangeAvatar,
      @NonNull TextInputEditText editProfileChangePasswordEt,
      @NonNull TextInputLayout editProfileChangePasswordTil,
      @NonNull ConstraintLayout editProfileContainer, @NonNull TextView editProfileEditDetailsBtn,
      @NonNull TextInputEditText editProfileEmailEt,
      @NonNull TextInputLayout editProfileEmailTil, @NonNull ImageView editProfileHeaderImage,
      @NonNull ImageView editProfileHeaderImageBackground,
      @NonNull FrameLayout editProfileLoadingFl, @NonNull TextInputEditText editProfileNameEt,
      @NonNull TextInputLayout editProfileNameTil, @NonNull TextView editProfileTitle,
      @NonNull ImageView editProfileUserImage,
      @NonNull ProgressBar profileEmailAuthLoadingPb) {
    this.rootView = rootView;
    this.editProfileBack = editProfileBack;
    this.editProfileChangeAvatar = editProfileChangeAvatar;
    this.editProfileChangePasswordEt = editProfileChangePasswordEt;
    this.editProfileChangePasswordTil = editProfileChangePasswordTil;
    this.editProfileContainer = editProfileContainer;
    this.editProfileEditDetailsBtn = editProfileEditDetailsBtn;
    this.editProfileEmailEt = editProfileEmailEt;
    this.editProfileEmailTil = editProfileEmailTil;
    this.editProfileHeaderImage = editProfileHeaderImage;
    this.editProfileHeaderImageBackground = editProfileHeaderImageBackground;
    this.editProfileLoadingFl = editProfileLoadingFl;
    this.editProfileNameEt = editProfileNameEt;
    this.editProfileNameTil = editProfileNameTil;
    this.editProfileTitle = editProfileTitle;
    this.editProfileUserImage = editProfileUserImage;
    this.profileEmailAuthLoadingPb = profileEmailAuthLoadingPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view itself is returned. The root is added afterwards only
    // when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_edit_profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditProfileScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step sets id and then searches, so a break leaves id naming the missing view. For
    // example, if the back button and change-avatar image exist but
    // edit_profile_change_password_et does not, the exception names that ID. None of the twelve
    // later lookups run.
    missingId: {
      id = R.id.edit_profile_back;
      AppCompatImageButton editProfileBack = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBack == null) {
        break missingId;
      }

      id = R.id.edit_profile_change_avatar;
      ImageView editProfileChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileChangeAvatar == null) {
        break missingId;
      }

      id = R.id.edit_profile_change_password_et;
      // Each edit text and its TextInputLayout are looked up by separate IDs, and each is required
      // on its own. A layout with only one of the pair still fails.
      TextInputEditText editProfileChangePasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (editProfileChangePasswordEt == null) {
        break missingId;
      }

      id = R.id.edit_profile_change_password_til;
      TextInputLayout editProfileChangePasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (editProfileChangePasswordTil == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds edit_profile_change_password_til until the next
      // step overwrites it. The cast throws if the root is not a ConstraintLayout.
      ConstraintLayout editProfileContainer = (ConstraintLayout) rootView;

      id = R.id.edit_profile_edit_details_btn;
      TextView editProfileEditDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEditDetailsBtn == null) {
        break missingId;
      }

      id = R.id.edit_profile_email_et;
      TextInputEditText editProfileEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmailEt == null) {
        break missingId;
      }

      id = R.id.edit_profile_email_til;
      TextInputLayout editProfileEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmailTil == null) {
        break missingId;
      }

      id = R.id.edit_profile_header_image;
      ImageView editProfileHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileHeaderImage == null) {
        break missingId;
      }

      id = R.id.edit_profile_header_image_background;
      ImageView editProfileHeaderImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (editProfileHeaderImageBackground == null) {
        break missingId;
      }

      id = R.id.edit_profile_loading_fl;
      // The loading overlay is a FrameLayout child, separate from profileEmailAuthLoadingPb. Both
      // must be present.
      FrameLayout editProfileLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLoadingFl == null) {
        break missingId;
      }

      id = R.id.edit_profile_name_et;
      TextInputEditText editProfileNameEt = ViewBindings.findChildViewById(rootView, id);
      if (editProfileNameEt == null) {
        break missingId;
      }

      id = R.id.edit_profile_name_til;
      TextInputLayout editProfileNameTil = ViewBindings.findChildViewById(rootView, id);
      if (editProfileNameTil == null) {
        break missingId;
      }

      id = R.id.edit_profile_title;
      TextView editProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_user_image;
      ImageView editProfileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUserImage == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_loading_pb;
      // This is the last required lookup; passing it means all fifteen searched children were
      // found.
      ProgressBar profileEmailAuthLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthLoadingPb == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as
      // editProfileContainer.
      return new ProfileEditProfileScreenBinding((ConstraintLayout) rootView, editProfileBack,
          editProfileChangeAvatar, editProfileChangePasswordEt, editProfileChangePasswordTil,
          editProfileContainer, editProfileEditDetailsBtn, editProfileEmailEt, editProfileEmailTil,
          editProfileHeaderImage, editProfileHeaderImageBackground, editProfileLoadingFl,
          editProfileNameEt, editProfileNameTil, editProfileTitle, editProfileUserImage,
          profileEmailAuthLoadingPb);
    }
    // Reached only through a break, so id names the first child not found and getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
