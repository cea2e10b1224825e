package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the AppLovin SDK (an ad network, not rebuilt; the real SDK waits on its servers for every ad).
 * One per application. Its network serves no ads (every load ends in no fill) unless a test gives it ads
 * with {@link #setHasFill}; the ads it serves show, pay and close at once (see com.applovin.mediation.ads).
 */
public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final Map<Context, AppLovinSdk> INSTANCES = new WeakHashMap<>();

    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private String mediationProvider;
    private volatile boolean hasFill;

    public static AppLovinSdk getInstance(Context context) {
        Context application = context.getApplicationContext();
        synchronized (INSTANCES) {
            AppLovinSdk sdk = INSTANCES.get(application);
            if (sdk == null) {
                sdk = new AppLovinSdk();
                INSTANCES.put(application, sdk);
            }
            return sdk;
        }
    }

    /** Initialization answers on the main thread, as the SDK's does. */
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        final AppLovinSdk sdk = getInstance(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(sdk.configuration));
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "Mediation debugger: provider " + mediationProvider + ", fill " + hasFill);
    }

    /** Whether the network has ads to serve. */
    public boolean hasFill() {
        return hasFill;
    }

    public void setHasFill(boolean hasFill) {
        this.hasFill = hasFill;
    }
}
