/*
 * Retry count, retry delay in seconds and URL expiry in minutes for BaseUploadingController.
 */
@file:JvmName("BaseUploadingControllerKt")

package com.dradario.karaoke.uploading

const val UPLOAD_RETRY = 3
const val UPLOAD_RETRY_DELAY_SECONDS = 10L
const val UPLOAD_RETRY_TIMEOUT_MINUTES = 30
