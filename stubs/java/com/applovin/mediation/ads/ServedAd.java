package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for an ad the AppLovin MAX network serves (see com.applovin.sdk.AppLovinSdk): the network's own
 * house ad, paying nothing; and the network's answers when it has none.
 */
final class ServedAd implements MaxAd {

    static final MaxError NO_FILL = error(204, "No Fill");
    static final MaxError NOT_READY = error(-24, "Ad not ready to be shown");

    private final MaxAdFormat format;
    private final String adUnitId;

    ServedAd(MaxAdFormat format, String adUnitId) {
        this.format = format;
        this.adUnitId = adUnitId;
    }

    private static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return null;
    }

    @Override
    public String getCreativeId() {
        return adUnitId + "-" + format.getDisplayName();
    }

    @Override
    public double getRevenue() {
        // Always 0, where a real MaxAd reports the impression's estimated revenue.
        return 0;
    }
}
