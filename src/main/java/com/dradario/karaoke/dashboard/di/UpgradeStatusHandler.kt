package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.premium.ScreenType

/**
 * Function type that takes a screen type and returns nothing.
 */
interface UpgradeStatusHandler : (ScreenType) -> Unit
