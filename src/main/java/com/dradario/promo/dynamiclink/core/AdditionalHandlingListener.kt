/*
 * Callback interface through which a handler passes received links onward.
 */
package com.dradario.promo.dynamiclink.core

import android.net.Uri

interface AdditionalHandlingListener {

    fun onLinkReceived(link: Uri?)
}
