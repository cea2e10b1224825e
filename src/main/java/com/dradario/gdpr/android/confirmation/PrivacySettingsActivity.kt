/*
 * A privacy settings screen with advertising and analytics toggles. onCreate restores the saved
 * toggle states and hides the contact text. It then wires the save button as coming from the popup
 * and adds one SettingsItemView for each category that has links in
 * ConsentController.privacySettingsParams. togglesStateMap holds the current toggles. It is seeded
 * from the saved bundle or the settings holder, updated on each toggle and written back in
 * onSaveInstanceState, so choices survive recreation. Save reads the views and hands both values
 * to ConsentController.saveAnalyticsSettingsChoice.
 */
package com.dradario.gdpr.android.confirmation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentScreenOrientation
import com.dradario.gdpr.android.settings.AndroidConsentSettingsHolder
import com.dradario.gdpr.android.views.SettingsItemView
import com.dradario.gdpr.base.PrivacyItem
import com.google.android.material.appbar.MaterialToolbar

/**
 * @see ConsentController.privacySettingsParams
 */
open class PrivacySettingsActivity : ConfirmationActivity() {

    override val layoutResId: Int get() = R.layout.al_gdpr_activity_privacy_settings

    private val settingsHolder by lazy { AndroidConsentSettingsHolder(this) }
    /**
     * A missing key means the stored setting from settingsHolder is used.
     */
    private val togglesStateMap = mutableMapOf<SettingsItemView.Type, Boolean>()

    private fun addLinks() {
        // In portrait the items stack and share the height. In landscape they sit side by side and
        // share the width. With weight 1 each, two items get half each and a single item fills the
        // container.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0
        )
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = 0
        } else {
            layoutParams.width = 0
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        layoutParams.weight = 1f
        val container = findViewById<LinearLayout>(R.id.ll_analytics_setting_container)
        // Advertising is added first, so it always comes before analytics in the container.
        createSettingsItemViewIfLinksNotEmpty(SettingsItemView.Type.ADVERTISING)?.also { view ->
            container.addView(view, layoutParams)
        }
        createSettingsItemViewIfLinksNotEmpty(SettingsItemView.Type.ANALYTICS)?.also { view ->
            container.addView(view, layoutParams)
        }
    }

    /**
     * Returns null when the category has no links. Otherwise the checked state prefers the map
     * over the holder. For example, if the holder says analytics is enabled but the user unchecked
     * it before rotating, the map holds false and the new view starts unchecked.
     */
    private fun createSettingsItemViewIfLinksNotEmpty(type: SettingsItemView.Type): SettingsItemView? {
        val links: List<PrivacyItem>
        val checked: Boolean
        when (type) {
            SettingsItemView.Type.ADVERTISING -> {
                links = ConsentController.privacySettingsParams.advtLinks
                checked = togglesStateMap[type]
                    ?: settingsHolder.advertisingDataEnabled
            }
            SettingsItemView.Type.ANALYTICS -> {
                links = ConsentController.privacySettingsParams.analyticsLinks
                checked = togglesStateMap[type]
                    ?: settingsHolder.analyticsDataEnabled
            }
        }
        // Both branches only test for an empty list, so any category without links gets no view
        // and no map entry.
        return if (type == SettingsItemView.Type.ADVERTISING && links.isEmpty() ||
            type == SettingsItemView.Type.ANALYTICS && links.isEmpty()
        ) {
            null
        } else {
            SettingsItemView(this).apply {
                // The initial state is recorded even if the user never toggles, so
                // onSaveInstanceState has a value to write.
                togglesStateMap[type] = checked
                onChecked = { isChecked -> togglesStateMap[type] = isChecked }
                setup(type, links, checked)
            }
        }
    }

    private fun Bundle.putToggleState(type: SettingsItemView.Type) {
        // Only categories present in the map are saved. A category without a view writes nothing.
        togglesStateMap[type]?.also { putBoolean(type.name, it) }
    }

    /**
     * A null bundle on first launch leaves the map empty. Otherwise both keys are filled, and a
     * missing key falls back to the holder's stored value.
     */
    private fun restoreToggleState(savedInstanceState: Bundle?) {
        savedInstanceState?.also {
            val key = SettingsItemView.Type.ADVERTISING
            val defaultValue = settingsHolder.advertisingDataEnabled
            val toggleState = savedInstanceState.getBoolean(key.name, defaultValue)
            togglesStateMap[key] = toggleState
        }
        savedInstanceState?.also {
            val key = SettingsItemView.Type.ANALYTICS
            val defaultValue = settingsHolder.analyticsDataEnabled
            val toggleState = savedInstanceState.getBoolean(key.name, defaultValue)
            togglesStateMap[key] = toggleState
        }
    }

    /**
     * A subclass may call this again. setOnClickListener replaces the earlier listener, so the
     * last fromPopup value wins.
     */
    protected fun initButton(fromPopup: Boolean) {
        val container = findViewById<LinearLayout>(R.id.ll_analytics_setting_container)
        findViewById<TextView>(R.id.btn_analytics_settings_save).setOnClickListener {
            val advertisingSettingsAccepted =
                container?.findViewById<SettingsItemView>(R.id.al_gdpr_si_advertising)?.checked
                    ?: settingsHolder.advertisingDataEnabled
            val analyticsSettingsAccepted =
                container?.findViewById<SettingsItemView>(R.id.al_gdpr_si_analytics)?.checked
                    ?: settingsHolder.analyticsDataEnabled
            ConsentController.saveAnalyticsSettingsChoice(
                dialogType = settingsHolder.consentType,
                fromPopup = fromPopup,
                advertisingEnabled = advertisingSettingsAccepted,
                analyticsEnabled = analyticsSettingsAccepted
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before addLinks so the restored states seed the new views.
        restoreToggleState(savedInstanceState)
        // Hidden here. PrivacySettingsWithContactActivity makes it visible again.
        findViewById<TextView>(R.id.tv_analytics_settings_contact).visibility = View.GONE
        findViewById<MaterialToolbar>(R.id.tb_analytics_settings).setNavigationOnClickListener { onBackPressed() }
        initButton(true)
        addLinks()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putToggleState(SettingsItemView.Type.ADVERTISING)
        outState.putToggleState(SettingsItemView.Type.ANALYTICS)
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ConsentScreenOrientation
        ) {
            activity.startActivity(
                buildIntent(
                    activity,
                    themeResId,
                    screenOrientation,
                    PrivacySettingsActivity::class.java
                )
            )
        }
    }
}
