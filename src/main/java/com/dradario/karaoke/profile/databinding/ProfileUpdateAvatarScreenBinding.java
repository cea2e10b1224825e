/*
 * Gives typed access to the profile_update_avatar_screen layout: a back button, a list and a title
 * found by id, plus the root itself exposed a second time. The inflate overloads build the view
 * tree and hand it to bind, which checks the three looked-up views in order before calling the
 * private constructor. getRoot and updateAvatarContainer return the same object.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;

public final class ProfileUpdateAvatarScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton updateAvatarBack;

  /**
   * Always the same instance as rootView, so it is never looked up and can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout updateAvatarContainer;

  @NonNull
  public final RecyclerView updateAvatarList;

  @NonNull
  public final TextView updateAvatarTitle;

  private ProfileUpdateAvatarScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton updateAvatarBack,
      @NonNull ConstraintLayout updateAvatarContainer, @NonNull RecyclerView updateAvatarList,
      @NonNull TextView updateAvatarTitle) {
    this.rootView = rootView;
    this.updateAvatarBack = updateAvatarBack;
    this.updateAvatarContainer = updateAvatarContainer;
    this.updateAvatarList = updateAvatarList;
    this.updateAvatarTitle = updateAvatarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUpdateAvatarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUpdateAvatarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that the layout
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.profile_update_avatar_screen, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUpdateAvatarScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.update_avatar_back;
      AppCompatImageButton updateAvatarBack = ViewBindings.findChildViewById(rootView, id);
      if (updateAvatarBack == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means a root of another type fails here with
      // ClassCastException, before the list and title are checked.
      ConstraintLayout updateAvatarContainer = (ConstraintLayout) rootView;

      id = R.id.update_avatar_list;
      RecyclerView updateAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (updateAvatarList == null) {
        break missingId;
      }

      id = R.id.update_avatar_title;
      TextView updateAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateAvatarTitle == null) {
        break missingId;
      }

      return new ProfileUpdateAvatarScreenBinding((ConstraintLayout) rootView, updateAvatarBack,
          updateAvatarContainer, updateAvatarList, updateAvatarTitle);
    }
    // id holds the last assigned value, which is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
