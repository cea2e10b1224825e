/*
 * Gates items behind a rewarded ad, using a per-class UnlockRegistry looked up by exact runtime
 * class, with the registry stored under the null key as the fallback. isUnlocked returns that
 * registry's canShow answer. unlock calls the listener at once when canShow is false; otherwise it
 * shows the progress view, reuses or creates a VideoAdController over the source, and points
 * SourceListener at it so source events reach that task. It then starts a timeout and requests the
 * ad. The task field, the wrapper and the timer are shared across calls, and SourceListener clears
 * the task on load, dismissal or error, so a later unlock builds a fresh one.
 */
package com.dradario.ads2

import android.app.Application
import android.content.Context
import com.dradario.ads.api.AdController
import com.dradario.ads.api.AdListenerBase
import com.dradario.ads.api.AdPresenter
import com.dradario.ads.api.RewardedView
import com.dradario.ads.api.UnlockRegistry
import com.dradario.ads.api.Unlockable
import java.util.HashMap

/**
 * The constructor is private, so instances come only from Builder; a null rules map makes findRule
 * return null for every class.
 */
class ContentUnlocker private constructor(private val source: AdController,
                                          private val rules: Map<Class<*>?, UnlockRegistry<*>>?,
                                          private val view: RewardedView,
                                          private val timeout: Float) {

    companion object {
        private val tag = "ContentUnlocker: Unlocker"
        private val defaultTimeout = 8f
        fun create(application: Application, source: AdController): ContentUnlocker.Builder {
            return Builder(application, source)
        }
    }

    /**
     * Reused while non-null; SourceListener sets it back to null on load, dismissal and errors so
     * the next unlock creates a new VideoAdController.
     */
    private var unlockTask: VideoAdController? = null
    /**
     * Registered with the source once, in init, so every source callback passes through this
     * wrapper to whichever task it currently holds.
     */
    private val listenerWrapper: SourceListener = SourceListener()
    private val timer = TaskScheduler()

    init {
        source.setListener(listenerWrapper)
    }

    fun isUnlocked(item: Any): Boolean {
        Logger2.log(tag, "isItemUnlocked $item")
        // With no registry for the class and none under the null key, the result is false.
        return findRule(item.javaClass)?.canShow(item) ?: false
    }

    fun unlock(item: Unlockable, listener: AdListenerBase) {
        Logger2.log(tag, "unlockItem $item")
        // Builder always puts a registry under the null key, so with a built instance findRule
        // returns non-null and this assertion does not throw.
        val rule = findRule(item.javaClass)!!
        if (!rule.canShow(item)) {
            Logger2.log(tag, "$item already unlocked")
            listener.show()
        } else {
            view.show()
            if (unlockTask == null) {
                Logger2.log(tag, "create new unlock task")
                unlockTask = VideoAdController(source)
            } else {
                Logger2.log(tag, "use old unlock task")
            }
            // The listener is replaced on every call, so a reused task reports only to the latest
            // item and listener.
            unlockTask!!.setListener(object : AdEvents.AdEventListener {
                override fun onShown() {
                    Logger2.log(tag, "task's Listener : prepared")
                    // Cancels the pending timeout so it cannot report the ad as unavailable after
                    // the ad has arrived.
                    clearTimer()
                    view.hide()
                    listener.onLoaded()
                }

                override fun onError(errorType: AdEvents.AdErrorType) {
                    Logger2.log(tag, "task's Listener : error $errorType")
                    view.hide()
                    clearTimer()
                    when (errorType) {
                        AdEvents.AdErrorType.NETWORK_ERROR -> view.showNoConnection()
                        else -> view.showAdNotAvailable()
                    }
                    rule.clear(item)
                    listener.release()
                }

                override fun onClosed() {
                    Logger2.log(tag, "task's Listener : closed")
                    rule.clear(item)
                    listener.release()
                }

                override fun onClicked() {
                    Logger2.log(tag, "task's Listener : success")
                    rule.unlock(item)
                    listener.show()
                }
            })
            // The wrapper gets the task only after its listener is set, so forwarded source events
            // already have somewhere to go.
            listenerWrapper.setWrapped(unlockTask!!)
            Logger2.log(tag, "set timer")
            // If the timer fires first, the user sees the not-available message and the wrapper is
            // emptied, so late source events are dropped instead of reaching this task.
            timer.schedule(Runnable {
                Logger2.log(tag, "timer reached")
                view.hide()
                view.showAdNotAvailable()
                listener.release()
                listenerWrapper.clearWrapped()
            }, timeout)
            Logger2.log(tag, "starting task")
            // The timer is scheduled before the request, so a callback that arrives during
            // requestAd still finds a timer to cancel.
            unlockTask!!.requestAd()
        }
    }

    // falls back to the rule stored under the null key
    private fun <T> findRule(type: Class<T>): UnlockRegistry<T>? {
        if (rules == null) return null
        return rules[type] as UnlockRegistry<T>? ?: rules[null] as UnlockRegistry<T>?
    }

    private fun releaseTask() {
        Logger2.log(tag, "release task to reuse")
        unlockTask = null
    }

    private fun clearTimer() {
        Logger2.log(tag, "timer cleared")
        timer.cancel()
    }

    /**
     * Terminal events (rewarded, dismissed, video error, no fill, network error) empty the wrapper
     * after forwarding, so a task gets one outcome. onLoaded and onVideoOpened leave it attached
     * for later events.
     */
    private inner class SourceListener : AdPresenter {
        private var wrapped: AdPresenter? = null

        fun setWrapped(wrapped: AdPresenter) {
            Logger2.log(tag, "insert wrapped")
            this.wrapped = wrapped
        }

        fun clearWrapped() {
            Logger2.log(tag, "released listener")
            wrapped = null
        }

        override fun onLoaded() {
            Logger2.log(tag, "Source listener: remove current task")
            // The task field is cleared before forwarding, but the wrapped reference still
            // delivers this call to the same task.
            releaseTask()
            wrapped?.onLoaded()
        }

        override fun onRewarded() {
            wrapped?.let {
                it.onRewarded()
                clearWrapped()
            }
        }

        override fun onDismissed() {
            releaseTask()
            wrapped?.let {
                it.onDismissed()
                clearWrapped()
            }
        }

        override fun onVideoError() {
            Logger2.log(tag, "Source listener: VideoError")
            releaseTask()
            wrapped?.let {
                it.onVideoError()
                clearWrapped()
            }
        }

        override fun onNoFill() {
            Logger2.log(tag, "Source listener: NoFill")
            releaseTask()
            wrapped?.let {
                it.onNoFill()
                clearWrapped()
            }
        }

        override fun onVideoOpened() {
            Logger2.log(tag, "Source listener: VideoOpened")
            wrapped?.onVideoOpened()
            // the wrapped listener is kept here
        }

        override fun onNetworkError() {
            releaseTask()
            Logger2.log(tag, "Source listener: NetworkError")
            wrapped?.let {
                it.onNetworkError()
                clearWrapped()
            }
        }
    }

    /**
     * Starts with the fallback registry, RewardedView.EMPTY as the view and defaultTimeout as the
     * timeout.
     */
    class Builder(context: Context,
                  private val source: AdController) {
        private val rules: MutableMap<Class<*>?, UnlockRegistry<*>> = HashMap()
        private var view: RewardedView = RewardedView.EMPTY
        private var timeout: Float = defaultTimeout

        init {
            // Stored under the null key so that findRule falls back to it for any class without
            // its own entry.
            rules[null] = TimedUnlockStore.create(context.applicationContext)
        }

        fun setView(view: RewardedView): Builder {
            this.view = view
            return this
        }

        fun build(): ContentUnlocker {
            return ContentUnlocker(source, rules, view, timeout)
        }
    }
}
