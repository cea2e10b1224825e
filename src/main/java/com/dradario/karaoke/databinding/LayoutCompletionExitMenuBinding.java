/*
 * Wraps the inflated layout_completion_exit_menu layout so callers reach its FrameLayout root,
 * four LinearLayout children, a plain View and an ImageView through typed final fields instead of
 * repeated lookups. Callers either inflate the layout through one of the inflate methods, both of
 * which end in bind, or pass an already inflated view straight to bind. bind resolves every child
 * once, in field order, and throws on the first one that is absent. Because of that, an instance
 * that exists always holds all of its views non-null.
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

public final class LayoutCompletionExitMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout completionExitContinueActionLl;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to this field instead
   * of searching for a child.
   */
  @NonNull
  public final FrameLayout completionExitMenuFL;

  @NonNull
  public final View completionExitMenuTouchView;

  @NonNull
  public final LinearLayout completionExitOpenSongbookActionLl;

  @NonNull
  public final ImageView completionExitPauseMenuSongImageIv;

  @NonNull
  public final LinearLayout completionExitRestartActionLl;

  @NonNull
  public final LinearLayout completionExitSaveActionLl;

  /**
   * Private, so instances come only from bind, and bind has already checked every child argument
   * for null.
   */
  private LayoutCompletionExitMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout completionExitContinueActionLl, @NonNull FrameLayout completionExitMenuFL,
      @NonNull View completionExitMenuTouchView,
      @NonNull LinearLayout completionExitOpenSongbookActionLl,
      @NonNull ImageView completionExitPauseMenuSongImageIv,
      @NonNull LinearLayout completionExitRestartActionLl,
      @NonNull LinearLayout completionExitSaveActionLl) {
    this.rootView = rootView;
    this.completionExitContinueActionLl = completionExitContinueActionLl;
    this.completionExitMenuFL = completionExitMenuFL;
    this.completionExitMenuTouchView = completionExitMenuTouchView;
    this.completionExitOpenSongbookActionLl = completionExitOpenSongbookActionLl;
    this.completionExitPauseMenuSongImageIv = completionExitPauseMenuSongImageIv;
    this.completionExitRestartActionLl = completionExitRestartActionLl;
    this.completionExitSaveActionLl = completionExitSaveActionLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompletionExitMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompletionExitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater build layout params from
    // the parent but still return this layout's own root. The root is then attached by hand, so
    // root keeps pointing at this layout rather than at parent. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_completion_exit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompletionExitMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with id holding that view's id.
    int id;
    // Lookups run in field order and stop at the first absent child. For example, if both the
    // restart and save rows are missing, the block exits with id set to the restart id, the save
    // id is never checked, and only the restart name reaches the exception.
    missingId: {
      id = R.id.completionExitContinueActionLl;
      LinearLayout completionExitContinueActionLl = ViewBindings.findChildViewById(rootView, id);
      if (completionExitContinueActionLl == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a FrameLayout throws
      // ClassCastException here, but only after the continue row has been found.
      FrameLayout completionExitMenuFL = (FrameLayout) rootView;

      id = R.id.completionExitMenuTouchView;
      View completionExitMenuTouchView = ViewBindings.findChildViewById(rootView, id);
      if (completionExitMenuTouchView == null) {
        break missingId;
      }

      id = R.id.completionExitOpenSongbookActionLl;
      LinearLayout completionExitOpenSongbookActionLl = ViewBindings.findChildViewById(rootView, id);
      if (completionExitOpenSongbookActionLl == null) {
        break missingId;
      }

      id = R.id.completionExitPauseMenuSongImageIv;
      ImageView completionExitPauseMenuSongImageIv = ViewBindings.findChildViewById(rootView, id);
      if (completionExitPauseMenuSongImageIv == null) {
        break missingId;
      }

      id = R.id.completionExitRestartActionLl;
      LinearLayout completionExitRestartActionLl = ViewBindings.findChildViewById(rootView, id);
      if (completionExitRestartActionLl == null) {
        break missingId;
      }

      id = R.id.completionExitSaveActionLl;
      LinearLayout completionExitSaveActionLl = ViewBindings.findChildViewById(rootView, id);
      if (completionExitSaveActionLl == null) {
        break missingId;
      }

      return new LayoutCompletionExitMenuBinding((FrameLayout) rootView,
          completionExitContinueActionLl, completionExitMenuFL, completionExitMenuTouchView,
          completionExitOpenSongbookActionLl, completionExitPauseMenuSongImageIv,
          completionExitRestartActionLl, completionExitSaveActionLl);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
