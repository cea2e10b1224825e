/*
 * Lets an RxJava disposal end a ValueAnimator, jumping it to its final value.
 */
package com.dradario.karaoke.views

import android.animation.ValueAnimator
import io.reactivex.disposables.Disposable

class AnimatorDisposable(
    private val animator: ValueAnimator
) : Disposable {
    override fun isDisposed(): Boolean = false

    override fun dispose() {
        animator.end()
    }
}
