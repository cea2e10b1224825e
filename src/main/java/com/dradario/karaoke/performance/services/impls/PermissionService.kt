/*
 * Requests one Android runtime permission at a time through RxPermissions and reports the outcome
 * as an Observable<Boolean>. A grant yields true, and a denial where a rationale may still be
 * shown yields false. Any other denial opens a dialog that emits false however it closes, and it
 * can send the user to the app's settings page. The activity is held only weakly, so each public
 * entry point returns a plain false once it is gone.
 */
package com.dradario.karaoke.performance.services.impls

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import androidx.annotation.StringRes
import com.dradario.karaoke.R
import com.dradario.karaoke.performance.services.IPermissionService
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.WeakReference
import timber.log.Timber

class PermissionService(activity: RxAppCompatActivity) : IPermissionService {

    private val permissions = RxPermissions(activity)
    private val activityRef = WeakReference(activity)

    /**
     * Nothing is shown until subscription, and each subscription builds and shows a new dialog.
     * Both buttons and the back key emit false and complete; the isDisposed check stops a disposed
     * subscriber from getting them.
     */
    private fun createDialog(permissionMessage: String, cancelMessage: String): Observable<Boolean> {

        val activity = activityRef.get()
            ?: return Observable.just(false)

        return Observable.create { emitter ->

            AlertDialog.Builder(activity).apply {
                setMessage(permissionMessage)
                setNegativeButton(cancelMessage) { dialogInterface, _ ->
                    if (!emitter.isDisposed) {
                        emitter.onNext(false)
                        emitter.onComplete()
                    }
                    dialogInterface.dismiss()
                }

                setPositiveButton(R.string.permission_button_settings) { dialogInterface, _ ->
                    if (!emitter.isDisposed) {
                        emitter.onNext(false)
                        emitter.onComplete()
                        // Settings open after completion, so the caller already has false and the
                        // user's choice there isn't reported through this stream.
                        openSettings()
                    }
                    dialogInterface.dismiss()
                }

                // Returning true for any key other than back marks it consumed, so the dialog
                // ignores it.
                setOnKeyListener { dialog, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(false)
                            emitter.onComplete()
                        }
                        dialog.dismiss()
                        false
                    } else {
                        true
                    }
                }
            }.create().apply {
                // A touch outside doesn't cancel, so the dialog ends only through a button or the
                // back key.
                setCanceledOnTouchOutside(false)
                show()
            }

        }
    }

    private fun openSettings() {
        activityRef.get()?.run {
            Intent().apply {
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Targets this app's details screen with a "package:" URI built from its package
                // name.
                data = Uri.fromParts("package", packageName, null)
                startActivity(this)
            }
        }
    }

    private fun requestPermission(
        permissionCode: String,
        permissionMessage: String,
        cancelMsg: String
    ): Observable<Boolean> {
        return permissions.requestEach(permissionCode)
            .flatMap {
                when {
                    it.granted -> Observable.just(true)
                    // Denied, but the system may still show a rationale, so false comes back
                    // without the settings dialog.
                    it.shouldShowRequestPermissionRationale -> Observable.just(false)
                    else -> createDialog(permissionMessage, cancelMsg)
                }
            }
    }

    override fun isGranted(permissionCode: String): Boolean {
        return permissions.isGranted(permissionCode)
    }

    override fun isGrantedObs(permissionCode: String): Single<Boolean> {
        // A NullPointerException from the check becomes false instead of an error.
        return Single.fromCallable {
            var permission = false
            try {
                permission = permissions.isGranted(permissionCode)
            } catch (ignore: NullPointerException) {
                // treated as not granted
            }
            permission
        }.doOnError(Timber::e)
    }

    override fun observePermission(
        permissionCode: String,
        @StringRes permissionMessage: Int,
        @StringRes cancelMsg: Int
    ): Observable<Boolean> {
        val activity = activityRef.get()
            ?: return Observable.just(false)

        // Each ActivityEvent up to RESUME in enum order passes the filter and starts a new
        // request, so one pass from create to resume can ask several times.
        return activity.lifecycle()
            .filter {
                it <= ActivityEvent.RESUME
            }.flatMap {
                // The Int resource ids select the public overload below, which turns them into
                // strings.
                requestPermission(permissionCode, permissionMessage, cancelMsg)
            }
    }

    override fun requestPermission(
        permissionCode: String,
        @StringRes permissionMessageRes: Int,
        @StringRes cancelMsgCode: Int
    ): Observable<Boolean> {
        val activity = activityRef.get()
            ?: return Observable.just(false)

        val permissionMessage = activity.getString(permissionMessageRes)
        val cancelMessage = activity.getString(cancelMsgCode)

        return requestPermission(permissionCode, permissionMessage, cancelMessage)
    }
}
