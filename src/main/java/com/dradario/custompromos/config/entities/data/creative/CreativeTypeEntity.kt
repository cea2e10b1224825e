/*
 * Lists the creative kinds; subtypes return one through a computed type.
 */
package com.dradario.custompromos.config.entities.data.creative

internal enum class CreativeTypeEntity {
    NOTIFICATION_ALERT, SYSTEM_ALERT, IMAGE_BANNER, INAPP_HTML
}
