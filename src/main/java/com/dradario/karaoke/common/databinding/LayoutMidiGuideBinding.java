/*
 * Binds the MIDI guide layout, whose RelativeLayout root holds image views, a LinearLayout, two
 * plain View dividers, a MidiGuideStarsContainer and a MidiGuideView. inflate builds the layout
 * and passes the root to bind. bind resolves all eight children, types each by its declared class,
 * and fails with the resource name of the first one absent. The binding only stores the views, so
 * any state lives in the views themselves.
 */
package com.dradario.karaoke.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.common.R;
import com.dradario.karaoke.views.MidiGuideStarsContainer;
import com.dradario.karaoke.views.MidiGuideView;

public final class LayoutMidiGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView recordMidiGuideArrowIv;

  @NonNull
  public final MidiGuideStarsContainer recordMidiGuideStarsContainer;

  @NonNull
  public final ImageView recordingMidiGuideBt;

  @NonNull
  public final LinearLayout recordingMidiGuideLl;

  @NonNull
  public final ImageView recordingMidiGuideNoteHighlight;

  /**
   * Typed only as View, so callers get no subclass-specific methods for this divider or the
   * vertical one.
   */
  @NonNull
  public final View recordingMidiGuideTopDivider;

  @NonNull
  public final View recordingMidiGuideVerticalDivider;

  @NonNull
  public final MidiGuideView recordingMidiGuideView;

  /**
   * Private so that instances come only from bind, once every lookup has returned a view.
   */
  private LayoutMidiGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView recordMidiGuideArrowIv,
      @NonNull MidiGuideStarsContainer recordMidiGuideStarsContainer,
      @NonNull ImageView recordingMidiGuideBt, @NonNull LinearLayout recordingMidiGuideLl,
      @NonNull ImageView recordingMidiGuideNoteHighlight,
      @NonNull View recordingMidiGuideTopDivider,
      @NonNull View recordingMidiGuideVerticalDivider,
      @NonNull MidiGuideView recordingMidiGuideView) {
    this.rootView = rootView;
    this.recordMidiGuideArrowIv = recordMidiGuideArrowIv;
    this.recordMidiGuideStarsContainer = recordMidiGuideStarsContainer;
    this.recordingMidiGuideBt = recordingMidiGuideBt;
    this.recordingMidiGuideLl = recordingMidiGuideLl;
    this.recordingMidiGuideNoteHighlight = recordingMidiGuideNoteHighlight;
    this.recordingMidiGuideTopDivider = recordingMidiGuideTopDivider;
    this.recordingMidiGuideVerticalDivider = recordingMidiGuideVerticalDivider;
    this.recordingMidiGuideView = recordingMidiGuideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMidiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place the detached root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMidiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_midi_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMidiGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID first, then breaks on null. The exception after the block therefore
    // names the earliest missing view in this order.
    missingId: {
      id = R.id.recordMidiGuideArrowIv;
      ImageView recordMidiGuideArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (recordMidiGuideArrowIv == null) {
        break missingId;
      }

      id = R.id.recordMidiGuideStarsContainer;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID but of another class would throw ClassCastException here, not the
      // missing-view exception.
      MidiGuideStarsContainer recordMidiGuideStarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordMidiGuideStarsContainer == null) {
        break missingId;
      }

      id = R.id.recordingMidiGuideBt;
      ImageView recordingMidiGuideBt = ViewBindings.findChildViewById(rootView, id);
      if (recordingMidiGuideBt == null) {
        break missingId;
      }

      id = R.id.recordingMidiGuideLl;
      LinearLayout recordingMidiGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (recordingMidiGuideLl == null) {
        break missingId;
      }

      id = R.id.recordingMidiGuideNoteHighlight;
      ImageView recordingMidiGuideNoteHighlight = ViewBindings.findChildViewById(rootView, id);
      if (recordingMidiGuideNoteHighlight == null) {
        break missingId;
      }

      id = R.id.recordingMidiGuideTopDivider;
      View recordingMidiGuideTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (recordingMidiGuideTopDivider == null) {
        break missingId;
      }

      id = R.id.recordingMidiGuideVerticalDivider;
      View recordingMidiGuideVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (recordingMidiGuideVerticalDivider == null) {
        break missingId;
      }

      id = R.id.recordingMidiGuideView;
      MidiGuideView recordingMidiGuideView = ViewBindings.findChildViewById(rootView, id);
      if (recordingMidiGuideView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new LayoutMidiGuideBinding((RelativeLayout) rootView, recordMidiGuideArrowIv,
          recordMidiGuideStarsContainer, recordingMidiGuideBt, recordingMidiGuideLl,
          recordingMidiGuideNoteHighlight, recordingMidiGuideTopDivider,
          recordingMidiGuideVerticalDivider, recordingMidiGuideView);
    }
    // Example: if everything up to the top divider is present but
    // recordingMidiGuideVerticalDivider is not, id holds that ID. The thrown message names it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
