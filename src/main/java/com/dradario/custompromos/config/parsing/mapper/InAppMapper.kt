/*
 * Copies an in-app entity's product id and product type into a domain InApp, with no conversion or
 * checks.
 */
package com.dradario.custompromos.config.parsing.mapper

import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import com.dradario.custompromos.config.entities.domain.inapp.InApp

class InAppMapper {

    internal fun mapDataToDomain(dataEntity: InAppEntity): InApp {
        return InApp(
            dataEntity.productId,
            dataEntity.productType
        )
    }
}
