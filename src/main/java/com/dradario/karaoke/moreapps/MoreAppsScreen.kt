/*
 * Hosts the more-apps card display inside a Screen. On view creation it takes the first
 * MoreAppsFeature from the config and builds a resolver, a presenter with a sound player, and a
 * CardsDisplayer bound to that view. Attach and detach drive the displayer's start, resume and
 * stop. Back presses are handed to the displayer.
 */
package com.dradario.karaoke.moreapps

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.features.moreApps
import com.dradario.moreapps.MoreAppsResolver
import com.dradario.moreapps.android.AppsCardsViewCallbacks
import com.dradario.moreapps.android.audio.SoundMusicPlayer
import com.dradario.moreapps.android.AndroidMoreAppsResolver
import com.dradario.moreapps.android.cards.CardsDisplayer
import com.dradario.moreapps.model.entity.MoreAppsFeature
import com.dradario.moreapps.presenter.MoreAppsPresenter
import com.dradario.promo.crosspromo.CrossPromo
import com.jakewharton.rxrelay2.BehaviorRelay
import javax.inject.Inject

class MoreAppsScreen(args: Bundle? = null) : Screen(args) {

  override val viewId: Int = R.layout.activity_more_apps

  override val screenName: String? = null

  /**
   * Starts true so only the first attach reports a first resume; every attach then sets it to
   * false.
   */
  private val firstResumeBehaviorRelay = BehaviorRelay.createDefault(true)

  @Inject
  lateinit var crossPromo: CrossPromo

  @Inject
  lateinit var analyst: IAnalyst

  @Inject
  lateinit var configHelper: ConfigHelper

  private var displayer: AppsCardsViewCallbacks? = null

  /**
   * The view the current displayer was built for, compared by identity to detect a recreated view.
   */
  private var displayerView: View? = null

  private fun initMoreAppsFeature(view: View) {
    // Built once per view; a recreated view gets a new displayer.
    if (displayer == null || displayerView !== view) {
      // The displayer exists only after this emits, and an attach before that skips the displayer
      // calls. If activity is null nothing is stored, so the next view creation tries again.
      configHelper.moreApps.firstElement().subscribe { feature ->
        activity?.let { activity ->
          displayer = createDisplayer(activity, view, createPlatformResolver(feature))
          displayerView = view
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
    val view = super.onCreateView(inflater, container, savedViewState)
    initMoreAppsFeature(view)
    return view
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    displayer?.apply {
      onStart()
      // For example, the first attach passes true and any later re-attach passes false, because
      // the relay is cleared just after.
      onResume(firstResumeBehaviorRelay.value == true)
    }
    firstResumeBehaviorRelay.accept(false)
  }

  override fun onDetach(view: View) {
    displayer?.onStop()
    super.onDetach(view)
  }

  private fun createPlatformResolver(feature: MoreAppsFeature): MoreAppsResolver {
    // Gives hideBanner an empty body for this screen.
    return object : AndroidMoreAppsResolver(activity!!, feature, crossPromo) {
      override fun hideBanner() {
      }
    }
  }

  private fun createDisplayer(activity: Activity, view: View, resolver: MoreAppsResolver): AppsCardsViewCallbacks {
    val presenter = createMoreAppsPresenter(activity, resolver)
    return object : CardsDisplayer(view, activity, presenter, false) {
      // A request for the previous screen finishes the whole host activity.
      override fun openPreviousScreen() {
        activity.finish()
      }
    }
  }

  private fun createMoreAppsPresenter(activity: Activity, resolver: MoreAppsResolver): MoreAppsPresenter {
    val player = SoundMusicPlayer(activity.application)
    return MoreAppsPresenter(
        resolver = resolver,
        player = player,
        analyst = analyst
    )
  }

  override fun handleBack(): Boolean {
    displayer?.onBackPressed()
    // Always reports the back press as handled, even when no displayer exists yet.
    return true
  }

}
