/*
 * Launches the app's popup and sharing screens from connectivity state and GalmefenSettings
 * values. The static checks start the bad connection popup only when the network is down, and the
 * new version popup when forced or when alerts are on and newVersionSkipped is false. The instance
 * methods form the problem report path: reportProblem shows a confirmation dialog whose listener
 * gets this helper, and launchEmailClient builds a support email from buildDeviceInfo, optionally
 * attaching diagnostic logs, with the subclass supplying getYoutubeVersion.
 */
package com.callavex.galmefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.iap.IapDecorator;
import com.callavex.galmefen.ui.activities.popup.BadConnectionPopupActivity;
import com.callavex.galmefen.ui.activities.popup.NewVersionPopupActivity;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.usermanagement.VirtualCurrency;
import com.google.common.base.Strings;
import com.parse.ParseInstallation;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import tv.galmefen.audio.AudioAPI;

import unnamed.ReportProblemConfirm;

/**
 * Helper class to manage popups.
 */
public abstract class BasePopupsHelper {

    private static final String TAG = PopupsHelper.class.getSimpleName();

    /**
     * Request code passed to startActivityForResult for the bad connection popup, so the launching
     * activity can recognise its result in onActivityResult.
     */
    public static final int BAD_CONNECTION_REQUEST_CODE = 47836;
    public static final int REPORT_PROBLEM_REQUEST_CODE = 30;
    /**
     * Process-wide flag shared by all callers; set through setNewVersionWasSkiped and read by
     * checkNewVersion, where it suppresses the popup unless force is true. Starts false on each
     * process start.
     */
    private static boolean newVersionSkipped = false;

    /**
     * Records whether the new version popup was skipped.
     * 
     * @param wasSkipped The state we keep
     */
    public static void setNewVersionWasSkiped(boolean wasSkipped) {
        newVersionSkipped = wasSkipped;
    }

