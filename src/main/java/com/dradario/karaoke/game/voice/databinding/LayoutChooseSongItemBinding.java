/*
 * Wraps the song-item layout and gives typed access to its artist-name text, card, image and
 * song-name text. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere. bind looks up each child by id and either returns a binding with every field set or
 * throws, so no field of a returned binding is null.
 */
package com.dradario.karaoke.game.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.voice.R;

public final class LayoutChooseSongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameVoiceChooseSongArtistName;

  @NonNull
  public final CardView gameVoiceChooseSongCardView;

  @NonNull
  public final AppCompatImageView gameVoiceChooseSongIv;

  @NonNull
  public final TextView gameVoiceChooseSongSongName;

  private LayoutChooseSongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameVoiceChooseSongArtistName, @NonNull CardView gameVoiceChooseSongCardView,
      @NonNull AppCompatImageView gameVoiceChooseSongIv,
      @NonNull TextView gameVoiceChooseSongSongName) {
    this.rootView = rootView;
    this.gameVoiceChooseSongArtistName = gameVoiceChooseSongArtistName;
    this.gameVoiceChooseSongCardView = gameVoiceChooseSongCardView;
    this.gameVoiceChooseSongIv = gameVoiceChooseSongIv;
    this.gameVoiceChooseSongSongName = gameVoiceChooseSongSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseSongItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, in this order.
    missingId: {
      id = R.id.gameVoiceChooseSongArtistName;
      TextView gameVoiceChooseSongArtistName = ViewBindings.findChildViewById(rootView, id);
      if (gameVoiceChooseSongArtistName == null) {
        break missingId;
      }

      id = R.id.gameVoiceChooseSongCardView;
      CardView gameVoiceChooseSongCardView = ViewBindings.findChildViewById(rootView, id);
      if (gameVoiceChooseSongCardView == null) {
        break missingId;
      }

      id = R.id.gameVoiceChooseSongIv;
      AppCompatImageView gameVoiceChooseSongIv = ViewBindings.findChildViewById(rootView, id);
      if (gameVoiceChooseSongIv == null) {
        break missingId;
      }

      id = R.id.gameVoiceChooseSongSongName;
      TextView gameVoiceChooseSongSongName = ViewBindings.findChildViewById(rootView, id);
      if (gameVoiceChooseSongSongName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found.
      return new LayoutChooseSongItemBinding((ConstraintLayout) rootView,
          gameVoiceChooseSongArtistName, gameVoiceChooseSongCardView, gameVoiceChooseSongIv,
          gameVoiceChooseSongSongName);
    }
    // Example: with the card view absent, id still holds R.id.gameVoiceChooseSongCardView, and the
    // message ends with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
