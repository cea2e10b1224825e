/*
 * Lets a router be called as a function of one Boolean.
 */
package com.dradario.karaoke.splash

interface SplashRouterCallback : (Boolean) -> Unit
