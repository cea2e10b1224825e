/*
 * Android view helpers: inflating into a ViewGroup, toggling the clickability of direct children,
 * resolving colors and drawables through ContextCompat, loading images with Glide, and binding Rx
 * streams to views or properties after switching to the main thread. The binding helpers return
 * the subscription's Disposable for the caller to release.
 */
package com.dradario.karaoke.extensions2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradario.karaoke.base.BaseController
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty0

fun ViewGroup.inflate2(@LayoutRes layout: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

fun <V> V.applyBlock(block: V.() -> Unit) = block()

fun ViewGroup.setChildrenClickable(clickable: Boolean) {
    getChildViews().forEach { it.isClickable = clickable }
}

/**
 * Covers only direct children in index order, and yields an empty list when childCount is 0.
 */
fun ViewGroup.getChildViews(): List<View> = (0 until childCount).map { getChildAt(it) }

fun Context.getColorCompat(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

@SuppressLint("CheckResult")
fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

/**
 * funcProvider is called with the view as receiver for every item, so the target function is
 * chosen again at each emission.
 */
fun <T> View.bindObservable(funcProvider: View.() -> (T) -> Unit, obs: Observable<T>): Disposable =
    obs.observeOnUI().subscribe { funcProvider()(it) }

/**
 * Errors are dropped without being logged, and the view is updated only on success.
 */
fun <T> View.bindSingle(funcProvider: View.() -> (T) -> Unit, obs: Single<T>): Disposable =
    obs.observeOnUI().subscribe { value: T, error: Throwable? -> if (error == null) funcProvider()(value) }

/**
 * Each emitted function receives the property's value read at emission time, not at bind time.
 */
fun <S : BaseController, T> S.bindProperty(property: KProperty0<T>, obs: Observable<(T) -> Unit>): Disposable =
    obs.observeOnUI().subscribe { it(property.get()) }

fun AlertDialog.setTextColorById(id: Int, @ColorRes colorId: Int) {
    getButton(id).setTextColor(context.getColorCompat(colorId))
}
