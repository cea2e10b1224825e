/*
 * Converts a parsed limit entity into a domain Limit by translating its type enum and copying the
 * other fields unchanged. The class keeps no state.
 */
package com.dradario.custompromos.config.parsing.mapper

import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.limit.LimitTypeEntity
import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.config.entities.domain.limit.LimitType

class LimitMapper {

    /**
     * One-to-one translation. As an exhaustive when, it needs a branch for every new
     * LimitTypeEntity value.
     */
    private fun mapLimitType(typeEntity: LimitTypeEntity): LimitType {
        return when (typeEntity) {
            LimitTypeEntity.IMPRESSIONS -> {
                LimitType.IMPRESSIONS
            }
            LimitTypeEntity.ACCEPTS -> {
                LimitType.ACCEPTS
            }
            LimitTypeEntity.DECLINES -> {
                LimitType.DECLINES
            }
            LimitTypeEntity.FREQUENCY -> {
                LimitType.FREQUENCY
            }
        }
    }

    /**
     * Called for each linked limit during campaign mapping. value and resetOnAppUpdate pass
     * through with no range check.
     */
    internal fun mapDataToDomain(dataEntity: LimitEntity): Limit {
        return Limit(
            dataEntity.id,
            dataEntity.name,
            dataEntity.slug,
            mapLimitType(dataEntity.type),
            dataEntity.value,
            dataEntity.resetOnAppUpdate
        )
    }
}
