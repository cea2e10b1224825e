/*
 * Two outcomes a premium check can lead to: request billing, or proceed.
 */
package com.dradario.karaoke.dashboard.di

enum class CheckPremiumAction {
    REQUEST_BILLING, PROCEED
}
