/*
 * Hosts the more-apps fragment in a full-screen, title-less activity built around one FrameLayout
 * container. Subclasses supply the player, feature, analyst and crossPromo in injectDependencies,
 * which runs before super.onCreate so that fragments restored by the framework already find them.
 * Each attached MoreAppsFragment is filled from these fields, falling back to the feature in the
 * launch intent and to a new SoundMusicPlayer, and reports its clicks back to this activity.
 */
package com.dradario.moreapps.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dradario.analytics.IAnalyst
import com.dradario.moreapps.android.audio.SoundMusicPlayer
import com.dradario.moreapps.audio.IMusicPlayer
import com.dradario.moreapps.model.entity.MoreAppsFeature
import com.dradario.promo.crosspromo.CrossPromo

open class MoreAppsActivity : FragmentActivity(), MoreAppsFragment.ClickListener {

    protected open var player: IMusicPlayer? = null

    protected open var feature: MoreAppsFeature? = null

    protected open var showBackButton: Boolean = true

    /**
     * Must be set in injectDependencies, or attaching the fragment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var crossPromo: CrossPromo

    protected open var analyst: IAnalyst? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        injectDependencies()
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this).apply {
            id = R.id.more_apps_container
        }
        setContentView(root)
        // On a restore the fragment manager re-adds the saved fragment, so adding one here would
        // duplicate it.
        if (savedInstanceState == null) {
            val fragment = MoreAppsFragment()
            supportFragmentManager.beginTransaction()
                    .add(root.id, fragment, FRAGMENT_TAG)
                    .commit()
        }
    }

    protected open fun injectDependencies() {}

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? MoreAppsFragment)?.updateFragment()
    }

    override fun onCloseMoreApps() {
        super.onBackPressed()
    }

    override fun onPurchaseCardClick(sku: String) { }

    private val moreAppsFeatureFromIntent
        get() = intent.getSerializableExtra(FEATURE_KEY) as? MoreAppsFeature

    private fun MoreAppsFragment.updateFragment() {
        this.feature = this@MoreAppsActivity.feature ?: moreAppsFeatureFromIntent
        this.analyst = this@MoreAppsActivity.analyst
        this.player = this@MoreAppsActivity.player ?: SoundMusicPlayer(application)
        this@MoreAppsActivity.showBackButton = this@MoreAppsActivity.showBackButton
        this.crossPromo = this@MoreAppsActivity.crossPromo
        setClickListener(this@MoreAppsActivity)
    }

    companion object {
        const val FRAGMENT_TAG = "more_apps_fragment"
        const val FEATURE_KEY = "com.dradario.moreapps.android.view.FeatureKey"

        /**
         * This starts the base class, so no subclass injection runs and the feature comes only
         * from the intent extra.
         */
        fun start(context: Context, feature: MoreAppsFeature) {
            context.startActivity(Intent(context, MoreAppsActivity::class.java)
                    .putExtra(FEATURE_KEY, feature))
        }
    }
}
