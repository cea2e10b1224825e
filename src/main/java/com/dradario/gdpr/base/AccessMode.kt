/*
 * Two-valued setting for how strictly a policy applies: STRICT or LIGHT.
 */
package com.dradario.gdpr.base

/**
 * Represents a policy strictness.
 */
enum class AccessMode {

    STRICT,

    LIGHT
}
