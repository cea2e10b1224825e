package com.dradario.gdpr.android.views
