/*
 * Immutable value holding a notification's text, picture and push id for analytics reporting.
 */
package com.dradario.onboarding.notification.core

data class AnalystData(val text: String, val picture: String, val pushId: String)
