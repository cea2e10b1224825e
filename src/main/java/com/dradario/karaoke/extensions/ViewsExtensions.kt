/*
 * Extension helpers for Android views, contexts, dialogs and Material widgets, mostly turning
 * callbacks into RxJava streams or deferring work until it can run. stateChanges wraps a
 * BottomSheetBehavior callback in an Observable, and collapsedEvents narrows that stream to
 * collapse events. Both must be subscribed on the main thread, or the observer gets an error
 * instead. afterMeasured holds work until the view has a size, and the dp/px converters scale by
 * densityDpi over 160.
 */
package com.dradario.karaoke.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.design.widget.RxAppBarLayout
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

fun View.asBottomSheet(): BottomSheetBehavior<View> = BottomSheetBehavior.from(this)

/**
 * Runs f at once when both dimensions are nonzero. Otherwise it waits for the first global layout
 * that gives a nonzero size, then removes its listener so f runs only once.
 */
inline fun <V : View> V.afterMeasured(crossinline f: V.() -> Unit) {
    if (width != 0 && height != 0) {
        f(this)
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (width != 0 && height != 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f(this@afterMeasured)
                }
            }
        })
    }
}

fun Activity?.rootLayout(): ViewGroup? = this?.findViewById(android.R.id.content)

fun Context.getColorByRes(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context.getDrawableByRes(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

fun ViewGroup.childrenClickable(value: Boolean) {
    children().forEach { it.isClickable = value }
}

/**
 * Returns false before Android P, and also when the insets or cutout are null. Only the left,
 * right and top safe insets are checked, not the bottom.
 */
fun RxAppCompatActivity.hasAnyCutout(): Boolean =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) false
    else window.decorView.rootWindowInsets?.displayCutout?.run {
        safeInsetLeft > 0 || safeInsetRight > 0 || safeInsetTop > 0
    } ?: false

fun BottomSheetBehavior<*>.collapsedEvents(): Observable<Unit> =
    stateChanges().filter { it == BottomSheetBehavior.STATE_COLLAPSED }
        .map(VoidToUnit)

/**
 * Each subscription sets the behavior's callback through the setter, replacing whatever callback
 * was there. Disposing sets the callback to null.
 */
fun BottomSheetBehavior<*>.stateChanges(): Observable<Int> = object : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        // Off the main thread the observer gets an empty disposable and an IllegalStateException,
        // and no callback is registered.
        if (!ensureMainThread(observer)) return

        observer.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                setBottomSheetCallback(null)
            }
        })

        val behavior = this@stateChanges
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Observers never receive STATE_DRAGGING; every other state is forwarded unchanged.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging is not allowed: the sheet is put back to collapsed
                if (newState == BottomSheetBehavior.STATE_DRAGGING) behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                else observer.onNext(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }
}

private fun ensureMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException("Expected main thread"))
        return false
    }
    return true
}

/**
 * The color resource is resolved through the dialog's context, then applied as text color to the
 * button picked by dialogButton, such as DialogInterface.BUTTON_POSITIVE.
 */
fun AlertDialog.setButtonColor(dialogButton: Int, @ColorRes color: Int) {
    val buttonColor = context.getColorByRes(color)
    getButton(dialogButton).setTextColor(buttonColor)
}

/**
 * Each offset emission is paired with totalScrollRange as read at the moment of emission.
 */
fun AppBarLayout.scrollEvents(): Observable<AppBarScrollEvent> = RxAppBarLayout.offsetChanges(this).map {
    AppBarScrollEvent(totalScrollRange, it)
}

/**
 * The Consumer applies each lambda it receives to this view, so a stream of view actions can be
 * subscribed onto it directly.
 */
fun <T : View> T.asTarget(): Consumer<T.() -> Unit> = Consumer { it(this) }

fun TabLayout.tabs() = (0 until tabCount).map { getTabAt(it)!! }

/**
 * Divides by the density scale densityDpi/160 and rounds. For example, at 480 dpi the scale is 3,
 * so 30 px becomes 10 dp.
 */
fun Int.toDp(context: Context): Int =
    Math.round(this / (context.resources.displayMetrics.densityDpi / 160f))

/**
 * The inverse of toDp: at 480 dpi, 10 dp becomes 30 px.
 */
fun Int.toPx(context: Context): Int =
    Math.round(this * (context.resources.displayMetrics.densityDpi / 160f))

fun Int.toDp(view: View): Int = toDp(view.context)

fun Int.toPx(view: View): Int = toPx(view.context)

/**
 * Runs block with the value as receiver and returns its result, which is Unit.
 */
inline fun <V> V.actionWith(crossinline block: V.() -> Unit) = block()
