/*
 * Binds the web screen: a LinearLayout root with a close image, a bar layout, a title text and a
 * web view for content. inflate creates the views from the layout and passes the root to bind.
 * bind checks close button, bar, title and web view in that order. It stops at the first missing
 * one and throws a NullPointerException with its resource name; otherwise it returns a holder
 * whose getRoot is the root cast to LinearLayout.
 */
package com.dradario.gdpr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.gdpr.android.R;

public final class AlGdprActivityWebBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnWebviewClose;

  /**
   * Bound as a LinearLayout, so the view under R.id.tb_webview must be a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout tbWebview;

  @NonNull
  public final TextView tvWebviewTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Private; called only by bind after all four children are found.
   */
  private AlGdprActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnWebviewClose, @NonNull LinearLayout tbWebview,
      @NonNull TextView tvWebviewTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnWebviewClose = btnWebviewClose;
    this.tbWebview = tbWebview;
    this.tvWebviewTitle = tvWebviewTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlGdprActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlGdprActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; addView below attaches when requested, and requires a non-null
    // parent then.
    View root = inflater.inflate(R.layout.al_gdpr_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlGdprActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.btn_webview_close;
      ImageView btnWebviewClose = ViewBindings.findChildViewById(rootView, id);
      if (btnWebviewClose == null) {
        break missingId;
      }

      // Looked up only if the close button was found, so a layout missing both reports only
      // btn_webview_close.
      id = R.id.tb_webview;
      LinearLayout tbWebview = ViewBindings.findChildViewById(rootView, id);
      if (tbWebview == null) {
        break missingId;
      }

      id = R.id.tv_webview_title;
      TextView tvWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another type throws ClassCastException here.
      return new AlGdprActivityWebBinding((LinearLayout) rootView, btnWebviewClose, tbWebview,
          tvWebviewTitle, wvContent);
    }
    // id still names the lookup that failed. If the web view alone is missing, the message names
    // wv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
