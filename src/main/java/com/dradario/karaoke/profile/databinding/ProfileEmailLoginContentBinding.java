/*
 * Holds typed references to the views of the profile_email_login_content layout, so callers reach
 * the email and password fields, their input layouts, the error text and the button-like text
 * views without repeated lookups. An instance comes from inflate, which builds the view tree and
 * passes its root to bind, or from bind on a tree that is already inflated. bind resolves every
 * required child by ID in a fixed order and throws NullPointerException at the first one it cannot
 * find, so every field of a returned instance is set. All fields are final and assigned once in
 * the private constructor, and the class keeps no other state.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileEmailLoginContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; because bind casts the root view, the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText profileEmailLoginEmailEt;

  @NonNull
  public final TextInputLayout profileEmailLoginEmailTil;

  @NonNull
  public final AppCompatTextView profileEmailLoginErrorTv;

  @NonNull
  public final AppCompatTextView profileEmailLoginGoogleButtonTv;

  /**
   * The disabled and enabled log-in views are two separate required references, and nothing in
   * this class switches visibility between them.
   */
  @NonNull
  public final AppCompatTextView profileEmailLoginLogInButtonDisabledTv;

  @NonNull
  public final AppCompatTextView profileEmailLoginLogInButtonTv;

  @NonNull
  public final TextView profileEmailLoginOrTv;

  @NonNull
  public final TextInputEditText profileEmailLoginPasswordEt;

  @NonNull
  public final TextView profileEmailLoginPasswordForgotTv;

  @NonNull
  public final TextInputLayout profileEmailLoginPasswordTil;

  /**
   * Private so that instances only come from bind, which has already checked every view for null;
   * the argument order must match the call at the end of bind.
   */
  private ProfileEmailLoginContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText profileEmailLoginEmailEt,
      @NonNull TextInputLayout profileEmailLoginEmailTil,
      @NonNull AppCompatTextView profileEmailLoginErrorTv,
      @NonNull AppCompatTextView profileEmailLoginGoogleButtonTv,
      @NonNull AppCompatTextView profileEmailLoginLogInButtonDisabledTv,
      @NonNull AppCompatTextView profileEmailLoginLogInButtonTv, @NonNull TextView profileEmailLoginOrTv,
      @NonNull TextInputEditText profileEmailLoginPasswordEt,
      @NonNull TextView profileEmailLoginPasswordForgotTv,
      @NonNull TextInputLayout profileEmailLoginPasswordTil) {
    this.rootView = rootView;
    this.profileEmailLoginEmailEt = profileEmailLoginEmailEt;
    this.profileEmailLoginEmailTil = profileEmailLoginEmailTil;
    this.profileEmailLoginErrorTv = profileEmailLoginErrorTv;
    this.profileEmailLoginGoogleButtonTv = profileEmailLoginGoogleButtonTv;
    this.profileEmailLoginLogInButtonDisabledTv = profileEmailLoginLogInButtonDisabledTv;
    this.profileEmailLoginLogInButtonTv = profileEmailLoginLogInButtonTv;
    this.profileEmailLoginOrTv = profileEmailLoginOrTv;
    this.profileEmailLoginPasswordEt = profileEmailLoginPasswordEt;
    this.profileEmailLoginPasswordForgotTv = profileEmailLoginPasswordForgotTv;
    this.profileEmailLoginPasswordTil = profileEmailLoginPasswordTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes cannot be resolved against a container, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ProfileEmailLoginContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailLoginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root from it; attaching is left to the next step, which keeps the returned view the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.profile_email_login_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailLoginContentBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the error below; if every lookup
    // succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.profile_email_login_email_et;
      // The result type is inferred from the variable, so a view of another class with this ID
      // fails with ClassCastException here rather than returning null.
      TextInputEditText profileEmailLoginEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginEmailEt == null) {
        break missingId;
      }

      id = R.id.profile_email_login_email_til;
      TextInputLayout profileEmailLoginEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginEmailTil == null) {
        break missingId;
      }

      id = R.id.profile_email_login_error_tv;
      AppCompatTextView profileEmailLoginErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginErrorTv == null) {
        break missingId;
      }

      id = R.id.profile_email_login_google_button_tv;
      AppCompatTextView profileEmailLoginGoogleButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginGoogleButtonTv == null) {
        break missingId;
      }

      id = R.id.profile_email_login_log_in_button_disabled_tv;
      AppCompatTextView profileEmailLoginLogInButtonDisabledTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginLogInButtonDisabledTv == null) {
        break missingId;
      }

      id = R.id.profile_email_login_log_in_button_tv;
      AppCompatTextView profileEmailLoginLogInButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginLogInButtonTv == null) {
        break missingId;
      }

      id = R.id.profile_email_login_or_tv;
      TextView profileEmailLoginOrTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginOrTv == null) {
        break missingId;
      }

      id = R.id.profile_email_login_password_et;
      TextInputEditText profileEmailLoginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginPasswordEt == null) {
        break missingId;
      }

      id = R.id.profile_email_login_password_forgot_tv;
      TextView profileEmailLoginPasswordForgotTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginPasswordForgotTv == null) {
        break missingId;
      }

      id = R.id.profile_email_login_password_til;
      TextInputLayout profileEmailLoginPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginPasswordTil == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ProfileEmailLoginContentBinding((ConstraintLayout) rootView,
          profileEmailLoginEmailEt, profileEmailLoginEmailTil, profileEmailLoginErrorTv,
          profileEmailLoginGoogleButtonTv, profileEmailLoginLogInButtonDisabledTv,
          profileEmailLoginLogInButtonTv, profileEmailLoginOrTv, profileEmailLoginPasswordEt,
          profileEmailLoginPasswordForgotTv, profileEmailLoginPasswordTil);
    }
    // Example: if the email field and its input layout are found but the error text view is not,
    // id equals R.id.profile_email_login_error_tv here and the message ends with that full
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
