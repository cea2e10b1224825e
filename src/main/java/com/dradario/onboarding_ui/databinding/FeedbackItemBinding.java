/*
 * Binds a one-image feedback item layout: inflate builds the tree and bind checks that its single
 * image child exists before wrapping the LinearLayout root. A tree lacking that child is rejected
 * with an exception naming the id.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.onboarding_ui.R;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView feedbackImageIv;

  private FeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView feedbackImageIv) {
    this.rootView = rootView;
    this.feedbackImageIv = feedbackImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so attachment happens only in the next step, and the returned root
    // is the item layout itself.
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    // A null parent with attachToParent true would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the only lookup, this id is always the one reported when bind fails.
      id = R.id.feedback_image_iv;
      AppCompatImageView feedbackImageIv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FeedbackItemBinding((LinearLayout) rootView, feedbackImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
