/*
 * Builds a Facebook link share for a page URL and shows it through the share dialog. The quote is
 * the caller's text or a localized string with the app name. Before showing, it ends the loading
 * screen, records the share date and registers a share callback. The dialog mode comes from the
 * app settings. If the dialog cannot show, only a log entry is written. Anything thrown along the
 * way is logged and reported to the user with a long toast.
 */
package com.callavex.galmefen.utils.opengraph;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.ui.activities.LoadingActivity;
import com.callavex.galmefen.utils.FacebookHelper;
import com.callavex.galmefen.utils.LanguageUtils;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.parse.Performance;

import unnamed.FacebookShareCallback;

public class FacebookShareDialogHelper {

    public static final String TAG = FacebookShareDialogHelper.class.getSimpleName();

    public static void shareToFacebook(final Activity activity, String pageUrl, String shareDate) {
        // Passing a null quote and false selects the regular app-named quote, not the infographic
        // one.
        shareToFacebook(activity, pageUrl, null, shareDate, false);
    }

    public static void shareToFacebook(final Activity activity, String pageUrl, final String quote, final String shareDate, boolean infographic) {

        try {

            final ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(pageUrl))
                    .setQuote(quote == null?LanguageUtils.stringWithAppName(activity, infographic?R.string.facebook_share_infographic_quote:R.string.facebook_share_quote):quote)
                    .build();

            // This runs before the canShow check, so the loading screen ends whether or not the
            // dialog appears.
            LoadingActivity.finishLoading();

            if (ShareDialog.canShow(shareLinkContent.getClass())) {
                final ShareDialog shareDialog = new ShareDialog(activity);
                // The date is stored when the dialog is created, before the user finishes or
                // cancels the share.
                Performance.setLastShareDate(shareDate);
                shareDialog.registerCallback(FacebookHelper.getCallbackManager(),
                        new FacebookShareCallback());

                // The setting forces the web flow; otherwise AUTOMATIC leaves the choice to the
                // SDK.
                final ShareDialog.Mode mode = GalmefenSettings.getInstance().facebookShareViaWeb()
                        ?ShareDialog.Mode.WEB:ShareDialog.Mode.AUTOMATIC;
                UiUtils.executeInUi(() -> shareDialog.show(shareLinkContent, mode));

            } else {

                GalmefenLog.error(TAG, "Can't show shareDialog");

            }

        } catch (Throwable e) {
            // Errors from any step, including building the content, stop here instead of reaching
            // the caller.
            GalmefenLog.error(TAG, e);
            Toast.makeText(activity, R.string.facebook_share_error, Toast.LENGTH_LONG).show();
        }
    }

}
