/*
 * A callback that receives the request code, the result code and an optional Intent, and returns
 * an Observable of T.
 */
package com.dradario.karaoke.rx_activity_result2;

import android.content.Intent;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

public interface OnPreResult<T> {
  Observable<T> response(int requestCode, int resultCode, @Nullable Intent intent);
}
