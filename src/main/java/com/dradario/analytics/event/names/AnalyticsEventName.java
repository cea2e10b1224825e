/*
 * Holds the string names of analytics events as constants, grouped by area, plus three numbered
 * event families whose names end in an integer. For each family a private base string feeds both a
 * format template used by the get methods and a full-match regex used by the is methods, so a name
 * built by a getter with a non-negative number is recognised by the matching checker. The class
 * keeps no state beyond these constants and cannot be instantiated.
 */
package com.dradario.analytics.event.names;

import java.util.Locale;
import java.util.regex.Pattern;

@SuppressWarnings("WeakerAccess")
public final class AnalyticsEventName {

    // region AdMob & MAX

    private static final String AD_PERFORMED_INTER_BASE = "ad_performed_inter_";
    /**
     * The template and the regex on the next line both derive from the base, so renaming the base
     * keeps the getter and the checker consistent.
     */
    private static final String AD_PERFORMED_INTER_TEMPLATE = AD_PERFORMED_INTER_BASE + "%d";
    /**
     * One or more decimal digits must follow the base; a sign, a space or any other suffix makes
     * the name fail to match.
     */
    private static final String AD_PERFORMED_INTER_REGEX_PATTERN = AD_PERFORMED_INTER_BASE + "[\\d]+";
    /**
     * Compiled once at class load and reused; a compiled Pattern is immutable, so it can be shared
     * by calls from several threads.
     */
    private static final Pattern AD_PERFORMED_INTER_PATTERN = Pattern.compile(AD_PERFORMED_INTER_REGEX_PATTERN);

    public static final String AD_REQUEST = "ad_request";

    public static final String MAX_AD_IMPRESSION = "max_ad_impression";

    public static final String AD_BANNER_SHOW = "ad_banner_show";
    public static final String AD_INTERSTITIAL_START = "ad_interstitial_start";
    public static final String AD_REWARDED_START = "ad_rewarded_start";

    public static final String AD_INTERSTITIAL_SHOW = "ad_interstitial_show";
    public static final String AD_REWARDED_SHOW = "ad_rewarded_show";

    public static final String AD_BANNER_FAIL = "ad_banner_fail";
    public static final String AD_INTERSTITIAL_FAIL = "ad_interstitial_fail";
    public static final String AD_REWARDED_FAIL = "ad_rewarded_fail";

    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    public static final String AD_IMPRESSION_SHOW_MAX = "ad_impression_show_max";

    // endregion

    // region Session Logger

    public static final String SESSION_1_DAY = "day_1_session";

    private static final String SESSIONS_START_N_BASE = "sessions_start_";
    private static final String SESSIONS_START_N_TEMPLATE = SESSIONS_START_N_BASE + "%d";
    private static final String SESSIONS_START_N_REGEX_PATTERN = SESSIONS_START_N_BASE + "[\\d]+";
    private static final Pattern sessionStartNPattern = Pattern.compile(SESSIONS_START_N_REGEX_PATTERN);

    public static final String SESSION_START = "session_start";

    // endregion

    // region Store

    public static final String PURCHASE_STARTED = "purchase_started";

    public static final String SUBS_ACTIVATED = "subs_activated";
    public static final String START_TRIAL = "start_trial";

    public static final String IN_APP_PURCHASE = "in_app_purchase";

    public static final String INAPP_PURCHASE_STARTED = "inapp_purchase_started";
    public static final String INAPP_PURCHASE_COMPLETED = "inapp_purchase_completed";
    public static final String INAPP_PURCHASE_CANCELLED = "inapp_purchase_cancelled";
    public static final String INAPP_PURCHASE_FAILED = "inapp_purchase_failed";
    public static final String INAPP_PURCHASE_ACKNOWLEDGE_STARTED = "inapp_purchase_acknowledge_started";

    public static final String SUBS_MONETIZATION_VALUE = "subs_monetization_value";

    public static final String SUBS_PURCHASE_SHOW = "subs_purchase_show";

