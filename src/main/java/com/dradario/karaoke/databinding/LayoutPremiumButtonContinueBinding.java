/*
 * Binds layout_premium_button_continue, a RelativeLayout root with one AppCompatTextView child
 * that is exposed as a typed field. Both inflate methods end in bind, which looks the text view up
 * once and throws if it is missing, so an instance always holds a non-null text view.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutPremiumButtonContinueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView premiumContinueTv;

  private LayoutPremiumButtonContinueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView premiumContinueTv) {
    this.rootView = rootView;
    this.premiumContinueTv = premiumContinueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumButtonContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumButtonContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view on this layout's root.
    // Passing a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_premium_button_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumButtonContinueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.premiumContinueTv;
      AppCompatTextView premiumContinueTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumContinueTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, which is checked only after
      // the child lookup succeeds.
      return new LayoutPremiumButtonContinueBinding((RelativeLayout) rootView, premiumContinueTv);
    }
    // With a single lookup, the message can only name the text view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
