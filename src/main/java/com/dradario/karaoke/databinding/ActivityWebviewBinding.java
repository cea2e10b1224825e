/*
 * Binds the web view activity layout and exposes its WebView child plus the root FrameLayout,
 * which doubles as webviewContent. inflate builds the tree and passes it to bind. bind finds the
 * WebView by id and throws a NullPointerException naming the resource if it is absent.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView karaokeWebView;

  @NonNull
  public final FrameLayout webviewContent;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull WebView karaokeWebView,
      @NonNull FrameLayout webviewContent) {
    this.rootView = rootView;
    this.karaokeWebView = karaokeWebView;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-typed layout params.
    // The optional addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The WebView is the only required child, so a failed lookup always reports karaokeWebView's
    // resource name.
    missingId: {
      id = R.id.karaokeWebView;
      WebView karaokeWebView = ViewBindings.findChildViewById(rootView, id);
      if (karaokeWebView == null) {
        break missingId;
      }

      // webviewContent is the root cast to FrameLayout, not a looked-up child. It is the same
      // object as rootView.
      FrameLayout webviewContent = (FrameLayout) rootView;

      return new ActivityWebviewBinding((FrameLayout) rootView, karaokeWebView, webviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
