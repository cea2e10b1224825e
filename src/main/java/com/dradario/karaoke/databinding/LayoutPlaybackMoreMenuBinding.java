/*
 * Binds layout_playback_more_menu, giving typed access to its RelativeLayout root, two Buttons and
 * a plain View. Both inflate overloads end in bind, which looks each child up once in field order
 * and throws on the first absent one. As a result, every field of an existing instance is
 * non-null.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutPlaybackMoreMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button playbackDeleteBt;

  @NonNull
  public final Button playbackEditBt;

  @NonNull
  public final View playbackMoreMenuBg;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LayoutPlaybackMoreMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button playbackDeleteBt, @NonNull Button playbackEditBt,
      @NonNull View playbackMoreMenuBg) {
    this.rootView = rootView;
    this.playbackDeleteBt = playbackDeleteBt;
    this.playbackEditBt = playbackEditBt;
    this.playbackMoreMenuBg = playbackMoreMenuBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaybackMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached manually so that bind receives
    // this layout's root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_playback_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaybackMoreMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with id holding that view's id.
    int id;
    // Example: if the edit button is missing, the delete button has already been found. The block
    // then exits with id set to the edit button's id, and the background view is never looked up.
    missingId: {
      id = R.id.playbackDeleteBt;
      Button playbackDeleteBt = ViewBindings.findChildViewById(rootView, id);
      if (playbackDeleteBt == null) {
        break missingId;
      }

      id = R.id.playbackEditBt;
      Button playbackEditBt = ViewBindings.findChildViewById(rootView, id);
      if (playbackEditBt == null) {
        break missingId;
      }

      id = R.id.playbackMoreMenuBg;
      View playbackMoreMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (playbackMoreMenuBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all three
      // children have been found.
      return new LayoutPlaybackMoreMenuBinding((RelativeLayout) rootView, playbackDeleteBt,
          playbackEditBt, playbackMoreMenuBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
