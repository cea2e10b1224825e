package com.dradario.karaoke.repositories.video

import com.dradario.karaoke.R
import com.dradario.segmentation.android.background.VideoBackgroundController

/**
 * Fixed list of background videos. Every call to provideVideos builds a new list.
 */
class BackgroundVideoRepository : VideoBackgroundController.VideoProvider {
    /**
     * None and Blur have no fileName, and Blur is the only entry with isUnFilterable set. The
     * video entries set no nameResId, so they take the VideoData default. Ids are plain strings
     * and may contain spaces, as in Big Star.
     */
    override fun provideVideos(): List<VideoBackgroundController.VideoProvider.VideoData> = listOf(
        VideoBackgroundController.VideoProvider.VideoData(
            id = "None",
            previewImageResId = R.drawable.ic_change_bg_placeholder,
            nameResId = R.string.tune_none_video
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "Blur",
            previewImageResId = R.drawable.ic_change_bg_blur,
            nameResId = R.string.tune_blur,
            isUnFilterable = true
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "Stars",
            fileName = "change_bg_land_1.mp4",
            previewImageResId = R.drawable.ic_change_bg_1
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "Galaxies",
            fileName = "change_bg_land_2.mp4",
            previewImageResId = R.drawable.ic_change_bg_2
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "Cat",
            fileName = "change_bg_port_1.mp4",
            previewImageResId = R.drawable.ic_change_bg_3
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "Palms",
            fileName = "change_bg_port_2.mp4",
            previewImageResId = R.drawable.ic_change_bg_4
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "Big Star",
            fileName = "change_bg_port_3.mp4",
            previewImageResId = R.drawable.ic_change_bg_5
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "City",
            fileName = "change_bg_port_4.mp4",
            previewImageResId = R.drawable.ic_change_bg_6
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "Lights",
            fileName = "change_bg_land_4.mp4",
            previewImageResId = R.drawable.ic_change_bg_8
        ),
        VideoBackgroundController.VideoProvider.VideoData(
            id = "Meteors",
            fileName = "change_bg_land_6.mp4",
            previewImageResId = R.drawable.ic_change_bg_10
        )
    )
}
