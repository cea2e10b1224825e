/*
 * Holds typed references to the pitch-shift tuning panel: a caption text, a value text, minus and
 * plus image buttons, and a PitchShiftView, all under a FrameLayout root. Both inflate overloads
 * build the view tree from the layout resource and hand its root to bind, which is the only caller
 * of the private constructor. bind either finds all five children and returns a binding whose
 * fields are never null, or stops at the first missing id and throws.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.dradario.karaoke.performance.tune.PitchShiftView;

public final class LayoutTunePitchShiftBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so a tree whose root is
   * another type fails with a ClassCastException when the binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView recordingPitchShiftCaptionTv;

  @NonNull
  public final ImageView recordingPitchShiftMinusBt;

  @NonNull
  public final ImageView recordingPitchShiftPlusBt;

  @NonNull
  public final PitchShiftView recordingPitchShiftPs;

  @NonNull
  public final AppCompatTextView recordingPitchShiftValueTv;

  private LayoutTunePitchShiftBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView recordingPitchShiftCaptionTv,
      @NonNull ImageView recordingPitchShiftMinusBt, @NonNull ImageView recordingPitchShiftPlusBt,
      @NonNull PitchShiftView recordingPitchShiftPs,
      @NonNull AppCompatTextView recordingPitchShiftValueTv) {
    this.rootView = rootView;
    this.recordingPitchShiftCaptionTv = recordingPitchShiftCaptionTv;
    this.recordingPitchShiftMinusBt = recordingPitchShiftMinusBt;
    this.recordingPitchShiftPlusBt = recordingPitchShiftPlusBt;
    this.recordingPitchShiftPs = recordingPitchShiftPs;
    this.recordingPitchShiftValueTv = recordingPitchShiftValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTunePitchShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTunePitchShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because an attaching inflate returns the parent rather than the
    // layout root. The parent only supplies layout parameters, and attaching is done below so bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_tune_pitch_shift, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTunePitchShiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id names the view that was absent.
      // For example, with the caption present and the minus button absent, id is left at
      // R.id.recordingPitchShiftMinusBt, and the plus button, PitchShiftView and value text are
      // never looked up.
      id = R.id.recordingPitchShiftCaptionTv;
      AppCompatTextView recordingPitchShiftCaptionTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingPitchShiftCaptionTv == null) {
        break missingId;
      }

      id = R.id.recordingPitchShiftMinusBt;
      ImageView recordingPitchShiftMinusBt = ViewBindings.findChildViewById(rootView, id);
      if (recordingPitchShiftMinusBt == null) {
        break missingId;
      }

      id = R.id.recordingPitchShiftPlusBt;
      ImageView recordingPitchShiftPlusBt = ViewBindings.findChildViewById(rootView, id);
      if (recordingPitchShiftPlusBt == null) {
        break missingId;
      }

      id = R.id.recordingPitchShiftPs;
      PitchShiftView recordingPitchShiftPs = ViewBindings.findChildViewById(rootView, id);
      if (recordingPitchShiftPs == null) {
        break missingId;
      }

      id = R.id.recordingPitchShiftValueTv;
      AppCompatTextView recordingPitchShiftValueTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingPitchShiftValueTv == null) {
        break missingId;
      }

      return new LayoutTunePitchShiftBinding((FrameLayout) rootView, recordingPitchShiftCaptionTv,
          recordingPitchShiftMinusBt, recordingPitchShiftPlusBt, recordingPitchShiftPs,
          recordingPitchShiftValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
