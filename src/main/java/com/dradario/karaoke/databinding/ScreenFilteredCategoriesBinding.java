/*
 * Holds typed references to the image, list and toolbar of the screen_filtered_categories layout,
 * whose root is a LinearLayout. Inflation goes through bind, which looks up the three views in a
 * fixed order, fails on the first absent one and otherwise stores them in final fields. Callers
 * can then use these fields with no further lookups or null checks.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ScreenFilteredCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filteredCategoriesIv;

  @NonNull
  public final RecyclerView filteredCategoriesRv;

  @NonNull
  public final Toolbar filteredCategoriesTb;

  private ScreenFilteredCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filteredCategoriesIv, @NonNull RecyclerView filteredCategoriesRv,
      @NonNull Toolbar filteredCategoriesTb) {
    this.rootView = rootView;
    this.filteredCategoriesIv = filteredCategoriesIv;
    this.filteredCategoriesRv = filteredCategoriesRv;
    this.filteredCategoriesTb = filteredCategoriesTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFilteredCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the detached root carries none of its XML layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFilteredCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_filtered_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFilteredCategoriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each search so the failure message names the view that broke the
    // chain. If filteredCategoriesRv is absent, filteredCategoriesTb is never searched and the
    // message names filteredCategoriesRv.
    missingId: {
      id = R.id.filteredCategoriesIv;
      ImageView filteredCategoriesIv = ViewBindings.findChildViewById(rootView, id);
      if (filteredCategoriesIv == null) {
        break missingId;
      }

      id = R.id.filteredCategoriesRv;
      RecyclerView filteredCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (filteredCategoriesRv == null) {
        break missingId;
      }

      id = R.id.filteredCategoriesTb;
      Toolbar filteredCategoriesTb = ViewBindings.findChildViewById(rootView, id);
      if (filteredCategoriesTb == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ScreenFilteredCategoriesBinding((LinearLayout) rootView, filteredCategoriesIv,
          filteredCategoriesRv, filteredCategoriesTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
