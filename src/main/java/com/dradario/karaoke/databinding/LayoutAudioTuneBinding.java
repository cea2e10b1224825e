/*
 * Binds the layout_audio_tune screen, a ConstraintLayout with music, voice and custom-tune seek
 * bars, their captions, an effect strip, volume and effect containers, a more button and a
 * pitch-shift section, to typed fields. inflate creates the view tree and delegates to bind. bind
 * searches for each child by id in declaration order and stops at the first one it cannot find. It
 * builds the pitch-shift section as its own nested binding, and it takes the root view itself for
 * tuneViewRootCL. A returned instance has all nineteen references non-null.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutAudioTuneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar recordingSbCustomTune;

  @NonNull
  public final SeekBar recordingSbMusic;

  @NonNull
  public final SeekBar recordingSbVoice;

  @NonNull
  public final AppCompatTextView recordingTvEffect;

  @NonNull
  public final AppCompatTextView recordingTvMusic;

  @NonNull
  public final AppCompatTextView recordingTvVoice;

  @NonNull
  public final LinearLayout tuneAudioEffectsContainerLl;

  @NonNull
  public final HorizontalScrollView tuneAudioEffectsHSV;

  @NonNull
  public final AppCompatTextView tuneAudioEffectsHintTv;

  @NonNull
  public final View tuneBg;

  @NonNull
  public final FrameLayout tuneEffectControlContainerFL;

  @NonNull
  public final View tuneGestureDetector;

  @NonNull
  public final ImageButton tuneMoreButtonIB;

  @NonNull
  public final AppCompatTextView tuneMoreButtonTextTV;

  @NonNull
  public final FrameLayout tuneMusicVolumeControlFL;

  /**
   * Holds a nested binding instead of a raw view, so callers reach the pitch-shift section's
   * children through it.
   */
  @NonNull
  public final LayoutTunePitchShiftBinding tunePitchShiftControlCL;

  /**
   * The same object as rootView; bind assigns it from the root and never searches for it.
   */
  @NonNull
  public final ConstraintLayout tuneViewRootCL;

  @NonNull
  public final FrameLayout tuneVoiceVolumeControlFL;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private LayoutAudioTuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar recordingSbCustomTune, @NonNull SeekBar recordingSbMusic,
      @NonNull SeekBar recordingSbVoice, @NonNull AppCompatTextView recordingTvEffect,
      @NonNull AppCompatTextView recordingTvMusic, @NonNull AppCompatTextView recordingTvVoice,
      @NonNull LinearLayout tuneAudioEffectsContainerLl,
      @NonNull HorizontalScrollView tuneAudioEffectsHSV,
      @NonNull AppCompatTextView tuneAudioEffectsHintTv, @NonNull View tuneBg,
      @NonNull FrameLayout tuneEffectControlContainerFL, @NonNull View tuneGestureDetector,
      @NonNull ImageButton tuneMoreButtonIB, @NonNull AppCompatTextView tuneMoreButtonTextTV,
      @NonNull FrameLayout tuneMusicVolumeControlFL,
      @NonNull LayoutTunePitchShiftBinding tunePitchShiftControlCL,
      @NonNull ConstraintLayout tuneViewRootCL, @NonNull FrameLayout tuneVoiceVolumeControlFL) {
    this.rootView = rootView;
    this.recordingSbCustomTune = recordingSbCustomTune;
    this.recordingSbMusic = recordingSbMusic;
    this.recordingSbVoice = recordingSbVoice;
    this.recordingTvEffect = recordingTvEffect;
    this.recordingTvMusic = recordingTvMusic;
    this.recordingTvVoice = recordingTvVoice;
    this.tuneAudioEffectsContainerLl = tuneAudioEffectsContainerLl;
    this.tuneAudioEffectsHSV = tuneAudioEffectsHSV;
    this.tuneAudioEffectsHintTv = tuneAudioEffectsHintTv;
    this.tuneBg = tuneBg;
    this.tuneEffectControlContainerFL = tuneEffectControlContainerFL;
    this.tuneGestureDetector = tuneGestureDetector;
    this.tuneMoreButtonIB = tuneMoreButtonIB;
    this.tuneMoreButtonTextTV = tuneMoreButtonTextTV;
    this.tuneMusicVolumeControlFL = tuneMusicVolumeControlFL;
    this.tunePitchShiftControlCL = tunePitchShiftControlCL;
    this.tuneViewRootCL = tuneViewRootCL;
    this.tuneVoiceVolumeControlFL = tuneVoiceVolumeControlFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioTuneBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the root is neither attached to nor measured against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent, while parent still
    // supplies layout params. When attachToParent is true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_tune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioTuneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id checked just before a break is the one reported. If recordingSbMusic is absent, for
    // example, id still holds recordingSbMusic's id when control leaves the block, and
    // recordingSbVoice and every later view are never looked up.
    missingId: {
      id = R.id.recordingSbCustomTune;
      SeekBar recordingSbCustomTune = ViewBindings.findChildViewById(rootView, id);
      if (recordingSbCustomTune == null) {
        break missingId;
      }

      id = R.id.recordingSbMusic;
      SeekBar recordingSbMusic = ViewBindings.findChildViewById(rootView, id);
      if (recordingSbMusic == null) {
        break missingId;
      }

      id = R.id.recordingSbVoice;
      SeekBar recordingSbVoice = ViewBindings.findChildViewById(rootView, id);
      if (recordingSbVoice == null) {
        break missingId;
      }

      id = R.id.recordingTvEffect;
      AppCompatTextView recordingTvEffect = ViewBindings.findChildViewById(rootView, id);
      if (recordingTvEffect == null) {
        break missingId;
      }

      id = R.id.recordingTvMusic;
      AppCompatTextView recordingTvMusic = ViewBindings.findChildViewById(rootView, id);
      if (recordingTvMusic == null) {
        break missingId;
      }

      id = R.id.recordingTvVoice;
      AppCompatTextView recordingTvVoice = ViewBindings.findChildViewById(rootView, id);
      if (recordingTvVoice == null) {
        break missingId;
      }

      id = R.id.tuneAudioEffectsContainerLl;
      LinearLayout tuneAudioEffectsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioEffectsContainerLl == null) {
        break missingId;
      }

      id = R.id.tuneAudioEffectsHSV;
      HorizontalScrollView tuneAudioEffectsHSV = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioEffectsHSV == null) {
        break missingId;
      }

      id = R.id.tuneAudioEffectsHintTv;
      AppCompatTextView tuneAudioEffectsHintTv = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioEffectsHintTv == null) {
        break missingId;
      }

      id = R.id.tuneBg;
      // Kept as a plain View, so any view type under this id is accepted.
      View tuneBg = ViewBindings.findChildViewById(rootView, id);
      if (tuneBg == null) {
        break missingId;
      }

      id = R.id.tuneEffectControlContainerFL;
      FrameLayout tuneEffectControlContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneEffectControlContainerFL == null) {
        break missingId;
      }

      id = R.id.tuneGestureDetector;
      View tuneGestureDetector = ViewBindings.findChildViewById(rootView, id);
      if (tuneGestureDetector == null) {
        break missingId;
      }

      id = R.id.tuneMoreButtonIB;
      ImageButton tuneMoreButtonIB = ViewBindings.findChildViewById(rootView, id);
      if (tuneMoreButtonIB == null) {
        break missingId;
      }

      id = R.id.tuneMoreButtonTextTV;
      AppCompatTextView tuneMoreButtonTextTV = ViewBindings.findChildViewById(rootView, id);
      if (tuneMoreButtonTextTV == null) {
        break missingId;
      }

      id = R.id.tuneMusicVolumeControlFL;
      FrameLayout tuneMusicVolumeControlFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneMusicVolumeControlFL == null) {
        break missingId;
      }

      id = R.id.tunePitchShiftControlCL;
      // Looked up as a plain View because it only serves as the root passed to the nested binding
      // below.
      View tunePitchShiftControlCL = ViewBindings.findChildViewById(rootView, id);
      if (tunePitchShiftControlCL == null) {
        break missingId;
      }
      // The pitch-shift binding is built before tuneVoiceVolumeControlFL is looked up. Whatever
      // bind does with this subtree therefore happens even when a later lookup goes on to fail.
      LayoutTunePitchShiftBinding binding_tunePitchShiftControlCL = LayoutTunePitchShiftBinding.bind(tunePitchShiftControlCL);

      // No lookup is made here because the root itself fills this slot. It can never be missing,
      // and id is not updated for it.
      ConstraintLayout tuneViewRootCL = (ConstraintLayout) rootView;

      // The last lookup. A missing voice volume container is still reported after the pitch-shift
      // section has been bound.
      id = R.id.tuneVoiceVolumeControlFL;
      FrameLayout tuneVoiceVolumeControlFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneVoiceVolumeControlFL == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; it is passed twice, as rootView and as
      // tuneViewRootCL.
      return new LayoutAudioTuneBinding((ConstraintLayout) rootView, recordingSbCustomTune,
          recordingSbMusic, recordingSbVoice, recordingTvEffect, recordingTvMusic,
          recordingTvVoice, tuneAudioEffectsContainerLl, tuneAudioEffectsHSV,
          tuneAudioEffectsHintTv, tuneBg, tuneEffectControlContainerFL, tuneGestureDetector,
          tuneMoreButtonIB, tuneMoreButtonTextTV, tuneMusicVolumeControlFL,
          binding_tunePitchShiftControlCL, tuneViewRootCL, tuneVoiceVolumeControlFL);
    }
    // getResourceName expands the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
