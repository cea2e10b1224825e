/*
 * Binds the screen_playback_mysongs_footer layout and exposes its delete row, share row and share
 * title text as typed fields. The inflate overloads create the tree and call bind. bind checks the
 * three ids in order and builds an instance only when all are found; otherwise it throws with the
 * first missing id's resource name. The playback screen binding also calls bind on its included
 * footer view, so the root must be a FrameLayout wherever this footer is included.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ScreenPlaybackMysongsFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout playbackDeleteLl;

  @NonNull
  public final LinearLayout playbackShareLl;

  @NonNull
  public final TextView playbackShareTitleTv;

  private ScreenPlaybackMysongsFooterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout playbackDeleteLl, @NonNull LinearLayout playbackShareLl,
      @NonNull TextView playbackShareTitleTv) {
    this.rootView = rootView;
    this.playbackDeleteLl = playbackDeleteLl;
    this.playbackShareLl = playbackShareLl;
    this.playbackShareTitleTv = playbackShareTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPlaybackMysongsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPlaybackMysongsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachment is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_playback_mysongs_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPlaybackMysongsFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so one call reports a single missing
    // id even when several are absent.
    missingId: {
      id = R.id.playbackDeleteLl;
      LinearLayout playbackDeleteLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playbackDeleteLl == null) {
        break missingId;
      }

      id = R.id.playbackShareLl;
      LinearLayout playbackShareLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playbackShareLl == null) {
        break missingId;
      }

      id = R.id.playbackShareTitleTv;
      TextView playbackShareTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playbackShareTitleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout raises ClassCastException
      // only after all three children were found.
      return new ScreenPlaybackMysongsFooterBinding((FrameLayout) rootView, playbackDeleteLl,
          playbackShareLl, playbackShareTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
