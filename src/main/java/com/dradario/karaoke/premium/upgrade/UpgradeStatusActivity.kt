/*
 * Hosts premium upgrade screens in a Conductor router and picks the root screen from the source
 * name in the launching intent. onCreate attaches the router, which loads its screen
 * asynchronously. On first creation only, it may also log a notification-open event and cancel
 * that notification. A later intent replaces the top screen only while the back stack holds fewer
 * than two screens. The companion builds launch intents with the keys from
 * UpgradeStatusActivityKt.
 */
package com.dradario.karaoke.premium.upgrade

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.analytics.notification.core.NotificationsLogger
import com.dradario.analytics.notification.core.container.NotificationData
import com.dradario.karaoke.R
import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.premium.BasePremiumScreen
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.premium.PremiumSource
import com.dradario.karaoke.premium.localtrial.LocalTrialNavigationDelegate
import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen
import com.dradario.karaoke.premium.special_offer.SpecialOfferScreen
import com.dradario.karaoke.premium.usecase.GetPremiumScreenUseCase

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class UpgradeStatusActivity : BasePurchaseActivity(), LocalTrialNavigationDelegate {

    @Inject
    lateinit var getPremiumScreenUseCase: GetPremiumScreenUseCase

    @Inject
    lateinit var notificationsLogger: NotificationsLogger

    /**
     * Falls back to the special offer name when the intent has no source extra, so a launch
     * without a source shows SpecialOfferScreen.
     */
    override val sourceScreenName: String get() = getSourceScreenName(intent)
    override val promoName: String? get() = intent?.getStringExtra(PROMO_NAME_KEY)
    override lateinit var router: Router

    private val screenInstance: Single<Screen>
        get() = getScreenInstance(intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_status)
        initRouter(savedInstanceState)
        // Opened from the notification, or started without an explicit source
        if (savedInstanceState == null &&
            (intent?.getBooleanExtra(IS_FROM_NOTIFICATION_KEY, false) == true ||
                intent?.hasExtra(SOURCE_KEY) != true)
        ) {
            // The savedInstanceState check keeps a recreated activity from logging again. open()
            // always sets a source, so its launches get here only when isFromNotification is true;
            // openWithPromo also sets a source and never gets here.
            val title = "${getString(R.string.special_notification_title)}\n" +
                    getString(R.string.special_notification_description)
            val icon = resources.getResourceEntryName(R.drawable.ic_notification)
            val type = NotificationData.Type.SERVER
            val notificationCampaignName = "unsubscribed"
            // pushId holds the same number as the notification id cancelled below.
            val notificationData = NotificationData(
                text = title,
                picture = icon,
                pushId = "22032",
                type = type,
                flow = notificationCampaignName
            )
            notificationsLogger.sendNotificationOpened(notificationData)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(22032)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Example: once openLocalTrialStartScreen has pushed onto the root, backstackSize is 2 and
        // the new intent is ignored. An intent whose source is local trial start is always ignored
        // here.
        if (router.backstackSize < 2 &&
            getSourceScreenName(intent) != PremiumSource.LOCAL_TRIAL_START.screenName
        ) {
            // Must come before screenInstance, which reads the activity's intent property on every
            // access.
            setIntent(intent)
            screenInstance
                .observeOnUI()
                .safetySubscribe { screen ->
                    replaceTopController(screen)
                }
        }
    }

    /**
     * Finishes after starting the dashboard so this activity isn't left beneath it.
     */
    fun openDashboardActivity() {
        DashboardActivity.open(this)
        finish()
    }

    override fun completeLocalStartScreen() {
        closePremium()
    }

    override fun openLocalTrialStartScreen() {
        router.pushController(RouterTransaction.with(LocalTrialStartScreen()))
    }

    private fun initRouter(savedInstanceState: Bundle?) {
        if (this::router.isInitialized) return
        val upgradeStatusContent = findViewById<FrameLayout>(R.id.upgradeStatusContent)
        router = Conductor.attachRouter(this, upgradeStatusContent, savedInstanceState)
        // When savedInstanceState restores a back stack, the router already has a root, so no new
        // screen is fetched.
        if (!router.hasRootController()) {
            screenInstance
                .observeOnUI()
                .safetySubscribe { screen ->
                    try {
                        router.setRoot(RouterTransaction.with(screen))
                    } catch (it: NullPointerException) {
                        Timber.e(it)
                        router.replaceTopController(RouterTransaction.with(screen))
                    }
                    // Runs after the screen is in the router, so the shown callback follows
                    // placement.
                    if (screen is BasePremiumScreen<*>) {
                        screen.onPurchaseScreenShown()
                    }
                }
        }
    }

    /**
     * SPECIAL_OFFER and LOCAL_TRIAL_START give a new screen at once; any other source asks the use
     * case, with false as its argument.
     */
    private fun getScreenInstance(intent: Intent?): Single<Screen> {
        return when (getSourceScreenName(intent)) {
            PremiumSource.SPECIAL_OFFER.screenName -> Single.just(SpecialOfferScreen())
            PremiumSource.LOCAL_TRIAL_START.screenName -> Single.just(LocalTrialStartScreen())
            else -> getPremiumScreenUseCase.execute(false)
        }
    }

    private fun getSourceScreenName(intent: Intent?): String {
        return intent?.getStringExtra(SOURCE_KEY) ?: PremiumSource.SPECIAL_OFFER.screenName
    }

    private fun replaceTopController(controller: Controller) {
        router.replaceTopController(RouterTransaction.with(controller))
    }

    /**
     * Closes the whole activity on back, however many screens the router holds.
     */
    override fun backImpl(): Boolean {
        finish()
        return true
    }

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
         */
        fun open(context: Context, source: PremiumSource, isFromNotification: Boolean = false) {
            val intent = Intent(context, UpgradeStatusActivity::class.java).apply {
                putExtra(IS_FROM_NOTIFICATION_KEY, isFromNotification)
                putExtra(SOURCE_KEY, source.screenName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Sets no new-task flag, so the context must be able to start an activity without one. It
         * also sets no notification flag, so onCreate does no logging.
         */
        fun openWithPromo(context: Context, promoName: String) {
            val intent = Intent(context, UpgradeStatusActivity::class.java).apply {
                putExtra(SOURCE_KEY, PremiumSource.PROMO.screenName)
                putExtra(PROMO_NAME_KEY, promoName)
            }
            context.startActivity(intent)
        }
    }
}
