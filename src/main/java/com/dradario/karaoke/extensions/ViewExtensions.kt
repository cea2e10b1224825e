package com.dradario.karaoke.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.base.extensions.observeOnUI
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty0

/**
 * Focus is cleared before hiding; with no input method service, only the focus change takes place.
 */
fun View.hideKeyboard() {
    clearFocus()
    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

/**
 * Returns a snapshot; children added or removed later are not reflected.
 */
fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

/**
 * INVISIBLE keeps the view's layout space, unlike the GONE variant below.
 */
fun View.changeVisibility(visible: Boolean) {
    visibility = when (visible) {
        true -> View.VISIBLE
        false -> View.INVISIBLE
    }
}

fun View.changeVisibilityWithGone(visible: Boolean) {
    visibility = when (visible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

fun ImageView.load(url: String) {
    Glide.with(this).load(url).into(this)
}

/**
 * The provider is run again for every emitted value, so the view function is looked up per item,
 * not once at bind time.
 */
fun <T> View.bind(funcProvider: View.() -> (T) -> Unit, obs: Observable<T>): Disposable =
        obs.observeOnUI().subscribe { funcProvider.invoke(this).invoke(it) }

fun <T> View.bind(funcProvider: View.() -> (T) -> Unit, maybe: Maybe<T>): Disposable =
        maybe.observeOnUI().subscribe { value -> funcProvider.invoke(this).invoke(value) }

/**
 * Bind an [Observable] by a Consumer's function: accept.
 *
 * @param consumer to be given.
 * @param func an observable's property.
 */
fun <T> View.provide(func: View.() -> Observable<T>, consumer: Consumer<T>): Disposable =
    this.func().subscribe { consumer.accept(it) }

/**
 * Bind an [Observable] by an Observer's function: onNext.
 *
 * @param observer to be given.
 * @param func an observable's property.
 */
fun <T : Any> View.provide(func: View.() -> Observable<T>, observer: Observer<T>): Disposable =
        this.func().subscribe { observer.onNext(it) }

/**
 * Bind a [Single] by the view's function.
 *
 * @param obs the entering single.
 * @param funcProvider a view's property.
 */
fun <T> View.bind(funcProvider: View.() -> (T) -> Unit, obs: Single<T>): Disposable =
    obs.observeOnUI().subscribe { t, e -> if (e == null) this.funcProvider().invoke(t) }

/**
 * Bind an [Observable] by a mutable property.
 *
 * @param property a screen's property.
 * @param obs the entering observable.
 */
fun <S : Screen, T> S.bind(property: KMutableProperty0<T>, obs: Observable<(T) -> Unit>): Disposable =
    obs.observeOnUI().subscribe { function -> function.invoke(property.get()) }

/**
 * The property is read when each function arrives, so the function receives the current value
 * rather than the value at bind time.
 */
fun <S : Screen, T> S.bind(property: KProperty0<T>, obs: Observable<(T) -> Unit>): Disposable =
    obs.observeOnUI().subscribe { function -> function.invoke(property.get()) }
