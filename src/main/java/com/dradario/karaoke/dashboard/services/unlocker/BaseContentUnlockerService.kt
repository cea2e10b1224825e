/*
 * Answers whether a song is locked and unlocks it for premium users, pushing each unlock as a
 * ChangeEvent to a relay that callers watch through stateHolderChanges.
 */
package com.dradario.karaoke.dashboard.services.unlocker

import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.entities.songs.Song
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Maybe
import io.reactivex.Observable

open class BaseContentUnlockerService(
    private val billingService: BillingService
) {

    protected val internalStateHolderChanges: PublishRelay<ContentUnlockerService.ChangeEvent> = PublishRelay.create()
    val stateHolderChanges: Observable<ContentUnlockerService.ChangeEvent>
        get() = internalStateHolderChanges.hide()

    open fun isLocked(song: Song) = if (billingService.hasPremium()) false else song.isLocked

    /**
     * Emits true and publishes an event only with premium; without premium the Maybe completes
     * empty, and subclasses use that to fall back.
     */
    open fun unlock(song: Song) = Maybe
        .just(billingService.hasPremium())
        .filter { it }
        .doOnSuccess { internalStateHolderChanges.accept(ContentUnlockerService.ChangeEvent(song, it)) }
}
