/*
 * Enumerates the creative formats: notification and system alerts, image banners and in-app HTML.
 */
package com.dradario.custompromos.config.entities.domain.creative

enum class CreativeType {
    NOTIFICATION_ALERT, SYSTEM_ALERT, IMAGE_BANNER, INAPP_HTML
}
