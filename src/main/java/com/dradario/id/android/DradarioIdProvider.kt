/*
 * Hands out one process-wide id string. init sets up the storages and the factory once. The first
 * lookup takes the oldest id found in same-signature apps' providers, or a new one, then saves it
 * locally and caches it. init must run before any lookup, or the lateinit fields throw.
 */
package com.dradario.id.android

import android.app.Application
import java.util.concurrent.Executors

object DradarioIdProvider {

    private lateinit var app: Application
    private lateinit var localStorage: DradarioIdLocalStorage
    private lateinit var remoteStorages: DradarioIdRemoteStorages
    private lateinit var idFactory: DradarioIdFactory
    private val executor = Executors.newCachedThreadPool()

    private var cachedId: DradarioId? = null

    /**
     * Runs the blocking lookup on a cached thread pool, so the callback fires on a worker thread.
     */
    fun getIdAsync(callback: (String) -> Unit) {
        executor.execute { callback(getIdBlocking()) }
    }

    @Synchronized
    fun getIdBlocking(): String {
        cachedId?.let { return it.uuid }
        // Reuse the oldest id shared by other installed apps, otherwise create a new one
        val id = remoteStorages.getIds().minByOrNull { it.timeCreatedInMillis }
            ?: idFactory.createNewId()
        // If the remote ids were created at 1000 and 500, the one created at 500 is stored, cached
        // and returned.
        localStorage.setId(id)
        cachedId = id
        return id.uuid
    }

    internal fun getLocalStorage() = localStorage

    internal fun init(application: Application) {
        synchronized(this@DradarioIdProvider) {
            // Only the first Application is kept, and later calls do nothing. This block locks the
            // same monitor as getIdBlocking.
            if (!this@DradarioIdProvider::app.isInitialized) {
                app = application
                localStorage = DradarioIdLocalStorage(application)
                remoteStorages = DradarioIdRemoteStorages(application)
                idFactory = DradarioIdFactory()
            }
        }
    }

}
