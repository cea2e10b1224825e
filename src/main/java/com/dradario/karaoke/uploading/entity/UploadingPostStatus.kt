/*
 * The three outcomes of posting an upload: internal error, server error or success.
 */
package com.dradario.karaoke.uploading.entity

enum class UploadingPostStatus {
    INTERNAL_ERROR, SERVER_ERROR, POST_SUCCESS,
}
