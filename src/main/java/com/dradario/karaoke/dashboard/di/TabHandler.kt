package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.dashboard.navigation.NavigationItem

/**
 * Function type that takes a navigation item and returns nothing.
 */
interface TabHandler : (NavigationItem) -> Unit
