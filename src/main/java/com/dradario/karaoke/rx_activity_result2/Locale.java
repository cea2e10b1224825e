/*
 * Holds a message constant telling callers to call register before using startIntent.
 */
package com.dradario.karaoke.rx_activity_result2;

public interface Locale {
  String RX_ACTIVITY_RESULT_NOT_REGISTER = "You must call RxActivityResult.register(application) before attempting to use startIntent";
}
