/*
 * Wraps a ValueAnimator as a Completable. Subscribing attaches an end listener and then starts the
 * animator, and the listener detaches itself before completing the observer. Disposal only removes
 * the listener and does not stop the animation.
 */
package com.dradario.karaoke.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.MainThreadDisposable

/**
 * [Completable] that starts the animator on subscribe and completes when the animation ends.
 */
class CompletableAnimation(val animator: ValueAnimator) : Completable() {
    override fun subscribeActual(obs: CompletableObserver) {
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                animator.removeListener(this)
                obs.onComplete()
            }
        }

        // MainThreadDisposable runs onDispose on the main thread, posting it there when dispose is
        // called from another thread.
        obs.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                animator.removeListener(listener)
            }
        })

        animator.addListener(listener)
        animator.start()
    }
}
