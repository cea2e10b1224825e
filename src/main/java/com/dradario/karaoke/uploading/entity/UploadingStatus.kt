/*
 * Lists the states an upload record's upload can be in.
 */
package com.dradario.karaoke.uploading.entity

enum class UploadingStatus {
    UNKNOWN,
    PENDING,
    UPLOADING,
    RETRYING,
    FAILED,
    ERROR,
    SUCCESS
}
