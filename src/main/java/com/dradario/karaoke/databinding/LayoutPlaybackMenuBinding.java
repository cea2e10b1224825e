/*
 * Binds layout_playback_menu and exposes its FrameLayout root plus a ProgressBar and four
 * FrameLayout children as typed final fields. Inflation always routes through bind, which resolves
 * each child once, in field order, and throws on the first one that is missing. After that,
 * callers reach the views through the fields with no further lookups, and every field is non-null
 * once an instance exists.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutPlaybackMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar playbackLoadingPb;

  @NonNull
  public final FrameLayout playbackPauseFl;

  @NonNull
  public final FrameLayout playbackPauseModeContainer;

  @NonNull
  public final FrameLayout playbackPlayFl;

  @NonNull
  public final FrameLayout playbackReplayFl;

  /**
   * Private, so the only way to obtain an instance is through bind, after all five children have
   * been resolved.
   */
  private LayoutPlaybackMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar playbackLoadingPb, @NonNull FrameLayout playbackPauseFl,
      @NonNull FrameLayout playbackPauseModeContainer, @NonNull FrameLayout playbackPlayFl,
      @NonNull FrameLayout playbackReplayFl) {
    this.rootView = rootView;
    this.playbackLoadingPb = playbackLoadingPb;
    this.playbackPauseFl = playbackPauseFl;
    this.playbackPauseModeContainer = playbackPauseModeContainer;
    this.playbackPlayFl = playbackPlayFl;
    this.playbackReplayFl = playbackReplayFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaybackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false and the root is attached by hand afterwards, so the
    // returned view is the layout's own root. parent, if given, only supplies layout params, and a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_playback_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaybackMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with id holding that view's id.
    int id;
    // Children are found in declaration order. For example, if both the play and replay containers
    // are absent, the block exits at the play id and the replay id is never checked.
    missingId: {
      id = R.id.playbackLoadingPb;
      ProgressBar playbackLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (playbackLoadingPb == null) {
        break missingId;
      }

      id = R.id.playbackPauseFl;
      FrameLayout playbackPauseFl = ViewBindings.findChildViewById(rootView, id);
      if (playbackPauseFl == null) {
        break missingId;
      }

      id = R.id.playbackPauseModeContainer;
      FrameLayout playbackPauseModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackPauseModeContainer == null) {
        break missingId;
      }

      id = R.id.playbackPlayFl;
      FrameLayout playbackPlayFl = ViewBindings.findChildViewById(rootView, id);
      if (playbackPlayFl == null) {
        break missingId;
      }

      id = R.id.playbackReplayFl;
      FrameLayout playbackReplayFl = ViewBindings.findChildViewById(rootView, id);
      if (playbackReplayFl == null) {
        break missingId;
      }

      // The root's type is never verified by a lookup. A root that is not a FrameLayout throws
      // ClassCastException at this cast, after all five lookups have passed.
      return new LayoutPlaybackMenuBinding((FrameLayout) rootView, playbackLoadingPb, playbackPauseFl,
          playbackPauseModeContainer, playbackPlayFl, playbackReplayFl);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
