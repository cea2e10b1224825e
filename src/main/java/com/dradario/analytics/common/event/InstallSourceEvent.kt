package com.dradario.analytics.common.event

/**
 * Event allowed to be a source of user's app install. Events based on this interface can
 * be handled only once for the lifetime of an app.
 */
interface InstallSourceEvent: NamedCommonEvent
