/*
 * Adapts the blurred drawable use case to a function from URL to an observable drawable, passing
 * each call straight through.
 */
package com.dradario.karaoke.performance.presenters

import android.graphics.drawable.Drawable
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase
import io.reactivex.Observable

class RxBluredImagePresenter(
        private val getBlurredDrawableUseCase: GetBlurredDrawableUseCase
) : (String) -> Observable<Drawable> {

    override fun invoke(url: String): Observable<Drawable> = getBlurredDrawableUseCase.execute(url)

}
