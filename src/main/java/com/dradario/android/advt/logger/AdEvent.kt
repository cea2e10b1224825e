/*
 * Contract for a loggable event: a name plus optional string parameters.
 */
package com.dradario.android.advt.logger

interface AdEvent {
    val eventName: String
    val params: Map<String, String>?
}
