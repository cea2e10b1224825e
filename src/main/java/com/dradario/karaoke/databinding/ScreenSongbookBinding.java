/*
 * Gives typed access to the views of the screen_songbook layout. inflate builds the view tree and
 * hands its root to bind. bind looks up every required descendant by id, wraps the included
 * no-internet layout in its own binding, and passes everything to the private constructor. If any
 * view is missing, bind stops and throws a NullPointerException that names the resource. The
 * fields are final and set once, so each instance is tied to exactly one inflated tree, whose root
 * getRoot returns.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dradario.karaoke.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ScreenSongbookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout featuredContainer;

  @NonNull
  public final RecyclerView featuredItemsRv;

  @NonNull
  public final AppBarLayout songbookAppBar;

  @NonNull
  public final CoordinatorLayout songbookContent;

  /**
   * This is a nested binding object, not a view; its own fields reach the views of the included
   * layout.
   */
  @NonNull
  public final LayoutNoInternetBinding songbookNoInternet;

  @NonNull
  public final ProgressBar songbookPb;

  @NonNull
  public final ImageView songbookSearchIv;

  @NonNull
  public final TextView songbookSearchTv;

  @NonNull
  public final TabLayout songbookTabs;

  @NonNull
  public final RelativeLayout songbookTbContent;

  @NonNull
  public final FrameLayout songbookTestLayout;

  @NonNull
  public final TextView songbookTitleTv;

  @NonNull
  public final Toolbar songbookToolbar;

  @NonNull
  public final ViewPager songbookVp;

  /**
   * Only bind calls this constructor, and bind calls it only after every lookup has succeeded, so
   * no field of a returned binding is ever null.
   */
  private ScreenSongbookBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout featuredContainer, @NonNull RecyclerView featuredItemsRv,
      @NonNull AppBarLayout songbookAppBar, @NonNull CoordinatorLayout songbookContent,
      @NonNull LayoutNoInternetBinding songbookNoInternet, @NonNull ProgressBar songbookPb,
      @NonNull ImageView songbookSearchIv, @NonNull TextView songbookSearchTv,
      @NonNull TabLayout songbookTabs, @NonNull RelativeLayout songbookTbContent,
      @NonNull FrameLayout songbookTestLayout, @NonNull TextView songbookTitleTv,
      @NonNull Toolbar songbookToolbar, @NonNull ViewPager songbookVp) {
    this.rootView = rootView;
    this.featuredContainer = featuredContainer;
    this.featuredItemsRv = featuredItemsRv;
    this.songbookAppBar = songbookAppBar;
    this.songbookContent = songbookContent;
    this.songbookNoInternet = songbookNoInternet;
    this.songbookPb = songbookPb;
    this.songbookSearchIv = songbookSearchIv;
    this.songbookSearchTv = songbookSearchTv;
    this.songbookTabs = songbookTabs;
    this.songbookTbContent = songbookTbContent;
    this.songbookTestLayout = songbookTestLayout;
    this.songbookTitleTv = songbookTitleTv;
    this.songbookToolbar = songbookToolbar;
    this.songbookVp = songbookVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSongbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root is measured without layout params
    // taken from any container, and the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSongbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate with true would return the parent instead
    // of the layout root, and bind needs the layout root. The parent is still passed so the root
    // gets layout params that fit it.
    View root = inflater.inflate(R.layout.screen_songbook, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so attachToParent true needs a non-null parent even though
      // the parameter is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSongbookBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this labeled block, id
    // still holds the first missing view's id. For example, if featuredItemsRv is absent, id
    // equals R.id.featuredItemsRv, the views after it are never searched, and the error names that
    // resource.
    missingId: {
      id = R.id.featuredContainer;
      // findChildViewById is generic, so the result is cast to the declared widget type on
      // assignment; a view with this id but a different class throws ClassCastException here, not
      // a null.
      RelativeLayout featuredContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuredContainer == null) {
        break missingId;
      }

      id = R.id.featuredItemsRv;
      RecyclerView featuredItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemsRv == null) {
        break missingId;
      }

      id = R.id.songbookAppBar;
      AppBarLayout songbookAppBar = ViewBindings.findChildViewById(rootView, id);
      if (songbookAppBar == null) {
        break missingId;
      }

      id = R.id.songbookContent;
      CoordinatorLayout songbookContent = ViewBindings.findChildViewById(rootView, id);
      if (songbookContent == null) {
        break missingId;
      }

      id = R.id.songbookNoInternet;
      // The included layout's root is fetched as a plain View because only its presence matters
      // here; its inner views are checked next.
      View songbookNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (songbookNoInternet == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so it can throw for a view inside the
      // included layout before the remaining views of this screen are examined.
      LayoutNoInternetBinding binding_songbookNoInternet = LayoutNoInternetBinding.bind(songbookNoInternet);

      id = R.id.songbookPb;
      ProgressBar songbookPb = ViewBindings.findChildViewById(rootView, id);
      if (songbookPb == null) {
        break missingId;
      }

      id = R.id.songbookSearchIv;
      ImageView songbookSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (songbookSearchIv == null) {
        break missingId;
      }

      id = R.id.songbookSearchTv;
      TextView songbookSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (songbookSearchTv == null) {
        break missingId;
      }

      id = R.id.songbookTabs;
      TabLayout songbookTabs = ViewBindings.findChildViewById(rootView, id);
      if (songbookTabs == null) {
        break missingId;
      }

      id = R.id.songbookTbContent;
      RelativeLayout songbookTbContent = ViewBindings.findChildViewById(rootView, id);
      if (songbookTbContent == null) {
        break missingId;
      }

      id = R.id.songbookTestLayout;
      FrameLayout songbookTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (songbookTestLayout == null) {
        break missingId;
      }

      id = R.id.songbookTitleTv;
      TextView songbookTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (songbookTitleTv == null) {
        break missingId;
      }

      id = R.id.songbookToolbar;
      Toolbar songbookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (songbookToolbar == null) {
        break missingId;
      }

      id = R.id.songbookVp;
      ViewPager songbookVp = ViewBindings.findChildViewById(rootView, id);
      if (songbookVp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, which matches the type of getRoot; any
      // other root type fails here with ClassCastException.
      return new ScreenSongbookBinding((FrameLayout) rootView, featuredContainer, featuredItemsRv,
          songbookAppBar, songbookContent, binding_songbookNoInternet, songbookPb, songbookSearchIv,
          songbookSearchTv, songbookTabs, songbookTbContent, songbookTestLayout, songbookTitleTv,
          songbookToolbar, songbookVp);
    }
    // This code runs only after a break. getResourceName turns the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
