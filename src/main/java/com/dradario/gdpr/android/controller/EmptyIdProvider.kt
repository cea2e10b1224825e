/*
 * An IdProvider that returns the constant ID_IS_NULL marker instead of a real id.
 */
package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.IdProvider

internal class EmptyIdProvider : IdProvider {

    override fun provideId(): String = ID_IS_NULL
}
