/*
 * Runs the app's network services end to end against a local BackendServer, through a Retrofit
 * client with Gson (SongListDeserializer registered for SongResponse), AuthTokenInterceptor on
 * OkHttp and the RxJava2 call adapter. Each test builds a service or API over that one client,
 * starts a call, then checks the parsed result together with the ordered request lines the server
 * logs in server.requests. Results that arrive on the main thread are awaited with awaitUi, which
 * pumps the Robolectric main looper until a value shows up; the others are read with blocking
 * calls. The auth header's absence after a failed login is checked against a separately scripted
 * MockWebServer.
 */
package com.dradario.karaoke.services.network

import android.os.Looper
import com.dradario.karaoke.apis.FeedNetworkApi
import com.dradario.karaoke.apis.ProfileNetworkApi
import com.dradario.karaoke.apis.SongsNetworkApi
import com.dradario.karaoke.apis.deserializer.SongListDeserializer
import com.dradario.karaoke.auth.AUTH_HEADER
import com.dradario.karaoke.auth.AuthTokenInterceptor
import com.dradario.karaoke.auth.GuestUserAuthenticator
import com.dradario.karaoke.auth.api.AuthNetworkApi
import com.dradario.karaoke.auth.services.AuthPreferencesService
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase
import com.dradario.karaoke.entities.feed.FeedResponse
import com.dradario.karaoke.entities.songs.SongResponse
import com.dradario.karaoke.entities.songs.SongType
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.profile.ProfileNetworkService
import com.dradario.karaoke.services.profile.ProfilePreferences
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.BackendServer

/** The network services against the stand-in backend, with the client NetworkModule builds. */
@RunWith(RobolectricTestRunner::class)
class BackendServicesTest {

    /**
     * Started with port 0 when the instance is built; JUnit makes a new instance for each test, so
     * every test gets its own server and an empty request log, which stop() closes afterwards.
     */
    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same instance the interceptor is given, so tests can read the guest flag and the token
     * that the interceptor's login leaves behind.
     */
    private val authPreferences = AuthPreferencesService(context)
    /**
     * The deserializer registration is what turns catalog JSON into SongResponse payloads in the
     * catalog tests; the interceptor gets this same Gson.
     */
    private val gson = GsonBuilder().registerTypeAdapter(SongResponse::class.java, SongListDeserializer()).create()
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(AuthTokenInterceptor(authPreferences, AuthHeaderRequiredUseCase(), gson)).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @After
    fun stop() = server.close()

    /**
     * Idles the main looper, then polls value every 20 ms and returns the first non-null result,
     * or fails once timeoutMs has passed; with the default 5000 ms that is at most about 250
     * rounds. A value that is legitimately null can therefore never be awaited.
     */
    private fun <T> awaitUi(timeoutMs: Long = 5000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Under Robolectric, work posted to the main looper only runs when the looper is
            // idled, so results delivered on the main thread would never appear without this.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing arrived in $timeoutMs ms")
    }

    @Test
    fun profileIdIsFetchedWithALazyGuestToken() {
        // Separate preferences from authPreferences: the profile id is saved here, the guest token
        // there.
        val profilePreferences = ProfilePreferences(context)
        ProfileNetworkService(Single.just(retrofit.create(ProfileNetworkApi::class.java)), NetworkAccessibilityService(context), profilePreferences)
            .retrieveAndSaveUserId()

        // The retrieve call is not waited on; the test polls the saved preference until the id
        // lands.
        val userId = awaitUi { profilePreferences.userId }
        assertTrue(userId, userId.startsWith("guest-"))
        assertTrue(authPreferences.isGuest)
        // The guest login comes first because the interceptor obtains a token before letting the
        // profile request through.
        assertEquals(listOf("GET /user/lazy/login", "GET /user/profile"), server.requests)
    }

    @Test
    fun feedIsLoadedAndCached() {
        val feed = FeedNetworkService(Single.just(retrofit.create(FeedNetworkApi::class.java)), NetworkAccessibilityService(context))
        feed.fetchFeed()
        var response: FeedResponse? = null
        // The response is captured into a local that awaitUi then polls.
        feed.getFeed().subscribe { response = it }

        val loaded = awaitUi { response }
        // A null error is how the response reports a successful load.
        assertEquals(null, loaded.error)
        assertEquals(listOf("snap-1", "snap-2"), loaded.items.map { it.recordId })
        assertEquals("singer_one", loaded.items.first().user.userName)
        assertEquals("song-2", loaded.items[1].songInfo.id)
    }

