/*
 * Binds the views of the profile_email_auth_content layout under a ConstraintLayout root: name,
 * email and password inputs, each an edit text with its TextInputLayout, plus an error text and
 * two sign-up text views. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated view straight to bind. bind looks up every required child in a fixed order and
 * builds an instance only when all nine are found, so each public field is set once and is
 * non-null afterwards.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileEmailAuthContentBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot. It is cast to ConstraintLayout in bind, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText profileEmailAuthEmailEt;

  @NonNull
  public final TextInputLayout profileEmailAuthEmailTil;

  @NonNull
  public final AppCompatTextView profileEmailAuthErrorTv;

  @NonNull
  public final TextInputEditText profileEmailAuthNameEt;

  @NonNull
  public final TextInputLayout profileEmailAuthNameTil;

  @NonNull
  public final TextInputEditText profileEmailAuthPasswordEt;

  @NonNull
  public final TextInputLayout profileEmailAuthPasswordTil;

  @NonNull
  public final AppCompatTextView profileEmailAuthSignUpButtonDisabledTv;

  @NonNull
  public final AppCompatTextView profileEmailAuthSignUpButtonTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ProfileEmailAuthContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText profileEmailAuthEmailEt,
      @NonNull TextInputLayout profileEmailAuthEmailTil,
      @NonNull AppCompatTextView profileEmailAuthErrorTv,
      @NonNull TextInputEditText profileEmailAuthNameEt,
      @NonNull TextInputLayout profileEmailAuthNameTil,
      @NonNull TextInputEditText profileEmailAuthPasswordEt,
      @NonNull TextInputLayout profileEmailAuthPasswordTil,
      @NonNull AppCompatTextView profileEmailAuthSignUpButtonDisabledTv,
      @NonNull AppCompatTextView profileEmailAuthSignUpButtonTv) {
    this.rootView = rootView;
    this.profileEmailAuthEmailEt = profileEmailAuthEmailEt;
    this.profileEmailAuthEmailTil = profileEmailAuthEmailTil;
    this.profileEmailAuthErrorTv = profileEmailAuthErrorTv;
    this.profileEmailAuthNameEt = profileEmailAuthNameEt;
    this.profileEmailAuthNameTil = profileEmailAuthNameTil;
    this.profileEmailAuthPasswordEt = profileEmailAuthPasswordEt;
    this.profileEmailAuthPasswordTil = profileEmailAuthPasswordTil;
    this.profileEmailAuthSignUpButtonDisabledTv = profileEmailAuthSignUpButtonDisabledTv;
    this.profileEmailAuthSignUpButtonTv = profileEmailAuthSignUpButtonTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static ProfileEmailAuthContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailAuthContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater while attachToRoot stays false, so the inflater can
    // build layout params for that parent type without attaching. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.profile_email_auth_content, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailAuthContentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // Each id is assigned before its lookup, so after a break id still names the view that failed.
    // For example, if the email edit text and its layout are found but the error text is not, id
    // holds profile_email_auth_error_tv. Checks stop at the first miss, so only one absent view is
    // reported even when several are gone.
    missingId: {
      id = R.id.profile_email_auth_email_et;
      TextInputEditText profileEmailAuthEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthEmailEt == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_email_til;
      TextInputLayout profileEmailAuthEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthEmailTil == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_error_tv;
      AppCompatTextView profileEmailAuthErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthErrorTv == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_name_et;
      TextInputEditText profileEmailAuthNameEt = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthNameEt == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_name_til;
      TextInputLayout profileEmailAuthNameTil = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthNameTil == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_password_et;
      TextInputEditText profileEmailAuthPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthPasswordEt == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_password_til;
      TextInputLayout profileEmailAuthPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthPasswordTil == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_sign_up_button_disabled_tv;
      AppCompatTextView profileEmailAuthSignUpButtonDisabledTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthSignUpButtonDisabledTv == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_sign_up_button_tv;
      AppCompatTextView profileEmailAuthSignUpButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthSignUpButtonTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast rather than looked up, so
      // it must itself be a ConstraintLayout.
      return new ProfileEmailAuthContentBinding((ConstraintLayout) rootView,
          profileEmailAuthEmailEt, profileEmailAuthEmailTil, profileEmailAuthErrorTv,
          profileEmailAuthNameEt, profileEmailAuthNameTil, profileEmailAuthPasswordEt,
          profileEmailAuthPasswordTil, profileEmailAuthSignUpButtonDisabledTv,
          profileEmailAuthSignUpButtonTv);
    }
    // Runs only after a break. The numeric id becomes a resource name of the form
    // package:id/entry, so the exception names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
