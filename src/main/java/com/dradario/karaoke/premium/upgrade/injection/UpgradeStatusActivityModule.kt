/*
 * Supplies the activity's module: an AdsController built around the UpgradeStatusActivity it is
 * given.
 */
package com.dradario.karaoke.premium.upgrade.injection

import com.dradario.karaoke.base.AdsController
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity

class UpgradeStatusActivityModule(activity: UpgradeStatusActivity) : AdsController(activity)
