/*
 * Binds the customizable dialog layout, giving typed access to its header image, close button,
 * caption, text and description, a highlighted button with a badge (container plus text), and two
 * non-highlighted buttons. Both inflate overloads inflate the fixed layout resource and pass the
 * root to bind. bind requires all ten children to exist and returns an instance whose final fields
 * never change afterwards.
 */
package com.dradario.karaoke.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.common.R;

/**
 * Every field is set once in the private constructor, so a binding always refers to the views of
 * the root it was built from. A new root needs a new bind call.
 */
public final class DialogCustomizableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogCustomizableCaptionTv;

  @NonNull
  public final ImageView dialogCustomizableCloseButtonIv;

  @NonNull
  public final AppCompatTextView dialogCustomizableDescriptionTv;

  @NonNull
  public final ImageView dialogCustomizableHeaderIv;

  @NonNull
  public final TextView dialogCustomizableHighlightedButton;

  @NonNull
  public final FrameLayout dialogCustomizableHighlightedButtonBadgeFl;

  @NonNull
  public final AppCompatTextView dialogCustomizableHighlightedButtonBadgeTv;

  @NonNull
  public final TextView dialogCustomizableNonHighlightedButton;

  @NonNull
  public final TextView dialogCustomizableNonHighlightedButton2;

  @NonNull
  public final AppCompatTextView dialogCustomizableTextTv;

  /**
   * Private so that only bind, after all ten lookups succeed, can build an instance.
   */
  private DialogCustomizableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogCustomizableCaptionTv,
      @NonNull ImageView dialogCustomizableCloseButtonIv,
      @NonNull AppCompatTextView dialogCustomizableDescriptionTv,
      @NonNull ImageView dialogCustomizableHeaderIv,
      @NonNull TextView dialogCustomizableHighlightedButton,
      @NonNull FrameLayout dialogCustomizableHighlightedButtonBadgeFl,
      @NonNull AppCompatTextView dialogCustomizableHighlightedButtonBadgeTv,
      @NonNull TextView dialogCustomizableNonHighlightedButton,
      @NonNull TextView dialogCustomizableNonHighlightedButton2,
      @NonNull AppCompatTextView dialogCustomizableTextTv) {
    this.rootView = rootView;
    this.dialogCustomizableCaptionTv = dialogCustomizableCaptionTv;
    this.dialogCustomizableCloseButtonIv = dialogCustomizableCloseButtonIv;
    this.dialogCustomizableDescriptionTv = dialogCustomizableDescriptionTv;
    this.dialogCustomizableHeaderIv = dialogCustomizableHeaderIv;
    this.dialogCustomizableHighlightedButton = dialogCustomizableHighlightedButton;
    this.dialogCustomizableHighlightedButtonBadgeFl = dialogCustomizableHighlightedButtonBadgeFl;
    this.dialogCustomizableHighlightedButtonBadgeTv = dialogCustomizableHighlightedButtonBadgeTv;
    this.dialogCustomizableNonHighlightedButton = dialogCustomizableNonHighlightedButton;
    this.dialogCustomizableNonHighlightedButton2 = dialogCustomizableNonHighlightedButton2;
    this.dialogCustomizableTextTv = dialogCustomizableTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomizableBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a parent, so the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomizableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still using the parent for layout
    // params. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customizable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomizableBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays readable after a break. Its last assigned
    // value is always the lookup that failed.
    int id;
    // The labeled block gives all failures a single exit. Any break skips the constructor and
    // falls through to the exception below, while success returns from inside the block.
    missingId: {
      id = R.id.dialogCustomizableCaptionTv;
      AppCompatTextView dialogCustomizableCaptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableCaptionTv == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableCloseButtonIv;
      ImageView dialogCustomizableCloseButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableCloseButtonIv == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableDescriptionTv;
      AppCompatTextView dialogCustomizableDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableHeaderIv;
      ImageView dialogCustomizableHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableHeaderIv == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableHighlightedButton;
      TextView dialogCustomizableHighlightedButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableHighlightedButton == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableHighlightedButtonBadgeFl;
      FrameLayout dialogCustomizableHighlightedButtonBadgeFl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableHighlightedButtonBadgeFl == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableHighlightedButtonBadgeTv;
      AppCompatTextView dialogCustomizableHighlightedButtonBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableHighlightedButtonBadgeTv == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableNonHighlightedButton;
      TextView dialogCustomizableNonHighlightedButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableNonHighlightedButton == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableNonHighlightedButton2;
      TextView dialogCustomizableNonHighlightedButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableNonHighlightedButton2 == null) {
        break missingId;
      }

      id = R.id.dialogCustomizableTextTv;
      AppCompatTextView dialogCustomizableTextTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomizableTextTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException.
      return new DialogCustomizableBinding((ConstraintLayout) rootView,
          dialogCustomizableCaptionTv, dialogCustomizableCloseButtonIv,
          dialogCustomizableDescriptionTv, dialogCustomizableHeaderIv,
          dialogCustomizableHighlightedButton, dialogCustomizableHighlightedButtonBadgeFl,
          dialogCustomizableHighlightedButtonBadgeTv, dialogCustomizableNonHighlightedButton,
          dialogCustomizableNonHighlightedButton2, dialogCustomizableTextTv);
    }
    // Example: the caption is found but the close button is missing, so id holds
    // R.id.dialogCustomizableCloseButtonIv and the remaining eight lookups never run. The message
    // ends with that resource's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
