/*
 * Error signalling that uploading is not permitted yet; SyncUploadingController reports it as
 * INTERNAL_ERROR.
 */
package com.dradario.karaoke.uploading

class UploadingNotAllowed : Throwable("Uploading not allowed yet.")
