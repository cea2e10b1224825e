// Stand-in for Xiaomi GetApps' install-referrer library (not served by the registry), which the
// AppsFlyer SDK calls: no GetApps store is on this machine, so a connection always reports the
// feature as not supported and the client never becomes ready.
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public static final Companion Companion = new Companion();

    public boolean isReady() {
        return false;
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the GetApps store");
    }

    public void endConnection() {
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