    /**
     * Launch the bad connection popup, but only if no connection is available.
     * 
     * @param context The context
     */
    public static void checkBadConnection(Context context) {
        // Does nothing while the network is connected; otherwise the disconnection time is
        // recorded before the popup is started.
        if (!GalmefenApplication.isNetworkConnected()) {
            GalmefenSettings.getInstance().recordDisconnectionTime();
            Intent i = new Intent(context, BadConnectionPopupActivity.class);
            // REORDER_TO_FRONT brings an existing popup instance to the front instead of stacking
            // a second one.
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            // The flag is added for every context that is not an Activity.
            if (!(context instanceof Activity)) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Only an Activity can receive a result, so other contexts fall back to startActivity
            // and never see BAD_CONNECTION_REQUEST_CODE.
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(i, BAD_CONNECTION_REQUEST_CODE);
            } else {
                context.startActivity(i);
            }
        }
    }

    /**
     * Launch the bad connection popup, but only if no connection is available.
     * 
     * @param activity The activity
     * @return true if the popup was shown
     */
    public static boolean didShowBadConnectionPopup(Activity activity) {
        // Unlike checkBadConnection this takes an Activity, so it always uses
        // startActivityForResult and needs no NEW_TASK flag; the boolean lets the caller stop its
        // own flow when the popup was shown.
        if (GalmefenApplication.isNetworkConnected()) {
            return false;
        }

        GalmefenSettings.getInstance().recordDisconnectionTime();
        Intent i = new Intent(activity, BadConnectionPopupActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        activity.startActivityForResult(i, BAD_CONNECTION_REQUEST_CODE);
        return true;
    }

    /**
     * Checks if there is a new version and in such case prompts the user to upgrade his application
     * 
     * @param context The context to open the popup into
     * @param force Should we ignore the skipped flag
     */
    public static void checkNewVersion(Context context, boolean force) {
        // && binds tighter than ||, so this reads force || (!newVersionSkipped && alert): with
        // force true the popup opens even after a skip or with alerts off; with force false, a
        // skip blocks it whatever the alert setting.
        if (force || !newVersionSkipped && GalmefenSettings.getInstance().getNewVersionAlert()) {
            GalmefenSettings asettings = GalmefenSettings.getInstance();

            Intent i = new Intent(context, NewVersionPopupActivity.class);
            i.putExtra("new_v_message",
                    asettings.getNewVersionMessage());
            // Details are one feature per line, e.g. "Faster\nFixes" becomes {"Faster", "Fixes"};
            // TextUtils.split returns an empty array for an empty string.
            String[] details = TextUtils.split(asettings.getNewVersionDetails(), "\n");
            i.putExtra("new_v_features", details);
            i.putExtra("new_v_mandatory",
                    !asettings.getNewVersionAllowSkip());
            context.startActivity(i);
        }
    }

    /**
     * Sends an intent to a friend to invite him to use Galmefen
     */
    public static void sendToFriend(Context context) {
        // Subject and body come from GalmefenSettings; createChooser shows the app picker even if
        // the user has set a default app.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String subject = GalmefenSettings.getInstance().getFriendsInviteSubject();
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, GalmefenSettings.getInstance().getFriendsInviteMessage());
        context.startActivity(Intent.createChooser(sendIntent,
                context.getString(R.string.send_to_friend)));
    }

    /**
     * Prompts the user to send a problem report email to support
     */
    public void reportProblem(Activity activity, String vse) {

        String title = activity.getString(R.string.report_problem_title);
        String message = activity.getString(R.string.report_problem_body);

        // The confirm listener is given this helper instance, vse and the activity.
        DialogInterface.OnClickListener positiveButtonListener = new ReportProblemConfirm(this, vse, activity);

        DialogHelper.showTwoButtonsDialog(title, message, null, null, positiveButtonListener, activity);
    }

    public void launchEmailClient(Activity activity, String subject) {
        // ACTION_SEND_MULTIPLE is used because attachments go in EXTRA_STREAM as an ArrayList of
        // URIs, which can hold the main log, a system log dump and the backup log.
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {
                GalmefenSettings.getInstance().getSupportEmail()
        });
        emailIntent.setType("plain/text");

        String device = buildDeviceInfo(activity);

        // Attachments are added only when diagnostic logging is enabled; otherwise the email
        // carries just the device details and subject.
        if (GalmefenSettings.getInstance().isLogToDiagnosticFileEnabled()) {
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ArrayList<Uri> uris = new ArrayList<>();
            File fileIn = new File(GalmefenLog.getDiagnosticFilePath());
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws IllegalArgumentException.
            String authority = activity.getApplicationContext().getPackageName() + ".provider";
            if (fileIn.exists()) {
                // Above KITKAT a content URI from FileProvider is used; on KITKAT and older a
                // plain file URI is attached instead.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    uris.add(FileProvider.getUriForFile(activity, authority, fileIn));
                } else {
                    uris.add(Uri.fromFile(fileIn));
                }
                // A system log dump is only requested when the main diagnostic file exists, so a
                // missing log file means no dump either.
                String dumpFileName = GalmefenLog.dumpSystemLogs();
                File dumpFile =  new File(dumpFileName);
                if(dumpFile.exists()) {
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        uris.add(FileProvider.getUriForFile(activity, authority, dumpFile));
                    } else {
                        uris.add(Uri.fromFile(dumpFile));
                    }
                }
            } else {
                GalmefenLog.info(TAG, "log file was not found");
            }

            // The backup file is the diagnostic path with ".1" appended and is checked
            // independently of the main file.
            fileIn = new File(GalmefenLog.getDiagnosticFilePath() + ".1");
            if (fileIn.exists()) {
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    uris.add(FileProvider.getUriForFile(activity, authority, fileIn));
                } else {
                    uris.add(Uri.fromFile(fileIn));
                }
                GalmefenLog.info(TAG, "attached file " + fileIn.getAbsolutePath() +
                        " to email");
            } else {
                GalmefenLog.info(TAG, "backup log file was not found");
            }

            // The list is attached even when empty, e.g. when neither log file exists.
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        emailIntent.putExtra(Intent.EXTRA_TEXT, device);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // The chooser is started for result with REPORT_PROBLEM_REQUEST_CODE so the activity can
        // react once the user returns.
        activity.startActivityForResult(Intent.createChooser(emailIntent, 
                activity.getString(R.string.pick_apps_title)), REPORT_PROBLEM_REQUEST_CODE);
    }

    /**
     * Package-private hook that subclasses supply; its value is written as the Youtube version
     * line of the device report.
     */
    abstract String getYoutubeVersion(Context context);

    private String buildDeviceInfo(Context context) {
        StringBuilder str = new StringBuilder();
        // A null context or package manager skips the app version lines; a NameNotFoundException
        // prints the stack trace and the report continues without them.
        if (context != null) {
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                try {
                    PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                    str.append("App version: ").append(info.versionName).append("\n");
                    str.append("App version code: ").append(info.versionCode).append("\n");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        final boolean isInAppAvailable = IapDecorator.hasSubscription();
        SmartUser parseUser = ParseUserFactory.getUser();
        String parseId = parseUser.getObjectId();
        String region = parseUser.getRegion();
        // An empty or null region is reported as "not set" rather than blank.
        if (Strings.isNullOrEmpty(region)) {
            region = "not set";
        }

        // Each entry is one "Label: value" line ending in a newline; the order here is the order
        // in the email body.
        str.append("ParseUser id: ").append(parseId).append("\n");
        VirtualCurrency vc = VirtualCurrency.getInstance();
        str.append("Installation id: ")
                .append(ParseInstallation.getCurrentInstallation().getInstallationId())
                .append("\n");
        str.append("Advertising id: ").append(DeviceUtils.tryGetAdvertisingId()).append("\n");
        str.append("Bundle: ").append(GalmefenApplication.getAppName())
           .append("\n");
        str.append("Release: ").append(Build.VERSION.RELEASE).append("\n");
        str.append("Android API Level: ").append(Build.VERSION.SDK_INT).append("\n");
        str.append("OS version: ").append(System.getProperty("os.version")).append("\n"); 
        str.append("Id: ").append(android.os.Build.ID).append("\n");
        str.append("Device: ").append(Build.MODEL).append("\n");
        str.append("Incremental: ").append(Build.VERSION.INCREMENTAL).append("\n");
        str.append("Device id: ").append(DeviceUtils.getDeviceId()).append("\n");
        str.append("Time zone: ").append(DeviceUtils.getTimeZone()).append("\n");
        str.append("Current time: ").append(new Date()).append("\n");
        str.append("Language: ").append(DeviceUtils.getLanguage()).append("\n");
        str.append("User region: ").append(region).append("\n");
        str.append("Country code: ").append(DeviceUtils.getCountryCode()).append("\n");
        str.append("Youtube version: ").append(getYoutubeVersion(context)).append("\n");
        str.append(vc.description()).append(": ").append(vc.balance()).append("\n");
        str.append("Has subscription: ").append(isInAppAvailable).append("\n");
        str.append("------Audio params-----").append("\n");
        AudioAPI.AudioParams params = AudioAPI.getParams();
        str.append("Device sample rate:").append(params.sampleRate).append("\n");
        str.append("Device buffer size:").append(params.bufferSize).append("\n");
        str.append("Device correction number:").append(GalmefenSettings.getInstance().getCorrectionNumber()).append("\n");
        str.append("Device runtime:").append(DeviceUtils.getCurrentRuntimeValue()).append("\n");
        str.append("Is rooted:").append(RootUtils.isDeviceRooted()).append("\n");
        str.append("ABT user:").append(GalmefenSettings.getInstance().isUserTester()).append("\n");
        // nullToEmpty keeps a missing test name from being written as the word null.
        str.append("ABT name:").append(Strings.nullToEmpty(GalmefenSettings.getInstance().getABTestName())).append("\n");
        str.append("ABT active:").append(GalmefenSettings.getInstance().isUserTesterActiveGroup()).append("\n");
        str.append(GalmefenSettings.getInstance().getSupportEmailMessage()).append("\n");
        return str.toString();
    }

}
