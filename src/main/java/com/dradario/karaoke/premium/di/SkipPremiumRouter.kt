/*
 * A separate Unit-to-Unit function type, so Dagger keeps it apart from the back router.
 */
package com.dradario.karaoke.premium.di

interface SkipPremiumRouter : (Unit) -> Unit
