package com.dradario.analytics.purchase.firebase

/**
 * Key under which the wrapper adds the Firebase device token.
 */
internal const val PARAM_NAME_FIREBASE_DEVICE_TOKEN = "firebase_device_token"
