/*
 * Sets up app-wide services, but only in the process named com.dradario.karaoke; any other process
 * of the app returns right after super.onCreate. The order of steps in onCreate matters:
 * crossPromo and config exist before the Dagger graph is built, and the graph gets configRelay,
 * which parseConfiguration fills afterwards. Consent callbacks and activity lifecycle callbacks
 * connect library screens to injected use cases. The relays are the shared state between these
 * callbacks, the promo config and the dependency graph.
 */
package com.dradario.karaoke

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import android.os.Process

import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.dradario.analytics.Analyst
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.common.logger.AnalystCommonEventLogger
import com.dradario.analytics.common.logger.CommonEventLogger
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsEventLoggerProvider
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.analytics.notification.core.NotificationsLogger
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.manager.ConfigManager
import com.dradario.gdpr.android.confirmation.PrivacySettingsActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentListener
import com.dradario.gdpr.android.controller.EmptyActivityLifecycleCallbacks
import com.dradario.id.st.DradarioIdUserInfoResolver
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger
import com.dradario.karaoke.analytics.PromoAnalystImpl
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.billing.KaraokeBillingController
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase
import com.dradario.karaoke.dashboard.usecase.SetEnableCollectAdvertisingDataUseCase
import com.dradario.karaoke.dashboard.usecase.SetEnableCollectAnalyticsDataUseCase
import com.dradario.karaoke.debug.Debug
import com.dradario.karaoke.di.DaggerAppComponent
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.features.appParams
import com.dradario.karaoke.logs.CrashlyticsReportingTree
import com.dradario.karaoke.logs.TimberPromoLogger
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.promo.StConfigUrlProvider
import com.dradario.karaoke.rx_activity_result2.RxActivityResult
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.fcm.KaraokeUnsubscribeHandler
import com.dradario.karaoke.util.CrashlyticsNativeService
import com.dradario.onboarding.notification.analytics.ReturnNotificationAnalytics
import com.dradario.onboarding.notification.core.ReturnOnboardingAnalytics
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.appsflyer.AppsFlyerCrossPromo
import com.dradario.session.manager.UserSessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import dagger.Lazy
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

open class KaraokeApp : Application(), HasAndroidInjector, SubsAnalyticsEventLoggerProvider {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject lateinit var analyst: IAnalyst
    @Inject lateinit var firebaseAnalystProvider: Lazy<FirebaseAnalyst>
    @Inject lateinit var clockService: IClockService
    @Inject lateinit var appPreferences: AppPreferencesService
    @Inject lateinit var crashlyticsNativeService: CrashlyticsNativeService
    @Inject lateinit var userSessionManager: UserSessionManager
    @Inject lateinit var notificationsAnalyst: ReturnNotificationAnalytics
    @Inject lateinit var notificationsLogger: NotificationsLogger
    @Inject lateinit var networkAccessibilityService: NetworkAccessibilityService
    @Inject lateinit var unsubscribeEventListener: UnsubscribeEventListener
    @Inject lateinit var unsubscribeEventLogger: UnsubscribeEventLogger

    @Inject lateinit var setEnableCollectAdvertisingDataUseCase: SetEnableCollectAdvertisingDataUseCase

    @Inject lateinit var setEnableCollectAnalyticsDataUseCase: SetEnableCollectAnalyticsDataUseCase
    @Inject lateinit var contactSupportUseCase: ContactSupportUseCase
    @Inject lateinit var billingService: BillingService

    /**
     * Completes the promo config gate: createPromoManager hands ConfigHelper a Completable that
     * finishes on the first Unit pushed here. Later pushes have no effect on it, and a
     * PublishRelay does not replay, so a push made before anything subscribes is lost.
     */
    private val _promoLatch = PublishRelay.create<Unit>()
    /**
     * Exposed only as a Consumer, so callers can push to the latch but cannot observe it.
     */
    val promoLatch: Consumer<Unit> get() = _promoLatch

    private val disposables = CompositeDisposable()

    private val stConfigUrlProvider = StConfigUrlProvider()
    lateinit var config: ConfigHelper

