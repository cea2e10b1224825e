/*
 * Opens a mail-app chooser for a support email. EmailConfigureTask turns app and user parameters
 * into an address, subject and message, and its callback builds and starts the intent.
 */
package com.dradario.support

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.dradario.support.mail.EmailConfigureTask
import com.dradario.support.mail.EmailParams
import com.dradario.support.mail.SupportMailParams
import com.dradario.support.mail.UserParams

import java.lang.ref.WeakReference

private const val URI_MAIL = "mailto:"

/**
 * The private constructor means it is used only through the companion function.
 */
internal class SupportTools private constructor() {

    companion object {

        fun sendEmail(activity: Activity, emailParams: EmailParams, userParams: UserParams) {
            // The callback holds only a weak reference, so if the activity has been collected
            // nothing is started.
            val activityRef = WeakReference(activity)

            fun emailIntent(params: SupportMailParams): Intent {
                return Intent(Intent.ACTION_SENDTO).run {
                    // ACTION_SENDTO with a mailto: URI limits matches to email apps; the address
                    // goes in EXTRA_EMAIL as a one-element array.
                    data = Uri.parse(URI_MAIL)
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(params.address))
                    putExtra(Intent.EXTRA_SUBJECT, params.subject)
                    putExtra(Intent.EXTRA_TEXT, params.message)
                }
            }

            EmailConfigureTask(activity)
                    .configure(emailParams, userParams) { params: SupportMailParams ->
                        Intent.createChooser(emailIntent(params), "").let { intent ->
                            activityRef.get()?.startActivity(intent)
                        }
                    }
        }
    }
}
