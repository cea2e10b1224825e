/*
 * Binds the screen_suggest layout, whose root is a ConstraintLayout, to eight typed view fields.
 * It follows the same path as the other bindings: inflate creates the tree detached, optionally
 * adds it to a parent, then calls bind. bind checks each required view in declaration order and
 * builds the object only when all eight exist. There are no included layouts here, so every field
 * is a direct view reference.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ScreenSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView suggestScreenArtistTv;

  @NonNull
  public final ImageButton suggestScreenBackButtonIb;

  @NonNull
  public final ImageView suggestScreenBgGradientIv;

  @NonNull
  public final ImageView suggestScreenBgIv;

  @NonNull
  public final ImageView suggestScreenBlurredCoverIv;

  /**
   * This field is typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View suggestScreenMiddleBgV;

  @NonNull
  public final LinearLayout suggestScreenSongsContainerLl;

  @NonNull
  public final TextView suggestScreenTitleTv;

  /**
   * Private, so instances exist only through bind, after all eight lookups have returned non-null.
   */
  private ScreenSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView suggestScreenArtistTv, @NonNull ImageButton suggestScreenBackButtonIb,
      @NonNull ImageView suggestScreenBgGradientIv, @NonNull ImageView suggestScreenBgIv,
      @NonNull ImageView suggestScreenBlurredCoverIv, @NonNull View suggestScreenMiddleBgV,
      @NonNull LinearLayout suggestScreenSongsContainerLl, @NonNull TextView suggestScreenTitleTv) {
    this.rootView = rootView;
    this.suggestScreenArtistTv = suggestScreenArtistTv;
    this.suggestScreenBackButtonIb = suggestScreenBackButtonIb;
    this.suggestScreenBgGradientIv = suggestScreenBgGradientIv;
    this.suggestScreenBgIv = suggestScreenBgIv;
    this.suggestScreenBlurredCoverIv = suggestScreenBlurredCoverIv;
    this.suggestScreenMiddleBgV = suggestScreenMiddleBgV;
    this.suggestScreenSongsContainerLl = suggestScreenSongsContainerLl;
    this.suggestScreenTitleTv = suggestScreenTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so bind always receives the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.screen_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSuggestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. id then keeps that view's id for the error message built
    // after the block.
    missingId: {
      id = R.id.suggestScreenArtistTv;
      // The assignment to TextView casts the generic result, so a same-id view of another class
      // raises ClassCastException rather than reaching the null check.
      TextView suggestScreenArtistTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestScreenArtistTv == null) {
        break missingId;
      }

      id = R.id.suggestScreenBackButtonIb;
      ImageButton suggestScreenBackButtonIb = ViewBindings.findChildViewById(rootView, id);
      if (suggestScreenBackButtonIb == null) {
        break missingId;
      }

      id = R.id.suggestScreenBgGradientIv;
      ImageView suggestScreenBgGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (suggestScreenBgGradientIv == null) {
        break missingId;
      }

      id = R.id.suggestScreenBgIv;
      ImageView suggestScreenBgIv = ViewBindings.findChildViewById(rootView, id);
      if (suggestScreenBgIv == null) {
        break missingId;
      }

      id = R.id.suggestScreenBlurredCoverIv;
      ImageView suggestScreenBlurredCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (suggestScreenBlurredCoverIv == null) {
        break missingId;
      }

      id = R.id.suggestScreenMiddleBgV;
      View suggestScreenMiddleBgV = ViewBindings.findChildViewById(rootView, id);
      if (suggestScreenMiddleBgV == null) {
        break missingId;
      }

      id = R.id.suggestScreenSongsContainerLl;
      LinearLayout suggestScreenSongsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (suggestScreenSongsContainerLl == null) {
        break missingId;
      }

      id = R.id.suggestScreenTitleTv;
      TextView suggestScreenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestScreenTitleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast even when all children were
      // found.
      return new ScreenSuggestBinding((ConstraintLayout) rootView, suggestScreenArtistTv,
          suggestScreenBackButtonIb, suggestScreenBgGradientIv, suggestScreenBgIv,
          suggestScreenBlurredCoverIv, suggestScreenMiddleBgV, suggestScreenSongsContainerLl,
          suggestScreenTitleTv);
    }
    // This is reached only through a break. Throwing a NullPointerException keeps the failure the
    // same kind as the other bindings, with the resource name added for diagnosis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
