/*
 * Carries an upload post status and, when one is known, the viewer link to a caller.
 */
package com.dradario.karaoke.uploading

import com.dradario.karaoke.uploading.entity.UploadingPostStatus

data class InternalUploadingResponse(
        val status: UploadingPostStatus,
        val viewerUrl: String? = null
)
