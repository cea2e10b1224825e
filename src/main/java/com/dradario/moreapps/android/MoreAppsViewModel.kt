/*
 * Holds the presenter and resolver, so they survive fragment view and configuration changes.
 */
package com.dradario.moreapps.android

import androidx.lifecycle.ViewModel
import com.dradario.moreapps.MoreAppsContract

class MoreAppsViewModel : ViewModel() {

    var presenter: MoreAppsContract.Presenter? = null
    var resolver: AndroidMoreAppsResolver? = null

}
