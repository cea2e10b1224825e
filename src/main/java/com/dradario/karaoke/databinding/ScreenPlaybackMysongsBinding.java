/*
 * Wraps the screen_playback_mysongs layout so callers get its views as typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands the root to bind.
 * bind looks up every required id under that root and wraps the included menu, footer and
 * share-progress layouts in their own binding classes. It then passes everything to the private
 * constructor. So binding either yields an instance whose fields are all non-null or throws before
 * any instance exists.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.dradario.karaoke.dashboard.playback.view.PlaybackProgressView;
import com.dradario.karaoke.views.SquareFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ScreenPlaybackMysongsBinding implements ViewBinding {
  /**
   * The layout root, cast to ScrollView in bind; a root of any other type ends in a
   * ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout playbackAudioFl;

  @NonNull
  public final TextView playbackAuthorTv;

  @NonNull
  public final SquareFrameLayout playbackContentLayout;

  /**
   * Not a view but the binding of an included layout, so that layout's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutPlaybackMenuBinding playbackMenuLl;

  /**
   * Binding for the included footer; its bind requires that layout's root to be a FrameLayout and
   * its three ids to be present, or it throws.
   */
  @NonNull
  public final ScreenPlaybackMysongsFooterBinding playbackMySongsFooter;

  @NonNull
  public final PlaybackProgressView playbackPb;

  @NonNull
  public final ImageView playbackRecordingThumbnailIv;

  @NonNull
  public final Toolbar playbackTb;

  @NonNull
  public final TextView playbackTitleTv;

  @NonNull
  public final LayoutProgressBinding shareProgress;

  @NonNull
  public final CardView songDetailsCardView;

  @NonNull
  public final ImageView songDetailsIv;

  @NonNull
  public final StyledPlayerView videoPlaybackSourcePv;

  /**
   * Private, so instances only come from bind, which has already found every argument.
   */
  private ScreenPlaybackMysongsBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout playbackAudioFl, @NonNull TextView playbackAuthorTv,
      @NonNull SquareFrameLayout playbackContentLayout,
      @NonNull LayoutPlaybackMenuBinding playbackMenuLl,
      @NonNull ScreenPlaybackMysongsFooterBinding playbackMySongsFooter,
      @NonNull PlaybackProgressView playbackPb, @NonNull ImageView playbackRecordingThumbnailIv,
      @NonNull Toolbar playbackTb, @NonNull TextView playbackTitleTv,
      @NonNull LayoutProgressBinding shareProgress, @NonNull CardView songDetailsCardView,
      @NonNull ImageView songDetailsIv, @NonNull StyledPlayerView videoPlaybackSourcePv) {
    this.rootView = rootView;
    this.playbackAudioFl = playbackAudioFl;
    this.playbackAuthorTv = playbackAuthorTv;
    this.playbackContentLayout = playbackContentLayout;
    this.playbackMenuLl = playbackMenuLl;
    this.playbackMySongsFooter = playbackMySongsFooter;
    this.playbackPb = playbackPb;
    this.playbackRecordingThumbnailIv = playbackRecordingThumbnailIv;
    this.playbackTb = playbackTb;
    this.playbackTitleTv = playbackTitleTv;
    this.shareProgress = shareProgress;
    this.songDetailsCardView = songDetailsCardView;
    this.songDetailsIv = songDetailsIv;
    this.videoPlaybackSourcePv = videoPlaybackSourcePv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPlaybackMysongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPlaybackMysongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, though a given parent still supplies layout
    // params during inflation; attachment happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_playback_mysongs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches beneath the root, so it works the same whether or not the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static ScreenPlaybackMysongsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all thirteen lookups succeeded.
    missingId: {
      id = R.id.playbackAudioFl;
      // findChildViewById searches among the root's descendants, not the root itself; the cast
      // throws ClassCastException if the view with this id has another type.
      FrameLayout playbackAudioFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playbackAudioFl == null) {
        break missingId;
      }

      id = R.id.playbackAuthorTv;
      TextView playbackAuthorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playbackAuthorTv == null) {
        break missingId;
      }

      id = R.id.playbackContentLayout;
      SquareFrameLayout playbackContentLayout = (SquareFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playbackContentLayout == null) {
        break missingId;
      }

      id = R.id.playbackMenuLl;
      // Found as a plain View because its binding class does the typed lookups; a missing id
      // inside the menu layout throws from LayoutPlaybackMenuBinding.bind, not from this method.
      View playbackMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (playbackMenuLl == null) {
        break missingId;
      }
      LayoutPlaybackMenuBinding binding_playbackMenuLl = LayoutPlaybackMenuBinding.bind(playbackMenuLl);

      id = R.id.playbackMySongsFooter;
      View playbackMySongsFooter = ViewBindings.findChildViewById(rootView, id);
      if (playbackMySongsFooter == null) {
        break missingId;
      }
      ScreenPlaybackMysongsFooterBinding binding_playbackMySongsFooter = ScreenPlaybackMysongsFooterBinding.bind(playbackMySongsFooter);

      id = R.id.playbackPb;
      PlaybackProgressView playbackPb = (PlaybackProgressView) ViewBindings.findChildViewById(rootView, id);
      if (playbackPb == null) {
        break missingId;
      }

      id = R.id.playbackRecordingThumbnailIv;
      ImageView playbackRecordingThumbnailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playbackRecordingThumbnailIv == null) {
        break missingId;
      }

      id = R.id.playbackTb;
      Toolbar playbackTb = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (playbackTb == null) {
        break missingId;
      }

      id = R.id.playbackTitleTv;
      TextView playbackTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playbackTitleTv == null) {
        break missingId;
      }

      id = R.id.shareProgress;
      View shareProgress = ViewBindings.findChildViewById(rootView, id);
      if (shareProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_shareProgress = LayoutProgressBinding.bind(shareProgress);

      id = R.id.songDetailsCardView;
      CardView songDetailsCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (songDetailsCardView == null) {
        break missingId;
      }

      id = R.id.songDetailsIv;
      ImageView songDetailsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songDetailsIv == null) {
        break missingId;
      }

      id = R.id.videoPlaybackSourcePv;
      StyledPlayerView videoPlaybackSourcePv = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlaybackSourcePv == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ScreenPlaybackMysongsBinding((ScrollView) rootView, playbackAudioFl,
          playbackAuthorTv, playbackContentLayout, binding_playbackMenuLl,
          binding_playbackMySongsFooter, playbackPb, playbackRecordingThumbnailIv, playbackTb,
          playbackTitleTv, binding_shareProgress, songDetailsCardView, songDetailsIv,
          videoPlaybackSourcePv);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
