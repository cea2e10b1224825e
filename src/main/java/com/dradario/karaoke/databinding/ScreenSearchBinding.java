/*
 * Binds the search screen layout, whose root is a LinearLayout, to typed fields. Inflate builds
 * the tree from R.layout.screen_search, and bind finds each required child; if any is absent, it
 * throws with the name of the first missing id. The included no-results layout is exposed as its
 * own binding rather than as a view.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ScreenSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText searchEt;

  /**
   * Nested binding over the view found under searchNoResult, not the view itself.
   */
  @NonNull
  public final LayoutNoResultsBinding searchNoResult;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final Toolbar searchTb;

  @NonNull
  public final AppBarLayout songbookAppBar;

  private ScreenSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchEt, @NonNull LayoutNoResultsBinding searchNoResult,
      @NonNull RecyclerView searchRv, @NonNull Toolbar searchTb,
      @NonNull AppBarLayout songbookAppBar) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchNoResult = searchNoResult;
    this.searchRv = searchRv;
    this.searchTb = searchTb;
    this.songbookAppBar = songbookAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root for bind; parent only shapes
    // its layout params. The addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in field order. For example, if searchRv is absent: searchEt and searchNoResult
   * are found, id is set to R.id.searchRv, the break skips the rest, and the message names
   * searchRv's resource.
   */
  @NonNull
  public static ScreenSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.searchEt;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchNoResult;
      View searchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResult == null) {
        break missingId;
      }
      LayoutNoResultsBinding binding_searchNoResult = LayoutNoResultsBinding.bind(searchNoResult);

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.searchTb;
      Toolbar searchTb = ViewBindings.findChildViewById(rootView, id);
      if (searchTb == null) {
        break missingId;
      }

      id = R.id.songbookAppBar;
      AppBarLayout songbookAppBar = ViewBindings.findChildViewById(rootView, id);
      if (songbookAppBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // passes every null check and then throws ClassCastException.
      return new ScreenSearchBinding((LinearLayout) rootView, searchEt, binding_searchNoResult,
          searchRv, searchTb, songbookAppBar);
    }
    // id names the lookup that broke out of the block, since each lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
