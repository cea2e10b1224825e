/*
 * Tests the shared id that DradarioIdProvider.getIdBlocking returns. The id must be created once,
 * survive a simulated process restart, and be adopted from the oldest installed app with the same
 * signer. newProcess clears the provider's in-memory state by reflection and sets up
 * DradarioIdContentProvider again. OtherAppStorage answers queries for other apps' authorities
 * from the companion map ids, which installOtherApp fills before registering the package and its
 * provider.
 */
package com.dradario.id

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.dradario.id.android.DradarioIdContentProvider
import com.dradario.id.android.DradarioIdProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DradarioIdTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** What a new process of the app starts with: no id in memory, the library set up by its provider. */
    private fun newProcess() {
        // Both fields are cleared on the DradarioIdProvider object by reflection. If either field
        // is renamed, getDeclaredField throws and every test fails.
        listOf("cachedId", "app").forEach { name ->
            DradarioIdProvider::class.java.getDeclaredField(name).apply { isAccessible = true }.set(DradarioIdProvider, null)
        }
        // AUTHORITY is built like the ones in installOtherApp: "com.dradario.id.provider."
        // followed by a package name.
        Robolectric.setupContentProvider(DradarioIdContentProvider::class.java, AUTHORITY)
    }

    @Before
    fun signTheApp() {
        // Gives this app a signature, so installOtherApp can add apps with a matching signer or a
        // different one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a1b2c"))
    }

    @Test
    fun theSharedIdIsCreatedOnceAndReadBack() {
        newProcess()
        val id = DradarioIdProvider.getIdBlocking()
        // The second call in the same process must give back the same id rather than create
        // another.
        assertEquals(id, DradarioIdProvider.getIdBlocking())

        // With the cached id cleared, the id can only come back from storage.
        newProcess()
        assertEquals(id, DradarioIdProvider.getIdBlocking())
    }

    /** Another app's id storage, as its own DradarioIdContentProvider answers. */
    class OtherAppStorage : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf("g_uuid", "g_time_created")).apply { addRow(ids.getValue(uri.authority!!).let { arrayOf<Any>(it.first, it.second) }) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    private fun installOtherApp(packageName: String, signature: String, id: String, createdMillis: Long) {
        val authority = "com.dradario.id.provider.$packageName"
        // ids lives in the companion, so Robolectric can build OtherAppStorage by itself and still
        // read this entry.
        ids[authority] = id to createdMillis
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            signatures = arrayOf(Signature(signature))
            providers = arrayOf(ProviderInfo().apply { this.authority = authority; this.packageName = packageName; name = "Storage" })
        })
        Robolectric.setupContentProvider(OtherAppStorage::class.java, authority)
    }

    @Test
    fun theOldestIdOfTheSameSignersAppsWins() {
        installOtherApp("com.dradario.guitar", "0a1b2c", "guitar-id", createdMillis = 1000)
        // The stranger's id is older (1 against 1000) but has a different signer, so it must lose
        // to guitar-id.
        installOtherApp("com.stranger.app", "ffff", "stranger-id", createdMillis = 1)
        newProcess()
        assertEquals("guitar-id", DradarioIdProvider.getIdBlocking())
    }

    private companion object {
        const val AUTHORITY = "com.dradario.id.provider.com.dradario.karaoke"
        /**
         * Shared by every test instance in the JVM, so entries added by earlier tests stay in it.
         */
        val ids = mutableMapOf<String, Pair<String, Long>>()
    }
}
