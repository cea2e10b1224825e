/*
 * Requests one runtime permission through RxPermissions and reports the outcome as a stream of
 * booleans. mixTracks resolves the message strings and requests at once; cropTrack requests on
 * each activity lifecycle event up to RESUME. A permanent denial shows a dialog that can open this
 * app's settings screen.
 */
package com.dradario.karaoke.performance.services.impls

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradario.karaoke.R
import com.dradario.karaoke.performance.services.MediaProcessor
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.functions.Predicate

class PermissionRequester(val activity: RxAppCompatActivity) : MediaProcessor {

    /**
     * NONE skips locking, so the first access has to come from a single thread.
     */
    private val rxPermissions by lazy(LazyThreadSafetyMode.NONE) { RxPermissions(activity) }


    override fun mixTracks(permissionCode: String, messageId: Int, cancelId: Int): Observable<Boolean> {
        val permissionMessage = activity.getString(messageId)
        val cancelMessage = activity.getString(cancelId)
        return requestAndHandle(permissionCode, permissionMessage, cancelMessage)
    }

    override fun cropTrack(permissionCode: String, messageId: Int, cancelId: Int): Observable<Boolean> {
        // Each passing event starts its own request through flatMap, so one subscription may
        // request several times, e.g. once each at CREATE, START and RESUME.
        return activity.lifecycle().filter(ActiveStatePredicate)
                .flatMap {
                    mixTracks(permissionCode, messageId, cancelId)
                }
    }


    private fun requestAndHandle(permissionCode: String, message: String, cancelMessage: String): Observable<Boolean> {
        return rxPermissions.requestEach(permissionCode).flatMap {
            // A grant gives true; a denial with the rationale flag still set gives false with no
            // dialog; a denial with the flag cleared, which is how Android reports it will no
            // longer prompt, shows the settings dialog.
            if (it.granted)
                Observable.just(true)
            else if (it.shouldShowRequestPermissionRationale)
                Observable.just(false)
            else
                showSettingsDialog(message, cancelMessage)
        }
    }


    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    private fun showSettingsDialog(message: String, cancelMessage: String): Observable<Boolean> {
        // The negative button and a cancel such as a back press emit false and complete; the
        // settings button emits false and opens the app details screen.
        return Observable.create<Boolean> {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(message)
            builder.setNegativeButton(cancelMessage) { dialog, _ ->
                if (!it.isDisposed) {
                    it.onNext(false)
                    it.onComplete()
                }
                dialog.dismiss()
            }
            builder.setPositiveButton(R.string.permission_button_settings) { dialog, _ ->
                if (!it.isDisposed) {
                    it.onNext(false)
                    openAppSettings()
                }
                dialog.dismiss()
            }
            val alert = builder.create()
            alert.setOnCancelListener { _ ->
                if (!it.isDisposed) {
                    it.onNext(false)
                    it.onComplete()
                }
            }
            alert.setCanceledOnTouchOutside(false)
            alert.show()
        }
    }

    /**
     * Predicate is ready if [ActivityEvent.ordinal] <= [ActivityEvent.RESUME.ordinal]
     */
    private object ActiveStatePredicate : Predicate<ActivityEvent> {
        override fun test(event: ActivityEvent): Boolean {
            // With ActivityEvent ordered CREATE, START, RESUME, PAUSE, STOP, DESTROY, only the
            // first three pass.
            return event.ordinal <= ActivityEvent.RESUME.ordinal
        }
    }
}
