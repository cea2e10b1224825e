/*
 * Internal enum, visible only within this module, that tells a tablet from a phone.
 */
package com.dradario.custompromos.config.settings

enum class DeviceType {
    TABLET, PHONE
}
