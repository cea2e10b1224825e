/*
 * Declares a stream of Boolean headphone-connection values for implementations to supply.
 */
package com.dradario.karaoke.services

import io.reactivex.Observable

interface HeadphonesService {
    fun headphonesConnection(): Observable<Boolean>
}
