/*
 * Answers whether the user has an active subscription by asking the server with this app's package
 * name and the ID from DradarioIdProvider. Each successful answer is cached locally. Any failure
 * falls back to the cached flag, so a Boolean is always returned.
 */
package com.dradario.multisubscription

import android.app.Application
import com.dradario.id.android.DradarioIdProvider
import com.dradario.multisubscription.client.MultisubscriptionClient
import com.dradario.multisubscription.client.MultisubscriptionEnvironment
import com.dradario.multisubscription.client.SubscribedStatusResponse
import java.io.IOException
import kotlin.concurrent.thread

class MultisubscriptionManager(
    private val application: Application,
    environment: MultisubscriptionEnvironment = MultisubscriptionEnvironment.PROD
) {

    private val client: MultisubscriptionClient = MultisubscriptionClient(environment)
    private val localStorage: MultisubscriptionLocalStorage = MultisubscriptionLocalStorage(application)

    fun loadHasActiveSubscriptionAsync(callback: (Boolean) -> Unit) {
        // The callback runs on this new background thread, not on the caller's thread.
        thread {
            callback(loadHasActiveSubscriptionBlocking())
        }
    }

    fun loadHasActiveSubscriptionBlocking(): Boolean {
        return try {
            val response: SubscribedStatusResponse =
                client.isSubscribed(application.packageName, DradarioIdProvider.getIdBlocking())

            if (response.success) {
                val isSubscribed = response.subscribed
                localStorage.setSubscribed(isSubscribed)
                isSubscribed
            } else {
                // Turning a reply with success false into an exception sends it to the same cached
                // fallback as network or parsing errors.
                throw IOException(response.error)
            }

        } catch (throwable: Throwable) {
            // Fall back to the last stored status when the request fails
            localStorage.isSubscribed()
        }
    }
}
