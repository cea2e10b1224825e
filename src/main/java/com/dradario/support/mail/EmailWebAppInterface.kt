/*
 * Bridge for page JavaScript; it runs the callback only when the body exactly equals "mailsent".
 */
package com.dradario.support.mail

import android.webkit.JavascriptInterface

private const val MAIL_SENT = "mailsent"

class EmailWebAppInterface(
    private val onEmailSent: () -> Unit
) {
    @JavascriptInterface
    fun clickHandler(body: String) {
        if (body == MAIL_SENT) {
            onEmailSent()
        }
    }
}
