/*
 * Binds the in-app promo layout, whose root is a FrameLayout holding a close button, content
 * image, progress bar, touch zone and web view. inflate produces the views and bind resolves them.
 * bind checks five ids in a fixed order and throws on the first absent one, naming it. flContainer
 * is not looked up at all: it is the root itself. So flContainer and getRoot() always return the
 * same object.
 */
package com.dradario.custompromos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.custompromos.R;

public final class ActivityInAppPromoBinding implements ViewBinding {
  /**
   * The same instance is also stored in flContainer, because bind uses the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under R.id.buttonClose must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final ImageView contentView;

  /**
   * Never searched for by id; bind fills it with the root view, which is why it has no missing-id
   * check.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View touchZone;

  @NonNull
  public final WebView webView;

  /**
   * Private, and only bind calls it, after every looked-up child is non-null.
   */
  private ActivityInAppPromoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull ImageView contentView,
      @NonNull FrameLayout flContainer, @NonNull ProgressBar progressBar, @NonNull View touchZone,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.contentView = contentView;
    this.flContainer = flContainer;
    this.progressBar = progressBar;
    this.touchZone = touchZone;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view below when attachToParent is true; in that case
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_in_app_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPromoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.contentView;
      ImageView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Cast of the root itself, not a lookup. It needs no null check, and it runs before the
      // remaining lookups, so a non-FrameLayout root fails here with ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // touchZone is bound as a plain View, so any view type under this id is accepted.
      id = R.id.touchZone;
      View touchZone = ViewBindings.findChildViewById(rootView, id);
      if (touchZone == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Passes the root twice, once as the holder's root and once as flContainer.
      return new ActivityInAppPromoBinding((FrameLayout) rootView, buttonClose, contentView,
          flContainer, progressBar, touchZone, webView);
    }
    // id holds the last id tried, which is the one whose lookup returned null. If everything up to
    // touchZone is found but webView is not, R.id.webView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
