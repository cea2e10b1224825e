/*
 * Gives typed references to the close button and web view of the web graphics layout. inflate
 * turns the layout into views and calls bind. bind looks up the close button and then the web
 * view. It builds the holder when both exist; otherwise it throws a NullPointerException with the
 * resource name of the first missing id. The root must be a RelativeLayout, and getRoot returns
 * it.
 */
package com.dradario.custompromos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.custompromos.R;

public final class ActivityWebGraphicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, so both child fields are set only after being found.
   */
  private ActivityWebGraphicsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonClose, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach; the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the optional addView below is the only attach path; it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebGraphicsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root and throws ClassCastException for any other type.
      return new ActivityWebGraphicsBinding((RelativeLayout) rootView, buttonClose, webView);
    }
    // After a break, id names the failed lookup. With buttonClose missing, webView is never
    // searched and only buttonClose is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
