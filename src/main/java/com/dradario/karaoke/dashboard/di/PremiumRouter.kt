/*
 * Callable type receiving a PremiumSource; callers invoke it like a function.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.premium.PremiumSource

interface PremiumRouter : (PremiumSource) -> Unit
