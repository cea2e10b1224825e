/*
 * Reads purchase descriptors from features.inapps.in_apps_set in the config. in_apps_set may be an
 * array itself or an object whose "value" holds the array. Any JSONException is logged, and the
 * descriptors collected so far are returned, so a bad entry yields a partial set.
 */
package com.dradario.custompromos.configure.finder;

import com.dradario.custompromos.configure.PurchaseDescr;
import com.dradario.custompromos.logger.Logger;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseMapFinderImpl implements PurchaseDescrFinder {

    private static final String TAG         = "PurchaseMapFinderImpl";

    private static final String FEATURES_KEY        = "features";
    private static final String INAPPS_KEY          = "inapps";
    private static final String INAPPS_SET          = "in_apps_set";
    private static final String IN_APP_ORDER        = "order";
    private static final String IN_APP_TYPE         = "in_app_type";
    private static final String PRODUCT_ID          = "product_id";
    private static final String PRODUCT_TYPE        = "product_type";
    private static final String VALUE_KEY           = "value";

    private final Logger mLogger;

    public PurchaseMapFinderImpl(Logger logger) {
        mLogger = logger;
    }

    @Override
    public Set<PurchaseDescr> findPurchaseSet(JSONObject config) {
        Set<PurchaseDescr> descrs = new HashSet<>();
        try {
            // A missing "features" object throws and ends with an empty set. A missing "inapps"
            // only returns null here, which is handled below.
            JSONObject inApps = config.getJSONObject(FEATURES_KEY)
                    .optJSONObject(INAPPS_KEY);
            if (inApps == null) {
                return descrs;
            }

            JSONArray inAppSet = inApps.optJSONArray(INAPPS_SET);
            // Falls back to the {"value": [...]} form. If in_apps_set is neither an array nor such
            // an object, this throws.
            if (inAppSet == null) {
                JSONObject inAppsSetObject = inApps.getJSONObject(INAPPS_SET);
                inAppSet = inAppsSetObject.getJSONArray(VALUE_KEY);
            }

            for (int i = 0; i < inAppSet.length(); i++) {
                JSONObject inApp = inAppSet.getJSONObject(i);
                // Each entry needs product_id, product_type and in_app_type. A missing one throws,
                // keeping only the entries before it.
                String id = inApp.getString(PRODUCT_ID);
                String productType = inApp.getString(PRODUCT_TYPE);
                String inAppType = inApp.getString(IN_APP_TYPE);
                int order = inApp.optInt(IN_APP_ORDER, -1);
                // A missing order, or an explicit -1, falls back to the array index: for example,
                // the third entry gets 2.
                if (order == -1) order = i;
                descrs.add(new PurchaseDescr(id, productType, inAppType, order));
            }

            mLogger.d(TAG, "set found : " + descrs);
        } catch (JSONException e) {
            mLogger.e(TAG, "caught exception : " + e);
        }
        return descrs;
    }
}
