package com.dradario.karaoke.rx_activity_result2;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * The outcome of one activity started for a result, with the screen that asked for it.
 */
public class Result<T> {
  private final T targetUI;
  private final int requestCode;
  private final int resultCode;
  private final Intent data;

  public Result(T targetUI, int requestCode, int resultCode, @Nullable Intent data) {
    this.targetUI = targetUI;
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.data = data;
  }

  public T targetUI() {
    return targetUI;
  }

  public int requestCode() {
    return requestCode;
  }

  public int resultCode() {
    return resultCode;
  }

  /**
   * An empty intent when the started activity returned no data.
   */
  public Intent data() {
    return data != null ? data : new Intent();
  }
}
