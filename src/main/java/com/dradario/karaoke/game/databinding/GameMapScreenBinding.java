/*
 * Holds direct references to the four child views of the game_map_screen layout, whose root must
 * be a ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and either returns a binding with every view set or
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding never holds a null view.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;
import com.dradario.karaoke.views.InfinityVerticalScrollImage;

public final class GameMapScreenBinding implements ViewBinding {
  /**
   * This is the root passed to bind and the value getRoot returns; it is cast to ConstraintLayout
   * only after all four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coverViewV;

  @NonNull
  public final InfinityVerticalScrollImage gameMapBackgroundVsi;

  @NonNull
  public final RecyclerView gameMapLevelsRv;

  @NonNull
  public final TextView gameMapTitleTv;

  private GameMapScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View coverViewV,
      @NonNull InfinityVerticalScrollImage gameMapBackgroundVsi,
      @NonNull RecyclerView gameMapLevelsRv, @NonNull TextView gameMapTitleTv) {
    this.rootView = rootView;
    this.coverViewV = coverViewV;
    this.gameMapBackgroundVsi = gameMapBackgroundVsi;
    this.gameMapLevelsRv = gameMapLevelsRv;
    this.gameMapTitleTv = gameMapTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_map_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMapScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.coverViewV;
      View coverViewV = ViewBindings.findChildViewById(rootView, id);
      if (coverViewV == null) {
        break missingId;
      }

      id = R.id.gameMapBackgroundVsi;
      // findChildViewById is generic, so a view that exists under this id but is not an
      // InfinityVerticalScrollImage fails with ClassCastException at this assignment rather than
      // returning null.
      InfinityVerticalScrollImage gameMapBackgroundVsi = ViewBindings.findChildViewById(rootView, id);
      if (gameMapBackgroundVsi == null) {
        break missingId;
      }

      id = R.id.gameMapLevelsRv;
      RecyclerView gameMapLevelsRv = ViewBindings.findChildViewById(rootView, id);
      if (gameMapLevelsRv == null) {
        break missingId;
      }

      id = R.id.gameMapTitleTv;
      TextView gameMapTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gameMapTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new GameMapScreenBinding((ConstraintLayout) rootView, coverViewV,
          gameMapBackgroundVsi, gameMapLevelsRv, gameMapTitleTv);
    }
    // This is reached only through break. For example, with coverViewV and gameMapBackgroundVsi
    // present but gameMapLevelsRv absent, id still holds R.id.gameMapLevelsRv, so the message ends
    // with its name in the form package:id/gameMapLevelsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
