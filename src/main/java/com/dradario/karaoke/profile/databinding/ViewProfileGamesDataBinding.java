/*
 * Binds the view_profile_games_data layout, exposing its four text views through final fields.
 * inflate builds the tree and passes it to bind, which looks up description, level, score and
 * title in that order. It stops at the first view that is absent and otherwise calls the private
 * constructor. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.dradario.karaoke.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.profile.R;

public final class ViewProfileGamesDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileGamesDescription;

  @NonNull
  public final TextView profileGamesLevel;

  @NonNull
  public final TextView profileGamesScore;

  @NonNull
  public final TextView profileGamesTitle;

  /**
   * Reached only from bind, after all four views were found, so none of these fields is ever null.
   */
  private ViewProfileGamesDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileGamesDescription, @NonNull TextView profileGamesLevel,
      @NonNull TextView profileGamesScore, @NonNull TextView profileGamesTitle) {
    this.rootView = rootView;
    this.profileGamesDescription = profileGamesDescription;
    this.profileGamesLevel = profileGamesLevel;
    this.profileGamesScore = profileGamesScore;
    this.profileGamesTitle = profileGamesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileGamesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must add getRoot to a container itself, and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileGamesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root,
    // which bind expects; attaching follows only on request.
    View root = inflater.inflate(R.layout.view_profile_games_data, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileGamesDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // If several views are absent, only the first in this order is reported; for example, a layout
    // missing both level and title names profile_games_level.
    missingId: {
      id = R.id.profile_games_description;
      TextView profileGamesDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileGamesDescription == null) {
        break missingId;
      }

      id = R.id.profile_games_level;
      TextView profileGamesLevel = ViewBindings.findChildViewById(rootView, id);
      if (profileGamesLevel == null) {
        break missingId;
      }

      id = R.id.profile_games_score;
      TextView profileGamesScore = ViewBindings.findChildViewById(rootView, id);
      if (profileGamesScore == null) {
        break missingId;
      }

      id = R.id.profile_games_title;
      TextView profileGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileGamesTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewProfileGamesDataBinding((ConstraintLayout) rootView, profileGamesDescription,
          profileGamesLevel, profileGamesScore, profileGamesTitle);
    }
    // getResourceName turns the id of the failed lookup into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
