/*
 * Shows the "more apps" card screen, with its presenter and resolver kept in a MoreAppsViewModel
 * so that they are built only once per fragment scope. Arguments are read in onCreate.
 * Dependencies are injected and the presenter is set up in onViewCreated, and then a
 * CardsDisplayer is created and given the start, resume and stop events. Purchase and close
 * actions from the cards reach a ClickListener, which is taken from the activity, the parent
 * fragment or setClickListener. The first-resume flag is saved in the instance state, so it
 * carries over when the fragment is recreated.
 */
package com.dradario.moreapps.android

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dradario.analytics.IAnalyst
import com.dradario.moreapps.android.audio.SoundMusicPlayer
import com.dradario.moreapps.android.cards.CardsDisplayer
import com.dradario.moreapps.audio.IMusicPlayer
import com.dradario.moreapps.model.entity.MoreAppsFeature
import com.dradario.moreapps.presenter.MoreAppsPresenter
import com.dradario.promo.crosspromo.CrossPromo

open class MoreAppsFragment : Fragment() {

    private val showBackButton: Boolean
        get() = feature?.showBackButton ?: false

    private lateinit var cardsDisplayer: AppsCardsViewCallbacks
    /**
     * Stays false until the first onResume and is restored from the saved bundle, so
     * CardsDisplayer sees a first resume just once, even across recreation.
     */
    private var alreadyResumed: Boolean = false

    open var feature: MoreAppsFeature? = null
    open var player: IMusicPlayer? = null
    open var analyst: IAnalyst? = null

    /**
     * Lateinit: it must be assigned before the presenter is first created, or reading it throws;
     * injectDependencies runs early enough to set it.
     */
    lateinit var crossPromo: CrossPromo
    private var clickListener: ClickListener? = null

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity or parent fragment that implements ClickListener replaces any listener
        // passed to setClickListener; otherwise the earlier one is kept.
        tryToInitClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done before any view exists, so feature and showBackButton are ready when onViewCreated
        // builds the presenter and cards.
        initConfigurationFromArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_more_apps, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the presenter is built, so overrides can set player, analyst and crossPromo
        // for it to use.
        injectDependencies()
        savedInstanceState?.also { bundle ->
            alreadyResumed = bundle.getBoolean(BUNDLE_ALREADY_RESUMED)
        }
        // The ViewModel outlives configuration changes, so a recreated view reuses the existing
        // presenter, and the non-null assertion below holds because updateState creates one when
        // it is absent.
        val vm = ViewModelProviders.of(this).get(MoreAppsViewModel::class.java)
        updateState(vm, analyst)
        cardsDisplayer = object : CardsDisplayer(view, requireActivity(), vm.presenter!!, showBackButton) {
            override fun openPreviousScreen() = closeMoreApps()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(BUNDLE_ALREADY_RESUMED, alreadyResumed)
    }

    override fun onResume() {
        super.onResume()
        // Passes true on the first resume only, for example false after rotation if the screen had
        // already resumed before.
        cardsDisplayer.onResume(!alreadyResumed)
        if (!alreadyResumed) {
            alreadyResumed = true
        }
    }

    override fun onStart() {
        super.onStart()
        cardsDisplayer.onStart()
    }

    override fun onStop() {
        super.onStop()
        cardsDisplayer.onStop()
    }

    protected open fun injectDependencies() = Unit

    protected open fun buyInApp(sku: String) {
        clickListener?.onPurchaseCardClick(sku)
    }

    private fun closeMoreApps() {
        clickListener?.onCloseMoreApps()
    }

    private fun createPresenterIfNeeded(vm: MoreAppsViewModel, analyst: IAnalyst?) {
        if (vm.presenter == null) {
            val activity = requireActivity()
            // The anonymous resolver sends purchases back to this fragment's overridable buyInApp,
            // which by default forwards the sku to the click listener.
            val resolver = object : AndroidMoreAppsResolver(activity, feature, crossPromo) {
                override fun buyInApp(sku: String) = this@MoreAppsFragment.buyInApp(sku)
            }
            // When no player was injected, falls back to the SoundPool-based player.
            val player: IMusicPlayer = player ?: SoundMusicPlayer(activity.application)
            vm.resolver = resolver
            vm.presenter = MoreAppsPresenter(resolver, player, analyst)
        }
    }

    private fun initConfigurationFromArguments() {
        // A missing argument casts to null and leaves feature unchanged.
        val configuration = arguments?.getSerializable(ARGUMENT_FEATURE) as MoreAppsFeature?
        configuration?.also {
            feature = it
        }
    }

    private fun tryToInitClickListener() {
        clickListener = when {
            // The activity is checked before the parent fragment, so it wins when both implement
            // the interface.
            activity is ClickListener -> activity as ClickListener
            parentFragment is ClickListener -> parentFragment as ClickListener
            else -> clickListener
        }
    }

    private fun updateState(vm: MoreAppsViewModel, analyst: IAnalyst?) {
        createPresenterIfNeeded(vm, analyst)
        // The retained resolver is rebound to the current activity, because the activity it was
        // built with may have been recreated since.
        vm.resolver?.setActivity(requireActivity())
    }

    interface ClickListener : ICloseListener {
        fun onPurchaseCardClick(sku: String)
    }

    interface ICloseListener {
        fun onCloseMoreApps()
    }

    companion object {

        private const val BUNDLE_ALREADY_RESUMED = "BUNDLE_ALREADY_RESUMED"
        private const val ARGUMENT_FEATURE = "ARGUMENT_FEATURE"

        /**
         * Stores the feature as a serializable argument, so it is restored along with the fragment
         * and read again in onCreate.
         */
        fun newInstance(feature: MoreAppsFeature): MoreAppsFragment {
            val instance = MoreAppsFragment()
            val arguments = Bundle()
            arguments.putSerializable(ARGUMENT_FEATURE, feature)
            instance.arguments = arguments
            return instance
        }
    }
}
