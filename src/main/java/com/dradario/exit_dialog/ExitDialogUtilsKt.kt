/*
 * Shows the exit dialog. It picks the first configured app that is not installed, falling back to
 * a default, and passes that app, the market and the activity to the controller. It then builds an
 * AlertDialog with a tappable banner image and three buttons. Each click and the impression are
 * forwarded to the listener.
 */
package com.dradario.exit_dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradario.exit_dialog.ExitDialogFeature.ExitAppItem

fun showExitDialog(activity: Activity, market: Market, defaultModel: PromoApp, feature: ExitDialogFeature?, listener: ExitDialogController) {
    // A feature that is null, empty or lists only installed apps yields null, so defaultModel is
    // shown.
    val promoApp = findPromoApp(feature, market, activity) ?: defaultModel

    listener.apply {
        setActivity(activity)
        setApp(promoApp)
        setMarket(market)
    }

    showDialogView(activity, market, promoApp, listener)
}

fun findPromoApp(feature: ExitDialogFeature?, market: Market, context: Context): PromoApp? {
    feature?.exitApps?.forEach {
        if (!it.isAppInstalled(context)) {
            // This mutates the shared enum constant, so overrides persist for later lookups of
            // that app, and null fields clear earlier values; an app_id unknown for this market
            // throws instead of skipping the entry.
            return findPromoAppByPackage(it.app_id, market).apply {
                slug = it.app_name
                description = feature.description
                headerUrl = feature.headerUrl
                positiveText = feature.positiveText
                negativeText = feature.negativeText
                neutralText = feature.neutralText
            }
        }
    }
    return null
}

fun ExitAppItem.isAppInstalled(context: Context) =
        try {
            // Only NameNotFoundException is caught, and it is taken to mean the app is not
            // installed.
            context.packageManager.getPackageInfo(app_id ?: "", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

fun findPromoAppByPackage(packageName: String?, market: Market): PromoApp {
    var foundApp: PromoApp? = null
    for (app in PromoApp.values()) {
        // A null packageName never matches, and the first constant in declaration order wins.
        if (app.getPackage(market).equals(packageName, ignoreCase = true)) {
            foundApp = app
            break
        }
    }
    check(foundApp != null) { "Couldn't find app for package $packageName" }
    return foundApp
}

private fun showDialogView(context: Context, market: Market, app: PromoApp, listener: ExitDialogListener) {
    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null)
    Glide
            .with(context)
            .applyDefaultRequestOptions(RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
            .load(app.getImageRes(market))
            .into(dialogView.findViewById<ImageView>(R.id.exitDialogImageView))
    dialogView.findViewById<ImageView>(R.id.exitDialogImageView).setOnClickListener {
        listener.onBannerClick()
    }

    // Feature overrides take precedence over the bundled string resources, button by button.
    val textViewYes = app.positiveText ?: context.getText(R.string.dialog_close_app_yes)
    val textViewNo = app.negativeText ?: context.getText(R.string.dialog_close_app_no)
    val textViewMore = app.neutralText ?: context.getText(R.string.dialog_close_app_more)

    AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setView(dialogView)
            .setPositiveButton(textViewYes, DialogInterface.OnClickListener { _, _ ->
                listener.onYesClick()
            })
            .setNegativeButton(textViewNo, DialogInterface.OnClickListener { _, _ ->
                listener.onNoClick()
            })
            .setNeutralButton(textViewMore, DialogInterface.OnClickListener { _, _ ->
                listener.onMoreAppsClick()
            })
            .show()

    // Logged after show() returns, so one impression is reported per dialog shown.
    listener.onImpression()
}
