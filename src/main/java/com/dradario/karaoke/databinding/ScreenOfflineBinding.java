/*
 * Binds the screen_offline layout, a LinearLayout root with a single required toolbar. bind finds
 * the toolbar and throws with its id if it is absent. Otherwise it wraps the root and toolbar in
 * an immutable holder that callers read through getRoot and feedToolbar.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ScreenOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar feedToolbar;

  private ScreenOfflineBinding(@NonNull LinearLayout rootView, @NonNull Toolbar feedToolbar) {
    this.rootView = rootView;
    this.feedToolbar = feedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached, and its XML layout parameters are
    // not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so when attachToParent is true a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.screen_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOfflineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.feedToolbar;
      Toolbar feedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedToolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws on any other type.
      return new ScreenOfflineBinding((LinearLayout) rootView, feedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
