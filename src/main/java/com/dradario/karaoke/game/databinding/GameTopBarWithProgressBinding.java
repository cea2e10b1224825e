/*
 * Binds the game_top_bar_with_progress layout, a ConstraintLayout root with an ImageView, a
 * SegmentedProgressBar and a TextView, into final fields. QuizScreenBinding reuses this bind for
 * its included top bar, so these ids must also exist inside that include. bind returns a complete
 * binding or throws for the first absent id.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;
import com.dradario.karaoke.game.views.SegmentedProgressBar;

public final class GameTopBarWithProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Read from the tree as SegmentedProgressBar, so a pb_segmented view of any other type makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final SegmentedProgressBar pbSegmented;

  @NonNull
  public final TextView tvTitle;

  private GameTopBarWithProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull SegmentedProgressBar pbSegmented, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbSegmented = pbSegmented;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTopBarWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTopBarWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.game_top_bar_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTopBarWithProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_segmented;
      SegmentedProgressBar pbSegmented = ViewBindings.findChildViewById(rootView, id);
      if (pbSegmented == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout is detected only
      // after all three children were found.
      return new GameTopBarWithProgressBinding((ConstraintLayout) rootView, ivClose, pbSegmented,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
