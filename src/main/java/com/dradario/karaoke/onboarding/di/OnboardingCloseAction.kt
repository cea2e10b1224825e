/*
 * Callback taking Unit, injected as the onboarding close action.
 */
package com.dradario.karaoke.onboarding.di

interface OnboardingCloseAction: (Unit) -> Unit
