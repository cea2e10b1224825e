/*
 * Function type for premium navigation, kept apart from DashboardRouter so each has its own
 * binding.
 */
package com.dradario.karaoke.onboarding.di

import kotlin.Unit

interface PremiumRouter : (Unit) -> Unit
