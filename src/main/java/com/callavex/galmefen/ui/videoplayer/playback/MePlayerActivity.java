/*
 * Shows playback for one of the user's recordings, passed in the intent under "key_playable". On
 * each resume the UI is set up and a player fragment from MePlayerFragmentFactory is attached; a
 * missing extra ends the screen with an apology.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.entries.RecordingEntryWrapper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;

import unnamed.MePlayerFragmentFactory;

public class MePlayerActivity extends AbstractPlaybackActivity {

    private final static String LOG_TAG = MePlayerActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_player);
    }

    /**
     * The recording goes into the intent as a Serializable extra, and the new screen slides in
     * from the left.
     */
    public static void startMeRecordingPlayback(@NonNull Activity activity, @NonNull RecordingEntryWrapper playable) {
        Intent intent = new Intent(activity, MePlayerActivity.class);
        intent.putExtra("key_playable", playable);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    protected void showPlayerFragment(RecordingEntryWrapper playable) {
        MePlayerFragment playerFragment = MePlayerFragmentFactory.create(this, playable);
        // Attaching is skipped when the activity is not alive, and attach errors are logged rather
        // than thrown.
        if (isAlive()) {
            try {
                UiUtils.attachFragment(playerFragment, getSupportFragmentManager());
            } catch (Exception e) {
                GalmefenLog.error(LOG_TAG, e);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extra is read again on every resume, so a new player fragment is created and
        // attached each time the screen comes back.
        RecordingEntryWrapper playable = (RecordingEntryWrapper) getIntent().getSerializableExtra("key_playable");
        if (playable != null) {
            initUi(playable);
            showPlayerFragment(playable);
        } else {
            apologizeAndFinish();
        }
    }

    @Override
    public void sendFailedEvent() {
        // Records a failed playback under the recording tab category, with an empty label and zero
        // value.
        AnalyticsWrapper.getAnalytics().trackEvent("Recording tab",
                "Playback failed", "", 0L);
    }

}
