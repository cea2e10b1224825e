/*
 * Binds the game_chorus_drum_screen layout: a DrumView, two included layouts wrapped in their own
 * bindings (a countdown layout and a top bar with progress), and the ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves the ids in field order and throws
 * NullPointerException naming the first one missing, so a returned binding holds no nulls.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;
import com.dradario.karaoke.game.views.DrumView;

public final class GameChorusDrumScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameChorusCountDownLayoutBinding gameChorusCountDownContainerCl;

  @NonNull
  public final DrumView gameChorusDrumDv;

  @NonNull
  public final ConstraintLayout gameChorusDrumRootCl;

  @NonNull
  public final GameTopBarWithProgressBinding gameChorusProgressContainerCl;

  private GameChorusDrumScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameChorusCountDownLayoutBinding gameChorusCountDownContainerCl,
      @NonNull DrumView gameChorusDrumDv, @NonNull ConstraintLayout gameChorusDrumRootCl,
      @NonNull GameTopBarWithProgressBinding gameChorusProgressContainerCl) {
    this.rootView = rootView;
    this.gameChorusCountDownContainerCl = gameChorusCountDownContainerCl;
    this.gameChorusDrumDv = gameChorusDrumDv;
    this.gameChorusDrumRootCl = gameChorusDrumRootCl;
    this.gameChorusProgressContainerCl = gameChorusProgressContainerCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChorusDrumScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChorusDrumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached and add the view separately so root is always the inflated layout;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_chorus_drum_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChorusDrumScreenBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.game_chorus_count_down_container_cl;
      View gameChorusCountDownContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusCountDownContainerCl == null) {
        break missingId;
      }
      // The countdown container is handed to GameChorusCountDownLayoutBinding.bind, which resolves
      // its ProgressWheel and song content now; a missing child there throws from that bind with
      // its own id, before the drum view is even looked up.
      GameChorusCountDownLayoutBinding binding_gameChorusCountDownContainerCl = GameChorusCountDownLayoutBinding.bind(gameChorusCountDownContainerCl);

      id = R.id.game_chorus_drum_dv;
      // The generic lookup casts to the declared type, so a view of another class at this id
      // throws ClassCastException rather than breaking out.
      DrumView gameChorusDrumDv = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusDrumDv == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root cast to ConstraintLayout, so
      // gameChorusDrumRootCl and getRoot() return the same object.
      ConstraintLayout gameChorusDrumRootCl = (ConstraintLayout) rootView;

      id = R.id.game_chorus_progress_container_cl;
      View gameChorusProgressContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusProgressContainerCl == null) {
        break missingId;
      }
      GameTopBarWithProgressBinding binding_gameChorusProgressContainerCl = GameTopBarWithProgressBinding.bind(gameChorusProgressContainerCl);

      return new GameChorusDrumScreenBinding(gameChorusDrumRootCl,
          binding_gameChorusCountDownContainerCl, gameChorusDrumDv, gameChorusDrumRootCl,
          binding_gameChorusProgressContainerCl);
    }
    // Reached only through a break; id names whichever lookup returned null, e.g.
    // R.id.game_chorus_progress_container_cl when only the top bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
