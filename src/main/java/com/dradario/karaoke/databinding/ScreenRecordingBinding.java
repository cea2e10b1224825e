/*
 * Binds the screen_recording layout, mixing plain views with nine included layouts that each get
 * their own binding object. bind walks the ids in field order, stops at the first absent one, and
 * otherwise wraps the included layouts and hands twenty-four values to the private constructor.
 * Each included binding runs its own checks at the moment it is created, so a failure may come
 * from a nested bind, with that layout's id in the message. The root ConstraintLayout is stored
 * twice, as rootView and as recordingClRoot, both the same object.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.dradario.karaoke.common.databinding.LayoutMidiGuideBinding;
import com.dradario.karaoke.common.databinding.LayoutRecordingTopBarBinding;
import com.dradario.karaoke.views.LyricsView;
import com.dradario.karaoke.views.ProgressWheel;

public final class ScreenRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind casts nothing for it and a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View pauseMenuDimBackground;

  @NonNull
  public final FrameLayout performanceProgress;

  /**
   * Binding of an included layout; its children are reached through this object rather than
   * through ids on this screen.
   */
  @NonNull
  public final LayoutTuneBarBinding recordingBottomBar;

  @NonNull
  public final LayoutCameraViewBinding recordingCameraContainerFL;

  /**
   * The same object as rootView, so getRoot() and this field are interchangeable; it is never
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout recordingClRoot;

  @NonNull
  public final LinearLayout recordingCountDownFl;

  @NonNull
  public final ProgressWheel recordingCountDownPw;

  @NonNull
  public final FrameLayout recordingCoverLayout;

  @NonNull
  public final FrameLayout recordingLyricsContainer;

  @NonNull
  public final LyricsView recordingLyricsText;

  /**
   * Nested binding from the common databinding package, unlike the other included layouts here,
   * which bind with classes from this package.
   */
  @NonNull
  public final LayoutMidiGuideBinding recordingMidiGuideContainer;

  @NonNull
  public final TextView recordingMidiGuideNoGuideTv;

  /**
   * Also the type of the playback screen's menu binding, so a change to that layout's ids affects
   * both screens.
   */
  @NonNull
  public final LayoutPlaybackMenuBinding recordingPauseAnimation;

  @NonNull
  public final LayoutRecordingPauseMenuBinding recordingPauseMenuLl;

  @NonNull
  public final ProgressBar recordingPb;

  @NonNull
  public final LayoutRecordingTopBarBinding recordingTopBar;

  @NonNull
  public final FrameLayout recordingTopBarContainer;

  @NonNull
  public final CardView songDetailsCardView;

  @NonNull
  public final ImageView songDetailsIv;

  @NonNull
  public final LayoutAudioTuneBinding tuneAudioSettingsCL;

  @NonNull
  public final LayoutTuneChangeBgBinding tuneChangeBgCL;

  @NonNull
  public final FrameLayout tuneContainerFL;

  @NonNull
  public final LayoutTuneFiltersBinding tuneFiltersCL;

  /**
   * Private; only bind calls it, after every argument has been found. The argument order must
   * match the call at the end of bind, because several neighbouring parameters share a type, such
   * as the FrameLayouts, and a swap would still compile.
   */
  private ScreenRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pauseMenuDimBackground, @NonNull FrameLayout performanceProgress,
      @NonNull LayoutTuneBarBinding recordingBottomBar,
      @NonNull LayoutCameraViewBinding recordingCameraContainerFL,
      @NonNull ConstraintLayout recordingClRoot, @NonNull LinearLayout recordingCountDownFl,
      @NonNull ProgressWheel recordingCountDownPw, @NonNull FrameLayout recordingCoverLayout,
      @NonNull FrameLayout recordingLyricsContainer, @NonNull LyricsView recordingLyricsText,
      @NonNull LayoutMidiGuideBinding recordingMidiGuideContainer,
      @NonNull TextView recordingMidiGuideNoGuideTv,
      @NonNull LayoutPlaybackMenuBinding recordingPauseAnimation,
      @NonNull LayoutRecordingPauseMenuBinding recordingPauseMenuLl,
      @NonNull ProgressBar recordingPb, @NonNull LayoutRecordingTopBarBinding recordingTopBar,
      @NonNull FrameLayout recordingTopBarContainer, @NonNull CardView songDetailsCardView,
      @NonNull ImageView songDetailsIv, @NonNull LayoutAudioTuneBinding tuneAudioSettingsCL,
      @NonNull LayoutTuneChangeBgBinding tuneChangeBgCL, @NonNull FrameLayout tuneContainerFL,
      @NonNull LayoutTuneFiltersBinding tuneFiltersCL) {
    this.rootView = rootView;
    this.pauseMenuDimBackground = pauseMenuDimBackground;
    this.performanceProgress = performanceProgress;
    this.recordingBottomBar = recordingBottomBar;
    this.recordingCameraContainerFL = recordingCameraContainerFL;
    this.recordingClRoot = recordingClRoot;
    this.recordingCountDownFl = recordingCountDownFl;
    this.recordingCountDownPw = recordingCountDownPw;
    this.recordingCoverLayout = recordingCoverLayout;
    this.recordingLyricsContainer = recordingLyricsContainer;
    this.recordingLyricsText = recordingLyricsText;
    this.recordingMidiGuideContainer = recordingMidiGuideContainer;
    this.recordingMidiGuideNoGuideTv = recordingMidiGuideNoGuideTv;
    this.recordingPauseAnimation = recordingPauseAnimation;
    this.recordingPauseMenuLl = recordingPauseMenuLl;
    this.recordingPb = recordingPb;
    this.recordingTopBar = recordingTopBar;
    this.recordingTopBarContainer = recordingTopBarContainer;
    this.songDetailsCardView = songDetailsCardView;
    this.songDetailsIv = songDetailsIv;
    this.tuneAudioSettingsCL = tuneAudioSettingsCL;
    this.tuneChangeBgCL = tuneChangeBgCL;
    this.tuneContainerFL = tuneContainerFL;
    this.tuneFiltersCL = tuneFiltersCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; a given parent only supplies layout params, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRecordingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the failing view; recordingClRoot
    // needs no lookup and cannot fail, so it never sets this.
    int id;
    missingId: {
      id = R.id.pauseMenuDimBackground;
      // No cast, because the field is a plain View.
      View pauseMenuDimBackground = ViewBindings.findChildViewById(rootView, id);
      if (pauseMenuDimBackground == null) {
        break missingId;
      }

      id = R.id.performanceProgress;
      FrameLayout performanceProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (performanceProgress == null) {
        break missingId;
      }

      id = R.id.recordingBottomBar;
      View recordingBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (recordingBottomBar == null) {
        break missingId;
      }
      // LayoutTuneBarBinding does its own lookups at once, so a missing id inside the bottom bar
      // throws from there before this screen's remaining ids are checked.
      LayoutTuneBarBinding binding_recordingBottomBar = LayoutTuneBarBinding.bind(recordingBottomBar);

      id = R.id.recordingCameraContainerFL;
      View recordingCameraContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (recordingCameraContainerFL == null) {
        break missingId;
      }
      // Same pattern as the bottom bar: the camera layout's ids are checked now, and a failure
      // there names that layout's id, not this screen's.
      LayoutCameraViewBinding binding_recordingCameraContainerFL = LayoutCameraViewBinding.bind(recordingCameraContainerFL);

      // The root layout itself is exposed as recordingClRoot
      ConstraintLayout recordingClRoot = (ConstraintLayout) rootView;

      // The root was already cast to ConstraintLayout just above, so here, unlike the playback
      // binding, a root of another type fails with ClassCastException before this and every later
      // id are checked.
      id = R.id.recordingCountDownFl;
      LinearLayout recordingCountDownFl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordingCountDownFl == null) {
        break missingId;
      }

      id = R.id.recordingCountDownPw;
      ProgressWheel recordingCountDownPw = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (recordingCountDownPw == null) {
        break missingId;
      }

      id = R.id.recordingCoverLayout;
      FrameLayout recordingCoverLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordingCoverLayout == null) {
        break missingId;
      }

      id = R.id.recordingLyricsContainer;
      FrameLayout recordingLyricsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordingLyricsContainer == null) {
        break missingId;
      }

      id = R.id.recordingLyricsText;
      // The cast needs a LyricsView here; a plain TextView with this id would throw
      // ClassCastException rather than a missing-id error.
      LyricsView recordingLyricsText = (LyricsView) ViewBindings.findChildViewById(rootView, id);
      if (recordingLyricsText == null) {
        break missingId;
      }

      id = R.id.recordingMidiGuideContainer;
      View recordingMidiGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordingMidiGuideContainer == null) {
        break missingId;
      }
      // A missing id inside the midi guide layout surfaces as that class's own
      // NullPointerException, with its own id name.
      LayoutMidiGuideBinding binding_recordingMidiGuideContainer = LayoutMidiGuideBinding.bind(recordingMidiGuideContainer);

      id = R.id.recordingMidiGuideNoGuideTv;
      TextView recordingMidiGuideNoGuideTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordingMidiGuideNoGuideTv == null) {
        break missingId;
      }

      id = R.id.recordingPauseAnimation;
      View recordingPauseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (recordingPauseAnimation == null) {
        break missingId;
      }
      // The same binding class as the playback screen's menu, applied here to the pause animation
      // view.
      LayoutPlaybackMenuBinding binding_recordingPauseAnimation = LayoutPlaybackMenuBinding.bind(recordingPauseAnimation);

      id = R.id.recordingPauseMenuLl;
      View recordingPauseMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (recordingPauseMenuLl == null) {
        break missingId;
      }
      // The pause menu layout is bound now, so its internal ids must all exist even while that
      // menu is not shown.
      LayoutRecordingPauseMenuBinding binding_recordingPauseMenuLl = LayoutRecordingPauseMenuBinding.bind(recordingPauseMenuLl);

      id = R.id.recordingPb;
      ProgressBar recordingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (recordingPb == null) {
        break missingId;
      }

      id = R.id.recordingTopBar;
      View recordingTopBar = ViewBindings.findChildViewById(rootView, id);
      if (recordingTopBar == null) {
        break missingId;
      }
      // The top bar binding is created from the recordingTopBar view, which is separate from
      // recordingTopBarContainer looked up next; both ids must be present.
      LayoutRecordingTopBarBinding binding_recordingTopBar = LayoutRecordingTopBarBinding.bind(recordingTopBar);

      id = R.id.recordingTopBarContainer;
      FrameLayout recordingTopBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordingTopBarContainer == null) {
        break missingId;
      }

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

      id = R.id.tuneAudioSettingsCL;
      View tuneAudioSettingsCL = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioSettingsCL == null) {
        break missingId;
      }
      LayoutAudioTuneBinding binding_tuneAudioSettingsCL = LayoutAudioTuneBinding.bind(tuneAudioSettingsCL);

      id = R.id.tuneChangeBgCL;
      View tuneChangeBgCL = ViewBindings.findChildViewById(rootView, id);
      if (tuneChangeBgCL == null) {
        break missingId;
      }
      LayoutTuneChangeBgBinding binding_tuneChangeBgCL = LayoutTuneChangeBgBinding.bind(tuneChangeBgCL);

      id = R.id.tuneContainerFL;
      FrameLayout tuneContainerFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tuneContainerFL == null) {
        break missingId;
      }

      id = R.id.tuneFiltersCL;
      View tuneFiltersCL = ViewBindings.findChildViewById(rootView, id);
      if (tuneFiltersCL == null) {
        break missingId;
      }
      // The last lookup; reaching the return means all twenty-two id lookups and all nine nested
      // binds succeeded.
      LayoutTuneFiltersBinding binding_tuneFiltersCL = LayoutTuneFiltersBinding.bind(tuneFiltersCL);

      // rootView is the same object already cast to recordingClRoot, so this cast cannot fail once
      // that one passed.
      return new ScreenRecordingBinding((ConstraintLayout) rootView, pauseMenuDimBackground,
          performanceProgress, binding_recordingBottomBar, binding_recordingCameraContainerFL,
          recordingClRoot, recordingCountDownFl, recordingCountDownPw, recordingCoverLayout,
          recordingLyricsContainer, recordingLyricsText, binding_recordingMidiGuideContainer,
          recordingMidiGuideNoGuideTv, binding_recordingPauseAnimation,
          binding_recordingPauseMenuLl, recordingPb, binding_recordingTopBar,
          recordingTopBarContainer, songDetailsCardView, songDetailsIv,
          binding_tuneAudioSettingsCL, binding_tuneChangeBgCL, tuneContainerFL,
          binding_tuneFiltersCL);
    }
    // Only a lookup in this method leads here; failures inside nested bindings throw from their
    // own bind and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
