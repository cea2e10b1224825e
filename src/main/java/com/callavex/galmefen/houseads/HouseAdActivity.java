/*
 * Plays a full-screen promotional video over a poster image, but only once HouseAdsHelper reports
 * its content ready; otherwise onCreate finishes at once. A normal onCreate records the screen
 * size, reads the package to promote, bumps the per-session show count, sends an analytics "Show"
 * event and wires the video path, completion listener and poster image. onPause and onResume save
 * and restore the playback position until `completed` is set. The static accessors let objects
 * that hold this activity, such as the two listeners built with `this`, read its views, screen
 * size and promoted package, and set the completion flag.
 */
package com.callavex.galmefen.houseads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.provider.songbookpopup.PopupType;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.squareup.picasso.Picasso;

import unnamed.HouseAdCompletionListener;
import unnamed.HouseAdTouchListener;

/**
 * Promotion/ad video player
 */
public class HouseAdActivity extends Activity {

    private VideoView videoView;
    private boolean completed = false;
    private int playbackPosition = 0;

    private ImageView posterView;
    private int screenWidth;
    private int screenHeight;

    private String promotedPackage;
    /**
     * Both listeners are built when the activity is constructed, before onCreate runs, so the
     * views and screen size they can reach through the static accessors are still null or zero at
     * that point.
     */
    private MediaPlayer.OnCompletionListener completionListener = new HouseAdCompletionListener(this);
    private View.OnTouchListener touchListener = new HouseAdTouchListener(this);

    public static final int X_TOUCH_AREA_PERCENTAGE = 10;
    public static final int Y_TOUCH_AREA_PERCENTAGE = 15;
    private static final String TAG = HouseAdActivity.class.getSimpleName();

    public static VideoView getVideoView(HouseAdActivity hostActivity) {
        return hostActivity.videoView;
    }
    /**
     * Returns the value just assigned; once this is true, onPause and onResume stop pausing and
     * restarting the video.
     */
    public static boolean setCompleted(HouseAdActivity hostActivity, boolean isComplete) {
        return hostActivity.completed = isComplete;
    }

    public static ImageView getPosterView(HouseAdActivity hostActivity) {
        return hostActivity.posterView;
    }
    public static View.OnTouchListener getTouchListener(HouseAdActivity hostActivity) {
        return hostActivity.touchListener;
    }
    public static int getScreenWidth(HouseAdActivity hostActivity) {
        return hostActivity.screenWidth;
    }
    public static int getScreenHeight(HouseAdActivity hostActivity) {
        return hostActivity.screenHeight;
    }
    public static String getPromotedPackage(HouseAdActivity hostActivity) {
        return hostActivity.promotedPackage;
    }

    public static void start(Activity activity){
        Intent intent = new Intent(activity, HouseAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When content is not ready the activity finishes with no views set, which is why onPause,
        // onResume and onDestroy all null-check videoView and posterView.
        if (!HouseAdsHelper.isContentReady()) {
            GalmefenLog.warning(TAG, "onCreate called when content is not ready");
            finish();
            return;
        }
        UiUtils.showFullScreen(this);

        // The size is read in pixels after full-screen mode is requested and is cached for the
        // accessors rather than re-read later.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        GalmefenSettings settings = GalmefenSettings.getInstance();
        promotedPackage = settings.getHouseAdsPackageToPromote();
        // The count rises on every creation that passes the ready check, so a recreated instance
        // counts as another show.
        settings.increaseHouseAdsNumberShownForSession();

        AnalyticsWrapper.getAnalytics().trackEvent(
                "App Promotion",
                "Show",
                settings.getHouseCampaignID(),
                settings.getRunCountFromSongbook(PopupType.housead)
        );

        setContentView(R.layout.activity_house_ad);

        videoView = (VideoView) findViewById(R.id.video_player);
        posterView = (ImageView) findViewById(R.id.poster_image);

        HouseAdsHelper houseAdsHelper = HouseAdsHelper.getInstance();
        // A null controller means no on-screen playback controls; the video is not started here,
        // because onResume seeks to playbackPosition (0 at first) and starts it.
        videoView.setMediaController(null);
        videoView.setVideoPath(houseAdsHelper.getVideoPath());
        videoView.setOnCompletionListener(completionListener);
        Picasso.with(GalmefenApplication.getInstance())
                .load(houseAdsHelper.posterUrl)
                .fit()
                .into(posterView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the poster's click listener and stops the video, and skips both when an early
        // finish left the views unset.
        if (posterView != null) {
            posterView.setOnClickListener(null);
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including the pause before finishing, so the popup timestamp is
        // refreshed each time the ad leaves the foreground.
        UiUtils.setOrientation(this);
        GalmefenSettings.getInstance().setSongbookPopupLastAppearanceTimestamp();
        if (!completed && null != videoView){
            //pause playback and store current position
            videoView.pause();
            // Saved in milliseconds after pausing, so a pause at 12000 ms makes the next onResume
            // seek back to 12000 and continue.
            playbackPosition = videoView.getCurrentPosition();
        }
    }

    @Override
    public void onResume() {
        // Landscape is requested before playback resumes and before super.onResume, on each resume
        // rather than only once in onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE); //keep landscape
        if (!completed && null != videoView){
            //resume playback and start from where we stopped
            videoView.seekTo(playbackPosition);
            videoView.start();
        }
        super.onResume();
    }
}
