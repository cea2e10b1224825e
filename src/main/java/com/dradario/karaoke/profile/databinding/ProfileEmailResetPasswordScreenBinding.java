/*
 * Binds the profile_email_reset_password_screen layout: an email field with its input layout, send
 * views in enabled and disabled form, a log-in text view, two titles, a header image, a back
 * button and a loading frame with a progress bar. inflate creates the tree and calls bind, which
 * looks up eleven children by ID in declaration order, takes the root itself as the container, and
 * throws NullPointerException naming the first ID it cannot find. A returned instance therefore
 * has all twelve view fields set, and because every field is final it does not change after
 * construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileEmailResetPasswordScreenBinding implements ViewBinding {
  /**
   * Root of the layout; the casts in bind require it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileEmailAuthHeaderIv;

  /**
   * ProfileEmailLoginScreenBinding also looks up R.id.profile_email_auth_loading_pb; each binding
   * searches only its own root, so the shared ID resolves separately in each tree.
   */
  @NonNull
  public final ProgressBar profileEmailAuthLoadingPb;

  @NonNull
  public final TextView profileEmailAuthTitleTv;

  @NonNull
  public final FrameLayout profileEmailResetPasswordLoadingFl;

  @NonNull
  public final AppCompatImageButton profileResetPasswordBackButtonIb;

  /**
   * The same object as rootView, assigned by cast rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout profileResetPasswordContainer;

  @NonNull
  public final TextInputEditText profileResetPasswordEmailEt;

  @NonNull
  public final TextInputLayout profileResetPasswordEmailTil;

  @NonNull
  public final AppCompatTextView profileResetPasswordLogInTv;

  @NonNull
  public final AppCompatTextView profileResetPasswordSendButtonTv;

  /**
   * The enabled and disabled send views are both required; bind does not set their visibility, so
   * whatever shows one must also handle the other.
   */
  @NonNull
  public final AppCompatTextView profileResetPasswordSendDisabledButtonTv;

  /**
   * This is one of two bound title views; profileEmailAuthTitleTv is the other, each with its own
   * ID, so callers must pick the intended field.
   */
  @NonNull
  public final AppCompatTextView profileResetPasswordTitleTv;

  /**
   * Private so the only path to an instance goes through bind's null checks; the argument order
   * must match the constructor call at the end of bind.
   */
  private ProfileEmailResetPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileEmailAuthHeaderIv,
      @NonNull ProgressBar profileEmailAuthLoadingPb, @NonNull TextView profileEmailAuthTitleTv,
      @NonNull FrameLayout profileEmailResetPasswordLoadingFl,
      @NonNull AppCompatImageButton profileResetPasswordBackButtonIb,
      @NonNull ConstraintLayout profileResetPasswordContainer,
      @NonNull TextInputEditText profileResetPasswordEmailEt,
      @NonNull TextInputLayout profileResetPasswordEmailTil,
      @NonNull AppCompatTextView profileResetPasswordLogInTv,
      @NonNull AppCompatTextView profileResetPasswordSendButtonTv,
      @NonNull AppCompatTextView profileResetPasswordSendDisabledButtonTv,
      @NonNull AppCompatTextView profileResetPasswordTitleTv) {
    this.rootView = rootView;
    this.profileEmailAuthHeaderIv = profileEmailAuthHeaderIv;
    this.profileEmailAuthLoadingPb = profileEmailAuthLoadingPb;
    this.profileEmailAuthTitleTv = profileEmailAuthTitleTv;
    this.profileEmailResetPasswordLoadingFl = profileEmailResetPasswordLoadingFl;
    this.profileResetPasswordBackButtonIb = profileResetPasswordBackButtonIb;
    this.profileResetPasswordContainer = profileResetPasswordContainer;
    this.profileResetPasswordEmailEt = profileResetPasswordEmailEt;
    this.profileResetPasswordEmailTil = profileResetPasswordEmailTil;
    this.profileResetPasswordLogInTv = profileResetPasswordLogInTv;
    this.profileResetPasswordSendButtonTv = profileResetPasswordSendButtonTv;
    this.profileResetPasswordSendDisabledButtonTv = profileResetPasswordSendDisabledButtonTv;
    this.profileResetPasswordTitleTv = profileResetPasswordTitleTv;
  }

  /**
   * Returns the view passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is not attached and its layout params cannot be resolved against a
   * container.
   */
  @NonNull
  public static ProfileEmailResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created for the root; attaching happens in
    // the step below, if it happens at all.
    View root = inflater.inflate(R.layout.profile_email_reset_password_screen, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailResetPasswordScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, the error message can name it.
    int id;
    // The labeled block gives one shared exit for all failed lookups; completing every lookup
    // returns from inside it.
    missingId: {
      id = R.id.profile_email_auth_header_iv;
      // The view type is inferred from the variable, so a view of a different class under this ID
      // throws ClassCastException instead of producing null.
      ImageView profileEmailAuthHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthHeaderIv == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_loading_pb;
      ProgressBar profileEmailAuthLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthLoadingPb == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_title_tv;
      TextView profileEmailAuthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthTitleTv == null) {
        break missingId;
      }

      id = R.id.profile_email_reset_password_loading_fl;
      FrameLayout profileEmailResetPasswordLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailResetPasswordLoadingFl == null) {
        break missingId;
      }

      id = R.id.profile_reset_password_back_button_ib;
      AppCompatImageButton profileResetPasswordBackButtonIb = ViewBindings.findChildViewById(rootView, id);
      if (profileResetPasswordBackButtonIb == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout profileResetPasswordContainer = (ConstraintLayout) rootView;

      // Lookups continue after the container, so a missing email field is reported before the
      // input layout and the later views.
      id = R.id.profile_reset_password_email_et;
      TextInputEditText profileResetPasswordEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (profileResetPasswordEmailEt == null) {
        break missingId;
      }

      id = R.id.profile_reset_password_email_til;
      TextInputLayout profileResetPasswordEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (profileResetPasswordEmailTil == null) {
        break missingId;
      }

      id = R.id.profile_reset_password_log_in_tv;
      AppCompatTextView profileResetPasswordLogInTv = ViewBindings.findChildViewById(rootView, id);
      if (profileResetPasswordLogInTv == null) {
        break missingId;
      }

      id = R.id.profile_reset_password_send_button_tv;
      AppCompatTextView profileResetPasswordSendButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (profileResetPasswordSendButtonTv == null) {
        break missingId;
      }

      id = R.id.profile_reset_password_send_disabled_button_tv;
      AppCompatTextView profileResetPasswordSendDisabledButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (profileResetPasswordSendDisabledButtonTv == null) {
        break missingId;
      }

      id = R.id.profile_reset_password_title_tv;
      AppCompatTextView profileResetPasswordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileResetPasswordTitleTv == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileEmailResetPasswordScreenBinding((ConstraintLayout) rootView,
          profileEmailAuthHeaderIv, profileEmailAuthLoadingPb, profileEmailAuthTitleTv,
          profileEmailResetPasswordLoadingFl, profileResetPasswordBackButtonIb,
          profileResetPasswordContainer, profileResetPasswordEmailEt, profileResetPasswordEmailTil,
          profileResetPasswordLogInTv, profileResetPasswordSendButtonTv,
          profileResetPasswordSendDisabledButtonTv, profileResetPasswordTitleTv);
    }
    // Example: on a layout that lacks only the disabled send view, nine lookups succeed, the tenth
    // breaks with id set to R.id.profile_reset_password_send_disabled_button_tv, and the title
    // lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