    /**
     * Keeps the latest AppParamsFeature, so subscribers in the dependency graph get the value even
     * if they subscribe after parseConfiguration emitted it.
     */
    private val configRelay = BehaviorRelay.create<AppParamsFeature>()

    lateinit var crossPromo: CrossPromo

    /**
     * A PublishRelay keeps no value, so a contact request made while no activity is resumed is
     * dropped, not delivered later.
     */
    private val contactSupportRelay: PublishRelay<Boolean> = PublishRelay.create()

    /**
     * Open so a subclass can replace this debug setup step.
     */
    protected open fun initStetho() {
        Debug(false).onAppCreate(this)
    }

    override fun onCreate() {
        super.onCreate()
        if (!isMainProcess()) {
            return
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        RxActivityResult.register(this)
        // Must be assigned before createPromoManager, which passes crossPromo into ConfigManager.
        crossPromo = AppsFlyerCrossPromo(this)

        installTimber()
        // Runs before injection; the analyst is passed as a property reference (::analyst), so it
        // is read only when used, after resolveDependencyGraph has set it.
        createPromoManager()
        resolveDependencyGraph()
        ConsentController.addConsentListener(karaokeConsentListener)
        registerActivityLifecycleCallbacks(karaokeActivityLifecycleCallbacks)
        // Must come after createPromoManager, because it reads config.appParams.
        parseConfiguration()
        initOneSignal(notificationsLogger)
        // -1L marks an install time that was never stored, so the first launch records the current
        // time and later launches keep it.
        if (appPreferences.installTimestamp == -1L) {
            appPreferences.putInstallTimestamp(clockService.getCurrentTime())
        }
        crashlyticsNativeService.initCrashlytics()
        updatePreferenceValues()
        registerOnboardingReturnAnalytics()
        initStetho()
        Timber.d("App creation was called. Session=${userSessionManager.sessionNumberProvider.sessionNumber}")
        KaraokeUnsubscribeHandler.init(unsubscribeEventListener, unsubscribeEventLogger)
        initAppsFlyerRevenueTracker()
    }

    protected open fun initOneSignal(notificationsLogger: NotificationsLogger) {
    }

    private fun parseConfiguration() {
        // Takes only the first app params value. On error a default AppParamsFeature is used, so
        // configRelay always receives exactly one value and the graph's config observable still
        // emits.
        config.appParams
            .firstOrError()
            .onErrorResumeNext {
                Single.just(AppParamsFeature())
            }
            .subscribe(configRelay)
            .addTo(disposables)
    }

    private fun resolveDependencyGraph() {
        // Fills every @Inject field of this class; no injected field may be read before this call.
        DaggerAppComponent.builder()
            .application(this)
            .configObs(configRelay)
            .build()
            .inject(this)
    }

    /**
     * Releases what onCreate set up: the consent listener, native crash reporting and the config
     * subscription.
     */
    override fun onTerminate() {
        ConsentController.removeConsentListener(karaokeConsentListener)
        crashlyticsNativeService.releaseCrashlytics()
        disposables.clear()
        super.onTerminate()
    }

    private fun installTimber() {
        Timber.plant(CrashlyticsReportingTree())
    }

    private fun createPromoManager() {
        // Chooses the promo DeviceType from a resource flag, which can differ by device
        // configuration.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        config = ConfigHelper(
            ConfigManager(
                context = this,
                stConfigUrl = stConfigUrlProvider.provideUrl(),
                analyst = PromoAnalystImpl(::analyst),
                billingController = billingController,
                crossPromo = crossPromo,
                logger = TimberPromoLogger(),
                logLevel = LogLevel.ERROR,
                deviceType = if (isTablet) DeviceType.TABLET else DeviceType.PHONE,
                orientation = PromoOrientation.PORTRAIT,
                userInfoResolver = DradarioIdUserInfoResolver()
            ),
            _promoLatch.firstOrError().ignoreElement()
        )
    }

