/*
 * Static helpers around Parse users: copying intent data, a one-time email-verified toast, mapping
 * Parse error codes to message resources, error logging, and pushing the notification setting to
 * both the user and the installation records.
 */
package com.callavex.galmefen.wrappers.parse;

import android.app.Activity;
import android.content.Intent;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.parse.ParseException;

public class ParseHelper {
    private static final String TAG = ParseHelper.class.getSimpleName();

    /**
     * pass all data and extras from one intent to another
     * @param from from intent
     * @param to to intent
     */
    public static void passIntentDataToAnotherIntent(Intent from, Intent to) {
        // A null intent on either side leaves everything unchanged; each part is copied only when
        // present, so values already on the target stay otherwise.
        if (from == null || to == null)
            return;
        if (from.getData() != null)
            to.setData(from.getData());
        if (from.getExtras() != null)
            to.putExtras(from);
        if (from.getAction() != null)
            to.setAction(from.getAction());
    }

    public static void checkUserVerifiedEmail(Activity activity) {
        SmartUser user = ParseUserFactory.getUser();
        // The shown flag lives in settings and is set after the toast, so the toast and its
        // analytics event happen at most once; Facebook and Google Plus users are skipped.
        if (activity != null && !GalmefenSettings.getInstance().wasEmailVerifiedShown() && null != user) {
            if ((user.wasEmailVerified() && !user.isFacebookUser() && !user.isGooglePlusUser())) {
                AnalyticsWrapper.getAnalytics().trackEvent("Email Verification", "Email verified success", "", 0);
                UiUtils.showToast(activity, R.string.email_verified_toast_text);
                GalmefenSettings.getInstance().setEmailVerifiedShown(true);
            }
        }
    }

    /**
     * Maps a Parse error code to the string resource of the message to show
     */
    public static int messageIdFromException(Exception e, int defaultMessage) {
        // Null and non-Parse exceptions give the caller's default; unknown Parse codes fall
        // through to one generic message, and missing or taken username and email each share a
        // message.
        if (e == null || !(e instanceof ParseException)) {
            return defaultMessage;
        }
        switch (((ParseException) e).getCode()) {
            case ParseException.OBJECT_NOT_FOUND:
                return 2131755575;
            case ParseException.USERNAME_MISSING:
            case ParseException.EMAIL_MISSING:
                return 2131755570;
            case ParseException.USERNAME_TAKEN:
            case ParseException.EMAIL_TAKEN:
                return 2131755568;
            default:
                return 2131755584;
        }
    }


    /**
     * Logging of parse failures in one place
     */
    public static void logParseError(String tag, String traceMeassage, ParseException e) {
        // e must not be null; the logged text has the form "trace - Parse error [message]".
        GalmefenLog.error(tag, traceMeassage + " - Parse error [" + e.getMessage() + "]");
    }

    /**
     * This action will update two tables on server
     */
    public static void updateUserAndInstallationNotificationSettings() {
        GalmefenLog.debug(TAG, ">> updateUserAndInstallationNotificationSettings");
        SmartUser user = ParseUserFactory.getUser();
        // The user record is queued with saveEventually, while the installation is fetched and
        // saved only if its flag differs, so neither write has completed when this returns.
        user.updateNewSongsNotification();
        user.saveEventually();

        InstallationTableWrapper.updateNotificationSettings();
        GalmefenLog.debug(TAG, "<< updateUserAndInstallationNotificationSettings");
    }
}
