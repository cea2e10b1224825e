/*
 * Binds the profile_email_auth_screen layout. Its ConstraintLayout root holds a back button, a
 * header image, a title, a terms text, a WebView, a loading frame with a progress bar, an optional
 * toolbar and an embedded content section. bind resolves the screen's own views in a fixed order.
 * When it finds the content section's root, it hands that view to
 * ProfileEmailAuthContentBinding.bind, so the nested inputs are reached through
 * profileEmailAuthContent. An absent view on the screen and an absent view inside the content
 * section both end in NullPointerException, but each is thrown by its own bind with its own ID.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;

public final class ProfileEmailAuthScreenBinding implements ViewBinding {
  /**
   * The same object as profileEmailAuthContainer, since bind derives both from the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton profileEmailAuthBackButtonIb;

  @NonNull
  public final ConstraintLayout profileEmailAuthContainer;

  /**
   * Built by the content binding's bind from the child with ID profile_email_auth_content, so its
   * getRoot returns that child, not this screen's root.
   */
  @NonNull
  public final ProfileEmailAuthContentBinding profileEmailAuthContent;

  @NonNull
  public final ImageView profileEmailAuthHeaderIv;

  @NonNull
  public final FrameLayout profileEmailAuthLoadingFl;

  @NonNull
  public final ProgressBar profileEmailAuthLoadingPb;

  @NonNull
  public final AppCompatTextView profileEmailAuthTermsTv;

  @NonNull
  public final TextView profileEmailAuthTitleTv;

  /**
   * Null when the lookup finds no toolbar. bind stores the result without failing, so callers must
   * check it before use.
   */
  @Nullable
  public final Toolbar profileEmailAuthToolbar;

  @NonNull
  public final WebView profileEmailAuthWV;

  private ProfileEmailAuthScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton profileEmailAuthBackButtonIb,
      @NonNull ConstraintLayout profileEmailAuthContainer,
      @NonNull ProfileEmailAuthContentBinding profileEmailAuthContent,
      @NonNull ImageView profileEmailAuthHeaderIv, @NonNull FrameLayout profileEmailAuthLoadingFl,
      @NonNull ProgressBar profileEmailAuthLoadingPb,
      @NonNull AppCompatTextView profileEmailAuthTermsTv, @NonNull TextView profileEmailAuthTitleTv,
      @Nullable Toolbar profileEmailAuthToolbar, @NonNull WebView profileEmailAuthWV) {
    this.rootView = rootView;
    this.profileEmailAuthBackButtonIb = profileEmailAuthBackButtonIb;
    this.profileEmailAuthContainer = profileEmailAuthContainer;
    this.profileEmailAuthContent = profileEmailAuthContent;
    this.profileEmailAuthHeaderIv = profileEmailAuthHeaderIv;
    this.profileEmailAuthLoadingFl = profileEmailAuthLoadingFl;
    this.profileEmailAuthLoadingPb = profileEmailAuthLoadingPb;
    this.profileEmailAuthTermsTv = profileEmailAuthTermsTv;
    this.profileEmailAuthTitleTv = profileEmailAuthTitleTv;
    this.profileEmailAuthToolbar = profileEmailAuthToolbar;
    this.profileEmailAuthWV = profileEmailAuthWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailAuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The caller adds getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailAuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_email_auth_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailAuthScreenBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // Required views are checked in this order: back button, content section, header image,
    // loading frame, progress bar, terms text, title and WebView. The exception names the first of
    // these that is absent.
    missingId: {
      id = R.id.profile_email_auth_back_button_ib;
      AppCompatImageButton profileEmailAuthBackButtonIb = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthBackButtonIb == null) {
        break missingId;
      }

      // The container is the root cast, not a looked-up child, so it sets no id and can never
      // cause a break. A root of another type fails here with ClassCastException before any later
      // lookup.
      ConstraintLayout profileEmailAuthContainer = (ConstraintLayout) rootView;

      id = R.id.profile_email_auth_content;
      View profileEmailAuthContent = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthContent == null) {
        break missingId;
      }
      // Runs as soon as the content root is found. A view absent inside that section therefore
      // throws from the nested bind, naming the nested ID, before this method checks the header
      // image or any later view.
      ProfileEmailAuthContentBinding binding_profileEmailAuthContent = ProfileEmailAuthContentBinding.bind(profileEmailAuthContent);

      id = R.id.profile_email_auth_header_iv;
      ImageView profileEmailAuthHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthHeaderIv == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_loading_fl;
      FrameLayout profileEmailAuthLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthLoadingFl == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_loading_pb;
      ProgressBar profileEmailAuthLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthLoadingPb == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_terms_tv;
      AppCompatTextView profileEmailAuthTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthTermsTv == null) {
        break missingId;
      }

      id = R.id.profile_email_auth_title_tv;
      TextView profileEmailAuthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthTitleTv == null) {
        break missingId;
      }

      // The toolbar is optional in this layout.
      Toolbar profileEmailAuthToolbar = ViewBindings.findChildViewById(rootView, R.id.profile_email_auth_toolbar);

      // id was not set for the toolbar lookup because a null toolbar never breaks. The WebView
      // check reassigns id as usual, so its own failure is still reported correctly.
      id = R.id.profile_email_auth_WV;
      WebView profileEmailAuthWV = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailAuthWV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as profileEmailAuthContainer.
      return new ProfileEmailAuthScreenBinding((ConstraintLayout) rootView,
          profileEmailAuthBackButtonIb, profileEmailAuthContainer,
          binding_profileEmailAuthContent, profileEmailAuthHeaderIv, profileEmailAuthLoadingFl,
          profileEmailAuthLoadingPb, profileEmailAuthTermsTv, profileEmailAuthTitleTv,
          profileEmailAuthToolbar, profileEmailAuthWV);
    }
    // Reached only through a break in this method. Failures inside the nested content bind
    // propagate directly and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