    /**
     * Finds this process by matching its pid in the running process list. It returns an empty
     * string when the list is null or has no match, and isMainProcess then makes onCreate skip all
     * setup.
     */
    private fun getCurrentProcessName(): String {
        val processId = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses.orEmpty()) {
            if (process.pid == processId) {
                return process.processName
            }
        }
        return ""
    }

    private fun isMainProcess(): Boolean {
        return getCurrentProcessName() == "com.dradario.karaoke"
    }

    /**
     * Builds a new Analyst for each call, backed by the lazily created FirebaseAnalyst with
     * testing turned off. It needs injection to have finished, because it reads
     * firebaseAnalystProvider.
     */
    override fun provideSubsAnalyticsEventLogger(): CommonEventLogger {
        return AnalystCommonEventLogger(
            Analyst()
                .with(firebaseAnalystProvider.get())
                .build()
                .apply { enableTesting(false) }
        )
    }

    override fun androidInjector() = androidInjector

    private fun updatePreferenceValues() {
        if (appPreferences.installTimestamp == -1L) {
            appPreferences.putInstallTimestamp(clockService.getCurrentTime())
        }
    }

    private fun registerOnboardingReturnAnalytics() {
        ReturnOnboardingAnalytics.setAnalytics(notificationsAnalyst)
    }

    private fun initAppsFlyerRevenueTracker() {
        AppsFlyerAdRevenue.initialize(
            AppsFlyerAdRevenue.Builder(this)
                .build()
        )
    }

    /**
     * Forwards privacy consent events: a contact request goes to contactSupportRelay, and each
     * data-collection permission change goes to its use case. Consent flow state changes are
     * ignored.
     */
    private inner class KaraokeConsentListener : ConsentListener {
        override fun contactSupport() {
            contactSupportRelay.accept(true)
        }

        override fun onAdvertisingDataCollectPermissionChanged(enabled: Boolean) {
            setEnableCollectAdvertisingDataUseCase.execute(enabled)
        }

        override fun onAnalyticsDataCollectPermissionChanged(enabled: Boolean) {
            setEnableCollectAnalyticsDataUseCase.execute(enabled)
        }

        override fun onConsentFlowStateChanged(completed: Boolean) {
        }
    }

    private val karaokeConsentListener by lazy { KaraokeConsentListener() }

    /**
     * Tracks activities for two tasks: closing a privacy settings screen once the onboarding or
     * dashboard screen is created, and giving billing and contact support the activity that is
     * currently resumed.
     */
    private inner class KaraokeActivityLifecycleCallbacks : EmptyActivityLifecycleCallbacks() {

        /**
         * Holds the pending close action for the privacy settings screen. It is a no-op until such
         * a screen is created, and it is set back to a no-op when that screen is destroyed.
         */
        private var pendingTask: () -> Unit = {}

        private var contactSupportDisposable: Disposable? = null

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            // Example: the privacy settings screen is created and stores pendingTask, then
            // DashboardActivity is created and runs it, so the privacy screen finishes. If no
            // privacy screen was created first, the call does nothing.
            when {
                activity is PrivacySettingsActivity || activity is PrivacySettingsWithContactActivity -> {
                    pendingTask = { activity.finish() }
                }
                activity is OnboardingActivity || activity is DashboardActivity -> {
                    pendingTask()
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            billingService.activity.accept(activity)
            // Subscribes again on every resume, so contact support opens from the activity in
            // front. The matching dispose in onActivityPaused stops a paused activity from
            // handling the request.
            contactSupportDisposable = contactSupportRelay.subscribe {
                if (it) {
                    contactSupportUseCase.execute(activity)
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            contactSupportDisposable?.dispose()
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Clears the stored task so it keeps no reference to a destroyed activity and won't
            // call finish on it later.
            if (activity is PrivacySettingsActivity || activity is PrivacySettingsWithContactActivity) {
                pendingTask = {}
            }
            super.onActivityDestroyed(activity)
        }
    }

    private val karaokeActivityLifecycleCallbacks by lazy { KaraokeActivityLifecycleCallbacks() }

    /**
     * Initialised during construction, before onCreate runs, so createPromoManager can pass it to
     * ConfigManager.
     */
    val billingController = KaraokeBillingController()

    companion object {
        init {
            // Loads the native library when the class is first loaded, before any instance exists;
            // the JVM throws UnsatisfiedLinkError if the library cannot be found.
            System.loadLibrary("karaoke-native")
        }
    }
}
