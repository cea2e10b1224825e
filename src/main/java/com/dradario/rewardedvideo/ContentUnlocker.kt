/*
 * Gates reward items behind a rewarded video. unlockItem asks the item's StateHolder whether it is
 * locked, and if it is, starts an UnlockTask that loads or shows a video from the
 * RewardedVideoSource. Source callbacks pass through VideoListenerWrapper to the current task,
 * which turns them into Unlocker.Listener events that update the holder, the RewardedView and the
 * caller's UnlockListener. A timer runs while the video loads and again until it opens; if the
 * timer fires first, the item stays locked and later source events are dropped. Instances come
 * only through create() and Builder.build().
 */
package com.dradario.rewardedvideo

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dradario.rewardedvideo.interfaces.OnRewardedVideoListener
import com.dradario.rewardedvideo.interfaces.Reward
import com.dradario.rewardedvideo.interfaces.RewardedVideoSource
import com.dradario.rewardedvideo.interfaces.RewardedView
import com.dradario.rewardedvideo.interfaces.StateHolder
import com.dradario.rewardedvideo.interfaces.UnlockListener

/**
 * holdersMap is keyed by an item's exact runtime class, and the null key holds the default holder,
 * which Builder always sets.
 */
class ContentUnlocker private constructor(
        private val source: RewardedVideoSource,
        private val holdersMap: Map<Class<*>?, StateHolder<*>>,
        private val view: RewardedView,
        private val timeout: Float,
        private val showState: RewardedVideoShowState
) {

    /**
     * Registered with the source once in init; it forwards each event to the task inserted last,
     * or drops the event when none is inserted.
     */
    private val sourceListener = VideoListenerWrapper()
    private val timer = TimerHelper()

    init {
        source.setRewardedVideoListener(sourceListener)
    }

    /**
     * Set by unlockItem and cleared by every source event except Finished and Opened, so a call
     * made before the source reports back reuses the task that is already running.
     */
    private var taskToReuse: UnlockTask? = null

    private fun clearTimer() {
        Logger.log(TAG, "timer cleared")
        timer.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getHolderFor(clazz: Class<T>): StateHolder<T>? {
        // The lookup uses the exact class, so a holder registered for a supertype does not match a
        // subclass, which falls back to the null-key default. Because Builder always stores a
        // default, this returns non-null for every instance it builds.
        return holdersMap[clazz] as StateHolder<T>? ?: holdersMap[null] as StateHolder<T>?
    }

    private fun postShowCommand(listener: UnlockListener, impressionSource: String) {
        // The show step is posted to the main looper, so showState is touched on the main thread.
        // setShowListener replaces any earlier listener, and addShowCommand either shows at once
        // or waits until showState.onShowAllowed is called.
        Handler(Looper.getMainLooper()).post({
            Logger.log(TAG, "task's Listener : addShowCommand")
            showState.setShowListener(object : RewardedVideoShowState.ShowListener {
                override fun onShow() {
                    Logger.log(TAG, "showRewarded")
                    // A fresh timeout covers the wait until the source reports the video opened;
                    // onOpened clears it.
                    setTimer(listener)
                    source.showRewardedVideo(impressionSource)
                }
            })
            showState.addShowCommand()
        })
    }

    private fun releaseTask() {
        Logger.log(TAG, "release task to reuse")
        taskToReuse = null
    }

    private fun setTimer(listener: UnlockListener) {
        Logger.log(TAG, "set timer")
        // On timeout the failure is reported and the wrapped task is released, so source events
        // that arrive later reach no listener and cannot unlock the item.
        timer.scheduleTask(Runnable {
            Logger.log(TAG, "timer reached")
            view.hideRewardedProgress()
            view.showRewardedVideoFailedDialog()
            listener.onLock()
            sourceListener.releaseWrapped()
        }, timeout)
    }

    /**
     * Checks item for lock
     * @param item The object to check
     * @return true if item is locked
     */
    fun isItemLocked(item: Any): Boolean {
        Logger.log(TAG, "isItemUnlocked $item")
        // An item whose class has no holder and no default counts as unlocked.
        return getHolderFor(item.javaClass)?.isItemLocked(item) ?: false
    }


    /**
     * Launches the process in order to unlock item. It will trigger video advertisement.
     * If item is already unlocked onUnlock() will be called without video advertisement.
     * Successful or not video advertisement always triggers an appropriate callback
     * @param item :Reward Object to unlock
     * @param listener :UnlockListener Action callback
     * @param impressionSource :String Rewarded videos impression
     */
    fun unlockItem(item: Reward, listener: UnlockListener, impressionSource: String) {
        Logger.log(TAG, "unlockItem $item")
        val holder = getHolderFor(item.javaClass)!!
        // An item that is already unlocked skips both the video and the progress view.
        if (!holder.isItemLocked(item)) {
            Logger.log(TAG, "$item already unlocked")
            listener.onUnlock()
            return
        }

        view.showRewardedProgress()

        // If a reused task is still started, its start call below returns early and only its
        // listener is replaced, so the pending load reports to this call's listener.
        if (taskToReuse == null) {
            Logger.log(TAG, "create new unlock task")
            taskToReuse = UnlockTask(source)
        } else {
            Logger.log(TAG, "use old unlock task")
        }

        val task = taskToReuse!!

        task.setListener(object : Unlocker.Listener {

            // Opened means the video is on screen, so the caller's onPrepared fires here and not
            // when loading completes.
            override fun onOpened() { // cancel timer
                Logger.log(TAG, "task's Listener : opened")
                clearTimer()
                view.hideRewardedProgress()
                listener.onPrepared()
            }

            // Once loaded, the load timeout is cleared and showing is handed to showState, which
            // may hold it back.
            override fun onPrepared() {
                Logger.log(TAG, "task's Listener : prepared")
                clearTimer()
                postShowCommand(listener, impressionSource)
            }

            // Closed comes from an aborted video, so the item is locked again.
            override fun onClosed() {
                Logger.log(TAG, "task's Listener : closed")
                holder.lockItem(item)
                listener.onLock()
            }

            override fun onError(error: Unlocker.Error)  {
                Logger.log(TAG, "task's Listener : error $error")
                view.hideRewardedProgress()
                clearTimer()

                // Every error leaves the item locked. NETWORK_ERROR gets the no-connection dialog,
                // and the other errors get the generic failure dialog.
                when (error) {
                    Unlocker.Error.NETWORK_ERROR -> view.showNoConnectionDialog()
                    else -> view.showRewardedVideoFailedDialog()
                }

                holder.lockItem(item)
                listener.onLock()
            }

            override fun onSuccess() {
                Logger.log(TAG, "task's Listener : success")
                holder.unlockItem(item)
                listener.onUnlock()
            }
        })

        // The task is wrapped and the timer is armed before start, so a callback raised during
        // start already reaches this task.
        sourceListener.insertWrapped(task)
        setTimer(listener)
        Logger.log(TAG, "starting task $this")
        task.start(impressionSource)
    }

    /**
     * After aborted, error, network error, no-fill and finished events, the wrapped task is
     * forwarded the event and then dropped. Loaded and Opened keep it, because the video still has
     * to open and finish.
     */
    private inner class VideoListenerWrapper : OnRewardedVideoListener {

        private var wrapped: OnRewardedVideoListener? = null

        fun insertWrapped(wrapped: OnRewardedVideoListener) {
            Logger.log(TAG, "insert wrapped")
            this.wrapped = wrapped
        }

        override fun onRewardedVideoAborted() {
            releaseTask()
            wrapped?.let {
                it.onRewardedVideoAborted()
                releaseWrapped()
            }
        }

        override fun onRewardedVideoError() {
            Logger.log(TAG, "Source listener: VideoError")
            releaseTask()
            wrapped?.let {
                it.onRewardedVideoError()
                releaseWrapped()
            }
        }

        /**
         * Finished does not clear taskToReuse. When the task showed an already loaded video with
         * no Loaded event, the next unlockItem reuses it.
         */
        override fun onRewardedVideoFinished() {
            wrapped?.let {
                it.onRewardedVideoFinished()
                releaseWrapped()
            }
        }

        override fun onRewardedVideoLoaded() {
            Logger.log(TAG, "Source listener: remove current task")

            // Clearing taskToReuse here makes later unlockItem calls build a new task, while this
            // wrapped task still waits for Opened and Finished.
            releaseTask()
            wrapped?.let {
                it.onRewardedVideoLoaded()
            }
        }

        override fun onRewardedVideoNetworkError() {
            Logger.log(TAG, "Source listener: NetworkError")
            releaseTask()
            wrapped?.let {
                it.onRewardedVideoNetworkError()
                releaseWrapped()
            }
        }

        override fun onRewardedVideoNoFill() {
            Logger.log(TAG, "Source listener: NoFill")
            releaseTask()
            wrapped?.let {
                it.onRewardedVideoNoFill()
                releaseWrapped()
            }
        }

        override fun onRewardedVideoOpened() {
            Logger.log(TAG, "Source listener: VideoOpened")
            wrapped?.let {
                it.onRewardedVideoOpened()
            }
        }

        fun releaseWrapped() {
            Logger.log(TAG, "released listener")
            wrapped = null
        }
    }

    /**
     * The constructor is internal, so create() is the public entry. The default holder, either the
     * one given or a SharedPrefs-backed one built from the application context, is stored under
     * the null key.
     */
    class Builder internal constructor(context: Context, private val source: RewardedVideoSource, private val showState: RewardedVideoShowState, defaultStateHolder: StateHolder<Reward>? = null) {

        private var view: RewardedView = RewardedView.EMPTY
        private val holderMap = HashMap<Class<*>?, StateHolder<*>>()
        private var timeout: Float = DEFAULT_TIMEOUT

        init {
            if (defaultStateHolder != null) {
                holderMap.put(null, defaultStateHolder)
            } else {
                holderMap.put(null, SharedPrefsStateHolder.create<Reward>(context.applicationContext))
            }
        }


        fun build(): ContentUnlocker {
            return ContentUnlocker(source, holderMap, view, timeout, showState)
        }

        fun loggable(value: Boolean): Builder {
            // This sets the process-wide Logger flag, so it affects every unlocker, not only this
            // one.
            Logger.loggable = value
            return this
        }

        /**
         * The same value times both the wait for the load and the wait for the video to open; it
         * defaults to DEFAULT_TIMEOUT (8).
         */
        fun timeout(timeoutSec: Float): Builder {
            timeout = timeoutSec
            return this
        }

        fun <T> withHolder(clazz: Class<T>, holder: StateHolder<T>): Builder {
            // A later call for the same class replaces the earlier holder.
            holderMap.put(clazz, holder)
            return this
        }

        fun withView(view: RewardedView): Builder {
            this.view = view
            return this
        }
    }

    companion object {

        private var DEFAULT_TIMEOUT: Float = 8f
        private var TAG = "ContentUnlocker: Unlocker"

        /**
         * Starts creation of unlocker
         * @param application :Context of Application
         * @param source :RewardedVideoSource
         * @param showState :RewardedVideoShowState
         * @param defaultStateHolder : default state holder for rewards.
         */

        fun create(application: Application, source: RewardedVideoSource, showState: RewardedVideoShowState, defaultStateHolder: StateHolder<Reward>? = null): Builder {
            return Builder(application, source, showState, defaultStateHolder)
        }
    }

}
