/*
 * Supplies an identifier string on demand through its single method.
 */
package com.dradario.gdpr.base

interface IdProvider {
    fun provideId(): String
}
