/*
 * Lists the scheduler jobs of the uploading service and maps each entry to a job id by adding a
 * fixed offset to its ordinal, with a reverse lookup.
 */
package com.dradario.karaoke.uploading

enum class UploadingJobs {
    RESET_UPLOADING,
    SYNCHRONIZATION,
    QUEUE_UPLOADING;

    /**
     * SYNCHRONIZATION has ordinal 1, so its id is offset + 1.
     */
    val jobId: Int get() = offset + ordinal

    companion object {
        private const val offset = 0xFF10

        /**
         * Ids below the offset or past the last entry give null.
         */
        fun getValueFrom(jobId: Int): UploadingJobs? {
            (jobId - offset)
                .let { index ->
                    return if (index in values().indices) {
                        values()[index]
                    } else {
                        null
                    }
                }
        }
    }
}
