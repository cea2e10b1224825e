/*
 * Binds the game_chorus_round_screen layout to typed fields: camera containers and a
 * SegmentationGlView, album cover views, a LyricsView, countdown and progress views, several
 * FrameLayouts, and three included layouts wrapped in their own bindings, all under a
 * ConstraintLayout root. inflate always ends in bind, which looks up every id beneath the root in
 * field order. The first null aborts the whole bind with a NullPointerException naming that id. A
 * returned binding therefore has every field non-null, and gameChorusRoundClRoot is the root
 * itself.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.common.databinding.LayoutMidiGuideBinding;
import com.dradario.karaoke.common.databinding.LayoutRecordingTopBarBinding;
import com.dradario.karaoke.game.R;
import com.dradario.karaoke.views.FixedCameraViewFrameLayout;
import com.dradario.karaoke.views.LyricsView;
import com.dradario.karaoke.views.ProgressWheel;
import com.dradario.segmentation.opengl.SegmentationGlView;

public final class GameChorusRoundScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedCameraViewFrameLayout cameraContainerFL;

  @NonNull
  public final FrameLayout cameraContainerSourceFL;

  /**
   * Declared as plain View, so any view class at chorusCameraCoverView is accepted.
   */
  @NonNull
  public final View chorusCameraCoverView;

  @NonNull
  public final SegmentationGlView chorusCameraViewSGLV;

  @NonNull
  public final FrameLayout gameChorusAlbumCoverFl;

  @NonNull
  public final ImageView gameChorusAlbumCoverIv;

  @NonNull
  public final LyricsView gameChorusLyricsText;

  /**
   * Assigned from the root without a lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout gameChorusRoundClRoot;

  @NonNull
  public final FrameLayout gameChorusRoundContent;

  @NonNull
  public final LinearLayout gameChorusRoundCountDownFl;

  @NonNull
  public final ProgressWheel gameChorusRoundCountDownPw;

  /**
   * Bindings for included layouts come from their own classes; their child views are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final LayoutMidiGuideBinding gameChorusRoundMidiGuideContainer;

  @NonNull
  public final ProgressBar gameChorusRoundPb;

  @NonNull
  public final LayoutRecordingTopBarBinding gameChorusRoundTopBarContainer;

  @NonNull
  public final GameChorusTrackInfoLayoutBinding gameChorusRoundTrackInfo;

  @NonNull
  public final LinearLayout gameChorusTopBarContainer;

  @NonNull
  public final FrameLayout pauseMenuDimBackground;

  @NonNull
  public final FrameLayout performanceProgress;

  @NonNull
  public final FrameLayout recordingLyricsContainer;

  /**
   * Parameters are positional and several share the FrameLayout type, so a reordering here must be
   * matched in the call at the end of bind, or views land in the wrong fields with no compile
   * error.
   */
  private GameChorusRoundScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedCameraViewFrameLayout cameraContainerFL,
      @NonNull FrameLayout cameraContainerSourceFL, @NonNull View chorusCameraCoverView,
      @NonNull SegmentationGlView chorusCameraViewSGLV, @NonNull FrameLayout gameChorusAlbumCoverFl,
      @NonNull ImageView gameChorusAlbumCoverIv, @NonNull LyricsView gameChorusLyricsText,
      @NonNull ConstraintLayout gameChorusRoundClRoot,
      @NonNull FrameLayout gameChorusRoundContent,
      @NonNull LinearLayout gameChorusRoundCountDownFl,
      @NonNull ProgressWheel gameChorusRoundCountDownPw,
      @NonNull LayoutMidiGuideBinding gameChorusRoundMidiGuideContainer,
      @NonNull ProgressBar gameChorusRoundPb,
      @NonNull LayoutRecordingTopBarBinding gameChorusRoundTopBarContainer,
      @NonNull GameChorusTrackInfoLayoutBinding gameChorusRoundTrackInfo,
      @NonNull LinearLayout gameChorusTopBarContainer, @NonNull FrameLayout pauseMenuDimBackground,
      @NonNull FrameLayout performanceProgress, @NonNull FrameLayout recordingLyricsContainer) {
    this.rootView = rootView;
    this.cameraContainerFL = cameraContainerFL;
    this.cameraContainerSourceFL = cameraContainerSourceFL;
    this.chorusCameraCoverView = chorusCameraCoverView;
    this.chorusCameraViewSGLV = chorusCameraViewSGLV;
    this.gameChorusAlbumCoverFl = gameChorusAlbumCoverFl;
    this.gameChorusAlbumCoverIv = gameChorusAlbumCoverIv;
    this.gameChorusLyricsText = gameChorusLyricsText;
    this.gameChorusRoundClRoot = gameChorusRoundClRoot;
    this.gameChorusRoundContent = gameChorusRoundContent;
    this.gameChorusRoundCountDownFl = gameChorusRoundCountDownFl;
    this.gameChorusRoundCountDownPw = gameChorusRoundCountDownPw;
    this.gameChorusRoundMidiGuideContainer = gameChorusRoundMidiGuideContainer;
    this.gameChorusRoundPb = gameChorusRoundPb;
    this.gameChorusRoundTopBarContainer = gameChorusRoundTopBarContainer;
    this.gameChorusRoundTrackInfo = gameChorusRoundTrackInfo;
    this.gameChorusTopBarContainer = gameChorusTopBarContainer;
    this.pauseMenuDimBackground = pauseMenuDimBackground;
    this.performanceProgress = performanceProgress;
    this.recordingLyricsContainer = recordingLyricsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChorusRoundScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChorusRoundScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus addView keeps root as the inflated layout; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.game_chorus_round_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChorusRoundScreenBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Every check below breaks out of this labeled block on null, leaving id set to the view that
    // was not found; the throw after the block runs only on that path.
    missingId: {
      id = R.id.cameraContainerFL;
      // findChildViewById infers the target type from the variable, so a view of another class at
      // this id throws ClassCastException instead of reaching the missing-view error.
      FixedCameraViewFrameLayout cameraContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainerFL == null) {
        break missingId;
      }

      id = R.id.cameraContainerSourceFL;
      FrameLayout cameraContainerSourceFL = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainerSourceFL == null) {
        break missingId;
      }

      id = R.id.chorusCameraCoverView;
      View chorusCameraCoverView = ViewBindings.findChildViewById(rootView, id);
      if (chorusCameraCoverView == null) {
        break missingId;
      }

      id = R.id.chorusCameraViewSGLV;
      // Like every other lookup here, this view must be present or the whole bind fails.
      SegmentationGlView chorusCameraViewSGLV = ViewBindings.findChildViewById(rootView, id);
      if (chorusCameraViewSGLV == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase names; each is used exactly as declared in
      // R.id.
      id = R.id.game_chorus_album_cover_fl;
      FrameLayout gameChorusAlbumCoverFl = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusAlbumCoverFl == null) {
        break missingId;
      }

      id = R.id.game_chorus_album_cover_iv;
      ImageView gameChorusAlbumCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusAlbumCoverIv == null) {
        break missingId;
      }

      id = R.id.gameChorusLyricsText;
      LyricsView gameChorusLyricsText = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusLyricsText == null) {
        break missingId;
      }

      // This step sits in field order but performs no lookup and cannot break out; only the cast
      // can fail.
      ConstraintLayout gameChorusRoundClRoot = (ConstraintLayout) rootView;

      id = R.id.gameChorusRoundContent;
      FrameLayout gameChorusRoundContent = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundContent == null) {
        break missingId;
      }

      id = R.id.gameChorusRoundCountDownFl;
      LinearLayout gameChorusRoundCountDownFl = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundCountDownFl == null) {
        break missingId;
      }

      id = R.id.gameChorusRoundCountDownPw;
      // The countdown has both a LinearLayout container and a ProgressWheel, looked up separately,
      // so either one missing aborts the bind.
      ProgressWheel gameChorusRoundCountDownPw = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundCountDownPw == null) {
        break missingId;
      }

      id = R.id.gameChorusRoundMidiGuideContainer;
      View gameChorusRoundMidiGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundMidiGuideContainer == null) {
        break missingId;
      }
      // The included view is wrapped by LayoutMidiGuideBinding.bind before the next lookup, so
      // anything that call throws stops this bind too.
      LayoutMidiGuideBinding binding_gameChorusRoundMidiGuideContainer = LayoutMidiGuideBinding.bind(gameChorusRoundMidiGuideContainer);

      id = R.id.gameChorusRoundPb;
      ProgressBar gameChorusRoundPb = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundPb == null) {
        break missingId;
      }

      id = R.id.gameChorusRoundTopBarContainer;
      View gameChorusRoundTopBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundTopBarContainer == null) {
        break missingId;
      }
      // Same pattern for the recording top bar: found as a plain View, then wrapped by
      // LayoutRecordingTopBarBinding.
      LayoutRecordingTopBarBinding binding_gameChorusRoundTopBarContainer = LayoutRecordingTopBarBinding.bind(gameChorusRoundTopBarContainer);

      id = R.id.game_chorus_round_track_info;
      View gameChorusRoundTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundTrackInfo == null) {
        break missingId;
      }
      // GameChorusTrackInfoLayoutBinding also wraps include2 on the round-complete screen, so both
      // screens share that binding class.
      GameChorusTrackInfoLayoutBinding binding_gameChorusRoundTrackInfo = GameChorusTrackInfoLayoutBinding.bind(gameChorusRoundTrackInfo);

      id = R.id.gameChorusTopBarContainer;
      LinearLayout gameChorusTopBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusTopBarContainer == null) {
        break missingId;
      }

      id = R.id.pauseMenuDimBackground;
      FrameLayout pauseMenuDimBackground = ViewBindings.findChildViewById(rootView, id);
      if (pauseMenuDimBackground == null) {
        break missingId;
      }

      id = R.id.performanceProgress;
      FrameLayout performanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (performanceProgress == null) {
        break missingId;
      }

      id = R.id.recordingLyricsContainer;
      // Last lookup; getting past it means every required view exists.
      FrameLayout recordingLyricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordingLyricsContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as gameChorusRoundClRoot; the
      // remaining arguments follow the constructor's parameter order.
      return new GameChorusRoundScreenBinding((ConstraintLayout) rootView, cameraContainerFL,
          cameraContainerSourceFL, chorusCameraCoverView, chorusCameraViewSGLV, gameChorusAlbumCoverFl,
          gameChorusAlbumCoverIv, gameChorusLyricsText, gameChorusRoundClRoot, gameChorusRoundContent,
          gameChorusRoundCountDownFl, gameChorusRoundCountDownPw,
          binding_gameChorusRoundMidiGuideContainer, gameChorusRoundPb,
          binding_gameChorusRoundTopBarContainer, binding_gameChorusRoundTrackInfo,
          gameChorusTopBarContainer, pauseMenuDimBackground, performanceProgress,
          recordingLyricsContainer);
    }
    // Example: if only recordingLyricsContainer is absent, all earlier lookups and the three
    // include bindings have already run, id is R.id.recordingLyricsContainer, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
