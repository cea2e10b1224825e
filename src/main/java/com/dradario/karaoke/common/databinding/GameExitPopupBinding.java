/*
 * Binds the exit-confirmation popup layout, rooted in a FrameLayout, exposing its background
 * image, title, body text and the exit and stay button texts. Inflation goes through inflate into
 * bind. bind requires all five views and reports the first missing one by its resource name.
 */
package com.dradario.karaoke.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.common.R;

public final class GameExitPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView gameExitPopupBgIv;

  @NonNull
  public final TextView gameExitPopupExitButtonTv;

  @NonNull
  public final TextView gameExitPopupStayButtonTv;

  @NonNull
  public final TextView gameExitPopupTextTv;

  @NonNull
  public final TextView gameExitPopupTitleTv;

  /**
   * Private; only bind creates instances, after confirming that each argument was found.
   */
  private GameExitPopupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView gameExitPopupBgIv,
      @NonNull TextView gameExitPopupExitButtonTv, @NonNull TextView gameExitPopupStayButtonTv,
      @NonNull TextView gameExitPopupTextTv, @NonNull TextView gameExitPopupTitleTv) {
    this.rootView = rootView;
    this.gameExitPopupBgIv = gameExitPopupBgIv;
    this.gameExitPopupExitButtonTv = gameExitPopupExitButtonTv;
    this.gameExitPopupStayButtonTv = gameExitPopupStayButtonTv;
    this.gameExitPopupTextTv = gameExitPopupTextTv;
    this.gameExitPopupTitleTv = gameExitPopupTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameExitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so it happens just when
    // asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.game_exit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameExitPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: background, exit button, stay button, text, title. The first
    // null stops the rest.
    missingId: {
      id = R.id.game_exit_popup_bg_iv;
      AppCompatImageView gameExitPopupBgIv = ViewBindings.findChildViewById(rootView, id);
      if (gameExitPopupBgIv == null) {
        break missingId;
      }

      id = R.id.game_exit_popup_exit_button_tv;
      TextView gameExitPopupExitButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (gameExitPopupExitButtonTv == null) {
        break missingId;
      }

      id = R.id.game_exit_popup_stay_button_tv;
      TextView gameExitPopupStayButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (gameExitPopupStayButtonTv == null) {
        break missingId;
      }

      id = R.id.game_exit_popup_text_tv;
      TextView gameExitPopupTextTv = ViewBindings.findChildViewById(rootView, id);
      if (gameExitPopupTextTv == null) {
        break missingId;
      }

      id = R.id.game_exit_popup_title_tv;
      TextView gameExitPopupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gameExitPopupTitleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new GameExitPopupBinding((FrameLayout) rootView, gameExitPopupBgIv,
          gameExitPopupExitButtonTv, gameExitPopupStayButtonTv, gameExitPopupTextTv,
          gameExitPopupTitleTv);
    }
    // Example: if only the stay button is absent, id is R.id.game_exit_popup_stay_button_tv when
    // the block exits, and that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
