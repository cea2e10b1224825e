/*
 * Holds a mapped segment's id, name and slug, and nothing else.
 */
package com.dradario.custompromos.config.entities.domain.segment

data class Segment(val id: String, val name: String, val slug: String)
