/*
 * Binds the profile_logged_screen layout: header images, a user image and name, a title, edit and
 * more buttons, a tab strip with two tab items and a track image, and a ViewPager2. inflate builds
 * the tree and passes its root to bind, which looks up all twelve children by ID and throws
 * NullPointerException naming the first one not found. In a returned instance every field is final
 * and non-null, and the root must be a ConstraintLayout for the final cast to succeed.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dradario.karaoke.profile.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ProfileLoggedScreenBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton profileEdit;

  @NonNull
  public final ImageView profileHeaderImage;

  @NonNull
  public final ImageView profileHeaderImageBackground;

  @NonNull
  public final ImageButton profileMore;

  /**
   * The pager and the tab strip are bound independently; nothing here connects tabs to pages, so
   * any caller that wants them linked must join them itself.
   */
  @NonNull
  public final ViewPager2 profilePager;

  /**
   * The tab items are looked up as views below the root like any other child, so they must be
   * present in the inflated tree under these IDs for bind to succeed.
   */
  @NonNull
  public final TabItem profileTabGameStats;

  @NonNull
  public final TabItem profileTabMySongs;

  @NonNull
  public final ImageView profileTabUnselectedTrack;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView profileUserImage;

  @NonNull
  public final TextView profileUserName;

  /**
   * Private so that instances only come from bind after every lookup has passed; the argument
   * order must match the call at the end of bind.
   */
  private ProfileLoggedScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton profileEdit, @NonNull ImageView profileHeaderImage,
      @NonNull ImageView profileHeaderImageBackground, @NonNull ImageButton profileMore,
      @NonNull ViewPager2 profilePager, @NonNull TabItem profileTabGameStats,
      @NonNull TabItem profileTabMySongs, @NonNull ImageView profileTabUnselectedTrack,
      @NonNull TabLayout profileTabs, @NonNull TextView profileTitle,
      @NonNull ImageView profileUserImage, @NonNull TextView profileUserName) {
    this.rootView = rootView;
    this.profileEdit = profileEdit;
    this.profileHeaderImage = profileHeaderImage;
    this.profileHeaderImageBackground = profileHeaderImageBackground;
    this.profileMore = profileMore;
    this.profilePager = profilePager;
    this.profileTabGameStats = profileTabGameStats;
    this.profileTabMySongs = profileTabMySongs;
    this.profileTabUnselectedTrack = profileTabUnselectedTrack;
    this.profileTabs = profileTabs;
    this.profileTitle = profileTitle;
    this.profileUserImage = profileUserImage;
    this.profileUserName = profileUserName;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout because bind already cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the root and no container-based layout
   * params are applied.
   */
  @NonNull
  public static ProfileLoggedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLoggedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root's layout params from
    // the parent, while the return value stays the layout root.
    View root = inflater.inflate(R.layout.profile_logged_screen, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLoggedScreenBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the ID that returned null, which the error below
    // reports.
    int id;
    // Any failed lookup breaks to the code after this block; only full success returns from inside
    // it.
    missingId: {
      id = R.id.profile_edit;
      ImageButton profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profile_header_image;
      ImageView profileHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderImage == null) {
        break missingId;
      }

      id = R.id.profile_header_image_background;
      ImageView profileHeaderImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderImageBackground == null) {
        break missingId;
      }

      id = R.id.profile_more;
      ImageButton profileMore = ViewBindings.findChildViewById(rootView, id);
      if (profileMore == null) {
        break missingId;
      }

      id = R.id.profile_pager;
      // The inferred type means a view with this ID that is not a ViewPager2 throws
      // ClassCastException here.
      ViewPager2 profilePager = ViewBindings.findChildViewById(rootView, id);
      if (profilePager == null) {
        break missingId;
      }

      id = R.id.profile_tab_game_stats;
      TabItem profileTabGameStats = ViewBindings.findChildViewById(rootView, id);
      if (profileTabGameStats == null) {
        break missingId;
      }

      id = R.id.profile_tab_my_songs;
      TabItem profileTabMySongs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabMySongs == null) {
        break missingId;
      }

      id = R.id.profile_tab_unselected_track;
      ImageView profileTabUnselectedTrack = ViewBindings.findChildViewById(rootView, id);
      if (profileTabUnselectedTrack == null) {
        break missingId;
      }

      // The tab items are checked before the TabLayout itself, so if both are absent the error
      // names a tab item.
      id = R.id.profile_tabs;
      TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profile_user_image;
      ImageView profileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileUserImage == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a ConstraintLayout fails even
      // after every lookup has succeeded.
      return new ProfileLoggedScreenBinding((ConstraintLayout) rootView, profileEdit,
          profileHeaderImage, profileHeaderImageBackground, profileMore, profilePager,
          profileTabGameStats, profileTabMySongs, profileTabUnselectedTrack, profileTabs,
          profileTitle, profileUserImage, profileUserName);
    }
    // Example: if only profile_user_name is missing, all eleven earlier lookups succeed and id
    // still holds R.id.profile_user_name when the block breaks, so that resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
