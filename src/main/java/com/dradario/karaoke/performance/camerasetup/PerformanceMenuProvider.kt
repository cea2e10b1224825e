/*
 * Holds the dialog, menu, visibility and image helpers for the performance screen, each created
 * once when the provider is constructed. Each supplier returns its same stored instance on every
 * call. The overrides narrow the function types from the interface. That only compiles because
 * each helper class is a subtype of the matching function type.
 */
package com.dradario.karaoke.performance.camerasetup

import com.dradario.karaoke.adapter.GoneWhenFalse
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.performance.camerasetup.actions.FacingMenuAction
import com.dradario.karaoke.performance.camerasetup.actions.HeadphonesDialogAction
import com.dradario.karaoke.performance.camerasetup.actions.NoNetworkDialogAction
import com.dradario.karaoke.performance.functions.ImageLoader
import com.dradario.karaoke.performance.functions.TimeoutDialogFunction
import com.dradario.karaoke.performance.services.impls.PerformancePreferences

internal class PerformanceMenuProvider(
    activity: KaraokeActivity,
    preference: PerformancePreferences
) : PerformanceContract.PerformanceMenuActions {

    /**
     * All helpers are created eagerly here, bound to the activity and the preferences passed to
     * the constructor.
     */
    private val noNetworkDialogAction = NoNetworkDialogAction(activity)
    private val headphonesDialogAction = HeadphonesDialogAction(activity, preference)
    private val facingMenuAction = FacingMenuAction()
    private val goneWhenFalse = GoneWhenFalse()
    private val timeoutDialogFunction = TimeoutDialogFunction(activity)
    private val imageLoader = ImageLoader(activity)

    /**
     * This override narrows the return type: GoneWhenFalse must be a subtype of (Boolean) -> Int.
     */
    override fun supplyVisibility(): GoneWhenFalse = goneWhenFalse
    override fun supplyMenu(): FacingMenuAction =
        facingMenuAction

    override fun supplyHeadphones(): HeadphonesDialogAction =
        headphonesDialogAction

    override fun supplyTimeout(): TimeoutDialogFunction =
        timeoutDialogFunction

    override fun supplyImage(): ImageLoader =
        imageLoader

}
