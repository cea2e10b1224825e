/*
 * Describes the "moreapps" feature: fields tagged with FeatureField are bound to the listed config
 * names, and the nested DetailsQueue holds the app list with its display options. The public
 * methods read through that nested object, so each one falls back to null, false or 0 when it is
 * absent.
 */
package com.dradario.moreapps.model.entity;

import com.dradario.custompromos.Feature;
import com.dradario.custompromos.annotations.FeatureField;
import com.dradario.custompromos.annotations.Optional;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("PackageVisibleInnerClass")
public class MoreAppsFeature implements Feature, Serializable {

    public static final String KEY = "moreapps";
    public static final boolean DEFAULT_SHOW_BACK_BUTTON = true;

    @FeatureField("more_apps_config")
    private DetailsQueue moreAppsConfig;

    @FeatureField("more_apps_version")
    public Integer moreAppsVersion;

    @FeatureField("screen_title")
    @Optional
    public String screenTitle;

    @FeatureField("show_back_button")
    @Optional
    public boolean showBackButton = DEFAULT_SHOW_BACK_BUTTON;

    @FeatureField("crossPromoFreeApps")
    public Boolean crossPromoFreeApps;

    public AppInfo[] getAppsInfos() {
        if (moreAppsConfig != null) {
            return moreAppsConfig.queue;
        }
        return null;
    }

    /**
     * Gives false when no config is present, even though the initializer of the matching
     * DetailsQueue field is true.
     */
    public boolean hideInstalledApps() {
        return moreAppsConfig != null && moreAppsConfig.hideInstalledApps;
    }

    public int maxAppShown() {
        final AppInfo[] appInfos = getAppsInfos();
        // An empty or missing queue yields 0 here, which also guarantees moreAppsConfig is
        // non-null on the next line.
        if (appInfos == null || appInfos.length == 0) return 0;
        // A stored maxAppShown of 0 means all apps: with 5 apps, 0 gives 5 and 3 gives 3; any
        // other value is returned unchanged, without comparing it to the array length.
        return moreAppsConfig.maxAppShown == 0 ? appInfos.length : moreAppsConfig.maxAppShown;
    }

    public boolean moveInstalledToEnd() {
        return moreAppsConfig != null && moreAppsConfig.moveInstalledApps;
    }

    @NotNull
    @Override
    public String getKey() {
        return KEY;
    }

    @SuppressWarnings({"unused", "UnusedDeclaration"})
    private static class DetailsQueue implements Serializable{
        @FeatureField("queue")
        private AppInfo[] queue;

        @FeatureField("hideInstalledApps")
        @Optional
        private boolean hideInstalledApps = true;

        @FeatureField("moveInstalledApps")
        @Optional
        private boolean moveInstalledApps = false;

        @FeatureField("maxAppShown")
        @Optional
        private int maxAppShown = 0;
    }
}
