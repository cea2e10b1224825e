/*
 * Reports the end of a played song to several analytics targets: a song-end event with the play
 * time first, a DTE report for DTE vendors past the first threshold, and a recommendation song-end
 * event past the second. Any exception along the way is logged and swallowed, so a reporting
 * failure never reaches the playback code that calls it.
 */
package com.callavex.galmefen.wrappers.analitycs.songsreporting;

import com.callavex.galmefen.songs.entries.CatalogSongEntry;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.songs.fbm.Vendor;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.recommendation.RecommendationReportBuilder;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.recommendation.RecommendationReportBuilder.RecommendationEventType;

@SuppressWarnings("WeakerAccess")
public class VideoReporter {

    private static final String TAG = VideoReporter.class.getSimpleName();

    /**
     * Play time must exceed these thresholds, in the same units as the playTime argument, before
     * the DTE report or the recommendation event is sent.
     */
    private static final int TIME_TO_REPORT_DTE = 10000;
    private static final int RECOMMENDATION_MINIMUM_REPORT_TIME = 50000;

    public static void reportSongEndData(int playTime, IPlayable playable) {
        try {
            RecommendationReportBuilder recommendationReportBuilder = RecommendationReportBuilder.getInstance();
            BqEvent.songEnd(playTime);
            Vendor vendor = playable.getVendor();
            if (vendor.isDte() && playTime > TIME_TO_REPORT_DTE) {
                DTEReporterWrapper.reportSongAsync(playable.getVideoId());
            }

            if (vendor == Vendor.YOUTUBE) {
                recommendationReportBuilder.setArtist(playable.getTitle()).setFbmId(playable.getVideoId());
            } else {
                // Any non-YouTube playable is treated as a catalog entry; another type throws
                // ClassCastException, which the catch below logs, skipping the recommendation
                // report.
                CatalogSongEntry catalogSongEntry = (CatalogSongEntry) playable;
                recommendationReportBuilder.setArtist(catalogSongEntry.getArtist()).setFbmId(catalogSongEntry.getFbmId());
            }

            if (playTime > RECOMMENDATION_MINIMUM_REPORT_TIME) {
                // Play time is divided by 1000 with integer truncation, e.g. 61500 is reported as
                // 61.
                RecommendationReportBuilder.getInstance()
                        .setContext(ContextName.SONGBOOK)
                        .setEvent(RecommendationEventType.SONG_END)
                        .setPlayTime((int) (playTime / 1000))
                        .reportAsync();
            }
        } catch (Exception e) {
            GalmefenLog.error(TAG, e);
        }
    }

}
