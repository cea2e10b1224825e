package com.dradario.karaoke.billing

import android.content.Intent

/**
 * An activity result as onActivityResult receives it, handed to BillingService.
 */
data class ActivityResultData(val requestCode: Int, val resultCode: Int, val data: Intent?)
