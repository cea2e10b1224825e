/*
 * Marks that no boarding page is open; valid page numbers start at 1.
 */
@file:JvmName("BoardingPageHandlersKt")

package com.dradario.analytics.common.event.boardingpass

internal const val PAGE_UNDEFINED = -1
