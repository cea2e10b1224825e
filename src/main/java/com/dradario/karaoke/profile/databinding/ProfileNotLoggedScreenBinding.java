/*
 * Holds typed references to the views of the profile_not_logged_screen layout, so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind, which finds each child by
 * id under the root, checks the required ones and only then calls the private constructor. Every
 * field is final and set once, so a binding stays tied to the view tree it was built from. A fresh
 * tree needs a new inflate or bind call.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;

public final class ProfileNotLoggedScreenBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newToKaraokeTv;

  /**
   * The only field that can be null: bind stores whatever the lookup returned, so read it with a
   * null check.
   */
  @Nullable
  public final ConstraintLayout profileContent;

  @NonNull
  public final AppCompatTextView profileEmailButtonTv;

  @NonNull
  public final AppCompatTextView profileGoogleButtonTv;

  @NonNull
  public final ImageView profileHeaderImageIv;

  @NonNull
  public final TextView profileLogInButtonTv;

  @NonNull
  public final AppCompatImageView profileMoreButtonIv;

  @NonNull
  public final TextView profileTermsTv;

  @NonNull
  public final TextView profileTitleTv;

  @NonNull
  public final TextView profileToolbarTitleTv;

  @NonNull
  public final WebView profileWV;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after every
   * required lookup succeeded.
   */
  private ProfileNotLoggedScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newToKaraokeTv, @Nullable ConstraintLayout profileContent,
      @NonNull AppCompatTextView profileEmailButtonTv,
      @NonNull AppCompatTextView profileGoogleButtonTv, @NonNull ImageView profileHeaderImageIv,
      @NonNull TextView profileLogInButtonTv, @NonNull AppCompatImageView profileMoreButtonIv,
      @NonNull TextView profileTermsTv, @NonNull TextView profileTitleTv,
      @NonNull TextView profileToolbarTitleTv, @NonNull WebView profileWV) {
    this.rootView = rootView;
    this.newToKaraokeTv = newToKaraokeTv;
    this.profileContent = profileContent;
    this.profileEmailButtonTv = profileEmailButtonTv;
    this.profileGoogleButtonTv = profileGoogleButtonTv;
    this.profileHeaderImageIv = profileHeaderImageIv;
    this.profileLogInButtonTv = profileLogInButtonTv;
    this.profileMoreButtonIv = profileMoreButtonIv;
    this.profileTermsTv = profileTermsTv;
    this.profileTitleTv = profileTitleTv;
    this.profileToolbarTitleTv = profileToolbarTitleTv;
    this.profileWV = profileWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotLoggedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNotLoggedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root; an attach at this point would return the parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.profile_not_logged_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotLoggedScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The checks run in a fixed order and the first failure wins: if both new_to_karaoke_tv and
    // profileWV are absent, the error names new_to_karaoke_tv.
    missingId: {
      id = R.id.new_to_karaoke_tv;
      TextView newToKaraokeTv = ViewBindings.findChildViewById(rootView, id);
      if (newToKaraokeTv == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ConstraintLayout profileContent = ViewBindings.findChildViewById(rootView, R.id.profile_content);

      id = R.id.profile_email_button_tv;
      AppCompatTextView profileEmailButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailButtonTv == null) {
        break missingId;
      }

      id = R.id.profile_google_button_tv;
      AppCompatTextView profileGoogleButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (profileGoogleButtonTv == null) {
        break missingId;
      }

      id = R.id.profile_header_image_iv;
      ImageView profileHeaderImageIv = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderImageIv == null) {
        break missingId;
      }

      id = R.id.profile_log_in_button_tv;
      TextView profileLogInButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (profileLogInButtonTv == null) {
        break missingId;
      }

      id = R.id.profile_more_button_iv;
      AppCompatImageView profileMoreButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (profileMoreButtonIv == null) {
        break missingId;
      }

      id = R.id.profile_terms_tv;
      TextView profileTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsTv == null) {
        break missingId;
      }

      id = R.id.profile_title_tv;
      TextView profileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleTv == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_title_tv;
      TextView profileToolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.profileWV;
      WebView profileWV = ViewBindings.findChildViewById(rootView, id);
      if (profileWV == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ProfileNotLoggedScreenBinding((ConstraintLayout) rootView, newToKaraokeTv,
          profileContent, profileEmailButtonTv, profileGoogleButtonTv, profileHeaderImageIv,
          profileLogInButtonTv, profileMoreButtonIv, profileTermsTv, profileTitleTv,
          profileToolbarTitleTv, profileWV);
    }
    // id still holds the value set just before the failed lookup, so this turns that number into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
