/*
 * Binds a legacy "my songs" list item whose root is a LinearLayout. The item holds a SwipeLayout,
 * an inner LinearLayout container, an image, title and author texts, a video label, a share image
 * and a delete text. Both inflate overloads inflate item_my_songs_legacy and then call bind. bind
 * finds each of the eight children by ID in field order and builds the binding only if all of them
 * are present. Otherwise it throws, naming the first ID it could not find.
 */
package com.dradario.karaoke.profile.databinding;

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

import com.daimajia.swipe.SwipeLayout;
import com.dradario.karaoke.profile.R;

public final class ItemMySongsLegacyBinding implements ViewBinding {
  /**
   * The root view for this binding, which is also the outermost view.
   */
  @NonNull
  private final LinearLayout rootView;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextView mySongAuthor;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final LinearLayout mySongContainerLl;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextView mySongDelete;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ImageView mySongImage;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final SwipeLayout mySongItemSl;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextView mySongLabelVideo;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final ImageView mySongShare;

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public final TextView mySongTitle;

  private ItemMySongsLegacyBinding(@NonNull LinearLayout rootView, @NonNull TextView mySongAuthor,
      @NonNull LinearLayout mySongContainerLl, @NonNull TextView mySongDelete,
      @NonNull ImageView mySongImage, @NonNull SwipeLayout mySongItemSl,
      @NonNull TextView mySongLabelVideo, @NonNull ImageView mySongShare,
      @NonNull TextView mySongTitle) {
    this.rootView = rootView;
    this.mySongAuthor = mySongAuthor;
    this.mySongContainerLl = mySongContainerLl;
    this.mySongDelete = mySongDelete;
    this.mySongImage = mySongImage;
    this.mySongItemSl = mySongItemSl;
    this.mySongLabelVideo = mySongLabelVideo;
    this.mySongShare = mySongShare;
    this.mySongTitle = mySongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySongsLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attachment, as often suits list rows
    // that are added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySongsLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout parameters; with attachToRoot false the root is
    // returned, and it is added to the parent by hand only when asked. If attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_my_songs_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySongsLegacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one. For example, if
    // mySongAuthor and mySongContainerLl are found but mySongDelete is not, the break leaves id
    // set to mySongDelete. The five later children are never searched for.
    missingId: {
      id = R.id.mySongAuthor;
      TextView mySongAuthor = ViewBindings.findChildViewById(rootView, id);
      if (mySongAuthor == null) {
        break missingId;
      }

      // mySongContainerLl is looked up as a child by its own ID, so it is a different view from
      // the root LinearLayout.
      id = R.id.mySongContainerLl;
      LinearLayout mySongContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (mySongContainerLl == null) {
        break missingId;
      }

      id = R.id.mySongDelete;
      TextView mySongDelete = ViewBindings.findChildViewById(rootView, id);
      if (mySongDelete == null) {
        break missingId;
      }

      id = R.id.mySongImage;
      ImageView mySongImage = ViewBindings.findChildViewById(rootView, id);
      if (mySongImage == null) {
        break missingId;
      }

      id = R.id.mySongItemSl;
      // The SwipeLayout is a child of the root, not the root itself, so it is found and
      // null-checked like the other views.
      SwipeLayout mySongItemSl = ViewBindings.findChildViewById(rootView, id);
      if (mySongItemSl == null) {
        break missingId;
      }

      id = R.id.mySongLabelVideo;
      TextView mySongLabelVideo = ViewBindings.findChildViewById(rootView, id);
      if (mySongLabelVideo == null) {
        break missingId;
      }

      id = R.id.mySongShare;
      ImageView mySongShare = ViewBindings.findChildViewById(rootView, id);
      if (mySongShare == null) {
        break missingId;
      }

      id = R.id.mySongTitle;
      TextView mySongTitle = ViewBindings.findChildViewById(rootView, id);
      if (mySongTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new ItemMySongsLegacyBinding((LinearLayout) rootView, mySongAuthor, mySongContainerLl,
          mySongDelete, mySongImage, mySongItemSl, mySongLabelVideo, mySongShare, mySongTitle);
    }
    // getResourceName turns the ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
