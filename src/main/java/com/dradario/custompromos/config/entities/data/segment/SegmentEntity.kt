/*
 * A segment from config JSON: id, name and slug, all required.
 */
package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.Serializable

@Serializable
internal class SegmentEntity(val id: String, val name: String, val slug: String)
