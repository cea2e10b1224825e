/*
 * Defines the string keys for parameters attached to analytics events, such as session, revenue,
 * campaign attribution and account fields; the class has no methods, only public constants.
 */
package com.dradario.analytics.event.names;

@SuppressWarnings("WeakerAccess")
public final class AnalyticsEventParam {

    public static final String SESSION = "session";

    public static final String STORE_COUNTRY = "store_country";

    /**
     * REVENUE_REVENUE ("revenue") and REVENUE_VALUE ("value") are separate keys, so using one
     * where the other is expected produces a different parameter name.
     */
    public static final String REVENUE_REVENUE = "revenue";

    public static final String REVENUE_AD_UNIT_ID = "ad_unit_id";
    public static final String REVENUE_CREATIVE_ID = "creative_id";
    public static final String REVENUE_NETWORK_NAME = "network_name";
    public static final String REVENUE_NETWORK_PLACEMENT = "network_placement";
    public static final String REVENUE_PLACEMENT = "placement";

    public static final String CAMPAIGN = "campaign";
    public static final String MEDIA_SOURCE = "media_source";

    public static final String REVENUE_VALUE = "value";

    public static final String WEB_2_WEB_ERROR = "error";

    public static final String WEB_2_WEB_TYPE = "type";

    public static final String WEB_2_WEB_USER_ID = "user_id";

    public static final String WEB_2_WEB_SOURCE = "source";

    @SuppressWarnings("SpellCheckingInspection")
    public static final String WEB_2_WEB_WEB_SUBSCRIPTION = "web_subscription";

    public static final String WEB_UA_TOKEN = "web_ua_token";
}
