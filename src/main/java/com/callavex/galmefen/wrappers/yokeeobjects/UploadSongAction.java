/*
 * Uploads a recording for sharing in two stages: begin saves a Performance record built from the
 * song and the recording, and onPerformanceSaved handles a save result by either starting the mp4
 * upload or marking the recording as needing upload and reporting failure. The status is set to
 * being uploaded before the file transfer starts, and the upload callback carries the recording
 * id, the cloud id and the caller's callback.
 */
package com.callavex.galmefen.wrappers.yokeeobjects;

import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.songs.entries.RecordingEntry;
import com.callavex.galmefen.songs.entries.UploadStatus;
import com.callavex.galmefen.songs.fbm.RecordedSongsUtils;
import com.callavex.galmefen.utils.AWSTransactionCallback;
import com.callavex.galmefen.utils.AWSUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.parse.Performance;
import com.parse.ParseException;

import unnamed.Mp4UploadCallback;
import unnamed.PerformanceSaveCallback;

public class UploadSongAction {

    private static final String TAG = UploadSongAction.class.getSimpleName();
    /**
     * Told of failure here when the save fails, and passed on to the mp4 upload callback
     * otherwise.
     */
    private final AWSTransactionCallback callback;

    public UploadSongAction(final AWSTransactionCallback callback) {
        this.callback = callback;
    }

    public void begin(final IPlayable song, final RecordingEntry recording) {
        final Performance performance = Performance.build(song, recording);
        performance.saveInBackground(new PerformanceSaveCallback(this, performance, recording));
    }


    public final void onPerformanceSaved(final Performance performance, final RecordingEntry recording, final ParseException e) {
        final String recordingId = performance.getObjectId();
        if (e == null) {
            // Success is tracked with value 1 and the object id as label; the failure branch below
            // uses value 0 and the error message.
            Analytics.trackEvent("Share context menu",
                "Share Info Uploaded",
                recordingId,
                1);
            GalmefenSettings.getInstance().incrementSharedSongsCount();
            GalmefenLog.info(TAG, "share recording saved successfully");
            uploadMp4(recording.localPath(), performance);
        } else {
            Analytics.trackEvent("Share context menu",
                "Share Info Uploaded",
                e.getMessage(),
                0);
            GalmefenLog.error(TAG, "share recording save failed - " + e.getMessage(), e);
            // The recording is left in the upload-required state instead of being uploaded, and
            // the callback is told of the failure.
            RecordedSongsUtils.setRecordingEntryUploadedStatus(UploadStatus.UPLOAD_REQUIRED, recordingId,
                performance.getCloudId());
            callback.failed();
        }
    }

    public void uploadMp4(final String filePath, final Performance performance) {
        GalmefenLog.debug(TAG, "UploadSongAction >> uploadMp4");
        String cloudId = performance.getCloudId();
        String recordingId = performance.getObjectId();
        // The entry is marked as being uploaded before the transfer is queued, so its status
        // already reflects the upload while it runs.
        RecordedSongsUtils.setRecordingEntryUploadedStatus(UploadStatus.BEING_UPLOADED, recordingId, cloudId);
        AWSUtils.uploadFile(filePath, "mp4", new Mp4UploadCallback(recordingId, cloudId, callback), cloudId);
        GalmefenLog.debug(TAG, "UploadSongAction << uploadMp4");
    }
}
