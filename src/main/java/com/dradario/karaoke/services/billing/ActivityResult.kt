/*
 * Holds an activity result's result code, request code and optional returned Intent.
 */
package com.dradario.karaoke.services.billing

import android.content.Intent

class ActivityResult(val resultCode: Int, val requestCode: Int, val data: Intent?)
