/*
 * Holds an optional comma-separated promotions string and an optional timeout, each bound to a key
 * by @Named and starting from a default value.
 */
package com.dradario.custompromos.compat.modules.features;

import android.text.TextUtils;

import com.dradario.custompromos.annotations.Named;
import com.dradario.custompromos.annotations.Optional;

public class ActivePromos {

    private static final int DEFAULT_SESSION_TIMEOUT = 10;

    @Named("promotions")
    @Optional
    private String mPromos = "";

    @Named("sessionTimeout")
    @Optional
    private Integer mSessionTimeoutMinutes = DEFAULT_SESSION_TIMEOUT;

    /**
     * Splits on demand: a null or empty string yields an empty array, and "a,b" yields {"a","b"}.
     * Items are not trimmed, so "a, b" keeps the leading space in " b".
     */
    public String[] getPromotions() {
        if (TextUtils.isEmpty(mPromos)) {
            return new String[0];
        }
        String[] arr = mPromos.split(",");
        if (arr == null) {
            return new String[0];
        }
        return arr;
    }

    public int getSessionTimeout() {
        return mSessionTimeoutMinutes;
    }
}
