package com.dradario.karaoke.extensions2

import com.bluelinelabs.conductor.b.a_2
import com.bluelinelabs.conductor.b.c
import io.reactivex.p

/**
 * Emits true for ATTACH and false for any other event. Repeated values are dropped, so only
 * changes pass.
 */
fun c.observeAttached(): p<Boolean> = w().map { it == a_2.ATTACH }.distinctUntilChanged()
