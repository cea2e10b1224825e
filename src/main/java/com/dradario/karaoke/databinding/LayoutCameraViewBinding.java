/*
 * Binds the layout_camera_view tree, a FrameLayout root holding a FixedCameraViewFrameLayout and a
 * SegmentationGlView, to typed fields. inflate creates the views and passes the root to bind. bind
 * finds the two children by id and returns a binding, or throws naming the first one missing.
 * cameraScaleContainerFL is never searched because it is the root itself.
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
import com.dradario.karaoke.views.FixedCameraViewFrameLayout;
import com.dradario.segmentation.opengl.SegmentationGlView;

public final class LayoutCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixedCameraViewFrameLayout cameraContainerFL;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout cameraScaleContainerFL;

  @NonNull
  public final SegmentationGlView cameraViewSGLV;

  private LayoutCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull FixedCameraViewFrameLayout cameraContainerFL,
      @NonNull FrameLayout cameraScaleContainerFL, @NonNull SegmentationGlView cameraViewSGLV) {
    this.rootView = rootView;
    this.cameraContainerFL = cameraContainerFL;
    this.cameraScaleContainerFL = cameraScaleContainerFL;
    this.cameraViewSGLV = cameraViewSGLV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only contributes
    // layout params unless attachToParent adds the root, which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cameraContainerFL;
      FixedCameraViewFrameLayout cameraContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainerFL == null) {
        break missingId;
      }

      // Taken straight from the root, so this step has no failure case and leaves id unchanged.
      FrameLayout cameraScaleContainerFL = (FrameLayout) rootView;

      id = R.id.cameraViewSGLV;
      SegmentationGlView cameraViewSGLV = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewSGLV == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root.
      return new LayoutCameraViewBinding((FrameLayout) rootView, cameraContainerFL,
          cameraScaleContainerFL, cameraViewSGLV);
    }
    // id still holds the id of whichever of the two searched children was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
