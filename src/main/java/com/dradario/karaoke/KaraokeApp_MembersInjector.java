/*
 * Copies dependencies from Dagger providers into the fields of a KaraokeApp instance. The
 * constructor, or the static create factory, stores one provider per field. injectMembers then
 * pulls a value from each provider in a fixed order and hands it to a static inject method that
 * assigns that one field. The Firebase analyst is the only field given a Lazy rather than an
 * instance, so it is built only when first requested. Each static inject method can also be called
 * alone to set a single field.
 */
package com.dradario.karaoke;

import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.analytics.notification.core.NotificationsLogger;
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener;
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.dashboard.usecase.SetEnableCollectAdvertisingDataUseCase;
import com.dradario.karaoke.dashboard.usecase.SetEnableCollectAnalyticsDataUseCase;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.util.CrashlyticsNativeService;
import com.dradario.onboarding.notification.analytics.ReturnNotificationAnalytics;
import com.dradario.session.manager.UserSessionManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the fields of an existing object rather than constructing it, so the KaraokeApp instance
 * must already exist when injectMembers is called.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KaraokeApp_MembersInjector implements MembersInjector<KaraokeApp> {
  // Like every provider field here, this one is stored by the constructor and called only inside
  // injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<AppPreferencesService> appPreferencesProvider;

  private final Provider<IAnalyst> analystProvider;

  // Unlike the others, this provider is never called directly in injectMembers; it is wrapped with
  // DoubleCheck.lazy, so FirebaseAnalyst is built on the first Lazy.get() and that instance is
  // reused afterwards.
  private final Provider<FirebaseAnalyst> firebaseAnalystProvider;

  private final Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider;

  private final Provider<IClockService> clockServiceProvider;

  private final Provider<CrashlyticsNativeService> crashlyticsNativeServiceProvider;

  private final Provider<ReturnNotificationAnalytics> notificationsAnalystProvider;

  private final Provider<NotificationsLogger> notificationsLoggerProvider;

  private final Provider<ContactSupportUseCase> contactSupportUseCaseProvider;

  private final Provider<SetEnableCollectAdvertisingDataUseCase> setEnableCollectAdvertisingDataUseCaseProvider;

  private final Provider<SetEnableCollectAnalyticsDataUseCase> setEnableCollectAnalyticsDataUseCaseProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UnsubscribeEventListener> unsubscribeEventListenerProvider;

  private final Provider<UnsubscribeEventLogger> unsubscribeEventLoggerProvider;

  // Stores all sixteen providers without calling any of them, so building the injector creates no
  // dependency yet.
  public KaraokeApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<AppPreferencesService> appPreferencesProvider,
      Provider<IAnalyst> analystProvider,
      Provider<FirebaseAnalyst> firebaseAnalystProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider,
      Provider<IClockService> clockServiceProvider,
      Provider<CrashlyticsNativeService> crashlyticsNativeServiceProvider,
      Provider<ReturnNotificationAnalytics> notificationsAnalystProvider,
      Provider<NotificationsLogger> notificationsLoggerProvider,
      Provider<ContactSupportUseCase> contactSupportUseCaseProvider,
      Provider<SetEnableCollectAdvertisingDataUseCase> setEnableCollectAdvertisingDataUseCaseProvider,
      Provider<SetEnableCollectAnalyticsDataUseCase> setEnableCollectAnalyticsDataUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UnsubscribeEventListener> unsubscribeEventListenerProvider,
      Provider<UnsubscribeEventLogger> unsubscribeEventLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analystProvider = analystProvider;
    this.firebaseAnalystProvider = firebaseAnalystProvider;
    this.networkAccessibilityServiceProvider = networkAccessibilityServiceProvider;
    this.clockServiceProvider = clockServiceProvider;
    this.crashlyticsNativeServiceProvider = crashlyticsNativeServiceProvider;
    this.notificationsAnalystProvider = notificationsAnalystProvider;
    this.notificationsLoggerProvider = notificationsLoggerProvider;
    this.contactSupportUseCaseProvider = contactSupportUseCaseProvider;
    this.setEnableCollectAdvertisingDataUseCaseProvider = setEnableCollectAdvertisingDataUseCaseProvider;
    this.setEnableCollectAnalyticsDataUseCaseProvider = setEnableCollectAnalyticsDataUseCaseProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.unsubscribeEventListenerProvider = unsubscribeEventListenerProvider;
    this.unsubscribeEventLoggerProvider = unsubscribeEventLoggerProvider;
  }

  // Static factory returning the same object the constructor builds, typed as the MembersInjector
  // interface.
  public static MembersInjector<KaraokeApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<AppPreferencesService> appPreferencesProvider, Provider<IAnalyst> analystProvider,
      Provider<FirebaseAnalyst> firebaseAnalystProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider,
      Provider<IClockService> clockServiceProvider,
      Provider<CrashlyticsNativeService> crashlyticsNativeServiceProvider,
      Provider<ReturnNotificationAnalytics> notificationsAnalystProvider,
      Provider<NotificationsLogger> notificationsLoggerProvider,
      Provider<ContactSupportUseCase> contactSupportUseCaseProvider,
      Provider<SetEnableCollectAdvertisingDataUseCase> setEnableCollectAdvertisingDataUseCaseProvider,
      Provider<SetEnableCollectAnalyticsDataUseCase> setEnableCollectAnalyticsDataUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UnsubscribeEventListener> unsubscribeEventListenerProvider,
      Provider<UnsubscribeEventLogger> unsubscribeEventLoggerProvider) {
    return new KaraokeApp_MembersInjector(androidInjectorProvider, billingServiceProvider, appPreferencesProvider, analystProvider, firebaseAnalystProvider, networkAccessibilityServiceProvider, clockServiceProvider, crashlyticsNativeServiceProvider, notificationsAnalystProvider, notificationsLoggerProvider, contactSupportUseCaseProvider, setEnableCollectAdvertisingDataUseCaseProvider, setEnableCollectAnalyticsDataUseCaseProvider, userSessionManagerProvider, unsubscribeEventListenerProvider, unsubscribeEventLoggerProvider);
  }

  // Assigns all sixteen fields in the order listed and calls get() again on every eager provider
  // each time it runs, so whether KaraokeApp receives a shared or a fresh instance depends on each
  // binding's scope. An exception from any provider stops injection and leaves the later fields
  // unassigned.
  @Override
  public void injectMembers(KaraokeApp instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBillingService(instance, billingServiceProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAnalyst(instance, analystProvider.get());
    // The Lazy is created here, but FirebaseAnalyst itself is not constructed until KaraokeApp
    // calls get() on it.
    injectFirebaseAnalystProvider(instance, DoubleCheck.lazy(firebaseAnalystProvider));
    injectNetworkAccessibilityService(instance, networkAccessibilityServiceProvider.get());
    injectClockService(instance, clockServiceProvider.get());
    injectCrashlyticsNativeService(instance, crashlyticsNativeServiceProvider.get());
    injectNotificationsAnalyst(instance, notificationsAnalystProvider.get());
    injectNotificationsLogger(instance, notificationsLoggerProvider.get());
    injectContactSupportUseCase(instance, contactSupportUseCaseProvider.get());
    injectSetEnableCollectAdvertisingDataUseCase(instance, setEnableCollectAdvertisingDataUseCaseProvider.get());
    injectSetEnableCollectAnalyticsDataUseCase(instance, setEnableCollectAnalyticsDataUseCaseProvider.get());
    injectUserSessionManager(instance, userSessionManagerProvider.get());
    injectUnsubscribeEventListener(instance, unsubscribeEventListenerProvider.get());
    injectUnsubscribeEventLogger(instance, unsubscribeEventLoggerProvider.get());
  }

  // Writes go straight to the KaraokeApp field, so each target field must be visible from this
  // package; the annotation records which field the method sets.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.androidInjector")
  public static void injectAndroidInjector(KaraokeApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  // Stores whatever is passed with no null check, so a null argument leaves billingService null; a
  // second call overwrites the earlier value.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.billingService")
  public static void injectBillingService(KaraokeApp instance, BillingService billingService) {
    instance.billingService = billingService;
  }

  // Works on its own as well, e.g. to replace appPreferences after injectMembers has run, since
  // nothing here prevents reassignment.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.appPreferences")
  public static void injectAppPreferences(KaraokeApp instance,
      AppPreferencesService appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // The field is typed as the IAnalyst interface, so any implementation is accepted; injectMembers
  // passes whatever analystProvider returns.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.analyst")
  public static void injectAnalyst(KaraokeApp instance, IAnalyst analyst) {
    instance.analyst = analyst;
  }

  // Takes a Lazy rather than a FirebaseAnalyst; repeated get() calls on the Lazy built in
  // injectMembers return the same instance.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.firebaseAnalystProvider")
  public static void injectFirebaseAnalystProvider(KaraokeApp instance,
      Lazy<FirebaseAnalyst> firebaseAnalystProvider) {
    instance.firebaseAnalystProvider = firebaseAnalystProvider;
  }

  // Within injectMembers this runs after the preference and analyst fields are set, but on its own
  // it does not need any other field to be set.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.networkAccessibilityService")
  public static void injectNetworkAccessibilityService(KaraokeApp instance,
      NetworkAccessibilityService networkAccessibilityService) {
    instance.networkAccessibilityService = networkAccessibilityService;
  }

  // Sets clockService, typed as the IClockService interface; through injectMembers the value comes
  // from clockServiceProvider.get() at that moment.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.clockService")
  public static void injectClockService(KaraokeApp instance, IClockService clockService) {
    instance.clockService = clockService;
  }

  // Through injectMembers this is set after clockService and before notificationsAnalyst.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.crashlyticsNativeService")
  public static void injectCrashlyticsNativeService(KaraokeApp instance,
      CrashlyticsNativeService crashlyticsNativeService) {
    instance.crashlyticsNativeService = crashlyticsNativeService;
  }

  // The field name notificationsAnalyst differs from its type, ReturnNotificationAnalytics; the
  // annotation ties this method to that field.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.notificationsAnalyst")
  public static void injectNotificationsAnalyst(KaraokeApp instance,
      ReturnNotificationAnalytics notificationsAnalyst) {
    instance.notificationsAnalyst = notificationsAnalyst;
  }

  // Sets notificationsLogger; a null argument is stored as is, because no check is made here.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.notificationsLogger")
  public static void injectNotificationsLogger(KaraokeApp instance,
      NotificationsLogger notificationsLogger) {
    instance.notificationsLogger = notificationsLogger;
  }

  // Calling this again after injectMembers replaces the contactSupportUseCase instance that
  // injectMembers stored.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.contactSupportUseCase")
  public static void injectContactSupportUseCase(KaraokeApp instance,
      ContactSupportUseCase contactSupportUseCase) {
    instance.contactSupportUseCase = contactSupportUseCase;
  }

  // This setter and the analytics-data setter below each write only their own field, so they can
  // be called in either order.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.setEnableCollectAdvertisingDataUseCase")
  public static void injectSetEnableCollectAdvertisingDataUseCase(KaraokeApp instance,
      SetEnableCollectAdvertisingDataUseCase setEnableCollectAdvertisingDataUseCase) {
    instance.setEnableCollectAdvertisingDataUseCase = setEnableCollectAdvertisingDataUseCase;
  }

  // Runs right after the advertising-data use case in injectMembers; on its own it touches only
  // this one field.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.setEnableCollectAnalyticsDataUseCase")
  public static void injectSetEnableCollectAnalyticsDataUseCase(KaraokeApp instance,
      SetEnableCollectAnalyticsDataUseCase setEnableCollectAnalyticsDataUseCase) {
    instance.setEnableCollectAnalyticsDataUseCase = setEnableCollectAnalyticsDataUseCase;
  }

  // The instance comes from userSessionManagerProvider.get() when injectMembers runs, not when the
  // injector was built.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.userSessionManager")
  public static void injectUserSessionManager(KaraokeApp instance,
      UserSessionManager userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }

  // Sets unsubscribeEventListener, the second-to-last field that injectMembers fills.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.unsubscribeEventListener")
  public static void injectUnsubscribeEventListener(KaraokeApp instance,
      UnsubscribeEventListener unsubscribeEventListener) {
    instance.unsubscribeEventListener = unsubscribeEventListener;
  }

  // This is the last assignment in injectMembers, so if any earlier provider throws, this field
  // stays unset.
  @InjectedFieldSignature("com.dradario.karaoke.KaraokeApp.unsubscribeEventLogger")
  public static void injectUnsubscribeEventLogger(KaraokeApp instance,
      UnsubscribeEventLogger unsubscribeEventLogger) {
    instance.unsubscribeEventLogger = unsubscribeEventLogger;
  }
}
