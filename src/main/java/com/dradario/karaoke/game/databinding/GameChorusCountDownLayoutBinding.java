/*
 * Binds the views of the game_chorus_count_down_layout resource to typed fields: a ProgressWheel
 * and a nested binding for the included song content, under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks each id up beneath the root. If any view is absent, bind
 * throws with that id's resource name, so a returned binding never holds null views.
 */
package com.dradario.karaoke.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.game.R;
import com.dradario.karaoke.views.ProgressWheel;

public final class GameChorusCountDownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressWheel gameChorusProgressCountdownPw;

  @NonNull
  public final GameChorusSongContentLayoutBinding gameChorusSongContent;

  private GameChorusCountDownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWheel gameChorusProgressCountdownPw,
      @NonNull GameChorusSongContentLayoutBinding gameChorusSongContent) {
    this.rootView = rootView;
    this.gameChorusProgressCountdownPw = gameChorusProgressCountdownPw;
    this.gameChorusSongContent = gameChorusSongContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChorusCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChorusCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand makes root the inflated layout itself,
    // not the parent; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.game_chorus_count_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChorusCountDownLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below with id still naming the view that failed.
    missingId: {
      id = R.id.game_chorus_progress_countdown_pw;
      ProgressWheel gameChorusProgressCountdownPw = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusProgressCountdownPw == null) {
        break missingId;
      }

      id = R.id.game_chorus_song_content;
      View gameChorusSongContent = ViewBindings.findChildViewById(rootView, id);
      if (gameChorusSongContent == null) {
        break missingId;
      }
      GameChorusSongContentLayoutBinding binding_gameChorusSongContent = GameChorusSongContentLayoutBinding.bind(gameChorusSongContent);

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new GameChorusCountDownLayoutBinding((ConstraintLayout) rootView,
          gameChorusProgressCountdownPw, binding_gameChorusSongContent);
    }
    // For example, if the ProgressWheel is absent, id still holds
    // R.id.game_chorus_progress_countdown_pw and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
