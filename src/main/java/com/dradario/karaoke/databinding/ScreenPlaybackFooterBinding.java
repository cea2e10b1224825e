/*
 * Binds the playback footer: comment and username text, plus more, share, sign and user-picture
 * images under a LinearLayout root. It can be inflated on its own, but ScreenPlaybackBinding also
 * builds it through bind from an included view, so the same six required-view checks run either
 * way. bind stops at the first absent view and throws with its id. Otherwise every field is set
 * and non-null.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ScreenPlaybackFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playbackCommentTv;

  @NonNull
  public final ImageView playbackMoreIv;

  @NonNull
  public final ImageView playbackShareIv;

  @NonNull
  public final ImageView playbackSignIv;

  @NonNull
  public final ImageView playbackUserPictureIv;

  @NonNull
  public final TextView playbackUsernameTv;

  private ScreenPlaybackFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playbackCommentTv, @NonNull ImageView playbackMoreIv,
      @NonNull ImageView playbackShareIv, @NonNull ImageView playbackSignIv,
      @NonNull ImageView playbackUserPictureIv, @NonNull TextView playbackUsernameTv) {
    this.rootView = rootView;
    this.playbackCommentTv = playbackCommentTv;
    this.playbackMoreIv = playbackMoreIv;
    this.playbackShareIv = playbackShareIv;
    this.playbackSignIv = playbackSignIv;
    this.playbackUserPictureIv = playbackUserPictureIv;
    this.playbackUsernameTv = playbackUsernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPlaybackFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the footer root are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPlaybackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView and not by the inflater, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.screen_playback_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPlaybackFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is set before its lookup so the thrown message names the first gap. For example,
    // with playbackSignIv missing, playbackUserPictureIv and playbackUsernameTv are never searched
    // and the message names playbackSignIv.
    missingId: {
      id = R.id.playbackCommentTv;
      TextView playbackCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackCommentTv == null) {
        break missingId;
      }

      id = R.id.playbackMoreIv;
      ImageView playbackMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (playbackMoreIv == null) {
        break missingId;
      }

      id = R.id.playbackShareIv;
      ImageView playbackShareIv = ViewBindings.findChildViewById(rootView, id);
      if (playbackShareIv == null) {
        break missingId;
      }

      id = R.id.playbackSignIv;
      ImageView playbackSignIv = ViewBindings.findChildViewById(rootView, id);
      if (playbackSignIv == null) {
        break missingId;
      }

      id = R.id.playbackUserPictureIv;
      ImageView playbackUserPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (playbackUserPictureIv == null) {
        break missingId;
      }

      id = R.id.playbackUsernameTv;
      TextView playbackUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackUsernameTv == null) {
        break missingId;
      }

      // When this is reached through ScreenPlaybackBinding, rootView is the included footer view,
      // so the cast requires that include to be a LinearLayout.
      return new ScreenPlaybackFooterBinding((LinearLayout) rootView, playbackCommentTv,
          playbackMoreIv, playbackShareIv, playbackSignIv, playbackUserPictureIv, playbackUsernameTv);
    }
    // Converts the numeric id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
