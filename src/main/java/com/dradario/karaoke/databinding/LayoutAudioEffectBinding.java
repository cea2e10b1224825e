/*
 * Binds the layout_audio_effect item, a LinearLayout holding a background image, a name text and
 * selection and vip images, to typed fields. inflate creates the views and hands the root to bind.
 * bind resolves the four children by id and either builds the binding or throws for the first one
 * it cannot find.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutAudioEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tuneAudioEffectBgIV;

  @NonNull
  public final TextView tuneAudioEffectNameTV;

  @NonNull
  public final ImageView tuneAudioEffectSelectionIV;

  @NonNull
  public final ImageView tuneAudioEffectVipIV;

  /**
   * Reached only from bind after all four views were found, so the fields are never null.
   */
  private LayoutAudioEffectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tuneAudioEffectBgIV, @NonNull TextView tuneAudioEffectNameTV,
      @NonNull ImageView tuneAudioEffectSelectionIV, @NonNull ImageView tuneAudioEffectVipIV) {
    this.rootView = rootView;
    this.tuneAudioEffectBgIV = tuneAudioEffectBgIV;
    this.tuneAudioEffectNameTV = tuneAudioEffectNameTV;
    this.tuneAudioEffectSelectionIV = tuneAudioEffectSelectionIV;
    this.tuneAudioEffectVipIV = tuneAudioEffectVipIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // but returns the root rather than parent. A true attachToParent then adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run background, name, selection, vip; id is set before each search so a break
    // reports the view that failed.
    missingId: {
      id = R.id.tuneAudioEffectBgIV;
      ImageView tuneAudioEffectBgIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioEffectBgIV == null) {
        break missingId;
      }

      id = R.id.tuneAudioEffectNameTV;
      TextView tuneAudioEffectNameTV = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioEffectNameTV == null) {
        break missingId;
      }

      id = R.id.tuneAudioEffectSelectionIV;
      ImageView tuneAudioEffectSelectionIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioEffectSelectionIV == null) {
        break missingId;
      }

      id = R.id.tuneAudioEffectVipIV;
      ImageView tuneAudioEffectVipIV = ViewBindings.findChildViewById(rootView, id);
      if (tuneAudioEffectVipIV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutAudioEffectBinding((LinearLayout) rootView, tuneAudioEffectBgIV,
          tuneAudioEffectNameTV, tuneAudioEffectSelectionIV, tuneAudioEffectVipIV);
    }
    // Only reached by a break, so id always holds the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
