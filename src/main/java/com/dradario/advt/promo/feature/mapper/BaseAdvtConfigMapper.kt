/*
 * Copies a feature's id and enabled flag into a BaseAdvtConfig, and is used for the banner,
 * rewarded and native formats.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.BaseAdvtFeatureConfig
import com.dradario.android.advt.config.BaseAdvtConfig

class BaseAdvtConfigMapper {

    fun transform(feature: BaseAdvtFeatureConfig): BaseAdvtConfig {
        return BaseAdvtConfig(
            feature.id,
            feature.enabled
        )
    }
}
