/*
 * Contract for promo views that take a View through bindView and report readiness through
 * isViewReady.
 */
package com.dradario.karaoke.promo

import android.view.View

interface PromoView {
    fun bindView(view: View)
    fun isViewReady(): Boolean
}
