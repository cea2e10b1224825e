// Stand-in for Xiaomi GetApps' install-referrer library (not served by the registry), which the
// AppsFlyer SDK calls: the listener the connection reports to.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
