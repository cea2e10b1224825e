/*
 * Binds the tune bar layout, a LinearLayout root with five button groups: audio, backgrounds,
 * crop, filters and latency. Each group is made of a FrameLayout container, an ImageView icon and
 * a plain View underline. All fifteen children are required; bind finds them in group order and
 * builds the binding only when none is missing, otherwise it throws NullPointerException with the
 * first missing id's resource name. Both inflate overloads inflate the layout without attaching
 * and then pass its root to bind.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutTuneBarBinding implements ViewBinding {
  /**
   * The root LinearLayout. bind obtains it by casting the passed view, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tuneAudioButtonContainerFL;

  @NonNull
  public final ImageView tuneAudioButtonIV;

  /**
   * Typed as bare View, so without a cast only View methods such as visibility changes are
   * available on the underline.
   */
  @NonNull
  public final View tuneAudioButtonUnderlineV;

  @NonNull
  public final FrameLayout tuneBackgroundsButtonContainerFL;

  @NonNull
  public final ImageView tuneBackgroundsButtonIV;

  @NonNull
  public final View tuneBackgroundsButtonUnderlineV;

  @NonNull
  public final FrameLayout tuneCropButtonContainerFL;

  @NonNull
  public final ImageView tuneCropButtonIV;

  @NonNull
  public final View tuneCropButtonUnderlineV;

  @NonNull
  public final FrameLayout tuneFiltersButtonContainerFL;

  @NonNull
  public final ImageView tuneFiltersButtonIV;

  @NonNull
  public final View tuneFiltersButtonUnderlineV;

  @NonNull
  public final FrameLayout tuneLatencyButtonContainerFL;

  @NonNull
  public final ImageView tuneLatencyButtonIV;

  @NonNull
  public final View tuneLatencyButtonUnderlineV;

  /**
   * Only bind calls this constructor, and only once all fifteen lookups returned non-null, so
   * every public field is set.
   */
  private LayoutTuneBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tuneAudioButtonContainerFL, @NonNull ImageView tuneAudioButtonIV,
      @NonNull View tuneAudioButtonUnderlineV,
      @NonNull FrameLayout tuneBackgroundsButtonContainerFL,
      @NonNull ImageView tuneBackgroundsButtonIV, @NonNull View tuneBackgroundsButtonUnderlineV,
      @NonNull FrameLayout tuneCropButtonContainerFL, @NonNull ImageView tuneCropButtonIV,
      @NonNull View tuneCropButtonUnderlineV,
      @NonNull FrameLayout tuneFiltersButtonContainerFL, @NonNull ImageView tuneFiltersButtonIV,
      @NonNull View tuneFiltersButtonUnderlineV,
      @NonNull FrameLayout tuneLatencyButtonContainerFL, @NonNull ImageView tuneLatencyButtonIV,
      @NonNull View tuneLatencyButtonUnderlineV) {
    this.rootView = rootView;
    this.tuneAudioButtonContainerFL = tuneAudioButtonContainerFL;
    this.tuneAudioButtonIV = tuneAudioButtonIV;
    this.tuneAudioButtonUnderlineV = tuneAudioButtonUnderlineV;
    this.tuneBackgroundsButtonContainerFL = tuneBackgroundsButtonContainerFL;
    this.tuneBackgroundsButtonIV = tuneBackgroundsButtonIV;
    this.tuneBackgroundsButtonUnderlineV = tuneBackgroundsButtonUnderlineV;
    this.tuneCropButtonContainerFL = tuneCropButtonContainerFL;
    this.tuneCropButtonIV = tuneCropButtonIV;
    this.tuneCropButtonUnderlineV = tuneCropButtonUnderlineV;
    this.tuneFiltersButtonContainerFL = tuneFiltersButtonContainerFL;
    this.tuneFiltersButtonIV = tuneFiltersButtonIV;
    this.tuneFiltersButtonUnderlineV = tuneFiltersButtonUnderlineV;
    this.tuneLatencyButtonContainerFL = tuneLatencyButtonContainerFL;
    this.tuneLatencyButtonIV = tuneLatencyButtonIV;
    this.tuneLatencyButtonUnderlineV = tuneLatencyButtonUnderlineV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuneBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTuneBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate with attach true
    // returns the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_tune_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTuneBarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go container, icon, underline for each group in turn. A layout missing both
      // tuneCropButtonIV and tuneLatencyButtonIV reports only tuneCropButtonIV, because the block
      // is left at the first null.
      id = R.id.tuneAudioButtonContainerFL;
      // findChildViewById is generic in its return type, so the assignment target fixes the type.
      // A view with this id but of a class other than FrameLayout fails here with
      // ClassCastException, not with the missing-view exception.
      FrameLayout tuneAudioButtonContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioButtonContainerFL == null) {
        break missingId;
      }

      id = R.id.tuneAudioButtonIV;
      ImageView tuneAudioButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioButtonIV == null) {
        break missingId;
      }

      id = R.id.tuneAudioButtonUnderlineV;
      View tuneAudioButtonUnderlineV = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioButtonUnderlineV == null) {
        break missingId;
      }

      id = R.id.tuneBackgroundsButtonContainerFL;
      FrameLayout tuneBackgroundsButtonContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneBackgroundsButtonContainerFL == null) {
        break missingId;
      }

      id = R.id.tuneBackgroundsButtonIV;
      ImageView tuneBackgroundsButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneBackgroundsButtonIV == null) {
        break missingId;
      }

      id = R.id.tuneBackgroundsButtonUnderlineV;
      View tuneBackgroundsButtonUnderlineV = ViewBindings.findChildViewById(rootView, id);
      if (tuneBackgroundsButtonUnderlineV == null) {
        break missingId;
      }

      id = R.id.tuneCropButtonContainerFL;
      FrameLayout tuneCropButtonContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneCropButtonContainerFL == null) {
        break missingId;
      }

      id = R.id.tuneCropButtonIV;
      ImageView tuneCropButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneCropButtonIV == null) {
        break missingId;
      }

      id = R.id.tuneCropButtonUnderlineV;
      View tuneCropButtonUnderlineV = ViewBindings.findChildViewById(rootView, id);
      if (tuneCropButtonUnderlineV == null) {
        break missingId;
      }

      id = R.id.tuneFiltersButtonContainerFL;
      FrameLayout tuneFiltersButtonContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneFiltersButtonContainerFL == null) {
        break missingId;
      }

      id = R.id.tuneFiltersButtonIV;
      ImageView tuneFiltersButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneFiltersButtonIV == null) {
        break missingId;
      }

      id = R.id.tuneFiltersButtonUnderlineV;
      View tuneFiltersButtonUnderlineV = ViewBindings.findChildViewById(rootView, id);
      if (tuneFiltersButtonUnderlineV == null) {
        break missingId;
      }

      id = R.id.tuneLatencyButtonContainerFL;
      FrameLayout tuneLatencyButtonContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneLatencyButtonContainerFL == null) {
        break missingId;
      }

      id = R.id.tuneLatencyButtonIV;
      ImageView tuneLatencyButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneLatencyButtonIV == null) {
        break missingId;
      }

      id = R.id.tuneLatencyButtonUnderlineV;
      View tuneLatencyButtonUnderlineV = ViewBindings.findChildViewById(rootView, id);
      if (tuneLatencyButtonUnderlineV == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // children were found.
      return new LayoutTuneBarBinding((LinearLayout) rootView, tuneAudioButtonContainerFL,
          tuneAudioButtonIV, tuneAudioButtonUnderlineV, tuneBackgroundsButtonContainerFL,
          tuneBackgroundsButtonIV, tuneBackgroundsButtonUnderlineV, tuneCropButtonContainerFL,
          tuneCropButtonIV, tuneCropButtonUnderlineV, tuneFiltersButtonContainerFL,
          tuneFiltersButtonIV, tuneFiltersButtonUnderlineV, tuneLatencyButtonContainerFL,
          tuneLatencyButtonIV, tuneLatencyButtonUnderlineV);
    }
    // Runs only after a break, when id names the view that was not found; getResourceName yields
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
