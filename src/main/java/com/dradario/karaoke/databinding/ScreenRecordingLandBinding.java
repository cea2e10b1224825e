/*
 * Binds the landscape recording screen layout to typed fields, so callers reach each child view
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.screen_recording_land and pass its root to bind. Bind resolves every required child id
 * in a fixed order and hands the results to the private constructor. The instance only holds
 * references into that tree and never creates or changes views after construction. If the layout
 * lacks any required id, bind throws instead of returning a partly filled binding.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.dradario.karaoke.views.LyricsView;
import com.dradario.karaoke.views.ProgressWheel;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ScreenRecordingLandBinding implements ViewBinding {
  /**
   * Same object as recordingLandRootOordinatorLayout, because bind casts the root view for both;
   * getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recordingLandBack;

  @NonNull
  public final MaterialCheckBox recordingLandBgMode;

  @NonNull
  public final MaterialButton recordingLandButtonStart;

  @NonNull
  public final ImageView recordingLandClose;

  @NonNull
  public final LinearLayout recordingLandCountdownLayout;

  @NonNull
  public final ProgressWheel recordingLandCountdownProgressWheel;

  @NonNull
  public final TextView recordingLandDescription;

  @NonNull
  public final FrameLayout recordingLandHiddenUiHelper;

  @NonNull
  public final LyricsView recordingLandLyrics;

  @NonNull
  public final FrameLayout recordingLandPauseMenuDimBackground;

  @NonNull
  public final ProgressBar recordingLandPb;

  @NonNull
  public final FrameLayout recordingLandPerformanceProgress;

  @NonNull
  public final StyledPlayerView recordingLandPlayer;

  @NonNull
  public final FrameLayout recordingLandPlayerDarkLayer;

  /**
   * Holds the nested binding for the included pause menu layout, not the raw view found under
   * recording_land_recording_pause_menu_ll.
   */
  @NonNull
  public final LayoutRecordingPauseMenuBinding recordingLandRecordingPauseMenuLl;

  @NonNull
  public final ImageView recordingLandRecordingRedDot;

  @NonNull
  public final TextView recordingLandRecordingRemainingTime;

  /**
   * Not a child view: bind assigns the root view itself here, so this is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout recordingLandRootOordinatorLayout;

  @NonNull
  public final Group recordingLandStartGroup;

  @NonNull
  public final TextView recordingLandTitle;

  private ScreenRecordingLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recordingLandBack, @NonNull MaterialCheckBox recordingLandBgMode,
      @NonNull MaterialButton recordingLandButtonStart, @NonNull ImageView recordingLandClose,
      @NonNull LinearLayout recordingLandCountdownLayout,
      @NonNull ProgressWheel recordingLandCountdownProgressWheel,
      @NonNull TextView recordingLandDescription, @NonNull FrameLayout recordingLandHiddenUiHelper,
      @NonNull LyricsView recordingLandLyrics,
      @NonNull FrameLayout recordingLandPauseMenuDimBackground, @NonNull ProgressBar recordingLandPb,
      @NonNull FrameLayout recordingLandPerformanceProgress,
      @NonNull StyledPlayerView recordingLandPlayer,
      @NonNull FrameLayout recordingLandPlayerDarkLayer,
      @NonNull LayoutRecordingPauseMenuBinding recordingLandRecordingPauseMenuLl,
      @NonNull ImageView recordingLandRecordingRedDot,
      @NonNull TextView recordingLandRecordingRemainingTime,
      @NonNull ConstraintLayout recordingLandRootOordinatorLayout,
      @NonNull Group recordingLandStartGroup, @NonNull TextView recordingLandTitle) {
    this.rootView = rootView;
    this.recordingLandBack = recordingLandBack;
    this.recordingLandBgMode = recordingLandBgMode;
    this.recordingLandButtonStart = recordingLandButtonStart;
    this.recordingLandClose = recordingLandClose;
    this.recordingLandCountdownLayout = recordingLandCountdownLayout;
    this.recordingLandCountdownProgressWheel = recordingLandCountdownProgressWheel;
    this.recordingLandDescription = recordingLandDescription;
    this.recordingLandHiddenUiHelper = recordingLandHiddenUiHelper;
    this.recordingLandLyrics = recordingLandLyrics;
    this.recordingLandPauseMenuDimBackground = recordingLandPauseMenuDimBackground;
    this.recordingLandPb = recordingLandPb;
    this.recordingLandPerformanceProgress = recordingLandPerformanceProgress;
    this.recordingLandPlayer = recordingLandPlayer;
    this.recordingLandPlayerDarkLayer = recordingLandPlayerDarkLayer;
    this.recordingLandRecordingPauseMenuLl = recordingLandRecordingPauseMenuLl;
    this.recordingLandRecordingRedDot = recordingLandRecordingRedDot;
    this.recordingLandRecordingRemainingTime = recordingLandRecordingRemainingTime;
    this.recordingLandRootOordinatorLayout = recordingLandRootOordinatorLayout;
    this.recordingLandStartGroup = recordingLandStartGroup;
    this.recordingLandTitle = recordingLandTitle;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout. It is only in a hierarchy if
   * inflate attached it or the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ScreenRecordingLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRecordingLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return parent instead of
    // the layout root, and bind would then search the wrong view. parent only supplies layout
    // params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.screen_recording_land, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing, the exception is thrown while the
    // root already sits in parent.
    return bind(root);
  }

  /**
   * Resolves each required child in field order, writing its id to id before each lookup. On the
   * first null, the break leaves id naming exactly the view that was absent. For example, if
   * recording_land_lyrics is missing, the eight earlier lookups succeed, id is set to
   * R.id.recording_land_lyrics, and the thrown message names that resource. Once one lookup fails,
   * later ids are never checked.
   */
  @NonNull
  public static ScreenRecordingLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; only a complete
    // set of views reaches the return inside it. The label and the String declared after it share
    // a name but live in separate Java namespaces.
    missingId: {
      id = R.id.recording_land_back;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself, and
      // returns null when the id is absent. The result is cast to the declared type by generic
      // inference, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      ImageView recordingLandBack = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandBack == null) {
        break missingId;
      }

      id = R.id.recording_land_bg_mode;
      MaterialCheckBox recordingLandBgMode = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandBgMode == null) {
        break missingId;
      }

      id = R.id.recording_land_button_start;
      MaterialButton recordingLandButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandButtonStart == null) {
        break missingId;
      }

      id = R.id.recording_land_close;
      ImageView recordingLandClose = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandClose == null) {
        break missingId;
      }

      id = R.id.recording_land_countdown_layout;
      LinearLayout recordingLandCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandCountdownLayout == null) {
        break missingId;
      }

      id = R.id.recording_land_countdown_progress_wheel;
      ProgressWheel recordingLandCountdownProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandCountdownProgressWheel == null) {
        break missingId;
      }

      id = R.id.recording_land_description;
      TextView recordingLandDescription = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandDescription == null) {
        break missingId;
      }

      id = R.id.recording_land_hidden_ui_helper;
      FrameLayout recordingLandHiddenUiHelper = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandHiddenUiHelper == null) {
        break missingId;
      }

      id = R.id.recording_land_lyrics;
      LyricsView recordingLandLyrics = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandLyrics == null) {
        break missingId;
      }

      id = R.id.recording_land_pause_menu_dim_background;
      FrameLayout recordingLandPauseMenuDimBackground = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandPauseMenuDimBackground == null) {
        break missingId;
      }

      id = R.id.recording_land_pb;
      ProgressBar recordingLandPb = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandPb == null) {
        break missingId;
      }

      id = R.id.recording_land_performance_progress;
      FrameLayout recordingLandPerformanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandPerformanceProgress == null) {
        break missingId;
      }

      id = R.id.recording_land_player;
      StyledPlayerView recordingLandPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandPlayer == null) {
        break missingId;
      }

      id = R.id.recording_land_player_dark_layer;
      FrameLayout recordingLandPlayerDarkLayer = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandPlayerDarkLayer == null) {
        break missingId;
      }

      id = R.id.recording_land_recording_pause_menu_ll;
      // Fetched as a plain View and handed to LayoutRecordingPauseMenuBinding.bind only after the
      // null check, so the nested bind is never given null and the stored field is that binding.
      View recordingLandRecordingPauseMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandRecordingPauseMenuLl == null) {
        break missingId;
      }
      LayoutRecordingPauseMenuBinding binding_recordingLandRecordingPauseMenuLl = LayoutRecordingPauseMenuBinding.bind(recordingLandRecordingPauseMenuLl);

      id = R.id.recording_land_recording_red_dot;
      ImageView recordingLandRecordingRedDot = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandRecordingRedDot == null) {
        break missingId;
      }

      id = R.id.recording_land_recording_remaining_time;
      TextView recordingLandRecordingRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandRecordingRemainingTime == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is cast. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException after the earlier lookups have
      // already succeeded.
      ConstraintLayout recordingLandRootOordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.recording_land_start_group;
      Group recordingLandStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandStartGroup == null) {
        break missingId;
      }

      id = R.id.recording_land_title;
      TextView recordingLandTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordingLandTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for rootView, so
      // rootView and recordingLandRootOordinatorLayout refer to the same object.
      return new ScreenRecordingLandBinding((ConstraintLayout) rootView, recordingLandBack,
          recordingLandBgMode, recordingLandButtonStart, recordingLandClose,
          recordingLandCountdownLayout, recordingLandCountdownProgressWheel,
          recordingLandDescription, recordingLandHiddenUiHelper, recordingLandLyrics,
          recordingLandPauseMenuDimBackground, recordingLandPb, recordingLandPerformanceProgress,
          recordingLandPlayer, recordingLandPlayerDarkLayer, binding_recordingLandRecordingPauseMenuLl,
          recordingLandRecordingRedDot, recordingLandRecordingRemainingTime,
          recordingLandRootOordinatorLayout, recordingLandStartGroup, recordingLandTitle);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns that int
    // into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is ever returned: bind either yields a binding with every field set or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
