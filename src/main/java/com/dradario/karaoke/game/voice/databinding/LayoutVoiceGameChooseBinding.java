/*
 * Wraps the song-choice screen layout, exposing its back button, two background images and the
 * FlexboxLayout that holds the song items. Callers inflate through either inflate overload or hand
 * an existing view to bind. bind resolves the four ids under the root and returns a binding only
 * when all are present; otherwise it throws, naming the first id it could not find.
 */
package com.dradario.karaoke.game.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.voice.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutVoiceGameChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton gameVoiceChooseBackButtonIb;

  @NonNull
  public final AppCompatImageView gameVoiceChooseBgGradientIv;

  @NonNull
  public final AppCompatImageView gameVoiceChooseBgIv;

  /**
   * Its class must match the view declared in the layout, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlexboxLayout gameVoiceChooseSongsContainerFL;

  /**
   * Private, reached only from bind after all four views were found.
   */
  private LayoutVoiceGameChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton gameVoiceChooseBackButtonIb,
      @NonNull AppCompatImageView gameVoiceChooseBgGradientIv,
      @NonNull AppCompatImageView gameVoiceChooseBgIv,
      @NonNull FlexboxLayout gameVoiceChooseSongsContainerFL) {
    this.rootView = rootView;
    this.gameVoiceChooseBackButtonIb = gameVoiceChooseBackButtonIb;
    this.gameVoiceChooseBgGradientIv = gameVoiceChooseBgGradientIv;
    this.gameVoiceChooseBgIv = gameVoiceChooseBgIv;
    this.gameVoiceChooseSongsContainerFL = gameVoiceChooseSongsContainerFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceGameChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_voice_game_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceGameChooseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out keeps the id that failed. The order here is
    // the order of reporting: a layout lacking both background images reports
    // gameVoiceChooseBgGradientIv.
    missingId: {
      id = R.id.gameVoiceChooseBackButtonIb;
      AppCompatImageButton gameVoiceChooseBackButtonIb = ViewBindings.findChildViewById(rootView, id);
      if (gameVoiceChooseBackButtonIb == null) {
        break missingId;
      }

      id = R.id.gameVoiceChooseBgGradientIv;
      AppCompatImageView gameVoiceChooseBgGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (gameVoiceChooseBgGradientIv == null) {
        break missingId;
      }

      id = R.id.gameVoiceChooseBgIv;
      AppCompatImageView gameVoiceChooseBgIv = ViewBindings.findChildViewById(rootView, id);
      if (gameVoiceChooseBgIv == null) {
        break missingId;
      }

      id = R.id.gameVoiceChooseSongsContainerFL;
      FlexboxLayout gameVoiceChooseSongsContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (gameVoiceChooseSongsContainerFL == null) {
        break missingId;
      }

      return new LayoutVoiceGameChooseBinding((ConstraintLayout) rootView,
          gameVoiceChooseBackButtonIb, gameVoiceChooseBgGradientIv, gameVoiceChooseBgIv,
          gameVoiceChooseSongsContainerFL);
    }
    // Reached only through a break, never after the return above; the message carries the resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