    public static final String SUBS_PURCHASE_STARTED = "subs_purchase_started";
    public static final String SUBS_PURCHASE_COMPLETED = "subs_purchase_completed";
    public static final String SUBS_PURCHASE_CANCELLED = "subs_purchase_cancelled";
    public static final String SUBS_PURCHASE_FAILED = "subs_purchase_failed";
    public static final String SUBS_PURCHASE_ACKNOWLEDGE_STARTED = "subs_purchase_acknowledge_started";

    // endregion

    // region Onboarding Boarding

    private static final String ONBOARDING_BOARDING_N_BASE = "onboarding_boarding_";
    private static final String ONBOARDING_BOARDING_N_TEMPLATE = ONBOARDING_BOARDING_N_BASE + "%d";
    private static final String ONBOARDING_BOARDING_N_REGEX_PATTERN = ONBOARDING_BOARDING_N_BASE + "[\\d]+";
    /**
     * ONBOARDING_BOARDING_PASS below starts with the same base but fails this pattern, because
     * "pass" is not digits, so isOnboardingBoardingN("onboarding_boarding_pass") is false.
     */
    private static final Pattern onboardingBoardingNPattern = Pattern.compile(ONBOARDING_BOARDING_N_REGEX_PATTERN);
    public static final String ONBOARDING_BOARDING_PASS = "onboarding_boarding_pass";

    public static final String ONBOARDING_BOARDING_PASS_FREE = "onboarding_boarding_pass_free";

    // endregion

    // region PUSH

    public static final String PUSH_STATUS = "push_status";
    public static final String PUSH_OPEN = "push_open";

    // endregion

    // region Web 2 Web

    public static final String WEB_2_WEB_ACCOUNT_LOGIN = "account_login";
    public static final String WEB_2_WEB_ACCOUNT_LOGIN_FAILED = "account_login_failed";

    public static final String WEB_2_WEB_ACCOUNT_LOGOUT = "account_logout";

    public static final String WEB_2_WEB_ACCOUNT_CREATED = "account_created";
    public static final String WEB_2_WEB_ACCOUNT_CREATE_FAILED = "account_create_failed";

    public static final String WEB_2_WEB_ACCOUNT_PASSWORD_RESET = "account_password_reset";

    @SuppressWarnings("SpellCheckingInspection")
    public static final String WEB_2_WEB_FIREBASE_REQUEST_FAILED = "firebase_request_failed";

    // endregion

    // region Undefined

    public static final String APPSFLYER_SOURCE = "appsflyer_source";

    public static final String BI_INSTALL = "bi_install";

    public static final String BI_INSTALL_ASO = "bi_install_aso";

    // endregion

    public static String getAdPerformedInter(final int i) {
        // Locale.US makes %d emit ASCII digits whatever the device locale, which the digit regex
        // relies on; getAdPerformedInter(3) gives "ad_performed_inter_3", while a negative i adds
        // a "-" that isAdPerformedInterEvent rejects.
        return String.format(Locale.US, AD_PERFORMED_INTER_TEMPLATE, i);
    }

    public static String getOnboardingBoardingN(final int i) {
        return String.format(Locale.US, ONBOARDING_BOARDING_N_TEMPLATE, i);
    }

    public static String getSessionsStartN(final int i) {
        return String.format(Locale.US, SESSIONS_START_N_TEMPLATE, i);
    }

    public static boolean isAdPerformedInterEvent(final String event) {
        // matches() requires the whole string to fit, so "ad_performed_inter_12" is true while
        // "ad_performed_inter_12_x" and "ad_performed_inter_" are false; a null event throws
        // NullPointerException from Pattern.matcher.
        return AD_PERFORMED_INTER_PATTERN.matcher(event).matches();
    }

    /**
     * Returns a Boolean boxed from the match result, so it is never null, unlike the primitive
     * boolean of the other two checkers.
     */
    public static Boolean isOnboardingBoardingN(final String event) {
        return onboardingBoardingNPattern.matcher(event).matches();
    }

    public static boolean isSessionsStartNEvent(final String event) {
        return sessionStartNPattern.matcher(event).matches();
    }

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private AnalyticsEventName() {}
}
