/*
 * Binds the camera setup screen, whose ConstraintLayout root holds a mode TabLayout, a toolbar,
 * title and subtitle texts, facing and start image buttons, a FrameLayout named cameraSetupPb, a
 * tune container and six included layouts. Views from included layouts are found by id as plain
 * Views and wrapped by their own binding class, so callers reach their contents through nested
 * bindings such as cameraSetupBottomBar. The inflate overloads feed bind, and bind either fills
 * every field or throws, so a constructed binding always has all fourteen members set.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.google.android.material.tabs.TabLayout;

public final class ScreenCameraSetupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to ConstraintLayout only
   * after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout cameraModesTabsTL;

  /**
   * Holds a nested binding built from the view with this id, so this screen's binding also carries
   * the included layout's references.
   */
  @NonNull
  public final LayoutTuneBarBinding cameraSetupBottomBar;

  @NonNull
  public final LayoutCameraViewBinding cameraSetupCameraContainerFL;

  @NonNull
  public final ImageButton cameraSetupFacingButtonIB;

  /**
   * Declared as a FrameLayout, so whatever the layout places under this id must be a FrameLayout
   * or a subclass for the typed lookup to pass.
   */
  @NonNull
  public final FrameLayout cameraSetupPb;

  @NonNull
  public final LayoutSongDetailsBinding cameraSetupSongDetails;

  @NonNull
  public final ImageButton cameraSetupStartBt;

  @NonNull
  public final TextView cameraSetupSubtitleTv;

  @NonNull
  public final Toolbar cameraSetupTb;

  @NonNull
  public final TextView cameraSetupTitleTv;

  @NonNull
  public final LayoutAudioTuneBinding tuneAudioSettingsCL;

  @NonNull
  public final LayoutTuneChangeBgBinding tuneChangeBgCL;

  /**
   * Unlike the tune panels around it, this is a plain FrameLayout reference, not a nested binding.
   */
  @NonNull
  public final FrameLayout tuneContainerFL;

  @NonNull
  public final LayoutTuneFiltersBinding tuneFiltersCL;

  private ScreenCameraSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout cameraModesTabsTL, @NonNull LayoutTuneBarBinding cameraSetupBottomBar,
      @NonNull LayoutCameraViewBinding cameraSetupCameraContainerFL,
      @NonNull ImageButton cameraSetupFacingButtonIB, @NonNull FrameLayout cameraSetupPb,
      @NonNull LayoutSongDetailsBinding cameraSetupSongDetails,
      @NonNull ImageButton cameraSetupStartBt, @NonNull TextView cameraSetupSubtitleTv,
      @NonNull Toolbar cameraSetupTb, @NonNull TextView cameraSetupTitleTv,
      @NonNull LayoutAudioTuneBinding tuneAudioSettingsCL,
      @NonNull LayoutTuneChangeBgBinding tuneChangeBgCL, @NonNull FrameLayout tuneContainerFL,
      @NonNull LayoutTuneFiltersBinding tuneFiltersCL) {
    this.rootView = rootView;
    this.cameraModesTabsTL = cameraModesTabsTL;
    this.cameraSetupBottomBar = cameraSetupBottomBar;
    this.cameraSetupCameraContainerFL = cameraSetupCameraContainerFL;
    this.cameraSetupFacingButtonIB = cameraSetupFacingButtonIB;
    this.cameraSetupPb = cameraSetupPb;
    this.cameraSetupSongDetails = cameraSetupSongDetails;
    this.cameraSetupStartBt = cameraSetupStartBt;
    this.cameraSetupSubtitleTv = cameraSetupSubtitleTv;
    this.cameraSetupTb = cameraSetupTb;
    this.cameraSetupTitleTv = cameraSetupTitleTv;
    this.tuneAudioSettingsCL = tuneAudioSettingsCL;
    this.tuneChangeBgCL = tuneChangeBgCL;
    this.tuneContainerFL = tuneContainerFL;
    this.tuneFiltersCL = tuneFiltersCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCameraSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCameraSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the result is the screen root. attachToParent is
    // applied afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_camera_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCameraSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Typed lookups rely on the generic return of findChildViewById. A view with this id but a
      // different class therefore fails with a ClassCastException at the assignment rather than
      // producing a null.
      id = R.id.cameraModesTabsTL;
      TabLayout cameraModesTabsTL = ViewBindings.findChildViewById(rootView, id);
      if (cameraModesTabsTL == null) {
        break missingId;
      }

      id = R.id.cameraSetupBottomBar;
      // Found as a plain View because it is only handed to LayoutTuneBarBinding.bind. Anything
      // that call throws propagates out of this method rather than through the missing-id path.
      View cameraSetupBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupBottomBar == null) {
        break missingId;
      }
      LayoutTuneBarBinding binding_cameraSetupBottomBar = LayoutTuneBarBinding.bind(cameraSetupBottomBar);

      id = R.id.cameraSetupCameraContainerFL;
      View cameraSetupCameraContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupCameraContainerFL == null) {
        break missingId;
      }
      LayoutCameraViewBinding binding_cameraSetupCameraContainerFL = LayoutCameraViewBinding.bind(cameraSetupCameraContainerFL);

      id = R.id.cameraSetupFacingButtonIB;
      ImageButton cameraSetupFacingButtonIB = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupFacingButtonIB == null) {
        break missingId;
      }

      id = R.id.cameraSetupPb;
      FrameLayout cameraSetupPb = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupPb == null) {
        break missingId;
      }

      id = R.id.cameraSetupSongDetails;
      View cameraSetupSongDetails = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupSongDetails == null) {
        break missingId;
      }
      LayoutSongDetailsBinding binding_cameraSetupSongDetails = LayoutSongDetailsBinding.bind(cameraSetupSongDetails);

      id = R.id.cameraSetupStartBt;
      ImageButton cameraSetupStartBt = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupStartBt == null) {
        break missingId;
      }

      id = R.id.cameraSetupSubtitleTv;
      TextView cameraSetupSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupSubtitleTv == null) {
        break missingId;
      }

      id = R.id.cameraSetupTb;
      Toolbar cameraSetupTb = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupTb == null) {
        break missingId;
      }

      id = R.id.cameraSetupTitleTv;
      TextView cameraSetupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupTitleTv == null) {
        break missingId;
      }

      id = R.id.tuneAudioSettingsCL;
      View tuneAudioSettingsCL = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioSettingsCL == null) {
        break missingId;
      }
      LayoutAudioTuneBinding binding_tuneAudioSettingsCL = LayoutAudioTuneBinding.bind(tuneAudioSettingsCL);

      id = R.id.tuneChangeBgCL;
      // If this view is absent, the four nested bindings already built above are dropped and the
      // message names tuneChangeBgCL, while tuneContainerFL and tuneFiltersCL are not checked.
      View tuneChangeBgCL = ViewBindings.findChildViewById(rootView, id);
      if (tuneChangeBgCL == null) {
        break missingId;
      }
      LayoutTuneChangeBgBinding binding_tuneChangeBgCL = LayoutTuneChangeBgBinding.bind(tuneChangeBgCL);

      id = R.id.tuneContainerFL;
      FrameLayout tuneContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (tuneContainerFL == null) {
        break missingId;
      }

      id = R.id.tuneFiltersCL;
      View tuneFiltersCL = ViewBindings.findChildViewById(rootView, id);
      if (tuneFiltersCL == null) {
        break missingId;
      }
      LayoutTuneFiltersBinding binding_tuneFiltersCL = LayoutTuneFiltersBinding.bind(tuneFiltersCL);

      // Every argument here has passed a null check above, matching the NonNull fields. The root
      // cast can still fail if the layout's root is not a ConstraintLayout.
      return new ScreenCameraSetupBinding((ConstraintLayout) rootView, cameraModesTabsTL,
          binding_cameraSetupBottomBar, binding_cameraSetupCameraContainerFL,
          cameraSetupFacingButtonIB, cameraSetupPb, binding_cameraSetupSongDetails,
          cameraSetupStartBt, cameraSetupSubtitleTv, cameraSetupTb, cameraSetupTitleTv,
          binding_tuneAudioSettingsCL, binding_tuneChangeBgCL, tuneContainerFL,
          binding_tuneFiltersCL);
    }
    // Reached only through a break, so id still holds the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
