/*
 * Stand-in for the app's backend (not part of the sources): a small HTTP server on loopback that
 * serves what the app's Retrofit interfaces and downloads ask for, from the songs in
 * stubs/server/data/songs.json:
 * - GET /user/lazy/login: a new guest token; GET /user/profile: the token's user id (401 without);
 * - GET /{songbookContent}?since=T: the songs changed after T, with meta.server_timestamp (an
 *   empty page once nothing is newer); also read as the contentURL song list (voice_track);
 * - GET /v2/feed?page=&limit=: the snaps, newest first; POST/DELETE /v2/snaps/{id}/likes and
 *   /complaints; POST /v2/snaps asks for an upload, PUT to its pre_signed_url stores the file and
 *   puts the snap in the feed;
 * - GET /content/{song}/track.wav, voice.wav, lyrics.lrc, guide.mid, cover.png, thumb.png,
 *   /content/users/{user}.png and /snaps/{id}/media: made from the data (tones, text, MIDI, solid
 *   pictures) or the uploaded bytes.
 * Start: BackendServer.start(port) (0 for an ephemeral port); baseUrl tells where it listens.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class BackendServer private constructor(private val server: HttpServer, data: JsonObject) : Closeable {

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"
    val port: Int get() = server.address.port

    private val songs: List<JsonObject> = data.getAsJsonArray("songs").map { it.asJsonObject }
    private val users: Map<String, JsonObject> = data.getAsJsonArray("users").associate { it.asJsonObject["id"].asString to it.asJsonObject }
    private val snaps = CopyOnWriteArrayList<JsonObject>(data.getAsJsonArray("snaps").map { it.asJsonObject })
    private val tokens = ConcurrentHashMap<String, String>()
    private val uploads = ConcurrentHashMap<String, JsonObject>()
    private val media = ConcurrentHashMap<String, ByteArray>()
    private val likes = ConcurrentHashMap<String, MutableSet<String>>()
    private val complaints = ConcurrentHashMap<String, MutableSet<String>>()

    /** Every request, "METHOD /path?query", in arrival order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, "text/plain", (e.toString()).toByteArray())
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery
        requests += method + " " + path + (query?.let { "?$it" } ?: "")
        val params = query?.split("&")?.filter { it.isNotEmpty() }?.associate {
            val (k, v) = (it.split("=", limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()
        val body = exchange.requestBody.readBytes()
        val user = exchange.requestHeaders.getFirst(AUTH_HEADER)?.let { tokens[it] }
        val parts = path.trim('/').split("/")
        when {
            method == "GET" && path == "/user/lazy/login" -> {
                val token = UUID.randomUUID().toString()
                tokens[token] = "guest-" + (tokens.size + 1)
                json(exchange, 200, JsonObject().apply { addProperty("token", token) })
            }
            method == "GET" && path == "/user/profile" ->
                if (user == null) unauthorized(exchange) else json(exchange, 200, JsonObject().apply { addProperty("id", user) })
            method == "GET" && path == "/v2/feed" -> feed(exchange, params)
            parts.size == 4 && parts[0] == "v2" && parts[1] == "snaps" && (parts[3] == "likes" || parts[3] == "complaints") -> {
                val marks = if (parts[3] == "likes") likes else complaints
                when {
                    user == null -> unauthorized(exchange)
                    snaps.none { it["snap_id"].asString == parts[2] } -> respond(exchange, 404, null, ByteArray(0))
                    method == "POST" -> { marks.getOrPut(parts[2]) { ConcurrentHashMap.newKeySet() }.add(user); respond(exchange, 204, null, ByteArray(0)) }
                    method == "DELETE" -> { marks[parts[2]]?.remove(user); respond(exchange, 204, null, ByteArray(0)) }
                    else -> respond(exchange, 405, null, ByteArray(0))
                }
            }
            method == "POST" && path == "/v2/snaps" -> {
                if (user == null) return unauthorized(exchange)
                val request = JsonParser.parseString(String(body)).asJsonObject
                val id = "snap-" + UUID.randomUUID().toString().take(8)
                uploads[id] = request.apply { addProperty("user", user) }
                json(exchange, 201, JsonObject().apply {
                    addProperty("id", id)
                    addProperty("pre_signed_url", "$baseUrl/uploads/$id")
                    addProperty("viewer_url", "$baseUrl/snaps/$id")
                })
            }
            method == "PUT" && parts.size == 2 && parts[0] == "uploads" -> {
                val upload = uploads.remove(parts[1]) ?: return respond(exchange, 404, null, ByteArray(0))
                media[parts[1]] = body
                snaps.add(0, JsonObject().apply {
                    addProperty("snap_id", parts[1])
                    addProperty("song", upload["record_id"].asString)
                    addProperty("user", upload["user"].asString)
                    add("description", upload["description"] ?: JsonNull.INSTANCE)
                    addProperty("likes_count", 0)
                    addProperty("vip", upload["vip"]?.takeIf { !it.isJsonNull }?.asBoolean ?: false)
                })
                respond(exchange, 200, null, ByteArray(0))
            }
            method == "GET" && parts.size == 3 && parts[0] == "snaps" && parts[2] == "media" -> {
                val bytes = media[parts[1]] ?: snaps.firstOrNull { it["snap_id"].asString == parts[1] }?.let { song(it["song"].asString)?.let(::track) }
                if (bytes == null) respond(exchange, 404, null, ByteArray(0)) else respond(exchange, 200, "application/octet-stream", bytes)
            }
            method == "GET" && parts.size == 3 && parts[0] == "content" && parts[1] == "users" -> {
                val color = users[parts[2].removeSuffix(".png")]?.get("color")?.asString ?: "#9E9E9E"
                respond(exchange, 200, "image/png", picture(color, 64))
            }
            method == "GET" && parts.size == 3 && parts[0] == "content" -> {
                val song = song(parts[1]) ?: return respond(exchange, 404, null, ByteArray(0))
                when (parts[2]) {
                    "track.wav" -> respond(exchange, 200, "audio/wav", track(song))
                    "voice.wav" -> respond(exchange, 200, "audio/wav", wav(song, 12))
                    "lyrics.lrc" -> respond(exchange, 200, "text/plain; charset=utf-8", lrc(song).toByteArray())
                    "guide.mid" -> respond(exchange, 200, "audio/midi", midi(song))
                    "cover.png" -> respond(exchange, 200, "image/png", picture(song["color"].asString, 256))
                    "thumb.png" -> respond(exchange, 200, "image/png", picture(song["color"].asString, 96))
                    else -> respond(exchange, 404, null, ByteArray(0))
                }
            }
            method == "GET" && parts.size == 1 && parts[0].isNotEmpty() -> catalog(exchange, params["since"]?.toLongOrNull())
            else -> respond(exchange, 404, null, ByteArray(0))
        }
    }

    private fun song(id: String) = songs.firstOrNull { it["id"].asString == id }

    private fun songJson(song: JsonObject) = JsonObject().apply {
        val id = song["id"].asString
        addProperty("id", id)
        addProperty("title", song["title"].asString)
        addProperty("author", song["author"].asString)
        addProperty("cover", "$baseUrl/content/$id/cover.png")
        addProperty("thumbnail", "$baseUrl/content/$id/thumb.png")
        addProperty("music_track", "$baseUrl/content/$id/track.wav")
        addProperty("voice_track", "$baseUrl/content/$id/voice.wav")
        addProperty("lyrics_type", "text/lrc")
        addProperty("url", "$baseUrl/content/$id/lyrics.lrc")
        addProperty("midi_guide", "$baseUrl/content/$id/guide.mid")
        add("tags", song["tags"])
        song["state"]?.let { add("state", it) }
    }

    /** The songs changed after since (all when it is missing), and the time of the newest change. */
    private fun catalog(exchange: HttpExchange, since: Long?) {
        val newest = songs.maxOf { it["updated"].asLong }
        val changed = songs.filter { since == null || it["updated"].asLong > since }
        json(exchange, 200, JsonObject().apply {
            add("data", JsonArray().apply { changed.forEach { add(songJson(it)) } })
            add("meta", JsonObject().apply { addProperty("server_timestamp", newest.toString()) })
        })
    }

    private fun feed(exchange: HttpExchange, params: Map<String, String>) {
        val page = params["page"]?.toIntOrNull() ?: 1
        val limit = params["limit"]?.toIntOrNull() ?: 20
        val all = snaps.toList()
        val items = all.drop((page - 1).coerceAtLeast(0) * limit).take(limit)
        json(exchange, 200, JsonObject().apply {
            add("data", JsonArray().apply {
                items.forEach { snap ->
                    val id = snap["snap_id"].asString
                    val song = song(snap["song"].asString) ?: return@forEach
                    val userId = snap["user"].asString
                    add(JsonObject().apply {
                        addProperty("snap_id", id)
                        addProperty("thumbnail", "$baseUrl/content/${song["id"].asString}/thumb.png")
                        add("description", snap["description"])
                        addProperty("playlist", "$baseUrl/snaps/$id/media")
                        addProperty("likes_count", snap["likes_count"].asInt + (likes[id]?.size ?: 0))
                        add("user", JsonObject().apply {
                            addProperty("id", userId)
                            addProperty("avatar", "$baseUrl/content/users/$userId.png")
                            addProperty("username", users[userId]?.get("username")?.asString ?: userId)
                        })
                        add("record", Gson().toJsonTree(mapOf(
                            "id" to song["id"].asString, "title" to song["title"].asString, "author" to song["author"].asString,
                            "thumbnail" to "$baseUrl/content/${song["id"].asString}/thumb.png",
                            "cover" to "$baseUrl/content/${song["id"].asString}/cover.png",
                            "musicUrl" to "$baseUrl/content/${song["id"].asString}/track.wav",
                            "lyricsUrl" to "$baseUrl/content/${song["id"].asString}/lyrics.lrc",
                            "midiGuideUrl" to "$baseUrl/content/${song["id"].asString}/guide.mid")))
                        addProperty("duration", notesEnd(song))
                        addProperty("vip", snap["vip"].asBoolean)
                    })
                }
            })
            add("meta", JsonObject().apply { addProperty("has_next", page * limit < all.size) })
        })
    }

    private fun unauthorized(exchange: HttpExchange) = json(exchange, 401, JsonObject().apply { addProperty("error", "unauthorized") })

    private fun json(exchange: HttpExchange, code: Int, body: JsonElement) =
        respond(exchange, code, "application/json; charset=utf-8", body.toString().toByteArray())

    private fun respond(exchange: HttpExchange, code: Int, type: String?, bytes: ByteArray) {
        type?.let { exchange.responseHeaders.add("Content-Type", it) }
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    // ---- content made from the data ----

    private fun notes(song: JsonObject) = song.getAsJsonArray("notes").map { n -> n.asJsonArray.let { Triple(it[0].asInt, it[1].asInt, it[2].asInt) } }

    private fun notesEnd(song: JsonObject) = notes(song).maxOf { it.first + it.second }.toLong()

    private fun track(song: JsonObject) = wav(song, 0)

    /** The melody as a 16-bit mono 22.05 kHz WAV, transposed by the given semitones. */
    private fun wav(song: JsonObject, transpose: Int): ByteArray {
        val rate = 22050
        val samples = ShortArray((notesEnd(song) * rate / 1000).toInt())
        for ((start, length, note) in notes(song)) {
            val frequency = 440.0 * 2.0.pow((note + transpose - 69) / 12.0)
            val from = start * rate / 1000
            for (i in 0 until length * rate / 1000) {
                val fade = minOf(1.0, (length * rate / 1000 - i) / 500.0)
                samples[from + i] = (sin(2 * PI * frequency * i / rate) * 8000 * fade).toInt().toShort()
            }
        }
        val buffer = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(samples.size * 2)
        samples.forEach { buffer.putShort(it) }
        return buffer.array()
    }

    private fun lrc(song: JsonObject) = song.getAsJsonArray("lyrics").joinToString("\n") { line ->
        val ms = line.asJsonArray[0].asInt
        "[%02d:%02d.%02d]%s".format(ms / 60000, ms / 1000 % 60, ms % 1000 / 10, line.asJsonArray[1].asString)
    } + "\n"

    /** The melody as a format-0 MIDI file, 480 ticks a quarter at 120 bpm (1 tick = 1/960 s). */
    private fun midi(song: JsonObject): ByteArray {
        val events = notes(song).flatMap { (start, length, note) -> listOf(start to (0x90 to note), start + length to (0x80 to note)) }
            .sortedWith(compareBy({ it.first }, { it.second.first }))
        val track = ByteArrayOutputStream()
        var last = 0
        for ((ms, event) in events) {
            writeVarLength(track, (ms - last) * 960 / 1000)
            last = ms
            track.write(event.first)
            track.write(event.second)
            track.write(if (event.first == 0x90) 100 else 0)
        }
        writeVarLength(track, 0)
        track.write(byteArrayOf(0xFF.toByte(), 0x2F, 0x00))
        val out = ByteArrayOutputStream()
        DataOutputStream(out).apply {
            writeBytes("MThd"); writeInt(6); writeShort(0); writeShort(1); writeShort(480)
            writeBytes("MTrk"); writeInt(track.size()); write(track.toByteArray())
        }
        return out.toByteArray()
    }

    private fun writeVarLength(out: ByteArrayOutputStream, value: Int) {
        var buffer = value and 0x7F
        var rest = value shr 7
        while (rest > 0) {
            buffer = (buffer shl 8) or 0x80 or (rest and 0x7F)
            rest = rest shr 7
        }
        while (true) {
            out.write(buffer and 0xFF)
            if (buffer and 0x80 != 0) buffer = buffer shr 8 else break
        }
    }

    private fun picture(color: String, size: Int): ByteArray {
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.decode(color)
        graphics.fillRect(0, 0, size, size)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        const val AUTH_HEADER = "Dradario-Authorization"

        /** Starts on 127.0.0.1; port 0 picks a free one. */
        @JvmStatic
        fun start(port: Int = 0): BackendServer {
            val data = BackendServer::class.java.getResourceAsStream("/stubserver/songs.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
            return BackendServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), data)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println("Backend stand-in listening on " + server.baseUrl)
        }
    }
}
