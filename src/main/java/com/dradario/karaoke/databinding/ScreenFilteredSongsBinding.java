/*
 * Binds the screen_filtered_songs layout, whose root is itself the RecyclerView, so bind needs no
 * child lookup and both the root and filteredSongsRv refer to the same object.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradario.karaoke.R;

public final class ScreenFilteredSongsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView filteredSongsRv;

  private ScreenFilteredSongsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView filteredSongsRv) {
    this.rootView = rootView;
    this.filteredSongsRv = filteredSongsRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFilteredSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFilteredSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_filtered_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFilteredSongsBinding bind(@NonNull View rootView) {
    // There is no child id to look up, so a null root is the only case this method reports by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot and filteredSongsRv return this one instance. A root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView filteredSongsRv = (RecyclerView) rootView;

    return new ScreenFilteredSongsBinding((RecyclerView) rootView, filteredSongsRv);
  }
}
