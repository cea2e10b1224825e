/*
 * A row view with a switch, a title and a list of clickable privacy links, shown for either
 * advertising or analytics. Callers run setup after construction. setup fills the views from the
 * type and links, sets the view id by type, and passes switch changes to onChecked and checked. A
 * link click calls ConsentController.openWebView with that link's url.
 */
package com.dradario.gdpr.android.views

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.base.PrivacyItem
import com.google.android.material.switchmaterial.SwitchMaterial

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var type = Type.ADVERTISING
    internal var checked = true
        private set
    internal var onChecked: ((Boolean) -> Unit)? = null

    init {
        inflate(context, R.layout.al_gdpr_item_settings, this)
    }

    fun setup(
        type: Type,
        links: List<PrivacyItem>,
        defaultState: Boolean
    ) {
        context ?: return
        this.type = type
        checked = defaultState

        // The switch starts disabled and is enabled after SWITCH_ENABLED_DELAY_MS (200 ms). At
        // that point defaultState is applied again, so the user cannot toggle it during that first
        // interval.
        findViewById<SwitchMaterial>(R.id.sw_settings_item).apply {
            isEnabled = false
            isChecked = defaultState

            postDelayed({
                isEnabled = true
                isChecked = defaultState
            }, SWITCH_ENABLED_DELAY_MS)

            // The listener is registered after the initial isChecked, so that assignment does not
            // reach onChecked. onChecked runs before checked is updated, so inside the callback
            // checked still holds the previous value.
            setOnCheckedChangeListener { _, checked ->
                onChecked?.invoke(checked)
                this@SettingsItemView.checked = checked
            }
        }

        findViewById<TextView>(R.id.tv_settings_item_title).run {
            val title = when (type) {
                Type.ANALYTICS -> R.string.analytics_settings_support
                Type.ADVERTISING -> R.string.analytics_settings_advertising
            }
            text = context.getString(title)
        }

        findViewById<TextView>(R.id.tv_settings_item_links).run {
            val spannedLinks = SpannableStringBuilder()

            for (link in links) {
                spannedLinks.append(SpannableString(link.title).addClickableSpan(
                    context,
                    link.title,
                    clickAction = {
                        ConsentController.openWebView(link.url)
                    }
                ))
                // Every link, the last included, is followed by a line break.
                spannedLinks.appendln()
            }
            // Without LinkMovementMethod, the clickable spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannedLinks
        }

        // Each type maps to one fixed resource id.
        id = when (type) {
            Type.ANALYTICS -> R.id.al_gdpr_si_analytics
            Type.ADVERTISING -> R.id.al_gdpr_si_advertising
        }
    }

    enum class Type {
        ADVERTISING, ANALYTICS
    }
}
