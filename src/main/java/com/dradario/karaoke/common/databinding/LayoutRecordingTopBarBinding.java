/*
 * Wraps the recording top bar layout and keeps direct references to its pause image, red dot view,
 * score text and remaining-time text, so callers never search the tree again. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and builds the holder with final fields. bind can also be called on a tree that was
 * inflated elsewhere.
 */
package com.dradario.karaoke.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.common.R;

public final class LayoutRecordingTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView recordingBtnPause;

  @NonNull
  public final View recordingRedDot;

  @NonNull
  public final AppCompatTextView recordingScoreTv;

  @NonNull
  public final TextView recordingTwRemainingTime;

  private LayoutRecordingTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView recordingBtnPause, @NonNull View recordingRedDot,
      @NonNull AppCompatTextView recordingScoreTv, @NonNull TextView recordingTwRemainingTime) {
    this.rootView = rootView;
    this.recordingBtnPause = recordingBtnPause;
    this.recordingRedDot = recordingRedDot;
    this.recordingScoreTv = recordingScoreTv;
    this.recordingTwRemainingTime = recordingTwRemainingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recording_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingTopBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written. The first null breaks out with id still holding that
    // view's id, so the exception names only the earliest missing child even when several are
    // absent.
    missingId: {
      id = R.id.recordingBtnPause;
      ImageView recordingBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (recordingBtnPause == null) {
        break missingId;
      }

      id = R.id.recordingRedDot;
      View recordingRedDot = ViewBindings.findChildViewById(rootView, id);
      if (recordingRedDot == null) {
        break missingId;
      }

      id = R.id.recordingScoreTv;
      AppCompatTextView recordingScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingScoreTv == null) {
        break missingId;
      }

      id = R.id.recordingTwRemainingTime;
      TextView recordingTwRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (recordingTwRemainingTime == null) {
        break missingId;
      }

      // The root is cast without a check. A tree whose root is not a RelativeLayout fails here
      // with a ClassCastException, after all four children were found.
      return new LayoutRecordingTopBarBinding((RelativeLayout) rootView, recordingBtnPause,
          recordingRedDot, recordingScoreTv, recordingTwRemainingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
