package com.dradario.karaoke.rx_activity_result2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * An invisible activity that starts the pending request's intent for a result and hands the
 * result to the request when it finishes.
 */
public class HolderActivity extends Activity {
  private static final int REQUEST_CODE = 1;
  private static Request request;

  private int resultCode = RESULT_CANCELED;
  private Intent data;

  static void setRequest(Request pending) {
    request = pending;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Recreated after the process was killed: the request is gone, so there is nobody to answer.
    if (request == null) {
      finish();
      return;
    }
    if (savedInstanceState == null) {
      try {
        startActivityForResult(request.intent(), REQUEST_CODE);
      } catch (RuntimeException e) {
        request.onResult().error(e);
        request = null;
        finish();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    this.resultCode = resultCode;
    this.data = data;
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The result goes out once this activity is gone, so the asking screen is in front again.
    if (isFinishing() && request != null) {
      Request answered = request;
      request = null;
      answered.onResult().response(REQUEST_CODE, resultCode, data);
    }
  }
}
