/*
 * Wraps the voice-game screen layout. It holds typed references to a progress bar, a background
 * video player, play and restart buttons, three seek bars, several text views, two level views,
 * the game body view, and the countdown, lyrics, tutorial and fail views, plus a nested binding
 * for the recording top bar. The inflate overloads build the view tree and pass it to bind, which
 * resolves twenty-four ids under the root and wraps the included top bar in its own binding. Only
 * a fully resolved tree yields an instance, so callers can use every field without null checks.
 */
package com.dradario.karaoke.game.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.common.databinding.LayoutRecordingTopBarBinding;
import com.dradario.karaoke.game.voice.R;
import com.dradario.karaoke.game.voice.view.VoiceGameBodyView;
import com.dradario.karaoke.game.voice.view.VoiceLevelView;
import com.dradario.karaoke.views.LyricsView;
import com.dradario.karaoke.views.ProgressWheel;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class LayoutVoiceGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar VoiceGameProgressPb;

  @NonNull
  public final StyledPlayerView gameStartBgVideoPV;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageButton restart;

  /**
   * Three fields share the AppCompatSeekBar type (this one, voiceGameGravityAdjustSB and
   * voiceGameNoiseSB), as do the two VoiceLevelView fields, so swapping their ids in the layout
   * would still bind without error.
   */
  @NonNull
  public final AppCompatSeekBar voiceGameAmplifierAdjustSB;

  @NonNull
  public final AppCompatTextView voiceGameAmplifierTV;

  @NonNull
  public final VoiceLevelView voiceGameBottomMapVLV;

  @NonNull
  public final View voiceGameCDCenterLine;

  /**
   * Typed as androidx.legacy.widget.Space; if the layout declares another Space class, the lookup
   * in bind fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final Space voiceGameCDTopSpace;

  @NonNull
  public final VoiceGameBodyView voiceGameCircleBodyVGV;

  @NonNull
  public final FrameLayout voiceGameCircleParticlesContainer;

  /**
   * A ConstraintLayout nested inside the root, distinct from the rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout voiceGameCountDownContainerCL;

  @NonNull
  public final ProgressWheel voiceGameCountDownPw;

  /**
   * Like voiceGameCDCenterLine, declared as plain View, so only View methods are available without
   * a cast, and the layout may use any view class for it.
   */
  @NonNull
  public final View voiceGameFailView;

  @NonNull
  public final AppCompatSeekBar voiceGameGravityAdjustSB;

  @NonNull
  public final AppCompatTextView voiceGameGravityTV;

  @NonNull
  public final FrameLayout voiceGameLyricsContainer;

  @NonNull
  public final LyricsView voiceGameLyricsText;

  @NonNull
  public final AppCompatTextView voiceGameNoiseGateTV;

  @NonNull
  public final AppCompatSeekBar voiceGameNoiseSB;

  /**
   * Holds a binding for the included top-bar layout rather than a view, so the top bar's own
   * children are reached through that object.
   */
  @NonNull
  public final LayoutRecordingTopBarBinding voiceGameTopBar;

  @NonNull
  public final VoiceLevelView voiceGameTopMapVLV;

  @NonNull
  public final AppCompatImageView voiceGameTutorialIV;

  @NonNull
  public final AppCompatTextView voiceGameTutorialTV;

  /**
   * Private, so instances come only from bind, which checks each argument before calling it; the
   * constructor itself only copies references.
   */
  private LayoutVoiceGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar VoiceGameProgressPb, @NonNull StyledPlayerView gameStartBgVideoPV,
      @NonNull ImageButton play, @NonNull ImageButton restart,
      @NonNull AppCompatSeekBar voiceGameAmplifierAdjustSB,
      @NonNull AppCompatTextView voiceGameAmplifierTV,
      @NonNull VoiceLevelView voiceGameBottomMapVLV, @NonNull View voiceGameCDCenterLine,
      @NonNull Space voiceGameCDTopSpace, @NonNull VoiceGameBodyView voiceGameCircleBodyVGV,
      @NonNull FrameLayout voiceGameCircleParticlesContainer,
      @NonNull ConstraintLayout voiceGameCountDownContainerCL,
      @NonNull ProgressWheel voiceGameCountDownPw, @NonNull View voiceGameFailView,
      @NonNull AppCompatSeekBar voiceGameGravityAdjustSB,
      @NonNull AppCompatTextView voiceGameGravityTV,
      @NonNull FrameLayout voiceGameLyricsContainer, @NonNull LyricsView voiceGameLyricsText,
      @NonNull AppCompatTextView voiceGameNoiseGateTV,
      @NonNull AppCompatSeekBar voiceGameNoiseSB,
      @NonNull LayoutRecordingTopBarBinding voiceGameTopBar,
      @NonNull VoiceLevelView voiceGameTopMapVLV, @NonNull AppCompatImageView voiceGameTutorialIV,
      @NonNull AppCompatTextView voiceGameTutorialTV) {
    this.rootView = rootView;
    this.VoiceGameProgressPb = VoiceGameProgressPb;
    this.gameStartBgVideoPV = gameStartBgVideoPV;
    this.play = play;
    this.restart = restart;
    this.voiceGameAmplifierAdjustSB = voiceGameAmplifierAdjustSB;
    this.voiceGameAmplifierTV = voiceGameAmplifierTV;
    this.voiceGameBottomMapVLV = voiceGameBottomMapVLV;
    this.voiceGameCDCenterLine = voiceGameCDCenterLine;
    this.voiceGameCDTopSpace = voiceGameCDTopSpace;
    this.voiceGameCircleBodyVGV = voiceGameCircleBodyVGV;
    this.voiceGameCircleParticlesContainer = voiceGameCircleParticlesContainer;
    this.voiceGameCountDownContainerCL = voiceGameCountDownContainerCL;
    this.voiceGameCountDownPw = voiceGameCountDownPw;
    this.voiceGameFailView = voiceGameFailView;
    this.voiceGameGravityAdjustSB = voiceGameGravityAdjustSB;
    this.voiceGameGravityTV = voiceGameGravityTV;
    this.voiceGameLyricsContainer = voiceGameLyricsContainer;
    this.voiceGameLyricsText = voiceGameLyricsText;
    this.voiceGameNoiseGateTV = voiceGameNoiseGateTV;
    this.voiceGameNoiseSB = voiceGameNoiseSB;
    this.voiceGameTopBar = voiceGameTopBar;
    this.voiceGameTopMapVLV = voiceGameTopMapVLV;
    this.voiceGameTutorialIV = voiceGameTutorialIV;
    this.voiceGameTutorialTV = voiceGameTutorialTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the caller attaches or sets as content; every other field points to a view
    // inside this tree, apart from the nested top-bar binding, which wraps one.
    return rootView;
  }

  @NonNull
  public static LayoutVoiceGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent supplies layout params only. Attaching is done by the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_voice_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed; the block can never fall through its end because it ends
    // in a return.
    missingId: {
      // Lookups run in field order, so a layout missing several ids reports only the first. With
      // restart and voiceGameNoiseSB both absent, the exception names restart, and
      // voiceGameNoiseSB surfaces only once restart is restored.
      id = R.id.VoiceGameProgressPb;
      ProgressBar VoiceGameProgressPb = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches below rootView, so a null means no descendant carries this id.
      if (VoiceGameProgressPb == null) {
        break missingId;
      }

      id = R.id.gameStartBgVideoPV;
      // The lookup is generic over the assigned type; a view found with this id but of another
      // class throws ClassCastException here instead of taking the missing-id path.
      StyledPlayerView gameStartBgVideoPV = ViewBindings.findChildViewById(rootView, id);
      if (gameStartBgVideoPV == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageButton restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.voiceGameAmplifierAdjustSB;
      AppCompatSeekBar voiceGameAmplifierAdjustSB = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameAmplifierAdjustSB == null) {
        break missingId;
      }

      id = R.id.voiceGameAmplifierTV;
      AppCompatTextView voiceGameAmplifierTV = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameAmplifierTV == null) {
        break missingId;
      }

      id = R.id.voiceGameBottomMapVLV;
      VoiceLevelView voiceGameBottomMapVLV = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameBottomMapVLV == null) {
        break missingId;
      }

      id = R.id.voiceGameCDCenterLine;
      View voiceGameCDCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameCDCenterLine == null) {
        break missingId;
      }

      id = R.id.voiceGameCDTopSpace;
      Space voiceGameCDTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameCDTopSpace == null) {
        break missingId;
      }

      id = R.id.voiceGameCircleBodyVGV;
      VoiceGameBodyView voiceGameCircleBodyVGV = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameCircleBodyVGV == null) {
        break missingId;
      }

      id = R.id.voiceGameCircleParticlesContainer;
      FrameLayout voiceGameCircleParticlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameCircleParticlesContainer == null) {
        break missingId;
      }

      id = R.id.voiceGameCountDownContainerCL;
      ConstraintLayout voiceGameCountDownContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameCountDownContainerCL == null) {
        break missingId;
      }

      id = R.id.voiceGameCountDownPw;
      ProgressWheel voiceGameCountDownPw = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameCountDownPw == null) {
        break missingId;
      }

      id = R.id.voiceGameFailView;
      View voiceGameFailView = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameFailView == null) {
        break missingId;
      }

      id = R.id.voiceGameGravityAdjustSB;
      AppCompatSeekBar voiceGameGravityAdjustSB = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameGravityAdjustSB == null) {
        break missingId;
      }

      id = R.id.voiceGameGravityTV;
      AppCompatTextView voiceGameGravityTV = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameGravityTV == null) {
        break missingId;
      }

      id = R.id.voiceGameLyricsContainer;
      FrameLayout voiceGameLyricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameLyricsContainer == null) {
        break missingId;
      }

      id = R.id.voiceGameLyricsText;
      LyricsView voiceGameLyricsText = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameLyricsText == null) {
        break missingId;
      }

      id = R.id.voiceGameNoiseGateTV;
      AppCompatTextView voiceGameNoiseGateTV = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameNoiseGateTV == null) {
        break missingId;
      }

      id = R.id.voiceGameNoiseSB;
      AppCompatSeekBar voiceGameNoiseSB = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameNoiseSB == null) {
        break missingId;
      }

      id = R.id.voiceGameTopBar;
      // Only the included layout's root is looked up here, by the include's id; its inner views
      // are left to the nested bind call.
      View voiceGameTopBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameTopBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this nested bind reaches the
      // caller before the views after it are checked.
      LayoutRecordingTopBarBinding binding_voiceGameTopBar = LayoutRecordingTopBarBinding.bind(voiceGameTopBar);

      id = R.id.voiceGameTopMapVLV;
      VoiceLevelView voiceGameTopMapVLV = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameTopMapVLV == null) {
        break missingId;
      }

      id = R.id.voiceGameTutorialIV;
      AppCompatImageView voiceGameTutorialIV = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameTutorialIV == null) {
        break missingId;
      }

      id = R.id.voiceGameTutorialTV;
      AppCompatTextView voiceGameTutorialTV = ViewBindings.findChildViewById(rootView, id);
      if (voiceGameTutorialTV == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after all children were found; a root of
      // another class throws ClassCastException here.
      return new LayoutVoiceGameBinding((ConstraintLayout) rootView, VoiceGameProgressPb,
          gameStartBgVideoPV, play, restart, voiceGameAmplifierAdjustSB, voiceGameAmplifierTV,
          voiceGameBottomMapVLV, voiceGameCDCenterLine, voiceGameCDTopSpace, voiceGameCircleBodyVGV,
          voiceGameCircleParticlesContainer, voiceGameCountDownContainerCL, voiceGameCountDownPw,
          voiceGameFailView, voiceGameGravityAdjustSB, voiceGameGravityTV, voiceGameLyricsContainer,
          voiceGameLyricsText, voiceGameNoiseGateTV, voiceGameNoiseSB, binding_voiceGameTopBar,
          voiceGameTopMapVLV, voiceGameTutorialIV, voiceGameTutorialTV);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message names
    // the view by its resource entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
