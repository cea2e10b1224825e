/*
 * Gives typed access to the close button, image and progress bar of the banner layout, so callers
 * need no further id lookups. Both inflate overloads end in bind. bind checks each required child
 * in turn and either builds the holder or throws, naming the first id it could not find. getRoot
 * returns the same view bind was given, cast to RelativeLayout.
 */
package com.dradario.custompromos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.custompromos.R;

public final class ActivityBannerBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind; its type is fixed by the cast there, not checked
   * separately.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so the only way to get an instance is through bind, after all three children have
   * been found non-null.
   */
  private ActivityBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonClose,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, and then adds the view
    // itself below. The parent still supplies layout parameters. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, not with the missing-id message.
      return new ActivityBannerBinding((RelativeLayout) rootView, buttonClose, imageView,
          progressBar);
    }
    // Reached only through a break. For example, if buttonClose is found but imageView is not, id
    // still holds R.id.imageView and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
