/*
 * Runs recording uploads through a lazily created singleton that holds a map of upload entries
 * keyed by cloud ID and a single-thread executor. The static entry points queue uploads and remove
 * entries. Status updates come in through static methods that take the instance explicitly; each
 * sets the matching entry's status and forwards it to that entry's callback. Thumbnail upload is
 * separate and returns a Bolts Task backed by a completion source that is handed to the upload
 * callback.
 */
package com.callavex.galmefen.utils;

import bolts.Task;
import bolts.TaskCompletionSource;

import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.songs.entries.RecordingEntry;
import com.callavex.galmefen.songs.entries.UploadStatus;
import com.callavex.galmefen.wrappers.parse.Performance;
import com.callavex.galmefen.wrappers.yokeeobjects.UploadSongAction;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ThumbnailUploadCallback;
import unnamed.UploadStatusCallback;
import unnamed.UploadEntry;

public class UploadRecordingsManager {
    private static final String TAG = UploadRecordingsManager.class.getSimpleName();
    public static String getLogTag() {
        return TAG;
    }

    private static UploadRecordingsManager instance;
    private Map<String, UploadEntry> uploads;
    private ExecutorService executor;

    /**
     * Updates for cloud IDs that have no entry in the map are ignored.
     */
    public static void updateStatus(UploadRecordingsManager instance, String cloudID, UploadStatus status) {
        instance.setStatus(cloudID, status);
    }

    public static void updateStatusAndProgress(UploadRecordingsManager instance, String cloudID, UploadStatus status, long progress, long total) {
        instance.setStatusAndProgress(cloudID, status, progress, total);
    }

    public static void recordingHandlingDone(String id) {
        getInstance().removeEntry(id);
    }

    public static void uploadRecordings(Collection<RecordingEntry> recordings) {
        getInstance().uploadCollection(recordings);
    }

    public static void uploadRecording(RecordingEntry recordingEntry) {
        getInstance().startUpload(recordingEntry);
    }

    /**
     * AWSUtils.uploadFromUrl gets the biggest thumbnail URL, the png type and the cloud ID. The
     * returned task finishes only through the completion source handed to ThumbnailUploadCallback.
     */
    public static Task<Void> uploadThumbnail(IPlayable p, String performanceCloudID) {

        TaskCompletionSource tc = new TaskCompletionSource();

        AWSUtils.uploadFromUrl(
            p.getBiggestThumbnailUrl(), "png",
            new ThumbnailUploadCallback(performanceCloudID, tc),
            performanceCloudID);

        return tc.getTask();
    }

    /**
     * Synchronized, so concurrent first calls create just one instance.
     */
    private static synchronized UploadRecordingsManager getInstance() {
        if (instance == null) {
            instance = new UploadRecordingsManager();
        }
        return instance;
    }

    private UploadRecordingsManager() {
        uploads = new ConcurrentHashMap<>();
        // One worker thread runs the upload tasks one at a time, in submission order.
        executor = Executors.newSingleThreadExecutor();
    }

    private void removeEntry(String id) {
        uploads.remove(id);
    }

    private void uploadCollection(Collection<RecordingEntry> recordings) {

        for (RecordingEntry e : recordings) {
            uploadRecording(e);
        }
    }

    /**
     * A missing playable counts as a failed attempt: the attempt counter is raised and saved, and
     * no upload starts. Otherwise the Performance record is looked up by cloud ID. If there is
     * none, begin creates the record and uploads; if one exists, only the mp4 at the local path is
     * uploaded. Status comes back through UploadStatusCallback, which holds this manager and the
     * ID.
     */
    private void startUpload(RecordingEntry recordingEntry) {
        executor.execute(() -> {
            String id = recordingEntry.getCloudID();
            IPlayable playable = recordingEntry.getPlayable();
            if (playable == null) {
                recordingEntry.increaseUploadAttempts();
                recordingEntry.save();
                GalmefenLog.error(TAG, "Failed uploading recording, can't find playable. Entry: " + recordingEntry);
            } else {
                GalmefenLog.debug(TAG, "pUploadRecording - " + id + " - no local playable");
                Performance.findByCloudId(recordingEntry.getCloudID(), performance -> {
                    UploadSongAction uploadAction = new UploadSongAction(new UploadStatusCallback(this, id));
                    if (performance == null) {
                        GalmefenLog.info(TAG, "creating parse record and uploading mp4 - " + id);
                        uploadAction.begin(playable, recordingEntry);
                    } else {
                        GalmefenLog.info(TAG, "parse record exists - only uploading mp4 - " + id);
                        uploadAction.uploadMp4(recordingEntry.localPath(), performance);
                    }
                });
            }
        });
    }

    private void setStatus(String key, UploadStatus status) {
        setStatusAndProgress(key, status, 0, 0);
    }

    private void setStatusAndProgress(String key, UploadStatus status, long progress, long total) {

        UploadEntry e = uploads.get(key);

        if (e != null) {
            e.status = status;
            notifyCallback(e.callback, status, progress, total);
        }

    }

    /**
     * ON_CLOUD maps to completed, FAILED_UPLOAD_PERMANENT to failed and BEING_UPLOADED to a
     * progress update; any other status is only stored on the entry. A null callback is skipped.
     */
    private void notifyCallback(AWSTransactionCallback cb, UploadStatus status, long progress, long total) {
        if (cb != null) {
            switch (status) {
                case ON_CLOUD:
                    cb.completed();
                    break;
                case FAILED_UPLOAD_PERMANENT:
                    cb.failed();
                    break;
                case BEING_UPLOADED:
                    cb.progressUpdate(progress, total);
                    break;
            }
        }
    }

}
