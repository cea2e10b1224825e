/*
 * Binds layout_recording_pause_menu, exposing its LinearLayout root, two TextViews, an ImageView
 * and four LinearLayout children as typed final fields. Both inflate methods end in bind, which
 * looks up the seven children once, in field order, and throws on the first one that is absent.
 * The root is then cast and stored twice, once as rootView and once as a public field. Every field
 * of an existing instance is therefore non-null.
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

public final class LayoutRecordingPauseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetPauseMenuSongAuthorTv;

  @NonNull
  public final ImageView bottomSheetPauseMenuSongImageIv;

  @NonNull
  public final TextView bottomSheetPauseMenuSongTitleTv;

  @NonNull
  public final LinearLayout bottomSheetPerformanceContinueActionLl;

  @NonNull
  public final LinearLayout bottomSheetPerformanceOpenSongbookActionLl;

  @NonNull
  public final LinearLayout bottomSheetPerformanceRestartActionLl;

  @NonNull
  public final LinearLayout bottomSheetPerformanceSaveActionLl;

  /**
   * Same object as rootView, since bind assigns the root itself here instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout completionExitMenuFL;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private LayoutRecordingPauseMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetPauseMenuSongAuthorTv,
      @NonNull ImageView bottomSheetPauseMenuSongImageIv,
      @NonNull TextView bottomSheetPauseMenuSongTitleTv,
      @NonNull LinearLayout bottomSheetPerformanceContinueActionLl,
      @NonNull LinearLayout bottomSheetPerformanceOpenSongbookActionLl,
      @NonNull LinearLayout bottomSheetPerformanceRestartActionLl,
      @NonNull LinearLayout bottomSheetPerformanceSaveActionLl,
      @NonNull LinearLayout completionExitMenuFL) {
    this.rootView = rootView;
    this.bottomSheetPauseMenuSongAuthorTv = bottomSheetPauseMenuSongAuthorTv;
    this.bottomSheetPauseMenuSongImageIv = bottomSheetPauseMenuSongImageIv;
    this.bottomSheetPauseMenuSongTitleTv = bottomSheetPauseMenuSongTitleTv;
    this.bottomSheetPerformanceContinueActionLl = bottomSheetPerformanceContinueActionLl;
    this.bottomSheetPerformanceOpenSongbookActionLl = bottomSheetPerformanceOpenSongbookActionLl;
    this.bottomSheetPerformanceRestartActionLl = bottomSheetPerformanceRestartActionLl;
    this.bottomSheetPerformanceSaveActionLl = bottomSheetPerformanceSaveActionLl;
    this.completionExitMenuFL = completionExitMenuFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingPauseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingPauseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by hand so the returned view stays
    // this layout's root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_recording_pause_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingPauseMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with id holding that view's id.
    int id;
    // The resource ids used below are spelled differently from the fields they fill, so trace a
    // field to the layout by the id written at its lookup, not by the field name. Lookups stop at
    // the first miss. For example, if the title and save views are both absent, the block exits at
    // the title id, and the four action rows after it are never searched.
    missingId: {
      id = R.id.bottom_sheet_pauseMenuSongAuthorTv;
      TextView bottomSheetPauseMenuSongAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPauseMenuSongAuthorTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_pauseMenuSongImageIv;
      ImageView bottomSheetPauseMenuSongImageIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPauseMenuSongImageIv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_pauseMenuSongTitleTv;
      TextView bottomSheetPauseMenuSongTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPauseMenuSongTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_performanceContinueActionLl;
      LinearLayout bottomSheetPerformanceContinueActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPerformanceContinueActionLl == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_performanceOpenSongbookActionLl;
      LinearLayout bottomSheetPerformanceOpenSongbookActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPerformanceOpenSongbookActionLl == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_performanceRestartActionLl;
      LinearLayout bottomSheetPerformanceRestartActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPerformanceRestartActionLl == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_performanceSaveActionLl;
      LinearLayout bottomSheetPerformanceSaveActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPerformanceSaveActionLl == null) {
        break missingId;
      }

      // The root's type is checked only here, after all seven lookups have succeeded. A root that
      // is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout completionExitMenuFL = (LinearLayout) rootView;

      return new LayoutRecordingPauseMenuBinding((LinearLayout) rootView,
          bottomSheetPauseMenuSongAuthorTv, bottomSheetPauseMenuSongImageIv,
          bottomSheetPauseMenuSongTitleTv, bottomSheetPerformanceContinueActionLl,
          bottomSheetPerformanceOpenSongbookActionLl, bottomSheetPerformanceRestartActionLl,
          bottomSheetPerformanceSaveActionLl, completionExitMenuFL);
    }
    // id holds the last lookup attempted, which is the one that failed, so the message names that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
