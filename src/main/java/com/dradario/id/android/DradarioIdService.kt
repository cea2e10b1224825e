package com.dradario.id.android

import android.app.Service
import android.content.Intent
import android.os.IBinder

class DradarioIdService : Service() {

    /**
     * Binding always returns null, so clients cannot bind to this service.
     */
    override fun onBind(intent: Intent): IBinder? = null

}
