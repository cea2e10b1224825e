/*
 * Read side of the scroll stream: each Int the listener pushes arrives here.
 */
package com.dradario.karaoke.dashboard.di

import io.reactivex.Observable

interface CoordinatorEventsEmitter {
    fun asObservable(): Observable<Int>
}
