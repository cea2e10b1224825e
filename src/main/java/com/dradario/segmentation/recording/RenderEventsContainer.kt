/*
 * Pairs a RenderEventType with a Runnable in one immutable value.
 */
package com.dradario.segmentation.recording

internal data class RenderEventsContainer(val eventType: RenderEventType, val runnable: Runnable)
