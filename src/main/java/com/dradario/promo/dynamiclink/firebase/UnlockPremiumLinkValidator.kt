/*
 * Static checks on dynamic link URIs used by the premium handler: a precheck for skipping links,
 * and full validation of authority, path and duration.
 */
package com.dradario.promo.dynamiclink.firebase

import android.net.Uri

class UnlockPremiumLinkValidator {

    companion object {

        /**
         * Returns true, meaning skip, for null links or links missing an authority or encoded
         * path.
         */
        fun shouldProcessLink(link: Uri?) = when {
            link == null -> true
            link.authority != null && link.encodedPath != null -> false
            else -> true
        }

        fun linkIsValid(link: Uri?): Boolean {
            if (link == null) return false
            val authorityIsValid = link.authority == DYNAMIC_LINK_AUTHORITY
            val pathIsValid = link.encodedPath == DYNAMIC_LINK_PATH
            return authorityIsValid && pathIsValid && hasDurationParam(link)
        }

        /**
         * Requires the duration parameter to parse as a Long; negative values still pass.
         */
        private fun hasDurationParam(link: Uri?) = link?.getQueryParameter(DYNAMIC_LINK_PARAM_DURATION)?.toLongOrNull() != null

        private const val DYNAMIC_LINK_AUTHORITY = "promo.example"
        private const val DYNAMIC_LINK_PATH = "/unlockpro"
        const val DYNAMIC_LINK_PARAM_DURATION = "duration"
    }
}
