/*
 * Supplies the fixed background choices that VideoBackgroundController requests through its
 * VideoProvider interface. provideVideos returns a new list on each call. It starts with a None
 * entry and a Blur entry, followed by eight video entries that each pair a file path with a
 * preview drawable.
 */
package com.dradario.karaoke.repositories.video

import com.dradario.karaoke.R
import com.dradario.segmentation.android.background.VideoBackgroundController

/**
 * Holds no state. To add a background, append a VideoData with a name, a video file path and a
 * preview drawable. The numbers in the file names and drawable names skip some values and do not
 * follow list order, so neither tells an entry's position in the list.
 */
class BackgroundVideoRepository : VideoBackgroundController.VideoProvider {
    /**
     * None and Blur have no path, and Blur is the only entry with blurEnabled set. The
     * video entries set no nameRes, so they take the VideoData default. Names are plain strings
     * and may contain spaces, as in Big Star.
     */
    override fun provideVideos(): List<VideoBackgroundController.VideoProvider.VideoData> = listOf(
        VideoBackgroundController.VideoProvider.VideoData(
            name = "None",
            previewRes = R.drawable.ic_change_bg_placeholder,
            nameRes = R.string.tune_none_video
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "Blur",
            previewRes = R.drawable.ic_change_bg_blur,
            nameRes = R.string.tune_blur,
            blurEnabled = true
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "Stars",
            path = "change_bg_land_1.mp4",
            previewRes = R.drawable.ic_change_bg_1
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "Galaxies",
            path = "change_bg_land_2.mp4",
            previewRes = R.drawable.ic_change_bg_2
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "Cat",
            path = "change_bg_port_1.mp4",
            previewRes = R.drawable.ic_change_bg_3
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "Palms",
            path = "change_bg_port_2.mp4",
            previewRes = R.drawable.ic_change_bg_4
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "Big Star",
            path = "change_bg_port_3.mp4",
            previewRes = R.drawable.ic_change_bg_5
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "City",
            path = "change_bg_port_4.mp4",
            previewRes = R.drawable.ic_change_bg_6
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "Lights",
            path = "change_bg_land_4.mp4",
            previewRes = R.drawable.ic_change_bg_8
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            name = "Meteors",
            path = "change_bg_land_6.mp4",
            previewRes = R.drawable.ic_change_bg_10
        )
    )
}
