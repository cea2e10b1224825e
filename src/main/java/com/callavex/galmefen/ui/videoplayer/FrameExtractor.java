/*
 * A view that lets the user pick a frame from a local video with a seek bar and an ExoPlayer
 * preview. setFile opens a MediaMetadataRetriever for the duration and frame grabs and prepares
 * the player on the same file, and it must run before seeking since durationMs stays null until
 * then. Moving the bar seeks the preview, and releasing it grabs the frame at that position in the
 * background, stores it as the current bitmap and runs the registered listener. The player
 * listener can also trigger a grab through requestFrameExtraction, and cleanup releases both the
 * player and the retriever.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import unnamed.FrameExtractorPlayerListener;

public class FrameExtractor extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    private SeekBar seekBar;
    private MediaMetadataRetriever retriever;
    /**
     * Boxed and null until setFile runs, so any seek that reads it needs setFile to have been
     * called first.
     */
    private Long durationMs;
    /**
     * Last requested position, which extractFrame reads when grabbing a frame.
     */
    private long seekPositionMs;
    private Bitmap currentFrame;
    private Runnable frameListener;
    private SimpleExoPlayerView playerView;
    private SimpleExoPlayer player;

    // access for the player listener
    public static SeekBar getSeekBar(FrameExtractor extractor) {
        return extractor.seekBar;
    }

    public static void requestFrameExtraction(FrameExtractor extractor) {
        extractor.extractFrame();
    }

    public FrameExtractor(@NonNull Context context) {
        super(context);
        initPlayer(context);
    }

    public FrameExtractor(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPlayer(context);
    }

    public FrameExtractor(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    /**
     * Every constructor ends here, so the layout, seek bar and player exist before any file is
     * set.
     */
    private void initPlayer(Context context) {
        inflate(context, R.layout.layout_frame_extractor, this);
        this.seekBar = findViewById(R.id.seekbar);
        this.playerView = findViewById(R.id.player);
        player = ExoPlayerFactory.newSimpleInstance(getContext(),
                new DefaultTrackSelector());
        player.addListener(new FrameExtractorPlayerListener(this));
        playerView.setPlayer(player);
        playerView.setUseController(false);
    }

    public void setFile(String filename) {
        // Releases any previous retriever so setFile can be called again for another video.
        if(retriever != null) {
            retriever.release();
        }
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(filename);
        // The duration metadata comes back as a string of milliseconds.
        durationMs = Long.parseLong(retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION));
        seekBar.setVisibility(VISIBLE);
        seekBar.setOnSeekBarChangeListener(this);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), getContext().getPackageName()));

        if(player != null) {
            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(filename));
            player.prepare(videoSource);
        }
    }

    public Bitmap getBitmap() {
        return currentFrame;
    }

    private void seekToMs(int ms) {
        seekPositionMs = ms;
        GalmefenLog.debug(FrameExtractor.class.getSimpleName(),
                "Seeking to " + ms + "/" + durationMs);
        if(player != null) {
            player.seekTo(ms);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as a percentage, for example 37 on a 120000 ms video seeks to
        // floor(120000 * 0.37) = 44400 ms.
        float percentile = progress/100.0f;
        seekToMs((int)Math.floor(durationMs*percentile));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        extractFrame();
    }

    public void onBitmapChanged(Runnable frameListener) {
        this.frameListener = frameListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the preview square by using the measured width as its height.
        playerView.getLayoutParams().height = getMeasuredWidth();
    }

    private void extractFrame() {
        // getFrameAtTime takes microseconds, so 44400 ms becomes 44400000 µs, and when no frame is
        // returned currentFrame becomes null and the listener is not run.
        Task.callInBackground(() ->
                retriever.getFrameAtTime(1000*seekPositionMs))
                .continueWith((task) -> {
                    currentFrame = task.getResult();
                    if(currentFrame == null) {
                        return null;
                    }
                    if(frameListener != null) {
                        frameListener.run();
                    }
                    return null;
        });
    }

    public void cleanup() {
        if(player != null) {
            player.release();
        }
        if(retriever != null) {
            retriever.release();
            retriever = null;
        }
    }

    public void selectMiddleFrame() {
        // For example a 120000 ms video seeks to 60000 ms.
        seekToMs((int)(durationMs/2));
    }
}
