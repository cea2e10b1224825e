/*
 * Binds the screen_upload layout, which has a RelativeLayout root, four views and one included
 * progress layout. inflate creates the tree, attaches it to a parent only when asked, and passes
 * the root to bind. bind checks each id in order, delegates the included layout to
 * LayoutProgressBinding.bind, and throws with the resource name at the first missing view.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ScreenUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout completionBottomBar;

  /**
   * Nested binding for the included progress layout; its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutProgressBinding completionProgress;

  @NonNull
  public final FrameLayout completionSaveButtonContainer;

  @NonNull
  public final TextView feeler;

  @NonNull
  public final Button uploadFinishBt;

  private ScreenUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout completionBottomBar,
      @NonNull LayoutProgressBinding completionProgress,
      @NonNull FrameLayout completionSaveButtonContainer, @NonNull TextView feeler,
      @NonNull Button uploadFinishBt) {
    this.rootView = rootView;
    this.completionBottomBar = completionBottomBar;
    this.completionProgress = completionProgress;
    this.completionSaveButtonContainer = completionSaveButtonContainer;
    this.feeler = feeler;
    this.uploadFinishBt = uploadFinishBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; when attachToParent is true, the following
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUploadBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a break from this block leaves the failing view's
    // id in place for the message below.
    missingId: {
      id = R.id.completionBottomBar;
      LinearLayout completionBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (completionBottomBar == null) {
        break missingId;
      }

      id = R.id.completionProgress;
      // The included layout is located as a plain View first, so a missing include is reported
      // under this screen's id rather than inside the nested binding.
      View completionProgress = ViewBindings.findChildViewById(rootView, id);
      if (completionProgress == null) {
        break missingId;
      }
      // The nested bind checks the include's own children. If one is missing, it throws from
      // there, and completionSaveButtonContainer, feeler and uploadFinishBt are never looked up.
      LayoutProgressBinding binding_completionProgress = LayoutProgressBinding.bind(completionProgress);

      id = R.id.completionSaveButtonContainer;
      FrameLayout completionSaveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (completionSaveButtonContainer == null) {
        break missingId;
      }

      id = R.id.feeler;
      TextView feeler = ViewBindings.findChildViewById(rootView, id);
      if (feeler == null) {
        break missingId;
      }

      id = R.id.uploadFinishBt;
      Button uploadFinishBt = ViewBindings.findChildViewById(rootView, id);
      if (uploadFinishBt == null) {
        break missingId;
      }

      // The cast to RelativeLayout must match the root of the layout file; otherwise it throws
      // after all lookups have succeeded.
      return new ScreenUploadBinding((RelativeLayout) rootView, completionBottomBar,
          binding_completionProgress, completionSaveButtonContainer, feeler, uploadFinishBt);
    }
    // Runs only when a lookup returned null, turning the saved numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
