/*
 * Gathers device, app and user details on a background thread and hands them as SupportMailParams
 * to a callback on the main thread. configure must store the callback and UserParams before
 * execute, because doInBackground reads them from fields. An AsyncTask can be executed only once,
 * so each instance serves a single configure call.
 */
package com.dradario.support.mail

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import com.dradario.support.appLabel
import com.dradario.support.getAdvertisingId
import com.dradario.support.versionCode
import com.dradario.support.versionName
import java.lang.ref.WeakReference
import java.util.Locale

internal class EmailConfigureTask(context: Context) : AsyncTask<EmailParams, Void, SupportMailParams>() {

    /**
     * Held weakly so the running task does not keep the Context alive.
     */
    private val contextRef = WeakReference<Context>(context)

    private var onReady: (SupportMailParams) -> Unit = {}
    /**
     * Placeholder until configure replaces it: not premium, no custom parameters.
     */
    private var user: UserParams = UserParams(false)


    internal fun configure(
        emailParams: EmailParams,
        userParams: UserParams,
        onReady: (SupportMailParams) -> Unit
    ) {
        this.onReady = onReady
        user = userParams
        execute(emailParams)
    }

    override fun doInBackground(vararg params: EmailParams): SupportMailParams {
        val context = contextRef.get()
        // Only the first EmailParams passed to execute is used.
        val emailParams = params[0]
        val address = emailParams.address
        // Without an explicit subject, the app label becomes the subject.
        val subject = emailParams.subject ?: context.appLabel()
        val deviceVendor = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val versionCode = context.versionCode()
        val versionName = context.versionName()
        val proUser = user.isPremium
        val locale = Locale.getDefault()
        val advertisingId = context.getAdvertisingId()
        val customParams = user.customParams
        return SupportMailParams(
            address = address,
            subject = subject,
            deviceVendor = deviceVendor,
            deviceModel = deviceModel,
            osVersion = osVersion,
            versionCode = versionCode,
            versionName = versionName,
            proUser = proUser,
            locale = locale,
            advertisingId = advertisingId,
            customParams = customParams
        )
    }

    /**
     * AsyncTask runs this on the main thread, so the callback may touch the UI.
     */
    override fun onPostExecute(params: SupportMailParams) {
        onReady.invoke(params)
    }
}
