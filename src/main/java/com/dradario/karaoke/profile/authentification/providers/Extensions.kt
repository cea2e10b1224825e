/*
 * Bridges a Firebase auth Task into a Single that only ever signals success, carrying an
 * AuthResult.
 */
package com.dradario.karaoke.profile.authentification.providers

import androidx.core.os.bundleOf
import com.google.android.gms.tasks.Task
import com.dradario.karaoke.profile.authentification.AuthResult
import io.reactivex.Single

fun Task<com.google.firebase.auth.AuthResult>?.await(): Single<AuthResult> =
    Single.create { emitter ->
        this
            ?.addOnCompleteListener {
                // The completion, cancel and failure listeners can each emit, and the Single
                // emitter keeps only the first value. A null Task emits an empty Error at once.
                emitter.onSuccess(
                    if (it.isSuccessful) {
                        // The bundle's KEY_IN_NEW_USER flag is true only when Firebase reports a
                        // new user; a missing result or missing user info gives false.
                        AuthResult.Success(bundleOf("KEY_IN_NEW_USER" to (it.result?.additionalUserInfo?.isNewUser == true)))
                    } else {
                        AuthResult.Error(it.exception)
                    }
                )
            }
            ?.addOnCanceledListener { emitter.onSuccess(AuthResult.Error()) }
            ?.addOnFailureListener { emitter.onSuccess(AuthResult.Error(it)) }
            ?: emitter.onSuccess(AuthResult.Error())
    }
