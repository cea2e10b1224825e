/*
 * Sends media to the "media-uploads" bucket through the client from S3ClientHolder in two ways.
 * uploadFile hands a file on disk to TransferUtility and returns its transfer id, with progress
 * going to a TransferStateListener built around the caller's callback. upload sends a byte array
 * as one PutObjectRequest on a background thread and reports the outcome through a bolts Task.
 * Object keys come from ShareUtils path builders fed by a cloud id, such as the random one from
 * generateCloudId.
 */
package com.callavex.galmefen.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import bolts.Task;
import bolts.TaskCompletionSource;

import com.amazonaws.AmazonClientException;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.callavex.galmefen.GalmefenApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.SecureRandom;

import unnamed.RemoteFileUploader;
import unnamed.S3ClientHolder;
import unnamed.TransferStateListener;

/**
 * Helper class for uploading image/video to AWS storage.
 */
public class AWSUtils {

    private static final String TAG = AWSUtils.class.getSimpleName();

    /**
     * Sets the image content type for the given extension; used by the upload helpers.
     */
    public static void applyImageContentType(ObjectMetadata metadata, String extension) {
        setImageContentType(metadata, extension);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Runs a bucket existence query on a bolts background thread so the caller is not blocked by
     * the network call; the boolean result is discarded and the returned Task is not kept.
     */
    public static void init() {
        Task.callInBackground(() -> {
            S3ClientHolder.getClient().doesBucketExist("media-uploads");
            return null;
        });
    }

    @NonNull
    public static String generateCloudId() {
        // Twelve characters from a 62-symbol pool; buildMediaPath later uses the first two
        // characters as folder levels, so an id shorter than two characters makes key building
        // throw.
        return generateRandomString(12);
    }

    @NonNull
    public static String generateRandomString(int length) {
        String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        // Each character is drawn independently, so characters may repeat; a length of zero or
        // less skips the loop and returns an empty string.
        SecureRandom rand = new SecureRandom();
        StringBuilder sb = new StringBuilder();

        // Get the size of pool once for speed reason (can safely omit this).
        int pool = letters.length();
        for (int i = 0; i < length; i++) {
            sb.append(letters.charAt(rand.nextInt(pool)));
        }

        return sb.toString();
    }

    /**
     * Returns the TransferUtility transfer id while the upload itself continues asynchronously;
     * progress and completion reach the callback through the listener attached below.
     */
    private static int uploadToS3(String fileName, String cloudId, String extension, @Nullable AWSTransactionCallback callback) {

        GalmefenLog.info(TAG, ">> upload:" + fileName + " type: " + extension);

        TransferUtility transferUtility = new TransferUtility(S3ClientHolder.getClient(), GalmefenApplication.getInstance());
        String objectKey = ShareUtils.buildMediaPath(cloudId, extension);

        ObjectMetadata metadata = new ObjectMetadata();

        File file = new File(fileName);
        // Content length is taken from the file on disk; File.length() yields 0 for a missing file
        // rather than throwing.
        metadata.setContentLength(file.length());
        metadata.addUserMetadata("source", "android");

        if ("mp4".equals(extension)) {
            metadata.setContentType("video/mp4");
            metadata.addUserMetadata("type", "audio");
        }

        TransferObserver observer = transferUtility.upload(
                "media-uploads",                        // The bucket to upload to
                objectKey,                              // The key for the uploaded object
                file,                                   // The file where the data to upload exists
                metadata                                // Adding metadata
        );

        // The callback, which may be null, is passed together with the object key to a
        // TransferStateListener set on the observer.
        observer.setTransferListener(createTransferListener(callback, objectKey));

        GalmefenLog.info(TAG, "<< upload to :" + objectKey);
        return observer.getId();
    }

    private static TransferListener createTransferListener(AWSTransactionCallback callback, String objectKey) {
        return new TransferStateListener(objectKey, callback);
    }

    public static int uploadFile(String fileName, String extension, AWSTransactionCallback awsTransactionCallback, String cloudId) {
        // -1 is returned when uploadToS3 throws, e.g. when cloudId is shorter than two characters;
        // the error is logged rather than rethrown.
        int transferId = -1;
        try {
            transferId = uploadToS3(fileName, cloudId, extension, awsTransactionCallback);
        } catch (Exception e) {
            GalmefenLog.error(TAG, "uploadFile " + fileName, e);
        }
        return transferId;
    }

    /**
     * @param data      Actual data to upload.
     * @param extension the extension of the file i.e. jpeg.
     * @param cloudId   the id the object key is built from.
     * @return Task<Pair < PutObjectRequest, PutObjectResult>>
     */
    public static Task<Pair<PutObjectRequest, PutObjectResult>> upload(
            final byte[] data, final String extension, final String cloudId) {
        return upload(data, extension, cloudId, null);
    }

    public static Task<Pair<PutObjectRequest, PutObjectResult>> upload(
            final byte[] data, final String extension, final String cloudId, final String profileType) {

        // Completed from two sides: the progress listener for failure or cancellation, and the
        // background putObject for success or client error. The try* setters ignore every call
        // after the first completion, so whichever side finishes first decides the task's outcome.
        final TaskCompletionSource tcs = new TaskCompletionSource();
        final String objectKey = ShareUtils.buildPrefixedPath(cloudId, extension, profileType);

        ObjectMetadata metadata = new ObjectMetadata();
        // The length comes from the array so the stream size is known in advance; a null array
        // throws here before any task is started.
        metadata.setContentLength(data.length);
        setImageContentType(metadata, extension);

        ByteArrayInputStream is = new ByteArrayInputStream(data);

        final PutObjectRequest por = new PutObjectRequest("media-uploads",
                objectKey, is, metadata);

        por.setGeneralProgressListener(new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
                switch (progressEvent.getEventCode()) {
                    case ProgressEvent.STARTED_EVENT_CODE:
                        break;
                    case ProgressEvent.COMPLETED_EVENT_CODE:
                        GalmefenLog.info(TAG, "uploaded " + objectKey);
                        break;
                    case ProgressEvent.FAILED_EVENT_CODE:
                        tcs.trySetError(new RuntimeException("FAILED"));
                        break;
                    case ProgressEvent.CANCELED_EVENT_CODE:
                        tcs.trySetCancelled();
                        break;
                }
            }
        });
        // putObject blocks, so it runs on a bolts background thread and the method returns the
        // pending task immediately.
        Task.callInBackground(() -> {
            try {
                Pair<PutObjectRequest, PutObjectResult> r =
                        Pair.create(por, S3ClientHolder.getClient().putObject(por));
                tcs.trySetResult(r);
            } catch (AmazonClientException e) {
                tcs.trySetError(e);
            }
            return null;
        });
        return tcs.getTask();
    }

    public static void uploadFromUrl(String url, String fileName, AWSTransactionCallback callback, String objectName) {

        // The work is queued on GalmefenExecutors.TASKS_EXECUTOR, so this method returns before
        // the RemoteFileUploader runs.
        RemoteFileUploader loader = new RemoteFileUploader(callback, url, fileName, objectName);
        GalmefenExecutors.TASKS_EXECUTOR.execute(loader);
    }

    private static void setImageContentType(ObjectMetadata metadata, String extension) {
        // Maps jpg and jpeg to image/jpeg and png to image/png; comparison is case sensitive, so
        // "JPG" sets nothing, and a null extension throws.
        if (extension.equals("jpg") || extension.equals("jpeg"))
            metadata.setContentType("image/jpeg");
        else if (extension.equals("png")) {
            metadata.setContentType("image/png");
        }
    }
}
