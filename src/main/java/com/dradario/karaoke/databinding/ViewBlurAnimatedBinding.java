/*
 * Binds the view_blur_animated layout, whose root is a FrameLayout, to six child views: a
 * background FrameLayout, four plain Views and a BlurView from the blurview library. Callers
 * create it with inflate, which builds the tree and optionally adds it to a parent, or with bind
 * on a tree that already exists. bind finds each child by id in a fixed order and throws at the
 * first one that is missing.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

import eightbitlab.com.blurview.BlurView;

public final class ViewBlurAnimatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blurAnimatedBackground;

  /**
   * The blue and pink fields are typed as plain View, so their lookups accept any widget class
   * with these ids.
   */
  @NonNull
  public final View blurAnimatedBlueFirst;

  @NonNull
  public final View blurAnimatedBlueSecond;

  /**
   * A library widget type. The generic lookup casts to BlurView on assignment, so a different
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final BlurView blurAnimatedBlur;

  @NonNull
  public final View blurAnimatedPinkFirst;

  @NonNull
  public final View blurAnimatedPinkSecond;

  /**
   * Private, so bind is the only creator, and it passes only non-null references.
   */
  private ViewBlurAnimatedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blurAnimatedBackground, @NonNull View blurAnimatedBlueFirst,
      @NonNull View blurAnimatedBlueSecond, @NonNull BlurView blurAnimatedBlur,
      @NonNull View blurAnimatedPinkFirst, @NonNull View blurAnimatedPinkSecond) {
    this.rootView = rootView;
    this.blurAnimatedBackground = blurAnimatedBackground;
    this.blurAnimatedBlueFirst = blurAnimatedBlueFirst;
    this.blurAnimatedBlueSecond = blurAnimatedBlueSecond;
    this.blurAnimatedBlur = blurAnimatedBlur;
    this.blurAnimatedPinkFirst = blurAnimatedPinkFirst;
    this.blurAnimatedPinkSecond = blurAnimatedPinkSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlurAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add getRoot to a container to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlurAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root. A parent passed here only shapes
    // the root's layout params, unless attachToParent adds it.
    View root = inflater.inflate(R.layout.view_blur_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlurAnimatedBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id holding the missing view's id. For example, if
    // blurAnimatedBlur is absent, the error names that id and the pink views are never searched.
    missingId: {
      id = R.id.blurAnimatedBackground;
      FrameLayout blurAnimatedBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimatedBackground == null) {
        break missingId;
      }

      id = R.id.blurAnimatedBlueFirst;
      View blurAnimatedBlueFirst = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimatedBlueFirst == null) {
        break missingId;
      }

      id = R.id.blurAnimatedBlueSecond;
      View blurAnimatedBlueSecond = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimatedBlueSecond == null) {
        break missingId;
      }

      id = R.id.blurAnimatedBlur;
      BlurView blurAnimatedBlur = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimatedBlur == null) {
        break missingId;
      }

      id = R.id.blurAnimatedPinkFirst;
      View blurAnimatedPinkFirst = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimatedPinkFirst == null) {
        break missingId;
      }

      id = R.id.blurAnimatedPinkSecond;
      View blurAnimatedPinkSecond = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimatedPinkSecond == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, matching getRoot's return type.
      return new ViewBlurAnimatedBinding((FrameLayout) rootView, blurAnimatedBackground,
          blurAnimatedBlueFirst, blurAnimatedBlueSecond, blurAnimatedBlur, blurAnimatedPinkFirst,
          blurAnimatedPinkSecond);
    }
    // Reached only after a failed lookup; the id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
