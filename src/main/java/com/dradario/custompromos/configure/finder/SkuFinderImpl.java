/*
 * Collects SKU strings from features.premium_pack, under both original_product_id and product_id.
 * Each key may hold either one string or an array of objects that carry the id under "value". JSON
 * errors are logged, and whatever was gathered before the error is returned.
 */
package com.dradario.custompromos.configure.finder;

import com.dradario.custompromos.logger.Logger;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkuFinderImpl implements SkuFinder {

    private static final String TAG = "SkuFinderImpl";

    private static final String FEATURES_KEY = "features";
    private static final String PREMIUM_PACK = "premium_pack";
    private static final String ORIGIN_PRODUCT_ID = "original_product_id";
    private static final String PRODUCT_ID = "product_id";
    private static final String VALUE_KEY = "value";

    private Logger mLogger;

    public SkuFinderImpl(Logger logger) {
        mLogger = logger;
    }

    @Override
    public Set<String> findSkus(JSONObject config) {
        Set<String> skus = new HashSet<>();

        try {
            // If either object is missing, this throws before anything is added, giving an empty
            // set.
            JSONObject premiumPack = config.getJSONObject(FEATURES_KEY)
                    .getJSONObject(PREMIUM_PACK);

            skus.addAll(getSkus(premiumPack, ORIGIN_PRODUCT_ID));
            // This is reached only if original_product_id parsed. If product_id then fails, the
            // original ids stay in the result.
            skus.addAll(getSkus(premiumPack, PRODUCT_ID));

            mLogger.d(TAG, "sku found : " + skus);
        } catch (JSONException e) {
            mLogger.e(TAG, "caught exception : " + e);
        }

        return skus;
    }

    /**
     * {"k":"x"} gives {"x"}, and {"k":[{"value":"a"},{"value":"b"}]} gives {"a","b"}. A missing
     * key, or an array element without "value", throws.
     */
    private Set<String> getSkus(JSONObject premiumPack, String key) throws JSONException {
        Set<String> skus = new HashSet<>();
        JSONArray ids = premiumPack.optJSONArray(key);
        if (ids == null) {
            skus.add(premiumPack.getString(key));
        } else {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.getJSONObject(i).getString(VALUE_KEY));
            }
        }

        return skus;
    }

}
