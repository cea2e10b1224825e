/*
 * Binds layout_no_internet, whose LinearLayout root holds one Button, and exposes that button as a
 * typed field. Both inflate methods end in bind, which looks the button up once and throws if it
 * is absent, so an instance never holds a null button.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noInternetRetryBt;

  private LayoutNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull Button noInternetRetryBt) {
    this.rootView = rootView;
    this.noInternetRetryBt = noInternetRetryBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by hand afterwards so the
    // returned view is this layout and not the parent, and a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.noInternetRetryBt;
      Button noInternetRetryBt = ViewBindings.findChildViewById(rootView, id);
      if (noInternetRetryBt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. That is checked only after
      // the button lookup has succeeded.
      return new LayoutNoInternetBinding((LinearLayout) rootView, noInternetRetryBt);
    }
    // Only one lookup exists, so this message can only ever name the button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
