/*
 * Plain Exception that carries only a message; it is used to report missing hardware acceleration.
 */
package com.dradario.karaoke.dashboard.usecase

class DeviceDoesntSupportHAException(message: String): Exception(message)
