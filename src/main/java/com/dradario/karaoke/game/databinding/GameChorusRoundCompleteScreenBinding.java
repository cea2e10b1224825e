/*
 * Binds the game_chorus_round_complete_screen layout: a next TextView, a LottieAnimationView and
 * three included layouts, each wrapped in its own binding, under a ConstraintLayout root. inflate
 * always funnels into bind, which looks up the five ids in field order. The first missing one
 * throws NullPointerException naming it, so callers never get a partial binding.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.karaoke.game.R;

public final class GameChorusRoundCompleteScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameChorusRoundCompleteNextBtn;

  @NonNull
  public final LottieAnimationView gameChorusRoundCompleteStarLav;

  @NonNull
  public final GameTopBarWithProgressBinding gameChorusRoundCompleteTopBar;

  /**
   * Holds the binding for the view with id include, a GameCompleteScoreContentLayoutBinding
   * wrapped around that view rather than the view itself.
   */
  @NonNull
  public final GameCompleteScoreContentLayoutBinding include;

  @NonNull
  public final GameChorusTrackInfoLayoutBinding include2;

  private GameChorusRoundCompleteScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameChorusRoundCompleteNextBtn,
      @NonNull LottieAnimationView gameChorusRoundCompleteStarLav,
      @NonNull GameTopBarWithProgressBinding gameChorusRoundCompleteTopBar,
      @NonNull GameCompleteScoreContentLayoutBinding include,
      @NonNull GameChorusTrackInfoLayoutBinding include2) {
    this.rootView = rootView;
    this.gameChorusRoundCompleteNextBtn = gameChorusRoundCompleteNextBtn;
    this.gameChorusRoundCompleteStarLav = gameChorusRoundCompleteStarLav;
    this.gameChorusRoundCompleteTopBar = gameChorusRoundCompleteTopBar;
    this.include = include;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChorusRoundCompleteScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChorusRoundCompleteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after detached inflation, so root is the layout itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_chorus_round_complete_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChorusRoundCompleteScreenBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out here with id left at that view's id; reaching the return means
    // all five were found.
    missingId: {
      id = R.id.game_chorus_round_complete_next_btn;
      TextView gameChorusRoundCompleteNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundCompleteNextBtn == null) {
        break missingId;
      }

      id = R.id.game_chorus_round_complete_star_lav;
      // findChildViewById casts to the declared type, so a view of another class at this id throws
      // ClassCastException rather than breaking out.
      LottieAnimationView gameChorusRoundCompleteStarLav = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundCompleteStarLav == null) {
        break missingId;
      }

      id = R.id.game_chorus_round_complete_top_bar;
      View gameChorusRoundCompleteTopBar = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusRoundCompleteTopBar == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then bound, so their inner views are reached
      // through the binding fields; a failure in the top bar's bind stops this bind before include
      // is looked up.
      GameTopBarWithProgressBinding binding_gameChorusRoundCompleteTopBar = GameTopBarWithProgressBinding.bind(gameChorusRoundCompleteTopBar);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      GameCompleteScoreContentLayoutBinding binding_include = GameCompleteScoreContentLayoutBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      GameChorusTrackInfoLayoutBinding binding_include2 = GameChorusTrackInfoLayoutBinding.bind(include2);

      // The root cast requires a ConstraintLayout top element.
      return new GameChorusRoundCompleteScreenBinding((ConstraintLayout) rootView,
          gameChorusRoundCompleteNextBtn, gameChorusRoundCompleteStarLav,
          binding_gameChorusRoundCompleteTopBar, binding_include, binding_include2);
    }
    // E.g. with only include2 absent, the first four lookups and their bindings succeed, id
    // becomes R.id.include2, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
