/*
 * Callable type that takes a single String and returns nothing.
 */
package com.dradario.karaoke.dashboard.di

interface UrlRouter : (String) -> Unit
