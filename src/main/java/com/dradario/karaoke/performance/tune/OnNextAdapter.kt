/*
 * Pushes each Int it is called with into the subject via onNext, reaching that subject's
 * subscribers.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.subjects.Subject

class OnNextAdapter(private val subject: Subject<Int>) : (Int) -> Unit by object : (Int) -> Unit {
    override fun invoke(value: Int) {
        subject.onNext(value)
    }
}
