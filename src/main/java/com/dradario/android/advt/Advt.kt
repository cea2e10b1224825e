/*
 * Base class for one ad unit. Subclasses implement init, loadAd, show and isLoaded. This class
 * keeps the id, the active flag and a weak Activity reference, and forwards lifecycle events to a
 * single AdvtListener. initWithConfig must run before id is read, because id is lateinit. A
 * listener set after load misses the events that load has already fired.
 */
package com.dradario.android.advt

import android.app.Activity
import com.dradario.android.advt.config.BaseAdvtConfig
import java.lang.ref.WeakReference

abstract class Advt(activity: Activity, val type: AdvtType) {

    lateinit var id: String
        private set

    var isDefault = false
    var isActive: Boolean = true
        // A default advt can't be deactivated
        set(value) {
            // Only this setter is guarded: marking an already inactive advt as default later
            // leaves it inactive.
            field = if (isDefault && !value) true else value
        }

    protected var priority = Int.MAX_VALUE
    /**
     * Weak, so the advt does not keep a finished Activity alive; resume replaces it with a fresh
     * reference.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * Holds one listener; a second setAdvtListener replaces the first, and callbacks fired while
     * it is null are dropped.
     */
    private var listener: AdvtListener? = null
    protected var testingEnabled = false

    var impressionSource: Advt.Source = Advt.Source.Undefined

    open var loadingSource: Advt.Source = Advt.Source.Undefined

    val activity: Activity?
        get() = activityRef.get()

    abstract val currentNetwork: String?

    open fun enableTesting() {
        testingEnabled = true
    }

    abstract fun isLoaded(): Boolean

    protected abstract fun loadAd(params: AdvtParams?)

    protected abstract fun init(adId: String)

    abstract fun show(activity: Activity)

    private fun onAdRequest() {
        listener?.onAdRequest(this)
    }

    protected open fun onFailedToLoad(error: AdvtError) {
        listener?.onAdFailedToLoad(this, error)
    }

    protected fun onClicked() {
        listener?.onAdClicked(this)
    }

    protected fun onClosed() {
        listener?.onAdClosed(this)
    }

    protected open fun onLoaded() {
        listener?.onAdLoaded(this)
    }

    protected fun onFailedToShow(error: AdvtError) {
        listener?.onAdFailedToShow(this, error)
    }

    protected fun onOpened() {
        listener?.onAdOpened(this)
    }

    fun initWithConfig(advtConfig: BaseAdvtConfig) {
        id = advtConfig.id
        init(id)
    }

    @JvmOverloads
    fun load(params: AdvtParams? = null) {
        // An inactive advt never reaches loadAd: the listener gets onAdFailedToLoad with NotActive
        // instead of onAdRequest.
        if (isActive) {
            onAdRequest()
            loadAd(params)
        } else {
            onFailedToLoad(AdvtError.NotActive)
        }
    }

    fun pause() {

    }

    open fun destroy() {

    }

    fun resume(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    fun setAdvtListener(listener: AdvtListener) {
        this.listener = listener
    }

    @Deprecated(message = "please use {@link Advt#show(Activity)} instead")
    fun show() = activity?.let {
        this.show(it)
    } ?: Unit

    /**
     * add stores into the map given to the constructor rather than a copy and returns this, so
     * calls can be chained.
     */
    class AdvtParams @JvmOverloads constructor(val params: HashMap<Any, Any> = HashMap(4)) {

        fun add(key: Any, value: Any): AdvtParams {
            params[key] = value
            return this
        }

    }

    sealed class Source {
        object Undefined : Source()
        data class Defined(val value: String) : Source()

        fun toAnalyticsName(): String = when (this) {
            is Undefined -> "undefined"
            is Defined -> this.value
        }
    }

}
