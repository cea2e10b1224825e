/*
 * Adapts a Play services Task to an RxJava Single. An already complete task is resolved at once;
 * otherwise a completion listener emits later. Errors take precedence over cancellation, which
 * takes precedence over the result.
 */
package com.dradario.karaoke.profile.authentification

import com.google.android.gms.tasks.Task
import io.reactivex.Single
import java.util.concurrent.CancellationException

fun <T : Any> Task<T>.await(): Single<T> = Single.create { emitter ->

    if (isComplete) {

        // Copying the nullable property into a local lets Kotlin smart-cast it after the null
        // check.
        val exception = exception
        if (exception != null) {
            emitter.onError(exception)
        } else if (isCanceled) {
            emitter.onError(CancellationException("Task $this was cancelled normally."))
        } else {
            emitter.onSuccess(result)
        }
        return@create
    }

    addOnCompleteListener {
        exception?.let { exception ->
            return@addOnCompleteListener emitter.onError(exception)
        }
        if (isCanceled) {
            emitter.onError(CancellationException())
        } else {
            emitter.onSuccess(result)
        }
    }
}
