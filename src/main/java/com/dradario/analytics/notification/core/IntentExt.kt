/*
 * Stores notification details on an Intent as a JSON string and reads them back when a
 * notification is opened, so the open can be logged. Data written by setNotificationData is looked
 * up first under its own extra. Otherwise a JSON payload extra is read, where the details sit in a
 * nested object. Both readers always report the type as LOCAL.
 */
package com.dradario.analytics.notification.core

import android.content.Intent
import android.os.Bundle

import com.dradario.analytics.notification.core.container.NotificationData

import org.json.JSONException
import org.json.JSONObject

internal const val KEY_NOTIFICATION_DATA = "notification_data"
internal const val KEY_FLUTTER_LOCAL_PAYLOAD = "payload"

internal fun Intent.setNotificationData(data: NotificationData): Intent {
    val wrappedData = JSONObject().apply {
        put("type", data.type.analyticsName)
        put("message_text", data.text)
        put("picture_id", data.picture)
        put("message_id", data.pushId)
        put("flow", data.flow)
    }
    return putExtra(KEY_NOTIFICATION_DATA, wrappedData.toString())
}

internal fun Intent?.processIntent(logger: NotificationsLogger) {
    this?.extras?.let { extras ->
        runCatching {
            getAndroidData(extras) ?: getFlutterData(extras)
        }.getOrNull()?.let(logger::logPushOpen)
    }
}

@Throws(JSONException::class)
private fun getAndroidData(extras: Bundle): NotificationData? {
    return extras
        .getString(KEY_NOTIFICATION_DATA, "")
        .takeIf { it.isNotEmpty() }
        ?.let(::JSONObject)
        ?.run {
            NotificationData(
                text = optString("message_text", ""),
                picture = optString("picture_id", ""),
                pushId = optString("message_id", ""),
                flow = optString("flow", ""),
                type = NotificationData.Type.LOCAL
            )
        }
}

@Throws(JSONException::class)
private fun getFlutterData(extras: Bundle): NotificationData? {
    // Only the presence of the payload key is checked; if it holds JSON without the nested object,
    // all fields become empty strings.
    return if (extras.containsKey(KEY_FLUTTER_LOCAL_PAYLOAD)) {
        val wrappedData = extras
            .getString(KEY_FLUTTER_LOCAL_PAYLOAD, "")
            .let(::JSONObject)
            .optJSONObject(KEY_NOTIFICATION_DATA)

        NotificationData(
            text = wrappedData?.optString("message_text", "") ?: "",
            picture = wrappedData?.optString("picture_id", "") ?: "",
            pushId = wrappedData?.optString("message_id", "") ?: "",
            flow = wrappedData?.optString("flow", "") ?: "",
            type = NotificationData.Type.LOCAL
        )
    } else null
}
