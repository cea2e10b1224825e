/*
 * Common contract for creatives: each exposes its shared metadata through data.
 */
package com.dradario.custompromos.config.entities.domain.creative

interface Creative {
    val data: CreativeData
}
