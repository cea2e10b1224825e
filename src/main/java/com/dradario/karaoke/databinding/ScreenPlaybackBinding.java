/*
 * Collects the views of the screen_playback layout: title, author and likes views, a square
 * content frame, a progress view, a toolbar, a video player view, and five included sections that
 * each have their own binding. Both inflate overloads end in bind, which walks the ids in a fixed
 * order and binds each include as soon as its view is found. It stops at the first gap by throwing
 * with that id. The resulting fields are final and non-null, so callers can attach listeners and
 * player state to them directly.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.dradario.karaoke.dashboard.playback.view.PlaybackProgressView;
import com.dradario.karaoke.views.SquareFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ScreenPlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Included section exposed through its own binding and not as a plain view. The menu, more-menu,
   * footer and share-progress fields work the same way, so reach their inner views through those
   * bindings.
   */
  @NonNull
  public final LayoutSongDetailsBinding playbackAudioFl;

  @NonNull
  public final TextView playbackAuthorTv;

  @NonNull
  public final SquareFrameLayout playbackContentLayout;

  @NonNull
  public final TextView playbackLikesCounterTv;

  @NonNull
  public final ImageView playbackLikesIv;

  @NonNull
  public final LayoutPlaybackMenuBinding playbackMenuLl;

  @NonNull
  public final LayoutPlaybackMoreMenuBinding playbackMoreMenu;

  @NonNull
  public final PlaybackProgressView playbackPb;

  @NonNull
  public final ImageView playbackRecordingThumbnailIv;

  @NonNull
  public final Toolbar playbackTb;

  @NonNull
  public final TextView playbackTitleTv;

  @NonNull
  public final ScreenPlaybackFooterBinding screenPlaybackFooter;

  @NonNull
  public final LayoutProgressBinding shareProgress;

  /**
   * The player view is found like any other child; bind does nothing to configure it.
   */
  @NonNull
  public final StyledPlayerView videoPlaybackSourcePv;

  private ScreenPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSongDetailsBinding playbackAudioFl, @NonNull TextView playbackAuthorTv,
      @NonNull SquareFrameLayout playbackContentLayout, @NonNull TextView playbackLikesCounterTv,
      @NonNull ImageView playbackLikesIv, @NonNull LayoutPlaybackMenuBinding playbackMenuLl,
      @NonNull LayoutPlaybackMoreMenuBinding playbackMoreMenu,
      @NonNull PlaybackProgressView playbackPb, @NonNull ImageView playbackRecordingThumbnailIv,
      @NonNull Toolbar playbackTb, @NonNull TextView playbackTitleTv,
      @NonNull ScreenPlaybackFooterBinding screenPlaybackFooter,
      @NonNull LayoutProgressBinding shareProgress, @NonNull StyledPlayerView videoPlaybackSourcePv) {
    this.rootView = rootView;
    this.playbackAudioFl = playbackAudioFl;
    this.playbackAuthorTv = playbackAuthorTv;
    this.playbackContentLayout = playbackContentLayout;
    this.playbackLikesCounterTv = playbackLikesCounterTv;
    this.playbackLikesIv = playbackLikesIv;
    this.playbackMenuLl = playbackMenuLl;
    this.playbackMoreMenu = playbackMoreMenu;
    this.playbackPb = playbackPb;
    this.playbackRecordingThumbnailIv = playbackRecordingThumbnailIv;
    this.playbackTb = playbackTb;
    this.playbackTitleTv = playbackTitleTv;
    this.screenPlaybackFooter = screenPlaybackFooter;
    this.shareProgress = shareProgress;
    this.videoPlaybackSourcePv = videoPlaybackSourcePv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters, then adds the root by hand. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.screen_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPlaybackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order is fixed, so when several views are missing only the first is reported. For
    // example, with both playbackTb and videoPlaybackSourcePv absent, id still holds
    // R.id.playbackTb when the block is left, and the message names playbackTb.
    missingId: {
      id = R.id.playbackAudioFl;
      View playbackAudioFl = ViewBindings.findChildViewById(rootView, id);
      if (playbackAudioFl == null) {
        break missingId;
      }
      // A view missing inside the song-details include throws from LayoutSongDetailsBinding.bind
      // with that inner id, before the remaining top-level views are checked.
      LayoutSongDetailsBinding binding_playbackAudioFl = LayoutSongDetailsBinding.bind(playbackAudioFl);

      id = R.id.playbackAuthorTv;
      TextView playbackAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackAuthorTv == null) {
        break missingId;
      }

      id = R.id.playbackContentLayout;
      SquareFrameLayout playbackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackContentLayout == null) {
        break missingId;
      }

      id = R.id.playbackLikesCounterTv;
      TextView playbackLikesCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackLikesCounterTv == null) {
        break missingId;
      }

      id = R.id.playbackLikesIv;
      ImageView playbackLikesIv = ViewBindings.findChildViewById(rootView, id);
      if (playbackLikesIv == null) {
        break missingId;
      }

      id = R.id.playbackMenuLl;
      View playbackMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (playbackMenuLl == null) {
        break missingId;
      }
      LayoutPlaybackMenuBinding binding_playbackMenuLl = LayoutPlaybackMenuBinding.bind(playbackMenuLl);

      id = R.id.playbackMoreMenu;
      View playbackMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (playbackMoreMenu == null) {
        break missingId;
      }
      LayoutPlaybackMoreMenuBinding binding_playbackMoreMenu = LayoutPlaybackMoreMenuBinding.bind(playbackMoreMenu);

      id = R.id.playbackPb;
      PlaybackProgressView playbackPb = ViewBindings.findChildViewById(rootView, id);
      if (playbackPb == null) {
        break missingId;
      }

      id = R.id.playbackRecordingThumbnailIv;
      ImageView playbackRecordingThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (playbackRecordingThumbnailIv == null) {
        break missingId;
      }

      id = R.id.playbackTb;
      Toolbar playbackTb = ViewBindings.findChildViewById(rootView, id);
      if (playbackTb == null) {
        break missingId;
      }

      id = R.id.playbackTitleTv;
      TextView playbackTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackTitleTv == null) {
        break missingId;
      }

      // This lookup uses the snake_case id screen_playback_footer, yet the result is stored in the
      // camel-case field screenPlaybackFooter.
      id = R.id.screen_playback_footer;
      View screen_playback_footer = ViewBindings.findChildViewById(rootView, id);
      if (screen_playback_footer == null) {
        break missingId;
      }
      // ScreenPlaybackFooterBinding.bind checks its six children and casts this view to
      // LinearLayout. The included footer root must therefore be a LinearLayout, or the cast
      // throws there.
      ScreenPlaybackFooterBinding binding_screen_playback_footer = ScreenPlaybackFooterBinding.bind(screen_playback_footer);

      id = R.id.shareProgress;
      View shareProgress = ViewBindings.findChildViewById(rootView, id);
      if (shareProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_shareProgress = LayoutProgressBinding.bind(shareProgress);

      id = R.id.videoPlaybackSourcePv;
      StyledPlayerView videoPlaybackSourcePv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaybackSourcePv == null) {
        break missingId;
      }

      // The holder is built only after all fourteen lookups succeed, and the root must be a
      // RelativeLayout for this cast to succeed.
      return new ScreenPlaybackBinding((RelativeLayout) rootView, binding_playbackAudioFl,
          playbackAuthorTv, playbackContentLayout, playbackLikesCounterTv, playbackLikesIv,
          binding_playbackMenuLl, binding_playbackMoreMenu, playbackPb, playbackRecordingThumbnailIv,
          playbackTb, playbackTitleTv, binding_screen_playback_footer, binding_shareProgress,
          videoPlaybackSourcePv);
    }
    // getResourceName gives the full package:id/name form, so the error points to the exact absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
