package com.dradario.karaoke.splash

/**
 * Boolean value means is should show onboarding
 */
interface SplashRouter : (Boolean) -> Unit
