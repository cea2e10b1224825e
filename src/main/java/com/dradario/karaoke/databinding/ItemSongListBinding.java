/*
 * Binds a song list item: a LinearLayout root with eleven required children covering the title and
 * author texts, the image and its container, the labels, the two play controls, the stars
 * container and the suggest background. inflate creates the tree, optionally attaches it to the
 * parent, and passes it to bind. bind resolves every child by id in a fixed order and builds the
 * holder only when all are present. Any missing child aborts with a NullPointerException that
 * carries its resource name.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ItemSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView songAuthorTv;

  @NonNull
  public final View songDivider;

  @NonNull
  public final FrameLayout songImageContainer;

  @NonNull
  public final ImageView songImageIv;

  @NonNull
  public final TextView songNewLabelTv;

  @NonNull
  public final TextView songPlayBt;

  @NonNull
  public final ImageButton songPlayRewardedBt;

  @NonNull
  public final LinearLayout songStarsContainerLl;

  @NonNull
  public final ImageView songSuggestBgIv;

  @NonNull
  public final TextView songTitleTv;

  @NonNull
  public final ImageView songVipBadgeIv;

  private ItemSongListBinding(@NonNull LinearLayout rootView, @NonNull TextView songAuthorTv,
      @NonNull View songDivider, @NonNull FrameLayout songImageContainer,
      @NonNull ImageView songImageIv, @NonNull TextView songNewLabelTv,
      @NonNull TextView songPlayBt, @NonNull ImageButton songPlayRewardedBt,
      @NonNull LinearLayout songStarsContainerLl, @NonNull ImageView songSuggestBgIv,
      @NonNull TextView songTitleTv, @NonNull ImageView songVipBadgeIv) {
    this.rootView = rootView;
    this.songAuthorTv = songAuthorTv;
    this.songDivider = songDivider;
    this.songImageContainer = songImageContainer;
    this.songImageIv = songImageIv;
    this.songNewLabelTv = songNewLabelTv;
    this.songPlayBt = songPlayBt;
    this.songPlayRewardedBt = songPlayRewardedBt;
    this.songStarsContainerLl = songStarsContainerLl;
    this.songSuggestBgIv = songSuggestBgIv;
    this.songTitleTv = songTitleTv;
    this.songVipBadgeIv = songVipBadgeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params,
    // which matters for items placed in a list container. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before searching. On the first null, the break leaves id pointing
    // at that view. For example, if songImageIv and songTitleTv are both missing, the exception
    // names songImageIv, because it is checked fourth and songTitleTv tenth.
    missingId: {
      id = R.id.songAuthorTv;
      TextView songAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (songAuthorTv == null) {
        break missingId;
      }

      id = R.id.songDivider;
      View songDivider = ViewBindings.findChildViewById(rootView, id);
      if (songDivider == null) {
        break missingId;
      }

      // The lookup is typed by assignment, so a view with this id that is not a FrameLayout fails
      // with a ClassCastException rather than the missing-view error.
      id = R.id.songImageContainer;
      FrameLayout songImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (songImageContainer == null) {
        break missingId;
      }

      id = R.id.songImageIv;
      ImageView songImageIv = ViewBindings.findChildViewById(rootView, id);
      if (songImageIv == null) {
        break missingId;
      }

      id = R.id.songNewLabelTv;
      TextView songNewLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (songNewLabelTv == null) {
        break missingId;
      }

      id = R.id.songPlayBt;
      TextView songPlayBt = ViewBindings.findChildViewById(rootView, id);
      if (songPlayBt == null) {
        break missingId;
      }

      // songPlayRewardedBt is the only ImageButton child. Like the others, it must exist for any
      // binding to be created.
      id = R.id.songPlayRewardedBt;
      ImageButton songPlayRewardedBt = ViewBindings.findChildViewById(rootView, id);
      if (songPlayRewardedBt == null) {
        break missingId;
      }

      id = R.id.songStarsContainerLl;
      LinearLayout songStarsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (songStarsContainerLl == null) {
        break missingId;
      }

      id = R.id.songSuggestBgIv;
      ImageView songSuggestBgIv = ViewBindings.findChildViewById(rootView, id);
      if (songSuggestBgIv == null) {
        break missingId;
      }

      id = R.id.songTitleTv;
      TextView songTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (songTitleTv == null) {
        break missingId;
      }

      id = R.id.songVipBadgeIv;
      ImageView songVipBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (songVipBadgeIv == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes only after all eleven lookups succeed, so a wrong
      // root type surfaces as a ClassCastException, not as a missing-view error.
      return new ItemSongListBinding((LinearLayout) rootView, songAuthorTv, songDivider,
          songImageContainer, songImageIv, songNewLabelTv, songPlayBt, songPlayRewardedBt,
          songStarsContainerLl, songSuggestBgIv, songTitleTv, songVipBadgeIv);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies which
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
