/*
 * Binds the game_start_screen tree and, through its include id, a nested
 * GameStartContentLayoutBinding, so the screen's own views and the included layout's views are
 * reached from one object. inflate builds the tree and calls bind. bind casts the root first, then
 * looks up each child by id, handing the include to GameStartContentLayoutBinding.bind before it
 * continues. Any absent id ends the lookup with a NullPointerException naming it; a failure in the
 * nested bind names the inner layout's id instead.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;

public final class GameStartScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, so both fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clGameStartContainer;

  /**
   * This is a binding, not a view. Its own getRoot is the included layout's root, and its fields
   * reach into that layout.
   */
  @NonNull
  public final GameStartContentLayoutBinding gameStartContentInclude;

  @NonNull
  public final AppCompatImageView ivBackgroundGameStart;

  @NonNull
  public final ImageView ivCloseGameStart;

  @NonNull
  public final View vCorrectBottomPosition;

  private GameStartScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameStartContainer,
      @NonNull GameStartContentLayoutBinding gameStartContentInclude,
      @NonNull AppCompatImageView ivBackgroundGameStart, @NonNull ImageView ivCloseGameStart,
      @NonNull View vCorrectBottomPosition) {
    this.rootView = rootView;
    this.clGameStartContainer = clGameStartContainer;
    this.gameStartContentInclude = gameStartContentInclude;
    this.ivBackgroundGameStart = ivBackgroundGameStart;
    this.ivCloseGameStart = ivCloseGameStart;
    this.vCorrectBottomPosition = vCorrectBottomPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_start_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStartScreenBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout clGameStartContainer = (ConstraintLayout) rootView;

    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.game_start_content_include;
      // Found as a plain View because the nested bind checks its children and casts it to
      // ConstraintLayout.
      View gameStartContentInclude = ViewBindings.findChildViewById(rootView, id);
      if (gameStartContentInclude == null) {
        break missingId;
      }
      // A missing child inside the include throws from this call, before iv_background_game_start
      // is searched. Its message names the inner id, such as package:id/lav_start, not
      // game_start_content_include.
      GameStartContentLayoutBinding binding_gameStartContentInclude = GameStartContentLayoutBinding.bind(gameStartContentInclude);

      id = R.id.iv_background_game_start;
      // A view found here that is not an AppCompatImageView fails with ClassCastException at this
      // assignment.
      AppCompatImageView ivBackgroundGameStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundGameStart == null) {
        break missingId;
      }

      id = R.id.iv_close_game_start;
      ImageView ivCloseGameStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGameStart == null) {
        break missingId;
      }

      id = R.id.v_correct_bottom_position;
      View vCorrectBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (vCorrectBottomPosition == null) {
        break missingId;
      }

      return new GameStartScreenBinding((ConstraintLayout) rootView, clGameStartContainer,
          binding_gameStartContentInclude, ivBackgroundGameStart, ivCloseGameStart,
          vCorrectBottomPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if everything except v_correct_bottom_position is present, id holds that id and
    // it is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
