/*
 * Bridges unsubscribe events from the in-app unsubscribe library to the app. Each received event
 * runs ShowSpecialOfferNotificationUseCase with the context given at construction.
 */
package com.dradario.karaoke.billing.unsubscribe

import android.content.Context
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase

class KaraokeUnsubscribeEventListener(
    private val context: Context,
    private val specialOfferNotificationUseCase: ShowSpecialOfferNotificationUseCase
) : UnsubscribeEventListener {

    override fun onUnsubscribeEventReceived() {
        specialOfferNotificationUseCase.execute(context)
    }
}
