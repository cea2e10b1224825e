/*
 * Binds the game complete screen: a ConstraintLayout root with a next button text, a close image,
 * a background image, a LottieAnimationView, a title and an included score block. inflate builds
 * the view tree and hands it to bind. bind resolves the children one by one in a fixed order and
 * builds a nested GameCompleteScoreContentLayoutBinding for the include. It assembles the result
 * only when every required view was found. The container field is never looked up: it is the root
 * itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.karaoke.game.R;

public final class GameCompleteScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextGameComplete;

  /**
   * Refers to the same object as rootView, so this field and getRoot are interchangeable; this
   * relies on the container being the layout root.
   */
  @NonNull
  public final ConstraintLayout clGameCompleteContainer;

  /**
   * A nested binding whose own fields reach the score and title text views inside the include.
   */
  @NonNull
  public final GameCompleteScoreContentLayoutBinding gameCompleteScoreInclude;

  @NonNull
  public final ImageView ivBackgroundGameComplete;

  @NonNull
  public final ImageView ivCloseGameComplete;

  @NonNull
  public final LottieAnimationView lavImageGameComplete;

  @NonNull
  public final TextView tvTitleGameComplete;

  private GameCompleteScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextGameComplete, @NonNull ConstraintLayout clGameCompleteContainer,
      @NonNull GameCompleteScoreContentLayoutBinding gameCompleteScoreInclude,
      @NonNull ImageView ivBackgroundGameComplete, @NonNull ImageView ivCloseGameComplete,
      @NonNull LottieAnimationView lavImageGameComplete, @NonNull TextView tvTitleGameComplete) {
    this.rootView = rootView;
    this.btnNextGameComplete = btnNextGameComplete;
    this.clGameCompleteContainer = clGameCompleteContainer;
    this.gameCompleteScoreInclude = gameCompleteScoreInclude;
    this.ivBackgroundGameComplete = ivBackgroundGameComplete;
    this.ivCloseGameComplete = ivCloseGameComplete;
    this.lavImageGameComplete = lavImageGameComplete;
    this.tvTitleGameComplete = tvTitleGameComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCompleteScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller adds getRoot wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCompleteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value of inflate equal to the
    // layout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.game_complete_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCompleteScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next_game_complete;
      TextView btnNextGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnNextGameComplete == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so a missing container can never be reported;
      // a root that is not a ConstraintLayout fails at this cast with a ClassCastException
      // instead.
      ConstraintLayout clGameCompleteContainer = (ConstraintLayout) rootView;

      id = R.id.game_complete_score_include;
      View gameCompleteScoreInclude = ViewBindings.findChildViewById(rootView, id);
      if (gameCompleteScoreInclude == null) {
        break missingId;
      }
      // This inner bind runs before the remaining lookups, so a missing view inside the score
      // include throws with the inner id even when later views such as the close image are also
      // absent.
      GameCompleteScoreContentLayoutBinding binding_gameCompleteScoreInclude = GameCompleteScoreContentLayoutBinding.bind(gameCompleteScoreInclude);

      id = R.id.iv_background_game_complete;
      ImageView ivBackgroundGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundGameComplete == null) {
        break missingId;
      }

      id = R.id.iv_close_game_complete;
      ImageView ivCloseGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGameComplete == null) {
        break missingId;
      }

      id = R.id.lav_image_game_complete;
      LottieAnimationView lavImageGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (lavImageGameComplete == null) {
        break missingId;
      }

      id = R.id.tv_title_game_complete;
      TextView tvTitleGameComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGameComplete == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container, so both fields hold
      // one object.
      return new GameCompleteScreenBinding((ConstraintLayout) rootView, btnNextGameComplete,
          clGameCompleteContainer, binding_gameCompleteScoreInclude, ivBackgroundGameComplete,
          ivCloseGameComplete, lavImageGameComplete, tvTitleGameComplete);
    }
    // For example, if the close image is missing, id was last set to iv_close_game_complete, the
    // animation and title are never searched, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
