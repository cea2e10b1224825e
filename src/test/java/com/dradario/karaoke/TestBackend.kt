package com.dradario.karaoke

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.promos.cache.GsonDiskCache
import com.dradario.karaoke.logs.TimberPromoLogger
import org.junit.rules.ExternalResource
import stubserver.BackendServer

/**
 * The job tests' backend, a class rule: the stand-in server for the test class, and the app's config pointed at it
 * (the config server itself can't be reached).
 */
class TestBackend : ExternalResource() {
    private lateinit var server: BackendServer
    val baseUrl get() = server.baseUrl
    val requests get() = server.requests

    override fun before() {
        server = BackendServer.start(0)
    }

    override fun after() = server.close()

    /** Puts the shipped config, its URLs on [baseUrl] and changed by [edit], where the app's config cache keeps it. */
    fun pointTheConfigAt(baseUrl: String = this.baseUrl, edit: (String) -> String = { it }) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val json = app.assets.open("data/promos.json").reader().readText().replace("http://127.0.0.1:8480", baseUrl)
        GsonDiskCache(app, TimberPromoLogger()).put("data/promos.json", ConfigResponse.takeDefault(edit(json)))
    }
}
