/*
 * Binds the song details layout: inflate or bind yields an object holding its root
 * ConstraintLayout and four required children, namely two TextViews, a CardView and an ImageView.
 * Both inflate overloads defer to bind, which throws NullPointerException naming the first id it
 * cannot find.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutSongDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind fills it with the root view itself, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout audioPlaybackCoverLayout;

  @NonNull
  public final TextView songDetailsArtistName;

  @NonNull
  public final CardView songDetailsCardView;

  @NonNull
  public final ImageView songDetailsIv;

  @NonNull
  public final TextView songDetailsSongName;

  private LayoutSongDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioPlaybackCoverLayout,
      @NonNull TextView songDetailsArtistName, @NonNull CardView songDetailsCardView,
      @NonNull ImageView songDetailsIv, @NonNull TextView songDetailsSongName) {
    this.rootView = rootView;
    this.audioPlaybackCoverLayout = audioPlaybackCoverLayout;
    this.songDetailsArtistName = songDetailsArtistName;
    this.songDetailsCardView = songDetailsCardView;
    this.songDetailsIv = songDetailsIv;
    this.songDetailsSongName = songDetailsSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSongDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSongDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching happens through
    // addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_song_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSongDetailsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported. findChildViewById searches only the root's
      // descendants, which is why the root is taken by cast instead of by lookup.
      ConstraintLayout audioPlaybackCoverLayout = (ConstraintLayout) rootView;

      id = R.id.songDetailsArtistName;
      TextView songDetailsArtistName = ViewBindings.findChildViewById(rootView, id);
      if (songDetailsArtistName == null) {
        break missingId;
      }

      id = R.id.songDetailsCardView;
      CardView songDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (songDetailsCardView == null) {
        break missingId;
      }

      id = R.id.songDetailsIv;
      ImageView songDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (songDetailsIv == null) {
        break missingId;
      }

      id = R.id.songDetailsSongName;
      TextView songDetailsSongName = ViewBindings.findChildViewById(rootView, id);
      if (songDetailsSongName == null) {
        break missingId;
      }

      return new LayoutSongDetailsBinding((ConstraintLayout) rootView, audioPlaybackCoverLayout,
          songDetailsArtistName, songDetailsCardView, songDetailsIv, songDetailsSongName);
    }
    // id still holds the failed lookup's value. For example, it is R.id.songDetailsIv when
    // songDetailsArtistName and songDetailsCardView were found but the ImageView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
