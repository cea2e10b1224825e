package com.dradario.karaoke.dashboard.di

/**
 * Function type that takes a string and returns nothing.
 */
interface UrlHandler : (String) -> Unit
