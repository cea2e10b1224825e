/*
 * Contract for turning one camera frame into a segmentation result while suspended.
 */
package com.dradario.segmentation.core.executors

import com.dradario.segmentation.core.data.SegmentationInput
import com.dradario.segmentation.core.data.SegmentationOutput

interface SegmentationExecutor {
    suspend fun execute(input: SegmentationInput): SegmentationOutput
}
