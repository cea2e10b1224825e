/*
 * Wraps a ValueAnimator in an RxJava Completable: subscribing attaches an end listener and starts
 * the animator, and the observer completes when the animation ends.
 */
package com.dradario.karaoke.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.MainThreadDisposable

class AnimatorCompletable(val animator: ValueAnimator) : Completable() {

    override fun subscribeActual(s: CompletableObserver) {
        val adapter = AnimatorEndListener(s)

        // Disposing only detaches the listener, so the animation keeps running but the observer is
        // no longer completed.
        s.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                animator.removeListener(adapter)
            }

        })

        animator.addListener(adapter)
        animator.start()
    }

    private class AnimatorEndListener(private val observer: CompletableObserver) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            animation?.removeListener(this)
            observer.onComplete()
        }
    }
}
