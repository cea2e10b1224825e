/*
 * Fills one app card view from an AppModel: title, description, an open-button badge, an icon, a
 * background and a ribbon. Bundled drawables are found by name in the app package, such as "ic_"
 * plus the model name. Remote icon and background URLs go through the subclass's Glide
 * RequestManager, with the bundled drawable shown if the download fails.
 */
package com.dradario.moreapps.android.cards

import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dradario.moreapps.android.R
import com.dradario.moreapps.model.entity.AppModel

/**
 * Abstract so that each user supplies the RequestManager, while all the lookup and binding logic
 * lives here.
 */
@Suppress("UnnecessaryVariable")
abstract class AppCardBinder(val view: View) {

    private val resources = view.resources
    private val context = view.context.applicationContext

    /**
     * Read only inside the load helpers at bind time, never during construction.
     */
    abstract val requestManager: RequestManager

    private fun getBackgroundId(appModel: AppModel): Int {
        // Resources.getIdentifier returns 0 when no drawable with that name exists in the package.
        return resources.getIdentifier("bg_" + appModel.name, "drawable", context.packageName)
    }

    private fun getBackgroundUrl(appModel: AppModel): String {
        // Landscape picks bgLandscapeUrl and portrait picks bgPortraitUrl; any other orientation
        // value is logged and treated as portrait.
        val campaignUrl = when (view.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> appModel.bgLandscapeUrl
            Configuration.ORIENTATION_PORTRAIT -> appModel.bgPortraitUrl
            else -> {
                Log.e("AppCardBinder", "Unsupported orientation")
                appModel.bgPortraitUrl
            }
        }
        return campaignUrl
    }

    private fun getIconId(appModel: AppModel): Int {
        return resources.getIdentifier("ic_" + appModel.name, "drawable", context.packageName)
    }

    private fun getOpenButtonBadgeId(appModel: AppModel): Int {
        // A non-empty product id marks an in-app campaign and wins over the installed flag, so an
        // installed app with a product id still gets open_badge_inapp; an empty id with
        // isInstalled true gives open_badge_on_device.
        val appInCampaign = appModel.productId.isNotEmpty()
        val badgeEntriesName =
            when {
                appInCampaign -> "inapp"
                appModel.isInstalled -> "on_device"
                else -> "google_play"
            }
        val badgeDrawableName = "open_badge_$badgeEntriesName"
        return resources.getIdentifier(badgeDrawableName, "drawable", context.packageName)
    }

    private fun handleBackground(image: ImageView, appModel: AppModel) {
        val campaignUrl = getBackgroundUrl(appModel)
        // An empty URL for the current orientation skips Glide and shows the bundled bg_ drawable;
        // otherwise bg_placeholder shows while loading and the bundled drawable replaces it on
        // error.
        if (campaignUrl.isEmpty()) {
            // get default
            image.setImageResource(getBackgroundId(appModel))
        } else {
            // try download from campaign
            requestManager.load(campaignUrl)
                    .apply(RequestOptions().placeholder(R.drawable.bg_placeholder).fitCenter())
                    .error(requestManager.load(getBackgroundId(appModel)))
                    .into(image)
        }
    }


    private fun handleIcon(image: ImageView, appModel: AppModel) {
        // Same rule as the background: an empty iconUrl uses the bundled ic_ drawable, and a
        // failed download falls back to it.
        if (appModel.iconUrl.isEmpty()) {
            // get default
            image.setImageResource(getIconId(appModel))
        } else {
            // try download from campaign
            requestManager.load(appModel.iconUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_placeholder).fitCenter())
                    .error(requestManager.load(getIconId(appModel)))
                    .into(image)
        }
    }

    private fun handleRibon(image: ImageView, appModel: AppModel) {
        // Ribbons appear only for apps without a product id; the new mark wins over the free mark,
        // and the free mark also needs hideFreeRibbon false. Every other case sets GONE, so a
        // reused card does not keep a ribbon from its previous app.
        if (appModel.productId.isEmpty()) {
            image.visibility = View.VISIBLE
            if (appModel.hasNewMark) {
                image.setImageResource(R.drawable.ribon_new)
            } else if (!appModel.hideFreeRibbon && appModel.hasFreeMark) {
                image.setImageResource(R.drawable.ribon_free)

            } else {
                image.visibility = View.GONE
            }
        } else {
            image.visibility = View.GONE
        }
    }

    /**
     * Sets every part of the card on each call, so one view can be rebound to a different model.
     */
    fun bind(appModel: AppModel) {
        view.findViewById<TextView>(R.id.tvAppTitle).text = appModel.title
        view.findViewById<TextView>(R.id.tvAppDesc).text = appModel.description
        view.findViewById<ImageView>(R.id.ivOpenApp).setImageResource(getOpenButtonBadgeId(appModel))
        handleIcon(view.findViewById(R.id.ivAppIcon), appModel)
        handleBackground(view.findViewById<ImageView>(R.id.ivAppBackground), appModel)
        handleRibon(view.findViewById<ImageView>(R.id.ivAppRibon), appModel)
    }
}
