package com.dradario.analytics.common.event

/**
 * Common event contract for all events
 */
interface CommonEvent
