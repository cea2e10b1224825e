/*
 * Binds the map item divider layout: a LinearLayout root holding a level number TextView and a
 * lock ImageView. GameMapLevelItemBinding calls bind on its divider include, and standalone
 * callers use inflate, which ends in the same bind. The number view is checked before the lock
 * view, and the first one missing ends binding with a NullPointerException.
 */
package com.dradario.karaoke.game.databinding;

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

import com.dradario.karaoke.game.R;

public final class GameMapItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameItemDividerLevelNumberTv;

  @NonNull
  public final ImageView gameItemDividerLockedIv;

  private GameMapItemDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameItemDividerLevelNumberTv,
      @NonNull ImageView gameItemDividerLockedIv) {
    this.rootView = rootView;
    this.gameItemDividerLevelNumberTv = gameItemDividerLevelNumberTv;
    this.gameItemDividerLockedIv = gameItemDividerLockedIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMapItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMapItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate keeps root as the value handed to bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_map_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMapItemDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameItemDividerLevelNumberTv;
      // The lookup is scoped to this divider's subtree, so the ids may repeat in other dividers
      // without clashing.
      TextView gameItemDividerLevelNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (gameItemDividerLevelNumberTv == null) {
        break missingId;
      }

      id = R.id.gameItemDividerLockedIv;
      ImageView gameItemDividerLockedIv = ViewBindings.findChildViewById(rootView, id);
      if (gameItemDividerLockedIv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a different root type throws a
      // ClassCastException here after both lookups have succeeded.
      return new GameMapItemDividerBinding((LinearLayout) rootView, gameItemDividerLevelNumberTv,
          gameItemDividerLockedIv);
    }
    // id names the first missing view; the lock lookup is skipped when the number view is already
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
