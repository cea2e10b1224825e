/*
 * Picks a string identifying the universal link behind a dynamic link: the intent's data URI when
 * present, else a link id nested in the Firebase extensions bundle.
 */
package com.dradario.promo.dynamiclink.firebase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class UniversalLinkExtractor {

    companion object {

        fun extractUniversalLink(intent: Intent, data: PendingDynamicLinkData): String {
            val uri: Uri? = intent.data
            return uri?.toString() ?: extractFromPendingDynamicLinkData(data)
        }

        private fun extractFromPendingDynamicLinkData(pendingDynamicLinkData: PendingDynamicLinkData): String {
            // Walks two nested bundles under fixed keys; a missing level or id yields an empty
            // string rather than null.
            val data: Bundle? = pendingDynamicLinkData.extensions
                ?.getBundle(DATA_KEY)
                ?.getBundle(DYNAMIC_LINK_APP_OPEN_KEY)

            return data?.getString(DYNAMIC_LINK_ID_KEY) ?: ""
        }

        private const val DATA_KEY = "scionData"
        private const val DYNAMIC_LINK_APP_OPEN_KEY = "dynamic_link_first_open"
        private const val DYNAMIC_LINK_ID_KEY = "dynamic_link_link_id"
    }
}
