/*
 * Builds a push notification with a title, alert text and optional media URL on top of the
 * inherited setup. addExtras copies these values into the inherited intent, and build applies them
 * to the inherited notification builder after the setup steps.
 */
package com.callavex.galmefen.wrappers.pushnotifications;

import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.base.Strings;

import unnamed.PushNotificationBuilder;

public class SimplePushNotificationBuilder extends PushNotificationBuilder
{
    private static final String TAG = SimplePushNotificationBuilder.class.getSimpleName();

    private final String title;
    private final String alert;
    private final String mediaUrl;

    public SimplePushNotificationBuilder(final Context context, final String title, final String alert, final String mediaUrl) {

        super(context);

        this.title = title;
        this.alert = alert;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public void addExtras() {
        intent.putExtra("title", title);
        intent.putExtra("alert", alert);
        // The media-url extra is added only for a non-null URL, so receivers must handle its
        // absence.
        if(mediaUrl!=null) {
            intent.putExtra("media-url", mediaUrl);
        }
    }

    @Override
    public Notification build() {
        // Any Throwable during building is logged and the method returns null, so callers must
        // check for null.
        try {
            setupNotification();

            updateBuilder();

            // A null or empty title leaves whatever title the setup steps above configured.
            if (!Strings.isNullOrEmpty(title)) {
                builder.setContentTitle(title);
            }
            builder.setContentText(alert);

            builder.setLargeIcon(BitmapFactory.decodeResource(
                context.getResources(), R.drawable.png_push_large_icon));

            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setPriority(Notification.PRIORITY_MAX);

            return buildNotification();
        } catch (Throwable t) {
            GalmefenLog.error(TAG, t);
        }
        return null;
    }
}
