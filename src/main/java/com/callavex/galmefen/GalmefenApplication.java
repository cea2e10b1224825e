/*
 * Sets up process-wide services when the app starts and hands them out through static accessors.
 * The system constructs the class, which stores the single instance; onCreate then runs setup, and
 * initServices creates crash reporting when enabled, an ANR watchdog, the shared OkHttp client,
 * Parse, the audio library, Picasso and the greenDAO session. Other code reads these through
 * getInstance, getHttpClient and getDaoSession, so the client and the session are null until
 * onCreate has run. The class also keeps an activity count, a set of activity classes, a cache
 * folder chosen once, and helpers that open store, web and policy pages through intents.
 */
package com.callavex.galmefen;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;

import bolts.Task;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.callavex.galmefen.events.UserChanged;
import com.callavex.galmefen.iap.SubscriptionData;
import com.callavex.galmefen.services.DownloadFileService;
import com.callavex.galmefen.songs.entries.DaoMaster;
import com.callavex.galmefen.songs.entries.DaoSession;
import com.callavex.galmefen.songs.entries.RecentEntry;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.utils.AWSUtils;
import com.callavex.galmefen.utils.CrashlyticsConfig;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.TLSSocketFactory;
import com.callavex.galmefen.utils.GalmefenExecutors;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.CrashListener;
import com.callavex.galmefen.wrappers.parse.InstallationTableWrapper;
import com.callavex.galmefen.wrappers.parse.ParseStarter;
import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import com.google.common.eventbus.EventBus;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.greendao.database.Database;

import tv.galmefen.audio.AudioAPI;

import unnamed.ActivityTracker;
import unnamed.DaoOpenHelper;
import unnamed.LoggingInterceptor;

public class GalmefenApplication extends MultiDexApplication {

    /**
     * Set by the constructor; the platform creates the Application once per process before any of
     * its components, so static getters that go through it work from then on.
     */
    private static GalmefenApplication instance;
    /**
     * Holds activity classes rather than instances, so a class appears once however many of its
     * activities are open; read through getActivitiesStack and getActivities.
     */
    private Set<Class<? extends Activity>> activities = new HashSet<>();
    /**
     * Created with this application and registered in onCreate, after which it receives the
     * lifecycle callbacks of every activity.
     */
    private Application.ActivityLifecycleCallbacks activityTracker = new ActivityTracker(this);
    private DownloadFileService downloadFileService;
    public final EventBus eventBus = new EventBus();

    /**
     * Kept here until setUser copies it onto the user; null until setCurrentSubscription is
     * called.
     */
    private SubscriptionData currentSubscription;

    private DaoSession daoSession;

    /**
     * Static and built by initHttpClient during onCreate, so getHttpClient returns null before
     * that.
     */
    private static OkHttpClient httpClient;
    /**
     * Changed only through incrementActivityCount and decrementActivityCount; isOnBackground
     * treats zero or less as background.
     */
    private int activityCount;

    public GalmefenApplication() {
        instance = this;
    }

    /**
     * use this instead of instance
     *
     * @return the instance of the GalmefenApplication
     */
    public static GalmefenApplication getInstance() {
        return instance;
    }

    /**
     * get the event bus for the whole application, somebody can register/unregister
     * on this bus if he want to get notifications from other part of the system
     * without direct callbacks
     */
    public static EventBus getEventBus() {
        return getInstance().eventBus;
    }

    public static boolean isTablet() {
        return getInstance().getResources().getBoolean(R.bool.is_tablet);
    }

    private static File cacheFolderFile = null;

