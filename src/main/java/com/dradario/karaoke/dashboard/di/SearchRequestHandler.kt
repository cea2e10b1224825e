package com.dradario.karaoke.dashboard.di

/**
 * Function type whose Unit argument carries no data.
 */
interface SearchRequestHandler : (Unit) -> Unit
