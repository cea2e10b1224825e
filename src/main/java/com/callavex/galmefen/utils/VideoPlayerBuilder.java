/*
 * Builds and sends the intent that opens a video player: playerMode optionally adds the mode
 * extra, and start picks the player activity for the entry's vendor, adds the entry, launches the
 * activity and applies the slide-in transition.
 */
package com.callavex.galmefen.utils;

import android.app.Activity;
import android.content.Intent;

import com.callavex.galmefen.R;
import com.callavex.galmefen.factories.PlayerActivityFactory;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.ui.videoplayer.VideoPlayerMode;

public class VideoPlayerBuilder {

    /**
     * The same intent is reused across calls, so extras set earlier stay on it.
     */
    private final Intent intent = new Intent();
    private final Activity activity;

    public VideoPlayerBuilder(Activity activity) {
        this.activity = activity;
    }

    public VideoPlayerBuilder playerMode(VideoPlayerMode playerMode) {
        intent.putExtra("player_mode", playerMode);
        return this;
    }

    public void start(IPlayable videoEntry) {
        intent.setClass(activity, PlayerActivityFactory.getActivityClass(videoEntry.getVendor()));
        intent.putExtra("videoEntryExtraVideoPlayer", videoEntry);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.no_movement);
    }
}
