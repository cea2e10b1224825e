/*
 * Lists installed share targets and launches share intents for one performance, and builds the
 * share texts and mail subjects from string resources. Each launch method starts an activity and
 * then records the performance's last share date, so the date is stored once the activity starts,
 * whether or not the user completes the share. Message builders pick a different string format per
 * share type and return an empty string on any error.
 */
package com.callavex.galmefen.wrappers.yokeeobjects;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.parse.Performance;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private static final String TAG = ShareAction.class.getSimpleName();
    private final Context context;
    private final String performanceId;

    @NonNull
    public static List<ShareItem> getShareItems(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        final List<ShareItem> activities = new ArrayList<>();
        final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfoList.isEmpty()) {
            return activities;
        }
        for (final ResolveInfo resolveInfo : resolveInfoList) {
            final String packageName = resolveInfo.activityInfo.packageName;
            ShareItem item = null;
            if (packageName.contains(ShareItem.Type.TWITTER.getName())) {
                item = new ShareItem(ContextCompat.getDrawable(context, R.drawable.png_share_twitter),
                    context.getResources().getString(R.string.share_twitter),
                    packageName, ShareItem.Type.TWITTER);
            } else if (packageName.contains(ShareItem.Type.WHATSAPP.getName())) {
                item = new ShareItem(ContextCompat.getDrawable(context, R.drawable.png_share_whatsapp),
                    context.getResources().getString(R.string.share_whatsapp),
                    packageName, ShareItem.Type.WHATSAPP);
            } else if (packageName.contains(ShareItem.Type.GPLUS.getName())) {
                item = new ShareItem(ContextCompat.getDrawable(context, R.drawable.png_share_gplus),
                    context.getResources().getString(R.string.share_gplus),
                    packageName, ShareItem.Type.GPLUS);
            }
            if (item != null) {
                activities.add(item);
            }
        }

        return activities;
    }

    /**
     * context is used to start activities and read resources; performanceId is the key whose last
     * share date is recorded after each launch.
     */
    public ShareAction(Context context, String performanceId) {
        this.context = context;
        this.performanceId = performanceId;
    }

    public void startSmsIntent(String message) {

        // Opens the messaging app with the text prefilled through the sms_body extra.
        Uri uri = Uri.parse("sms:");
        final Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent.putExtra("sms_body", message);
        sendIntent.setType("vnd.android-dir/mms-sms");
        context.startActivity(sendIntent);
        Performance.setLastShareDate(performanceId);
    }

    public void startShareIntent(String packageName, String text, String subject) {
        startShareActivity(Intent.ACTION_SEND, packageName, "text/plain", text, subject);
    }

    public void startMailShareIntent(String text, String subject) {
        startShareActivity(Intent.ACTION_SEND, null, "message/rfc822", text, subject);
    }

    public void startShareIntent(String text, String subject) {
        startShareActivity(Intent.ACTION_SEND, null, "text/plain", text, subject);
    }

    /**
     * Format arguments differ per type: Facebook gets the artist and app name with no URL, Twitter
     * gets the app name and URL, and every other type gets the artist and URL. A null type throws
     * inside the switch and, like a formatting error, yields an empty string.
     */
    @NonNull
    public String createShareMessage(String artist, @NonNull String audioUrl, ShareItem.Type type) {
        GalmefenLog.info(TAG, ">> createShareMessage , audioUrl : " + audioUrl);
        try {
            switch (type) {
                case FACEBOOK:
                    return context.getString(R.string.social_network_shareFB_text, artist, context.getString(R.string.app_name));
                case TWITTER:
                    return context.getString(R.string.social_network_shareTW_text, context.getString(R.string.app_name), audioUrl);
                default:
                    return context.getString(R.string.social_network_share_text, artist, audioUrl);
            }
        } catch (Throwable t) {
            GalmefenLog.error(TAG, "<> createShareMessage " + t.getMessage(), t);
        }
        return "";
    }

    /**
     * Same per-type argument layout and empty-string fallback as createShareMessage, using the
     * reshare string formats.
     */
    @NonNull
    public String createReshareMessage(String artist, @NonNull String audioUrl, ShareItem.Type type) {
        GalmefenLog.info(TAG, ">> createShareMessage , audioUrl : " + audioUrl);
        try {
            switch (type) {
                case FACEBOOK:
                    return context.getString(R.string.social_network_reshareFB_text, artist, context.getString(R.string.app_name));
                case TWITTER:
                    return context.getString(R.string.social_network_reshareTW_text, context.getString(R.string.app_name), audioUrl);
                default:
                    return context.getString(R.string.social_network_reshare_text, artist, audioUrl);
            }
        } catch (Throwable t) {
            GalmefenLog.error(TAG, "<> createShareMessage " + t.getMessage(), t);
        }
        return "";
    }

    /**
     * Returns an empty string instead of throwing when the subject cannot be formatted.
     */
    @NonNull
    public String createShareMailSubject(String artist) {
        try {
            return context.getString(R.string.mail_app_share_subject, artist);
        } catch (Throwable t) {
            GalmefenLog.error(TAG, t);
        }
        return "";
    }

    @NonNull
    public String createReshareMailSubject(String artist) {
        try {
            return context.getString(R.string.mail_app_reshare_subject, artist);
        } catch (Throwable t) {
            GalmefenLog.error(TAG, t);
        }
        return "";
    }

    /**
     * The chooser opens even when packageName narrows the intent to one app; a null packageName
     * leaves every matching app available.
     */
    private void startShareActivity(String action, String packageName, String type, String text, String subject) {
        final Intent sendIntent = new Intent(action);
        sendIntent.setType(type);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (packageName != null) {
            sendIntent.setPackage(packageName);
        }
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_dialog_title)));
        Performance.setLastShareDate(performanceId);
    }
}
