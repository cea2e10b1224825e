/*
 * Binds a map level row: a ConstraintLayout root with a divider include, three includes of the
 * same map item layout, and an optional LinearLayout container. bind resolves each include and
 * builds its nested binding at once, so the tree is bound depth first: divider, item 0, item 1,
 * then item 2. Only the container may be missing. Any other gap throws a NullPointerException
 * naming the id, whether it arises at this level or inside a nested bind.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;

public final class GameMapLevelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider's nested binding, reached as gameLevelDivider and its level number and lock
   * fields.
   */
  @NonNull
  public final GameMapItemDividerBinding gameLevelDivider;

  /**
   * Items 0, 1 and 2 each hold their own GameMapItemBinding; their inner ids repeat, but each one
   * was resolved only inside its own include.
   */
  @NonNull
  public final GameMapItemBinding gameLevelItem0;

  @NonNull
  public final GameMapItemBinding gameLevelItem1;

  @NonNull
  public final GameMapItemBinding gameLevelItem2;

  @Nullable
  public final LinearLayout gameLevelTopItemsContainer;

  private GameMapLevelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameMapItemDividerBinding gameLevelDivider, @NonNull GameMapItemBinding gameLevelItem0,
      @NonNull GameMapItemBinding gameLevelItem1, @NonNull GameMapItemBinding gameLevelItem2,
      @Nullable LinearLayout gameLevelTopItemsContainer) {
    this.rootView = rootView;
    this.gameLevelDivider = gameLevelDivider;
    this.gameLevelItem0 = gameLevelItem0;
    this.gameLevelItem1 = gameLevelItem1;
    this.gameLevelItem2 = gameLevelItem2;
    this.gameLevelTopItemsContainer = gameLevelTopItemsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMapLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMapLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then attaches by hand if asked; the
    // result of inflate stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.game_map_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMapLevelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameLevelDivider;
      View gameLevelDivider = ViewBindings.findChildViewById(rootView, id);
      if (gameLevelDivider == null) {
        break missingId;
      }
      // Binding the divider right after finding it means an error inside the divider is thrown
      // before any item is searched.
      GameMapItemDividerBinding binding_gameLevelDivider = GameMapItemDividerBinding.bind(gameLevelDivider);

      id = R.id.gameLevelItem0;
      View gameLevelItem0 = ViewBindings.findChildViewById(rootView, id);
      if (gameLevelItem0 == null) {
        break missingId;
      }
      // Each item include is bound from its own root, so GameMapItemBinding's lookups never reach
      // into a sibling item.
      GameMapItemBinding binding_gameLevelItem0 = GameMapItemBinding.bind(gameLevelItem0);

      id = R.id.gameLevelItem1;
      View gameLevelItem1 = ViewBindings.findChildViewById(rootView, id);
      if (gameLevelItem1 == null) {
        break missingId;
      }
      GameMapItemBinding binding_gameLevelItem1 = GameMapItemBinding.bind(gameLevelItem1);

      id = R.id.gameLevelItem2;
      View gameLevelItem2 = ViewBindings.findChildViewById(rootView, id);
      if (gameLevelItem2 == null) {
        break missingId;
      }
      GameMapItemBinding binding_gameLevelItem2 = GameMapItemBinding.bind(gameLevelItem2);

      // Optional view: may be absent in some layout variants.
      LinearLayout gameLevelTopItemsContainer = ViewBindings.findChildViewById(rootView,
          R.id.gameLevelTopItemsContainer);

      // The container lookup never assigns id, so it can never appear in the exception; a null
      // result is simply stored in the field.
      return new GameMapLevelItemBinding((ConstraintLayout) rootView, binding_gameLevelDivider,
          binding_gameLevelItem0, binding_gameLevelItem1, binding_gameLevelItem2,
          gameLevelTopItemsContainer);
    }
    // For example, if gameLevelItem1 is absent, item 0 has already been fully bound, item 2 is
    // never searched, and the message names gameLevelItem1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