    @Test
    fun guestLoginHappensOnceAndTheTokenIsReused() {
        GuestUserAuthenticator(Single.just(retrofit.create(AuthNetworkApi::class.java)), authPreferences).authenticate().blockingAwait()
        val token = authPreferences.userToken
        // A second authenticator over the same preferences finds the stored token, so the request
        // log ends up holding only one login.
        GuestUserAuthenticator(Single.just(retrofit.create(AuthNetworkApi::class.java)), authPreferences).authenticate().blockingAwait()
        retrofit.create(ProfileNetworkApi::class.java).obtainUserId().blockingGet()

        assertEquals(token, authPreferences.userToken)
        assertEquals(listOf("GET /user/lazy/login", "GET /user/profile"), server.requests)
    }

    @Test
    fun aFailedGuestLoginStillSendsTheRequestWithoutAToken() {
        // A separately scripted server answers in order: 503 to the first request (the guest
        // login), then an id to the second (the profile).
        MockWebServer().use { backend ->
            backend.enqueue(MockResponse().setResponseCode(503).setBody("""{"error":"busy"}"""))
            backend.enqueue(MockResponse().setBody("""{"id":"u-1"}"""))
            // newBuilder keeps the interceptor, converter and call adapter and only points the
            // client at the scripted server.
            val api = retrofit.newBuilder().baseUrl(backend.url("/")).build().create(ProfileNetworkApi::class.java)

            assertEquals("u-1", api.obtainUserId().blockingGet().id)

            assertEquals("/user/lazy/login", backend.takeRequest().path)
            backend.takeRequest().let {
                assertEquals("/user/profile", it.path)
                // The login failed, so no token exists and the profile request goes out without
                // the auth header.
                assertNull(it.getHeader(AUTH_HEADER))
            }
        }
    }

    @Test
    fun catalogPagesStopAtTheServerTimestamp() {
        val api = retrofit.create(SongsNetworkApi::class.java)
        val first = api.getCatalogItems("v1").blockingGet()
        // The second page asks with the timestamp the first page returned; the server answers with
        // an empty payload, which is what ends the paging.
        val next = api.getCatalogItems("v1", first.timeStamp).blockingGet()

        assertEquals(listOf("song-1", "song-2", "song-3", "song-4"), first.payload.map { it.id })
        assertEquals(setOf(SongType.NEW), first.payload[0].types)
        assertEquals(setOf("POP"), first.payload[0].tags)
        // Only the end is checked because the URL is absolute and its host depends on the server's
        // port.
        assertTrue(first.payload[0].lyricsUrl.endsWith("/content/song-1/lyrics.lrc"))
        assertEquals(emptyList<Any>(), next.payload)
    }

    @Test
    fun catalogIsMergedAndLaterFetchesAskOnlyForChanges() {
        // A fixed clock at 0 keeps the time AppPreferencesService sees the same across both
        // fetches.
        val clock = object : IClockService {
            override fun getCurrentTime() = 0L
        }
        val preferences = AppPreferencesService(context, clock)
        // Each call builds a fresh SongsNetworkService over the same preferences, so the timestamp
        // stored by one fetch is read by the next.
        fun fetch(): SongResponse {
            val songs = SongsNetworkService(preferences, Observable.just(AppParamsFeature()), NetworkAccessibilityService(context), Single.just(retrofit.create(SongsNetworkApi::class.java)))
            var response: SongResponse? = null
            // Subscribing before fetchSongs so the subscriber is in place when the response is
            // emitted.
            songs.responseObs.subscribe { response = it }
            songs.fetchSongs()
            return awaitUi { response }
        }

        assertEquals(listOf("song-1", "song-2", "song-3", "song-4"), fetch().payload.map { it.id })
        val timestamp = preferences.getTimestamp()!!
        assertEquals(emptyList<Any>(), fetch().payload)
        // The first fetch pages through the catalog with GET /v1, then asks for one more page
        // since the timestamp, which comes back empty and stops it; the second fetch starts
        // straight from the stored timestamp and gets only the empty change set.
        assertEquals(listOf("GET /v1", "GET /v1?since=$timestamp", "GET /v1?since=$timestamp"), server.requests.filter { it.startsWith("GET /v1") })
    }
}
