/*
 * Binds one map item: a LinearLayout root with an image, a name TextView and three star images in
 * a LinearLayout container. GameMapLevelItemBinding binds three of these from separate includes,
 * so each instance resolves its views only within its own root. inflate inflates the item layout
 * and calls bind. bind fills the fields in the order image, name, stars 0 to 2, then container,
 * and stops at the first missing view.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;

public final class GameMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView gameItemImageIv;

  @NonNull
  public final TextView gameItemNameTv;

  /**
   * The three stars are separate fields with fixed ids 0, 1 and 2 rather than a collection, so
   * code that changes the star count has to touch each one by name.
   */
  @NonNull
  public final AppCompatImageView gameItemStar0Iv;

  @NonNull
  public final AppCompatImageView gameItemStar1Iv;

  @NonNull
  public final AppCompatImageView gameItemStar2Iv;

  /**
   * The star fields are looked up from rootView, not from this container, so they are found
   * wherever they sit below the root.
   */
  @NonNull
  public final LinearLayout gameItemStarsContainerLl;

  private GameMapItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView gameItemImageIv, @NonNull TextView gameItemNameTv,
      @NonNull AppCompatImageView gameItemStar0Iv, @NonNull AppCompatImageView gameItemStar1Iv,
      @NonNull AppCompatImageView gameItemStar2Iv,
      @NonNull LinearLayout gameItemStarsContainerLl) {
    this.rootView = rootView;
    this.gameItemImageIv = gameItemImageIv;
    this.gameItemNameTv = gameItemNameTv;
    this.gameItemStar0Iv = gameItemStar0Iv;
    this.gameItemStar1Iv = gameItemStar1Iv;
    this.gameItemStar2Iv = gameItemStar2Iv;
    this.gameItemStarsContainerLl = gameItemStarsContainerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the caller decides where the root goes, for example when it is placed later
    // by a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets the parent's layout
    // params, and the optional addView then attaches exactly this root.
    View root = inflater.inflate(R.layout.game_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMapItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameItemImageIv;
      // The search starts below rootView, so identical ids in sibling items of one level do not
      // collide; each call sees only its own subtree.
      AppCompatImageView gameItemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (gameItemImageIv == null) {
        break missingId;
      }

      id = R.id.gameItemNameTv;
      TextView gameItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameItemNameTv == null) {
        break missingId;
      }

      id = R.id.gameItemStar0Iv;
      AppCompatImageView gameItemStar0Iv = ViewBindings.findChildViewById(rootView, id);
      if (gameItemStar0Iv == null) {
        break missingId;
      }

      id = R.id.gameItemStar1Iv;
      AppCompatImageView gameItemStar1Iv = ViewBindings.findChildViewById(rootView, id);
      if (gameItemStar1Iv == null) {
        break missingId;
      }

      id = R.id.gameItemStar2Iv;
      AppCompatImageView gameItemStar2Iv = ViewBindings.findChildViewById(rootView, id);
      if (gameItemStar2Iv == null) {
        break missingId;
      }

      id = R.id.gameItemStarsContainerLl;
      LinearLayout gameItemStarsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (gameItemStarsContainerLl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every @NonNull field is filled.
      return new GameMapItemBinding((LinearLayout) rootView, gameItemImageIv, gameItemNameTv,
          gameItemStar0Iv, gameItemStar1Iv, gameItemStar2Iv, gameItemStarsContainerLl);
    }
    // If, say, star 1 is missing, the lookups for star 2 and the container never run, and id is
    // gameItemStar1Iv when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
