/*
 * Converts a deserialized segment entity into the domain Segment by copying its id, name and slug
 * one-to-one, with no validation or defaults.
 */
package com.dradario.custompromos.config.parsing.mapper

import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.config.entities.domain.segment.Segment

class SegmentMapper {

    internal fun mapDataToDomain(dataEntity: SegmentEntity): Segment {
        return Segment(
                id = dataEntity.id,
                name = dataEntity.name,
                slug = dataEntity.slug
        )
    }
}