    static {
        // Runs when the class loads, before any instance exists, so AppCompat can inflate vector
        // drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * @return the cache folder as a file
     */
    public static synchronized File getCacheFolderAsFile() {
        // Chosen once and cached for the process, so a later change in storage state is not
        // re-checked; synchronized keeps two threads from choosing at the same time.
        if (cacheFolderFile == null) {
            final GalmefenApplication app = GalmefenApplication.getInstance();
            cacheFolderFile = app.getExternalCacheDir();
            if (cacheFolderFile == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // when no external cache - using the internal cache dir
                cacheFolderFile = app.getCacheDir();
            }
        }
        return cacheFolderFile;
    }

    /**
     * @return the cache folder
     */
    public static String getCacheFolder() {
        return getCacheFolderAsFile().getAbsolutePath();
    }

    /**
     * @return the number of free megabytes on cache
     */
    public static float getFreeMegaBytesOnCache() {

        // default to 1GB in case something wrong
        float result = 1024;
        try {
            final File cacheFolderAsFile = getCacheFolderAsFile();
            if (cacheFolderAsFile.exists()) {
                StatFs stat = new StatFs(cacheFolderAsFile.getAbsolutePath());
                // Free bytes become megabytes: 262,144 free blocks of 4,096 bytes give
                // 1,073,741,824 bytes, and dividing by 1024 twice gives 1024.0; the long product
                // is divided as a float, so fractions are kept.
                result = (stat.getFreeBlocksLong() * stat.getBlockSizeLong()) / 1024f / 1024f;
            }
        } catch (Throwable e) {
            // Any error is logged and the 1024 default is returned; a folder that does not exist
            // also returns the default, without logging.
            GalmefenLog.error("GalmefenApplication", e);
        }
        return result;
    }

    /**
     * Check if the device is connected to the internet.
     */
    public static boolean isNetworkConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * Returns false instead of throwing when no installed app can handle the intent, so callers
     * can try a fallback.
     */
    private static boolean tryStartActivity(Intent intent, Context context) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private static boolean tryStartActivityForResult(Intent intent, Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * @return the shared HTTP client
     */
    public static OkHttpClient getHttpClient() {
        return httpClient;
    }

    public void setCurrentSubscription(SubscriptionData currentSubscription) {
        this.currentSubscription = currentSubscription;
    }

    private void initHttpClient() {
        final File directory = new File(getCacheFolder(), "okhttp");
        // A response cache of 10 × 1024 × 1024 = 10,485,760 bytes, kept in an okhttp subfolder of
        // the folder chosen by getCacheFolderAsFile.
        Cache cache = new Cache(directory, 10L * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new LoggingInterceptor(null));
        // Below API 20 a custom socket factory and its trust manager are installed; if building
        // them fails, the error is logged and the builder keeps its default TLS setup.
        if (android.os.Build.VERSION.SDK_INT < 20) {
            try {
                GalmefenLog.info("GalmefenApplication", "Using TLSSocketFactory");
                TLSSocketFactory cSSLSocketFactory = new TLSSocketFactory();
                builder.sslSocketFactory(cSSLSocketFactory, cSSLSocketFactory.getX509TrustManager());
            } catch (GeneralSecurityException e) {
                GalmefenLog.error("GalmefenApplication", e);
            }
        }
        httpClient = builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before initServices, which reads BaseConstants.GALMEFEN_APPLICATION_FOLDER.
        BaseConstants.a(this);
        Fonts.getInstance().init(this.getAssets());
        initServices();
        AWSUtils.init();
        registerActivityLifecycleCallbacks(activityTracker);
        GalmefenLog.info("GalmefenApplication", " << onCreate");
    }

    public String getApplicationVersion() {
        String result;
        PackageInfo pInfo;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            result = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            result = "1.0.0";
            GalmefenLog.error("GalmefenApplication", e.getMessage(), e);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Clears only the user fields on crash reports; the stored subscription and the installation
     * record stay as they are.
     */
    public void unsetUser() {
        if (CrashlyticsConfig.ENABLE_CRASHLYTICS) {
            Crashlytics.setUserIdentifier(null);
            Crashlytics.setUserEmail(null);
            Crashlytics.setUserName(null);
        }
    }

    /**
     * Expects a non-null user, since its object id is read first. Crash reports get the id, email
     * and stage name, the stored subscription is copied onto the user, the installation record is
     * updated, and UserChanged is posted last, so subscribers see a user already set up; Guava's
     * EventBus calls them on the posting thread.
     */
    public void setUser(SmartUser user) {
        GalmefenLog.info("GalmefenApplication", "setUser " + user.getObjectId());
        if (CrashlyticsConfig.ENABLE_CRASHLYTICS) {
            Crashlytics.setUserIdentifier(user.getObjectId());
            Crashlytics.setUserEmail(user.getUserEmail());
            Crashlytics.setUserName(user.getStageName());
        }
        user.setCurrentSubscription(currentSubscription);
        InstallationTableWrapper.updateUser();
        getEventBus().post(new UserChanged(user));
    }

    /**
     * @return the application name
     */
    public static String getAppName() {
        // Returns null when the package manager cannot find this package's info.
        PackageManager packageManager = instance.getPackageManager();
        String packageName = instance.getPackageName();
        String appName = null;
        try {
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return appName;
    }

    /**
     * Opens this app's own listing with request code 0.
     */
    public void openMarketPage(Activity activity) {
        openMarketPage(activity, getPackageName(), 0);
    }

    /**
     * Tries the store app's market scheme first and then the web store page for the same package;
     * if neither can be opened, it only logs.
     */
    public void openMarketPage(Activity activity, String packageName, int requestCode) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (!tryStartActivityForResult(intent, activity, requestCode)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (!tryStartActivityForResult(intent, activity, requestCode)) {
                GalmefenLog.error("GalmefenApplication", "User doesn't have Google play and web browser");
            }
        }
    }

    /**
     * Unlike the Activity overload, this one has no web fallback and drops the failure without
     * logging.
     */
    public void openMarketPage(Fragment fragment, String packageName, int requestCode) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
     * the flag is added only then. Returns whether an app accepted the intent.
     */
    public boolean openGoogleMarketPage(Context context, String packageName) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return tryStartActivity(intent, context);
    }

    /**
     * Shows the page in the app's web view dialog rather than in an external browser.
     */
    public void openPrivacyPolicyPage(Context context) {
        DialogHelper.showWebViewDialog(context, "http://www.karaoke-app.example/privacy/");
    }

    public void openTermsOfServicePage(Context context) {
        DialogHelper.showWebViewDialog(context, "http://www.karaoke-app.example/terms/");
    }

    public void openWebPage(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (!tryStartActivity(intent, context)) {
            GalmefenLog.error("GalmefenApplication", "User doesn't have a web browser");
        }
    }

    public boolean isOnBackground() {
        return this.activityCount <= 0;
    }

    /**
     * Returns a copy, so callers may change it; its order follows the HashSet, not the order in
     * which activities were opened.
     */
    public List<Class<? extends Activity>> getActivitiesStack() {
        return new ArrayList<>(activities);
    }

    public DownloadFileService getDownloadFileService() {
        return downloadFileService;
    }

    private void initServices() {
        if (CrashlyticsConfig.ENABLE_CRASHLYTICS) {
            Fabric.with(this, new Crashlytics.Builder()
                    .core(new CrashlyticsCore.Builder()
                            .listener(new CrashListener())
                            .build())
                    .build(), new CrashlyticsNdk());
        }
        // Reports main-thread stalls longer than 4000 ms to Crashlytics. It is started even when
        // Crashlytics is disabled, but then reports nothing.
        new ANRWatchDog(4000).setReportMainThreadOnly().setANRListener((ANRError error) -> {
            if (CrashlyticsConfig.ENABLE_CRASHLYTICS) {
                Crashlytics.logException(error);
            }
        }).start();
        initHttpClient();
        // mkdir creates only the last level of the path, so the parent folder must already exist.
        final File appFolder = new File(BaseConstants.GALMEFEN_APPLICATION_FOLDER);
        if (!appFolder.exists()) {
            appFolder.mkdir();
        }
        ParseStarter.initParse(this);
        AudioAPI.initialize(this);
        // 150,000,000-byte (about 143 MB) image disk cache in a "picasso" subfolder of the cache folder. Picasso
        // accepts a singleton only once per process and before first use.
        Picasso.setSingletonInstance(new Picasso.Builder(this)
                .downloader(new OkHttp3Downloader(new File(getCacheFolderAsFile(), "picasso"), 150000000L))
                .build());
        // Opens or creates galmefen.db through the helper and builds one DAO session from it,
        // which daoSession keeps for the process.
        final DaoOpenHelper helper = new DaoOpenHelper(this, "galmefen.db");
        final Database db = helper.getWritableDb();
        // The raw greenDAO handle is cast to the platform SQLiteDatabase only to log its file
        // path.
        GalmefenLog.info("GalmefenApplication", "Using database " + ((SQLiteDatabase) db.getRawDatabase()).getPath());
        daoSession = new DaoMaster(db).newSession();
        // count recent entries in the background
        Task.callInBackground(RecentEntry::count);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDownloadFileService(DownloadFileService downloadFileService) {
        this.downloadFileService = downloadFileService;
    }

    public static int getActivityCount(GalmefenApplication instance) {
        return instance.activityCount;
    }

    /**
     * Returns the count before the decrement: with 2 open it returns 2 and leaves 1.
     */
    public static int decrementActivityCount(GalmefenApplication instance) {
        return instance.activityCount--;
    }

    /**
     * Returns the count before the increment, in the same way as decrementActivityCount.
     */
    public static int incrementActivityCount(GalmefenApplication instance) {
        return instance.activityCount++;
    }

    /**
     * Returns the live set, not a copy, so changes made through it show up in later
     * getActivitiesStack results.
     */
    public static Set getActivities(GalmefenApplication instance) {
        return instance.activities;
    }

    /**
     * Opens the store listing for the package name with every ".amazon" removed, so
     * com.callavex.galmefen.amazon becomes com.callavex.galmefen. Two seconds later, on the
     * scheduled executor, it starts the system uninstall prompt for this package; NEW_TASK is set
     * because the application context starts it.
     */
    public void uninstallWrongAmazonApk() {
        Intent intent = new Intent(android.content.Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openGoogleMarketPage(this, getPackageName().replace(".amazon", ""));
        GalmefenExecutors.SCHEDULED_EXECUTOR.schedule(() -> startActivity(intent), 2, TimeUnit.SECONDS);
    }


}
