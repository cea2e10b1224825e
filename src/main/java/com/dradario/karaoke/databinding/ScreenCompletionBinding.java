/*
 * Binds the completion screen, a ConstraintLayout holding playback controls: a StyledPlayerView, a
 * WaveformProgressBar, back and save controls, a full-time text, top-bar and container
 * FrameLayouts, and seven included layouts reached through nested bindings. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by id in a fixed order, wraps
 * included layouts with their own binding classes, and builds the binding only if nothing is
 * missing. The root is also exposed as the field completionRlRoot, taken from the root itself
 * rather than from a lookup.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.dradario.karaoke.views.WaveformProgressBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ScreenCompletionBinding implements ViewBinding {
  /**
   * Same object as completionRlRoot. Callers get it through getRoot here and directly through that
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTuneBarBinding completeTuneBar;

  @NonNull
  public final FrameLayout completeTunesContainerFL;

  @NonNull
  public final ImageButton completionBack;

  @NonNull
  public final LayoutCompletionExitMenuBinding completionExitMenu;

  @NonNull
  public final LayoutPlaybackMenuBinding completionMenuLl;

  @NonNull
  public final LayoutProgressBinding completionProgress;

  /**
   * Never looked up by id. bind assigns it the root cast to ConstraintLayout, so it cannot cause a
   * missing-view failure.
   */
  @NonNull
  public final ConstraintLayout completionRlRoot;

  @NonNull
  public final TextView completionSaveBt;

  @NonNull
  public final FrameLayout completionSaveButtonContainer;

  @NonNull
  public final LayoutSongDetailsBinding completionSongDetails;

  @NonNull
  public final FrameLayout completionTopBar;

  @NonNull
  public final TextView completionTwFullTime;

  @NonNull
  public final WaveformProgressBar completionWaves;

  @NonNull
  public final LayoutAudioTuneBinding tuneAudioSettingsCL;

  @NonNull
  public final LayoutAdjustLatencyBinding tuneLatencySettingsCL;

  /**
   * An ExoPlayer UI view. bind requires it to be present under this id like every other child.
   */
  @NonNull
  public final StyledPlayerView videoPlaybackSource;

  private ScreenCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTuneBarBinding completeTuneBar, @NonNull FrameLayout completeTunesContainerFL,
      @NonNull ImageButton completionBack,
      @NonNull LayoutCompletionExitMenuBinding completionExitMenu,
      @NonNull LayoutPlaybackMenuBinding completionMenuLl,
      @NonNull LayoutProgressBinding completionProgress,
      @NonNull ConstraintLayout completionRlRoot, @NonNull TextView completionSaveBt,
      @NonNull FrameLayout completionSaveButtonContainer,
      @NonNull LayoutSongDetailsBinding completionSongDetails,
      @NonNull FrameLayout completionTopBar, @NonNull TextView completionTwFullTime,
      @NonNull WaveformProgressBar completionWaves,
      @NonNull LayoutAudioTuneBinding tuneAudioSettingsCL,
      @NonNull LayoutAdjustLatencyBinding tuneLatencySettingsCL,
      @NonNull StyledPlayerView videoPlaybackSource) {
    this.rootView = rootView;
    this.completeTuneBar = completeTuneBar;
    this.completeTunesContainerFL = completeTunesContainerFL;
    this.completionBack = completionBack;
    this.completionExitMenu = completionExitMenu;
    this.completionMenuLl = completionMenuLl;
    this.completionProgress = completionProgress;
    this.completionRlRoot = completionRlRoot;
    this.completionSaveBt = completionSaveBt;
    this.completionSaveButtonContainer = completionSaveButtonContainer;
    this.completionSongDetails = completionSongDetails;
    this.completionTopBar = completionTopBar;
    this.completionTwFullTime = completionTwFullTime;
    this.completionWaves = completionWaves;
    this.tuneAudioSettingsCL = tuneAudioSettingsCL;
    this.tuneLatencySettingsCL = tuneLatencySettingsCL;
    this.videoPlaybackSource = videoPlaybackSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root and is responsible for adding
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies layout parameters only. The false argument keeps the return value
    // the screen root, which bind needs, since an attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.screen_completion, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCompletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order, and every check writes id first. For example, with
    // completionSaveBt and videoPlaybackSource both absent, the break happens at completionSaveBt,
    // so only that name reaches the exception.
    missingId: {
      id = R.id.completeTuneBar;
      View completeTuneBar = ViewBindings.findChildViewById(rootView, id);
      if (completeTuneBar == null) {
        break missingId;
      }
      LayoutTuneBarBinding binding_completeTuneBar = LayoutTuneBarBinding.bind(completeTuneBar);

      id = R.id.completeTunesContainerFL;
      FrameLayout completeTunesContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (completeTunesContainerFL == null) {
        break missingId;
      }

      id = R.id.completionBack;
      ImageButton completionBack = ViewBindings.findChildViewById(rootView, id);
      if (completionBack == null) {
        break missingId;
      }

      id = R.id.completionExitMenu;
      View completionExitMenu = ViewBindings.findChildViewById(rootView, id);
      if (completionExitMenu == null) {
        break missingId;
      }
      LayoutCompletionExitMenuBinding binding_completionExitMenu = LayoutCompletionExitMenuBinding.bind(completionExitMenu);

      id = R.id.completionMenuLl;
      // Included layouts are fetched as plain Views and handed to their binding class's bind. An
      // exception from that call leaves this method directly instead of going through the
      // missing-id message.
      View completionMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (completionMenuLl == null) {
        break missingId;
      }
      LayoutPlaybackMenuBinding binding_completionMenuLl = LayoutPlaybackMenuBinding.bind(completionMenuLl);

      id = R.id.completionProgress;
      View completionProgress = ViewBindings.findChildViewById(rootView, id);
      if (completionProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_completionProgress = LayoutProgressBinding.bind(completionProgress);

      // Takes the root itself and leaves id untouched, so a later miss still reports the right id.
      // The same cast is repeated when the binding is built.
      ConstraintLayout completionRlRoot = (ConstraintLayout) rootView;

      id = R.id.completionSaveBt;
      TextView completionSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (completionSaveBt == null) {
        break missingId;
      }

      id = R.id.completionSaveButtonContainer;
      FrameLayout completionSaveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (completionSaveButtonContainer == null) {
        break missingId;
      }

      id = R.id.completionSongDetails;
      View completionSongDetails = ViewBindings.findChildViewById(rootView, id);
      if (completionSongDetails == null) {
        break missingId;
      }
      LayoutSongDetailsBinding binding_completionSongDetails = LayoutSongDetailsBinding.bind(completionSongDetails);

      id = R.id.completionTopBar;
      FrameLayout completionTopBar = ViewBindings.findChildViewById(rootView, id);
      if (completionTopBar == null) {
        break missingId;
      }

      id = R.id.completionTwFullTime;
      TextView completionTwFullTime = ViewBindings.findChildViewById(rootView, id);
      if (completionTwFullTime == null) {
        break missingId;
      }

      id = R.id.completionWaves;
      // A view with this id that is not a WaveformProgressBar makes the assignment fail with a
      // ClassCastException rather than returning null.
      WaveformProgressBar completionWaves = ViewBindings.findChildViewById(rootView, id);
      if (completionWaves == null) {
        break missingId;
      }

      id = R.id.tuneAudioSettingsCL;
      View tuneAudioSettingsCL = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioSettingsCL == null) {
        break missingId;
      }
      LayoutAudioTuneBinding binding_tuneAudioSettingsCL = LayoutAudioTuneBinding.bind(tuneAudioSettingsCL);

      id = R.id.tuneLatencySettingsCL;
      View tuneLatencySettingsCL = ViewBindings.findChildViewById(rootView, id);
      if (tuneLatencySettingsCL == null) {
        break missingId;
      }
      LayoutAdjustLatencyBinding binding_tuneLatencySettingsCL = LayoutAdjustLatencyBinding.bind(tuneLatencySettingsCL);

      id = R.id.videoPlaybackSource;
      StyledPlayerView videoPlaybackSource = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaybackSource == null) {
        break missingId;
      }

      // Reached only after all fifteen id lookups succeed, so a partly found screen never yields a
      // binding.
      return new ScreenCompletionBinding((ConstraintLayout) rootView, binding_completeTuneBar,
          completeTunesContainerFL, completionBack, binding_completionExitMenu,
          binding_completionMenuLl, binding_completionProgress, completionRlRoot, completionSaveBt,
          completionSaveButtonContainer, binding_completionSongDetails, completionTopBar,
          completionTwFullTime, completionWaves, binding_tuneAudioSettingsCL,
          binding_tuneLatencySettingsCL, videoPlaybackSource);
    }
    // Runs only after a break. getResourceName turns the stored integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
