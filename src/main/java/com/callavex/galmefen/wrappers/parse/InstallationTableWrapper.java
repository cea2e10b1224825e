/*
 * Reads and updates the current Parse installation record: its object id and creation date, device
 * fields, push token, linked user and new-songs notification flag. Most update methods fetch the
 * installation asynchronously, change fields and pass it to save, which saves in the background
 * with a callback; onSaveResult handles a save result by queuing saveEventually on failure. The
 * updates run on task continuations, so they finish after the calling method has returned.
 */
package com.callavex.galmefen.wrappers.parse;

import android.os.Build;

import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.utils.FlavourDeviceUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseUser;
import com.parse.ParseYokeeUtils;

import java.util.Date;

import unnamed.InstallationSaveCallback;

public class InstallationTableWrapper {

    private static final String TAG = InstallationTableWrapper.class.getSimpleName();

    public static final String KEY_LAST_SESSION = "lastSession";

    /**
     * Returns an empty string when the installation cannot be read, so callers should not rely on
     * getting a real id.
     */
    public static String getObjectId() {
        try {
            return ParseInstallation.getCurrentInstallation().getObjectId();
        } catch (Exception e) {
            GalmefenLog.error(TAG, e);
        }
        return "";
    }

    /**
     * Never returns null: a read failure or a missing creation date falls back to the current
     * time, with a warning logged.
     */
    public static Date getInstallDate() {
        Date installationDate = null;
        try {
            installationDate = ParseInstallation.getCurrentInstallation().getCreatedAt();
        } catch (Exception e) {
            GalmefenLog.error(TAG, e);
        }
        if (installationDate == null) {
            GalmefenLog.warning(TAG, "null installation date");
            installationDate = new Date();
        }
        return installationDate;
    }

    public static void fill() {
        // onSuccess runs the body only when the installation fetch succeeded; a failed fetch skips
        // filling and saving without any log.
        ParseYokeeUtils.getCurrentInstallation().onSuccess((task) -> {
            ParseInstallation installation = task.getResult();
            if (installation != null) {
                FlavourDeviceUtils.fillNotificationToken(installation, false);

                installation.put("OSVersion", Build.VERSION.RELEASE);
                installation.put("hardware", Build.MODEL);

                // lastSession is set to the current time on every fill, so the saved record shows
                // when this last ran.
                installation.put(KEY_LAST_SESSION, new Date());

                GalmefenLog.info(TAG, "saving installation record");
                InstallationTableWrapper.save(installation);
            }
            return null;
        });
    }

    /**
     * A null token makes FlavourDeviceUtils fill the token in itself, while a non-null token is
     * stored as given. The closing debug log prints as soon as the continuation is scheduled, not
     * when it has finished.
     */
    public static void updateNotificationToken(String token) {
        GalmefenLog.debug(TAG, ">> updateNotificationToken");
        ParseYokeeUtils.getCurrentInstallation().continueWith((task) -> {
            // continueWith also runs when the fetch failed, so the fault has to be checked here
            // before reading the result.
            if (task.isFaulted()) {
                GalmefenLog.error(TAG, task.getError());
                return null;
            }
            ParseInstallation installation = task.getResult();
            if (installation == null) {
                GalmefenLog.error(TAG, "installation is null");
                return null;
            }
            if (token == null) {
                FlavourDeviceUtils.fillNotificationToken(installation, true);
            } else {
                FlavourDeviceUtils.setNotificationToken(installation, token, true);
            }
            return null;
        });
        GalmefenLog.debug(TAG, "<< updateNotificationToken");
    }

    public static void updateUser() {
        ParseYokeeUtils.getCurrentInstallation().onSuccess(task -> {
            ParseInstallation installation = task.getResult();
            setInstallationUser(installation);
            return null;
        });
    }

    private static void setInstallationUser(ParseInstallation installation) {
        GalmefenLog.debug(TAG, ">> update user");
        ParseUser currentUser = ParseUser.getCurrentUser();
        if ((installation != null) && (currentUser != null)) {
            // Saving only when the stored user differs avoids a write on every call; a mismatch
            // also refreshes the last session time.
            if (!currentUser.equals(installation.get("user"))) {
                GalmefenLog.debug(TAG, "<> updating _Installation user");

                installation.put("user", currentUser);
                installation.put(KEY_LAST_SESSION, new Date());

                save(installation);
            }
        } else {
            GalmefenLog.debug(TAG, "<> update user failed");
        }
        GalmefenLog.debug(TAG, "<< update user");
    }

    /**
     * A null installation is ignored: nothing is saved and no callback is created.
     */
    public static void save(ParseInstallation installation) {
        if (installation != null) {
            installation.saveInBackground(new InstallationSaveCallback(installation));
        }
    }

    /**
     * On failure the save is retried later through saveEventually instead of the error being
     * passed back to a caller.
     */
    public static final void onSaveResult(ParseInstallation installation, ParseException e) {
        if (e == null) {
            GalmefenLog.debug(TAG, "Save installation successful");
        } else {
            GalmefenLog.warning(TAG, "Save installation failed." + e.getMessage() + "\nTry to save installation eventually");
            installation.saveEventually();
        }
    }

    public static void updateNotificationSettings() {
        GalmefenLog.verbose(TAG, ">> updateNotificationSettings");
        ParseYokeeUtils.getCurrentInstallation().onSuccess(task -> {
            ParseInstallation installation = task.getResult();
            boolean newSongsNotification = GalmefenSettings.getInstance().isNewSongsNotification();

            // getBoolean yields false for a missing key, so an absent flag and a false setting
            // compare equal and no save is made.
            if (newSongsNotification != installation.getBoolean("newSongsNotification")) {
                installation.put("newSongsNotification", newSongsNotification);
                save(installation);
            }
            return null;
        });
        GalmefenLog.verbose(TAG, "<< updateNotificationSettings");
    }
}
