/*
 * Binds the views of the profile_email_login_screen layout: a back button, a header image, a
 * title, and a loading frame with a progress bar. inflate builds the tree and hands its root to
 * bind, which looks up each child by ID, uses the root itself as the container, and throws at the
 * first missing view, so every field of a returned instance is non-null.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;

public final class ProfileEmailLoginScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The progress bar is found by its own ID anywhere below the root, not through the loading
   * FrameLayout, so binding does not depend on which view holds it.
   */
  @NonNull
  public final ProgressBar profileEmailAuthLoadingPb;

  @NonNull
  public final AppCompatImageButton profileEmailLoginBackButtonIb;

  /**
   * Same object as rootView and the value getRoot returns; no ID lookup backs it.
   */
  @NonNull
  public final ConstraintLayout profileEmailLoginContainer;

  @NonNull
  public final AppCompatImageView profileEmailLoginHeaderIv;

  @NonNull
  public final FrameLayout profileEmailLoginLoadingFl;

  @NonNull
  public final TextView profileEmailLoginTitleTv;

  private ProfileEmailLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar profileEmailAuthLoadingPb,
      @NonNull AppCompatImageButton profileEmailLoginBackButtonIb,
      @NonNull ConstraintLayout profileEmailLoginContainer,
      @NonNull AppCompatImageView profileEmailLoginHeaderIv,
      @NonNull FrameLayout profileEmailLoginLoadingFl, @NonNull TextView profileEmailLoginTitleTv) {
    this.rootView = rootView;
    this.profileEmailAuthLoadingPb = profileEmailAuthLoadingPb;
    this.profileEmailLoginBackButtonIb = profileEmailLoginBackButtonIb;
    this.profileEmailLoginContainer = profileEmailLoginContainer;
    this.profileEmailLoginHeaderIv = profileEmailLoginHeaderIv;
    this.profileEmailLoginLoadingFl = profileEmailLoginLoadingFl;
    this.profileEmailLoginTitleTv = profileEmailLoginTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so the returned binding always wraps the layout's
    // own top view.
    View root = inflater.inflate(R.layout.profile_email_login_screen, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailLoginScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error below names the first view that is
    // missing.
    int id;
    missingId: {
      id = R.id.profile_email_auth_loading_pb;
      ProgressBar profileEmailAuthLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthLoadingPb == null) {
        break missingId;
      }

      id = R.id.profile_email_login_back_button_ib;
      AppCompatImageButton profileEmailLoginBackButtonIb = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginBackButtonIb == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout profileEmailLoginContainer = (ConstraintLayout) rootView;

      // The container needs no check because it is the root; lookups resume with the header, so a
      // missing header is reported before the loading frame or the title.
      id = R.id.profile_email_login_header_iv;
      AppCompatImageView profileEmailLoginHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginHeaderIv == null) {
        break missingId;
      }

      id = R.id.profile_email_login_loading_fl;
      FrameLayout profileEmailLoginLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginLoadingFl == null) {
        break missingId;
      }

      id = R.id.profile_email_login_title_tv;
      TextView profileEmailLoginTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLoginTitleTv == null) {
        break missingId;
      }

      // rootView is cast twice, once for the container and once for the root, and both casts
      // require a ConstraintLayout top element.
      return new ProfileEmailLoginScreenBinding((ConstraintLayout) rootView,
          profileEmailAuthLoadingPb, profileEmailLoginBackButtonIb, profileEmailLoginContainer,
          profileEmailLoginHeaderIv, profileEmailLoginLoadingFl, profileEmailLoginTitleTv);
    }
    // Example: with the back button missing, the block breaks while id is
    // R.id.profile_email_login_back_button_ib, so that name goes into the message even if the
    // header is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
