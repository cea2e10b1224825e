/*
 * Holds an optional Intent together with callbacks set after construction. Only the Intent is
 * final, so onPreResult and onResult stay null until their setters run.
 */
package com.dradario.karaoke.rx_activity_result2;

import android.content.Intent;

import androidx.annotation.Nullable;

class Request {
  private final Intent intent;
  private OnPreResult onPreResult;
  private OnResult onResult;

  public Request(@Nullable Intent intent) {
    this.intent = intent;
  }

  @Nullable
  public Intent intent() {
    return intent;
  }

  OnPreResult onPreResult() {
    return onPreResult;
  }

  public OnResult onResult() {
    return onResult;
  }

  void setOnPreResult(@Nullable OnPreResult onPreResult) {
    this.onPreResult = onPreResult;
  }

  public void setOnResult(OnResult onResult) {
    this.onResult = onResult;
  }
}
