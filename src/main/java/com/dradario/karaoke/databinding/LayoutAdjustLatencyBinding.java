/*
 * Wraps the layout_adjust_latency view tree in one object that holds typed references to its
 * caption text, minus and plus images, seek bar and value text under a ConstraintLayout root.
 * Callers either call inflate, which creates the views and then binds them, or pass an already
 * inflated root to bind. bind looks up each child by id in a fixed order and either returns a
 * fully filled instance or throws. Every public field is therefore non-null whenever an instance
 * exists.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutAdjustLatencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordingAdjustLatencyCaptionTv;

  @NonNull
  public final ImageView recordingAdjustLatencyMinusBt;

  @NonNull
  public final ImageView recordingAdjustLatencyPlusBt;

  @NonNull
  public final SeekBar recordingAdjustLatencySb;

  @NonNull
  public final AppCompatTextView recordingAdjustLatencyValueTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutAdjustLatencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordingAdjustLatencyCaptionTv,
      @NonNull ImageView recordingAdjustLatencyMinusBt,
      @NonNull ImageView recordingAdjustLatencyPlusBt, @NonNull SeekBar recordingAdjustLatencySb,
      @NonNull AppCompatTextView recordingAdjustLatencyValueTv) {
    this.rootView = rootView;
    this.recordingAdjustLatencyCaptionTv = recordingAdjustLatencyCaptionTv;
    this.recordingAdjustLatencyMinusBt = recordingAdjustLatencyMinusBt;
    this.recordingAdjustLatencyPlusBt = recordingAdjustLatencyPlusBt;
    this.recordingAdjustLatencySb = recordingAdjustLatencySb;
    this.recordingAdjustLatencyValueTv = recordingAdjustLatencyValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdjustLatencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdjustLatencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the root itself, which is the view bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_adjust_latency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdjustLatencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Once one child is missing, the later ones are never searched, so the exception names only
    // the first gap in lookup order.
    missingId: {
      id = R.id.recordingAdjustLatencyCaptionTv;
      AppCompatTextView recordingAdjustLatencyCaptionTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingAdjustLatencyCaptionTv == null) {
        break missingId;
      }

      id = R.id.recordingAdjustLatencyMinusBt;
      ImageView recordingAdjustLatencyMinusBt = ViewBindings.findChildViewById(rootView, id);
      if (recordingAdjustLatencyMinusBt == null) {
        break missingId;
      }

      id = R.id.recordingAdjustLatencyPlusBt;
      ImageView recordingAdjustLatencyPlusBt = ViewBindings.findChildViewById(rootView, id);
      if (recordingAdjustLatencyPlusBt == null) {
        break missingId;
      }

      id = R.id.recordingAdjustLatencySb;
      SeekBar recordingAdjustLatencySb = ViewBindings.findChildViewById(rootView, id);
      if (recordingAdjustLatencySb == null) {
        break missingId;
      }

      id = R.id.recordingAdjustLatencyValueTv;
      AppCompatTextView recordingAdjustLatencyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingAdjustLatencyValueTv == null) {
        break missingId;
      }

      // The cast holds only if the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAdjustLatencyBinding((ConstraintLayout) rootView,
          recordingAdjustLatencyCaptionTv, recordingAdjustLatencyMinusBt,
          recordingAdjustLatencyPlusBt, recordingAdjustLatencySb, recordingAdjustLatencyValueTv);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name, so the
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
