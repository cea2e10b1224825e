/*
 * Shows an exit confirmation dialog built from an ExitAppModel, which is either passed in directly
 * or picked from an ExitDialogFeature. Both public entry points give the listener the activity and
 * model, then call showDialog. showDialog inflates the layout, loads the header image with Glide,
 * fills in the button labels and sends clicks back to the listener. ExitDialogHelper picks the
 * first listed app that is not installed and maps it to a model found by package name.
 */
package com.dradario.exitdialog

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradario.exitdialog.R

@UiThread
fun showExitDialog(
    activity: Activity,
    appModel: ExitAppModel,
    listener: DefaultListener,
    @StyleRes themeRes: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
) {
    // These are set before showDialog, so the listener already holds the activity and model when
    // onShow and the click callbacks run.
    listener.setActivity(activity)
    listener.setAppModel(appModel)
    showDialog(activity, appModel, listener, themeRes)
}

@UiThread
fun showExitDialog(
    activity: Activity,
    defaultModel: ExitAppModel,
    feature: ExitDialogFeature?,
    listener: DefaultListener,
    @StyleRes themeRes: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
) {
    // Falls back to defaultModel when the feature is null, every listed app is installed, or no
    // model matches the chosen app's id.
    val appModel = ExitDialogHelper.toAppModel(feature, activity) ?: defaultModel
    listener.setActivity(activity)
    listener.setAppModel(appModel)
    showDialog(activity, appModel, listener, themeRes)
}

private fun showDialog(
    context: Context,
    model: ExitAppModel,
    listener: ExitDialogListener,
    themeRes: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
) {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null)

    Glide.with(context).applyDefaultRequestOptions(RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
        .load(model.drawable)
        .into(view.findViewById(R.id.exitDialogImageView))

    // A null text on the model falls back to the library's string resource for that button.
    val positiveText = model.positiveText ?: context.getText(R.string.dialog_close_app_yes)
    val negativeText = model.negativeText ?: context.getText(R.string.dialog_close_app_no)
    val neutralText = model.neutralText ?: context.getText(R.string.dialog_close_app_more)

    val alertDialog = AlertDialog.Builder(context, themeRes)
        .setView(view)
        .setPositiveButton(positiveText) { _, _ -> listener.onPositiveClick() }
        .setNegativeButton(negativeText) { _, _ -> listener.onNegativeClick() }
        .setNeutralButton(neutralText) { _, _ -> listener.onMoreAppsClick() }
        .show()

    // This is attached after show() because it needs the dialog reference; the dialog is cancelled
    // before the listener hears about the header click.
    view.findViewById<ImageView>(R.id.exitDialogImageView).setOnClickListener {
        alertDialog.cancel()
        listener.onHeaderClick()
    }

    listener.onShow()
}


object ExitDialogHelper {

    fun toAppModel(feature: ExitDialogFeature?, context: Context): ExitAppModel? {
        // The apps are checked in list order. For example, with [A installed, B missing, C
        // missing], B is the app chosen.
        return feature?.exitApps?.firstOrNull { !it.isInstalled(context) }?.let { exitAppItem ->
            val model = findModel(exitAppItem.appId)
            model?.apply {
                // appName is only replaced when the item has one. The feature fields below are
                // copied even when null, onto the instance findModel returned.
                exitAppItem.appName?.let { appName = it }
                description = feature.description
                headerUrl = feature.headerUrl
                positiveText = feature.positiveText
                negativeText = feature.negativeText
                neutralText = feature.neutralText
            }
        }
    }

    fun ExitDialogFeature.ExitAppItem.isInstalled(context: Context): Boolean {
        return try {
            val pm = context.packageManager
            // When the package is absent, getPackageInfo throws NameNotFoundException, which maps
            // to false; other exceptions propagate.
            pm.getPackageInfo(appId ?: "", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun findModel(pkgName: String?): ExitAppModel? {
        for (appModel in ExitAppModel.values()) {
            // The comparison ignores case, and the first matching entry in values() order wins.
            if (appModel.pkgName.equals(pkgName, true)) return appModel
        }
        return null
    }
}
