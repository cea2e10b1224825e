/*
 * Stand-in for the app's native library karaoke-native (the Superpowered audio engine and the
 * native crash reporter), which is not part of the sources. It exports the JNI functions the
 * Kotlin classes declare and does plain work on real files, with no audio device:
 * - a track (WAV, or any other file timed as 128 kbit/s) is "played" by a clock: positions are
 *   reported every 50 ms and END_OF_FILE at its end;
 * - recording writes the voice (silence: there is no microphone) and the music heard meanwhile
 *   as 16-bit mono 44.1 kHz WAV files at the paths it is given, and hands the voice buffers to
 *   recordingCallback;
 * - post-processing mixes voice and music with their volumes over the crop range into a WAV file
 *   (or hands the mixed samples to postProcessingCallback), then calls postProcessFinishedCallback;
 * - replay plays the voice and music files by the same clock, reporting to the replay service.
 * Events are reported from the engine's own thread, as the real engine does.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define RATE 44100
#define TICK_MS 50
#define PATH_LEN 4096

enum { LOAD_SUCCESS = 0, LOAD_ERROR = 1, END_OF_FILE = 4 };

typedef struct {
    char path[PATH_LEN];
    long offset;      /* where the file's data starts inside path (an asset inside an APK) */
    long length;      /* bytes from offset, or -1 for the whole file */
    int wav, channels, rate, bits;
    long data_offset, data_size;
    long duration_ms;
} Track;

typedef struct {
    Track track;
    int loaded, playing;
    long position_ms;
} Player;

typedef struct {
    pthread_mutex_t lock;
    int thread_started;
    jobject owner;          /* the service that gets the track and recording callbacks */
    jobject replay_owner;   /* the replay service, when one registered */
    Player music, replay;
    int processing, paused, playback_enabled, playback_started;
    int recording;
    long record_start_ms, record_ms;
    char voice_out[PATH_LEN], music_out[PATH_LEN];
    int voice_volume, music_volume, latency_ms, buffer_size, sample_rate;
    float crop_start, crop_finish;
    /* events waiting for the engine thread */
    int pending_track_event, pending_track_duration;
    int pending_replay_event, pending_replay_duration;
    int pending_latency;
    int pending_mix;        /* 1: into mix_out, 2: to postProcessingCallback */
    char mix_voice[PATH_LEN], mix_music[PATH_LEN], mix_out[PATH_LEN];
    long pending_record_samples;
} Engine;

static JavaVM *vm;
static Engine engine;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *jvm, void *reserved) {
    (void) reserved;
    vm = jvm;
    pthread_mutex_init(&engine.lock, NULL);
    engine.voice_volume = engine.music_volume = 100;
    engine.buffer_size = 512;
    engine.sample_rate = RATE;
    engine.crop_finish = 1.0f;
    engine.pending_track_event = engine.pending_replay_event = engine.pending_latency = -1;
    return JNI_VERSION_1_6;
}

/* ---- files ---- */

static uint32_t le32(const unsigned char *b) { return b[0] | (b[1] << 8) | (b[2] << 16) | ((uint32_t) b[3] << 24); }
static uint16_t le16(const unsigned char *b) { return (uint16_t) (b[0] | (b[1] << 8)); }

static int open_track(Track *t, const char *path, long offset, long length) {
    memset(t, 0, sizeof(*t));
    snprintf(t->path, PATH_LEN, "%s", path);
    t->offset = offset;
    t->length = length;
    FILE *f = fopen(path, "rb");
    if (!f) return 0;
    fseek(f, 0, SEEK_END);
    long size = ftell(f) - offset;
    if (length >= 0 && length < size) size = length;
    if (size < 0) size = 0;
    unsigned char head[12];
    fseek(f, offset, SEEK_SET);
    if (size >= 12 && fread(head, 1, 12, f) == 12 && !memcmp(head, "RIFF", 4) && !memcmp(head + 8, "WAVE", 4)) {
        unsigned char chunk[8], fmt[16];
        long pos = offset + 12;
        while (pos + 8 <= offset + size) {
            fseek(f, pos, SEEK_SET);
            if (fread(chunk, 1, 8, f) != 8) break;
            uint32_t len = le32(chunk + 4);
            if (!memcmp(chunk, "fmt ", 4) && len >= 16 && fread(fmt, 1, 16, f) == 16) {
                t->channels = le16(fmt + 2);
                t->rate = (int) le32(fmt + 4);
                t->bits = le16(fmt + 14);
            } else if (!memcmp(chunk, "data", 4)) {
                t->data_offset = pos + 8;
                t->data_size = len;
                if (t->data_offset + t->data_size > offset + size) t->data_size = offset + size - t->data_offset;
            }
            pos += 8 + len + (len & 1);
        }
        if (t->channels > 0 && t->rate > 0 && (t->bits == 8 || t->bits == 16) && t->data_offset > 0) {
            t->wav = 1;
            long frames = t->data_size / (t->channels * (t->bits / 8));
            t->duration_ms = frames * 1000 / t->rate;
        }
    }
    if (!t->wav) {
        /* raw 16-bit mono PCM is what the app's own PCM writer leaves; other files are timed as 128 kbit/s */
        const char *dot = strrchr(path, '.');
        int raw = dot && (!strcmp(dot, ".pcm") || !strcmp(dot, ".raw"));
        t->data_offset = offset;
        t->data_size = size;
        t->duration_ms = raw ? size / 2 * 1000 / RATE : size / 16;
    }
    fclose(f);
    return 1;
}

/* Samples of a track, mono 16-bit at RATE, from start_ms for count samples (silence past its end). */
static void read_samples(const Track *t, long start_ms, long count, int16_t *out) {
    memset(out, 0, count * sizeof(int16_t));
    if (!t->path[0]) return;
    int pcm = t->wav || (strrchr(t->path, '.') && (!strcmp(strrchr(t->path, '.'), ".pcm") || !strcmp(strrchr(t->path, '.'), ".raw")));
    if (!pcm) return;
    FILE *f = fopen(t->path, "rb");
    if (!f) return;
    int channels = t->wav ? t->channels : 1, bytes = t->wav ? t->bits / 8 : 2, rate = t->wav ? t->rate : RATE;
    long frame_size = channels * bytes, frames = t->data_size / frame_size;
    unsigned char *data = malloc(t->data_size > 0 ? t->data_size : 1);
    fseek(f, t->data_offset, SEEK_SET);
    long got = (long) fread(data, 1, t->data_size, f);
    fclose(f);
    frames = got / frame_size;
    for (long i = 0; i < count; i++) {
        long frame = (long) ((start_ms * (double) rate) / 1000.0 + i * (double) rate / RATE);
        if (frame >= frames) break;
        long sum = 0;
        for (int c = 0; c < channels; c++) {
            const unsigned char *p = data + frame * frame_size + c * bytes;
            sum += bytes == 2 ? (int16_t) le16(p) : ((int) p[0] - 128) * 256;
        }
        out[i] = (int16_t) (sum / channels);
    }
    free(data);
}

static void put32(FILE *f, uint32_t v) { unsigned char b[4] = {v, v >> 8, v >> 16, v >> 24}; fwrite(b, 1, 4, f); }
static void put16(FILE *f, uint16_t v) { unsigned char b[2] = {v, v >> 8}; fwrite(b, 1, 2, f); }

static void write_wav(const char *path, const int16_t *samples, long count) {
    FILE *f = fopen(path, "wb");
    if (!f) return;
    fwrite("RIFF", 1, 4, f); put32(f, 36 + count * 2); fwrite("WAVE", 1, 4, f);
    fwrite("fmt ", 1, 4, f); put32(f, 16); put16(f, 1); put16(f, 1); put32(f, RATE); put32(f, RATE * 2); put16(f, 2); put16(f, 16);
    fwrite("data", 1, 4, f); put32(f, count * 2);
    for (long i = 0; i < count; i++) put16(f, (uint16_t) samples[i]);
    fclose(f);
}

/* ---- calls into Java ---- */

static void call(JNIEnv *env, jobject target, const char *name, const char *sig, ...) {
    if (!target || (*env)->ExceptionCheck(env)) return;
    jclass cls = (*env)->GetObjectClass(env, target);
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    if (!m) {
        (*env)->ExceptionClear(env);
    } else {
        va_list args;
        va_start(args, sig);
        (*env)->CallVoidMethodV(env, target, m, args);
        va_end(args);
    }
    (*env)->DeleteLocalRef(env, cls);
}

static void call_samples(JNIEnv *env, jobject target, const char *name, const int16_t *samples, long count) {
    for (long done = 0; done < count; done += 4096) {
        long n = count - done < 4096 ? count - done : 4096;
        jshortArray array = (*env)->NewShortArray(env, (jsize) n);
        (*env)->SetShortArrayRegion(env, array, 0, (jsize) n, samples + done);
        call(env, target, name, "([S)V", array);
        (*env)->DeleteLocalRef(env, array);
    }
}

static long millis(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec * 1000L + ts.tv_nsec / 1000000L;
}

static long samples_of(long ms) { return ms * RATE / 1000; }

static void mix(JNIEnv *env, jobject owner, int mode, const char *voice, const char *music, const char *out) {
    Track v, m;
    open_track(&v, voice, 0, -1);
    open_track(&m, music, 0, -1);
    long duration = v.duration_ms > m.duration_ms ? v.duration_ms : m.duration_ms;
    float cs, cf;
    int vv, mv;
    pthread_mutex_lock(&engine.lock);
    cs = engine.crop_start; cf = engine.crop_finish; vv = engine.voice_volume; mv = engine.music_volume;
    pthread_mutex_unlock(&engine.lock);
    if (cs < 0) cs = 0;
    if (cf > 1 || cf <= cs) cf = 1;
    long start = (long) (duration * cs), count = samples_of((long) (duration * cf) - start);
    int16_t *a = calloc(count + 1, sizeof(int16_t)), *b = calloc(count + 1, sizeof(int16_t));
    read_samples(&v, start, count, a);
    read_samples(&m, start, count, b);
    for (long i = 0; i < count; i++) {
        long s = (long) a[i] * vv / 100 + (long) b[i] * mv / 100;
        a[i] = (int16_t) (s > 32767 ? 32767 : s < -32768 ? -32768 : s);
    }
    if (mode == 1) write_wav(out, a, count);
    else call_samples(env, owner, "postProcessingCallback", a, count);
    free(a);
    free(b);
    call(env, owner, "postProcessFinishedCallback", "()V");
}

/* ---- the engine thread ---- */

static void *engine_thread(void *arg) {
    (void) arg;
    JNIEnv *env;
    (*vm)->AttachCurrentThreadAsDaemon(vm, (void **) &env, NULL);
    long last = millis();
    for (;;) {
        usleep(TICK_MS * 1000);
        long now = millis(), elapsed = now - last;
        last = now;
        pthread_mutex_lock(&engine.lock);
        jobject owner = engine.owner ? (*env)->NewLocalRef(env, engine.owner) : NULL;
        jobject replay_owner = engine.replay_owner ? (*env)->NewLocalRef(env, engine.replay_owner) : owner;
        int track_event = engine.pending_track_event, track_duration = engine.pending_track_duration;
        int replay_event = engine.pending_replay_event, replay_duration = engine.pending_replay_duration;
        int latency = engine.pending_latency, mix_mode = engine.pending_mix;
        char voice[PATH_LEN], music[PATH_LEN], out[PATH_LEN];
        memcpy(voice, engine.mix_voice, PATH_LEN); memcpy(music, engine.mix_music, PATH_LEN); memcpy(out, engine.mix_out, PATH_LEN);
        engine.pending_track_event = engine.pending_replay_event = engine.pending_latency = -1;
        engine.pending_mix = 0;
        int running = engine.processing && !engine.paused;
        int music_moves = running && engine.music.loaded && (engine.playback_enabled || engine.playback_started) && engine.music.playing;
        long music_pos = -1, replay_pos = -1, record_samples = 0;
        int music_end = 0, replay_end = 0;
        if (music_moves) {
            engine.music.position_ms += elapsed;
            if (engine.music.position_ms >= engine.music.track.duration_ms) {
                engine.music.position_ms = engine.music.track.duration_ms;
                engine.music.playing = 0;
                music_end = 1;
            }
            music_pos = engine.music.position_ms;
        }
        if (engine.recording && running) {
            engine.record_ms += elapsed;
            record_samples = samples_of(elapsed);
        }
        if (engine.replay.playing && running) {
            engine.replay.position_ms += elapsed;
            if (engine.replay.position_ms >= engine.replay.track.duration_ms) {
                engine.replay.position_ms = engine.replay.track.duration_ms;
                engine.replay.playing = 0;
                replay_end = 1;
            }
            replay_pos = engine.replay.position_ms;
        }
        pthread_mutex_unlock(&engine.lock);

        if (track_event >= 0) call(env, owner, "trackCallback", "(II)V", track_event, track_duration);
        if (replay_event >= 0) call(env, replay_owner, "replayCallback", "(II)V", replay_event, replay_duration);
        if (latency >= 0) call(env, owner, "latencyCallback", "(I)V", latency);
        if (music_pos >= 0) call(env, owner, "trackPositionCallback", "(I)V", (jint) music_pos);
        if (music_end) call(env, owner, "trackCallback", "(II)V", END_OF_FILE, 0);
        if (replay_pos >= 0) call(env, replay_owner, "replayPositionCallback", "(I)V", (jint) replay_pos);
        if (replay_end) call(env, replay_owner, "replayCallback", "(II)V", END_OF_FILE, 0);
        if (record_samples > 0) {
            int16_t *silence = calloc(record_samples, sizeof(int16_t));
            call_samples(env, owner, "recordingCallback", silence, record_samples);
            free(silence);
        }
        if (mix_mode) mix(env, owner, mix_mode, voice, music, out);
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
        }
        if (replay_owner && replay_owner != owner) (*env)->DeleteLocalRef(env, replay_owner);
        if (owner) (*env)->DeleteLocalRef(env, owner);
    }
    return NULL;
}

static void start_thread(void) {
    if (!engine.thread_started) {
        pthread_t thread;
        engine.thread_started = pthread_create(&thread, NULL, engine_thread, NULL) == 0;
        if (engine.thread_started) pthread_detach(thread);
    }
}

/* ---- engine operations shared by the services ---- */

static void set_owner(JNIEnv *env, jobject *slot, jobject thiz) {
    if (*slot) (*env)->DeleteGlobalRef(env, *slot);
    *slot = thiz ? (*env)->NewGlobalRef(env, thiz) : NULL;
}

static void init(JNIEnv *env, jobject thiz, jint sample_rate, jint buffer_size) {
    pthread_mutex_lock(&engine.lock);
    set_owner(env, &engine.owner, thiz);
    engine.sample_rate = sample_rate > 0 ? sample_rate : RATE;
    engine.buffer_size = buffer_size > 0 ? buffer_size : 512;
    engine.processing = engine.paused = engine.recording = engine.playback_started = 0;
    engine.music.loaded = engine.music.playing = engine.replay.playing = 0;
    start_thread();
    pthread_mutex_unlock(&engine.lock);
}

static void open_music(JNIEnv *env, jstring path, long offset, long length) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    pthread_mutex_lock(&engine.lock);
    int ok = open_track(&engine.music.track, p, offset, length);
    engine.music.loaded = ok;
    engine.music.playing = ok;
    engine.music.position_ms = 0;
    engine.pending_track_event = ok ? LOAD_SUCCESS : LOAD_ERROR;
    engine.pending_track_duration = ok ? (int) engine.music.track.duration_ms : 0;
    start_thread();
    pthread_mutex_unlock(&engine.lock);
    (*env)->ReleaseStringUTFChars(env, path, p);
}

static void copy_path(JNIEnv *env, jstring path, char *out, const char *suffix) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    snprintf(out, PATH_LEN, "%s%s", p, suffix);
    (*env)->ReleaseStringUTFChars(env, path, p);
}

static void set_processing(int processing, int paused) {
    pthread_mutex_lock(&engine.lock);
    engine.processing = processing;
    engine.paused = paused;
    pthread_mutex_unlock(&engine.lock);
}

static void start_recording(void) {
    pthread_mutex_lock(&engine.lock);
    engine.recording = 1;
    engine.record_ms = 0;
    engine.record_start_ms = engine.music.position_ms;
    pthread_mutex_unlock(&engine.lock);
}

/* Writes what was recorded: the voice (silence) and the music heard meanwhile. */
static void stop_recording(void) {
    pthread_mutex_lock(&engine.lock);
    if (!engine.recording) {
        pthread_mutex_unlock(&engine.lock);
        return;
    }
    engine.recording = 0;
    long count = samples_of(engine.record_ms);
    int16_t *samples = calloc(count + 1, sizeof(int16_t));
    if (engine.voice_out[0]) write_wav(engine.voice_out, samples, count);
    if (engine.music_out[0]) {
        read_samples(&engine.music.track, engine.record_start_ms, count, samples);
        write_wav(engine.music_out, samples, count);
    }
    free(samples);
    pthread_mutex_unlock(&engine.lock);
}

static void start_replay(JNIEnv *env, jstring voice, jstring music) {
    char v[PATH_LEN], m[PATH_LEN];
    copy_path(env, voice, v, "");
    copy_path(env, music, m, "");
    Track tv, tm;
    int ok = open_track(&tv, v, 0, -1) | open_track(&tm, m, 0, -1);
    pthread_mutex_lock(&engine.lock);
    engine.replay.track = tv.duration_ms >= tm.duration_ms ? tv : tm;
    engine.replay.loaded = ok;
    engine.replay.playing = ok;
    engine.replay.position_ms = 0;
    engine.pending_replay_event = ok ? LOAD_SUCCESS : LOAD_ERROR;
    engine.pending_replay_duration = ok ? (int) engine.replay.track.duration_ms : 0;
    start_thread();
    pthread_mutex_unlock(&engine.lock);
}

static void start_mix(JNIEnv *env, int mode, jstring voice, jstring music, jstring out) {
    pthread_mutex_lock(&engine.lock);
    copy_path(env, voice, engine.mix_voice, "");
    copy_path(env, music, engine.mix_music, "");
    if (out) copy_path(env, out, engine.mix_out, "");
    engine.pending_mix = mode;
    start_thread();
    pthread_mutex_unlock(&engine.lock);
}

static void release(JNIEnv *env) {
    pthread_mutex_lock(&engine.lock);
    engine.processing = engine.recording = engine.playback_started = 0;
    engine.music.loaded = engine.music.playing = engine.replay.playing = 0;
    engine.pending_track_event = engine.pending_replay_event = engine.pending_latency = -1;
    engine.pending_mix = 0;
    set_owner(env, &engine.owner, NULL);
    pthread_mutex_unlock(&engine.lock);
}

#define LOCKED(stmt) do { pthread_mutex_lock(&engine.lock); stmt; pthread_mutex_unlock(&engine.lock); } while (0)

/* ---- JNI: both recording services (same Superpowered calls) ---- */

#define RECORDING_SERVICE(P) \
JNIEXPORT void JNICALL P##_openBackgroundTrack(JNIEnv *env, jobject thiz, jstring path) { (void) thiz; open_music(env, path, 0, -1); } \
JNIEXPORT jlong JNICALL P##_getTrackDurationMs(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; jlong v; LOCKED(v = engine.music.loaded ? engine.music.track.duration_ms : 0); return v; } \
JNIEXPORT jlong JNICALL P##_getTrackPositionMs(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; jlong v; LOCKED(v = engine.music.position_ms); return v; } \
JNIEXPORT void JNICALL P##_adjustLatency(JNIEnv *env, jobject thiz, jint ms) { (void) env; (void) thiz; LOCKED(engine.latency_ms = ms); } \
JNIEXPORT void JNICALL P##_startProcessingSuperpowered(JNIEnv *env, jobject thiz, jboolean playback) { (void) env; (void) thiz; LOCKED(engine.processing = 1; engine.paused = 0; engine.playback_enabled = playback); } \
JNIEXPORT void JNICALL P##_detectSuperpoweredLatency(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; LOCKED(engine.pending_latency = 2 * engine.buffer_size * 1000 / engine.sample_rate; start_thread()); } \
JNIEXPORT void JNICALL P##_stopProcessingSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; set_processing(0, 0); } \
JNIEXPORT void JNICALL P##_startRecordingSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; start_recording(); } \
JNIEXPORT void JNICALL P##_stopRecordingSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; stop_recording(); } \
JNIEXPORT void JNICALL P##_setMusicRecordingPath(JNIEnv *env, jobject thiz, jstring path) { (void) thiz; LOCKED(copy_path(env, path, engine.music_out, ".wav")); } \
JNIEXPORT void JNICALL P##_onBackgroundSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; } \
JNIEXPORT void JNICALL P##_onForegroundSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; } \
JNIEXPORT void JNICALL P##_pauseProcessingSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; LOCKED(engine.paused = 1); } \
JNIEXPORT void JNICALL P##_resumeProcessingSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; LOCKED(engine.paused = 0); } \
JNIEXPORT void JNICALL P##_startReplaySuperpowered(JNIEnv *env, jobject thiz, jstring voice, jstring music) { (void) thiz; start_replay(env, voice, music); } \
JNIEXPORT void JNICALL P##_setCustomTune(JNIEnv *env, jobject thiz, jint v) { (void) env; (void) thiz; (void) v; } \
JNIEXPORT void JNICALL P##_setPreset(JNIEnv *env, jobject thiz, jint v) { (void) env; (void) thiz; (void) v; } \
JNIEXPORT void JNICALL P##_initPresets(JNIEnv *env, jobject thiz, jstring json) { (void) env; (void) thiz; (void) json; } \
JNIEXPORT void JNICALL P##_startPlaybackSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; LOCKED(engine.playback_started = 1; engine.processing = 1); } \
JNIEXPORT void JNICALL P##_stopPlayBackSuperpowered(JNIEnv *env, jobject thiz) { (void) env; (void) thiz; LOCKED(engine.playback_started = 0); } \
JNIEXPORT void JNICALL P##_enablePlaybackSuperpowered(JNIEnv *env, jobject thiz, jboolean enable) { (void) env; (void) thiz; LOCKED(engine.playback_enabled = enable); } \
JNIEXPORT void JNICALL P##_setMusicVolumeLevel(JNIEnv *env, jobject thiz, jint v) { (void) env; (void) thiz; LOCKED(engine.music_volume = v); } \
JNIEXPORT void JNICALL P##_setVoiceVolume(JNIEnv *env, jobject thiz, jint v) { (void) env; (void) thiz; LOCKED(engine.voice_volume = v); } \
JNIEXPORT void JNICALL P##_setMusicPitchShiftAmount(JNIEnv *env, jobject thiz, jint v) { (void) env; (void) thiz; (void) v; } \
JNIEXPORT void JNICALL P##_releaseSuperpowered(JNIEnv *env, jobject thiz) { (void) thiz; release(env); } \
JNIEXPORT void JNICALL P##_setCropStart(JNIEnv *env, jobject thiz, jfloat v) { (void) env; (void) thiz; LOCKED(engine.crop_start = v); } \
JNIEXPORT void JNICALL P##_setCropFinish(JNIEnv *env, jobject thiz, jfloat v) { (void) env; (void) thiz; LOCKED(engine.crop_finish = v); }

#define EXPAND(m, p) m(p)
EXPAND(RECORDING_SERVICE, Java_com_dradario_karaoke_services_impls_audio_recording_SuperpoweredAudioRecordingService)
EXPAND(RECORDING_SERVICE, Java_com_dradario_karaoke_performance_services_impls_recording_AudioRecordingService)

JNIEXPORT void JNICALL Java_com_dradario_karaoke_services_impls_audio_recording_SuperpoweredAudioRecordingService_initSuperpowered(JNIEnv *env, jobject thiz, jint rate, jint buffer, jboolean fake) {
    (void) fake;
    init(env, thiz, rate, buffer);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_services_impls_audio_recording_SuperpoweredAudioRecordingService_openLeadVocal(JNIEnv *env, jobject thiz, jstring path) {
    (void) env; (void) thiz; (void) path;
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_services_impls_audio_recording_SuperpoweredAudioRecordingService_startPostProcessing(JNIEnv *env, jobject thiz, jstring voice, jstring music, jstring out) {
    (void) thiz;
    start_mix(env, 1, voice, music, out);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_services_impls_audio_recording_SuperpoweredAudioRecordingService_setVoiceRecordingPath(JNIEnv *env, jobject thiz, jstring path) {
    (void) thiz;
    LOCKED(copy_path(env, path, engine.voice_out, ".wav"));
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_services_impls_audio_recording_SuperpoweredAudioRecordingService_openMidiGuide(JNIEnv *env, jobject thiz, jintArray notes) {
    (void) env; (void) thiz; (void) notes;
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_services_impls_audio_recording_SuperpoweredAudioRecordingService_setLeadVocalEnabled(JNIEnv *env, jobject thiz, jboolean enabled) {
    (void) env; (void) thiz; (void) enabled;
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_performance_services_impls_recording_AudioRecordingService_initSuperpowered(JNIEnv *env, jobject thiz, jint rate, jint buffer) {
    init(env, thiz, rate, buffer);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_performance_services_impls_recording_AudioRecordingService_startPostProcessing(JNIEnv *env, jobject thiz, jstring voice, jstring music) {
    (void) thiz;
    start_mix(env, 2, voice, music, NULL);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_performance_services_impls_recording_AudioRecordingService_setTrackPositionMs(JNIEnv *env, jobject thiz, jlong ms) {
    (void) env; (void) thiz;
    LOCKED(engine.music.position_ms = ms < 0 ? 0 : ms);
}

/* ---- JNI: replay service ---- */

JNIEXPORT void JNICALL Java_com_dradario_karaoke_services_replay_KaraokeReplayService_prepareNative(JNIEnv *env, jobject thiz) {
    LOCKED(set_owner(env, &engine.replay_owner, thiz));
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_services_replay_KaraokeReplayService_setTrackPositionMs(JNIEnv *env, jobject thiz, jlong ms) {
    (void) env; (void) thiz;
    LOCKED(engine.replay.position_ms = ms < 0 ? 0 : ms; if (engine.replay.loaded && engine.replay.position_ms < engine.replay.track.duration_ms) engine.replay.playing = 1);
}

/* ---- JNI: game audio ---- */

JNIEXPORT void JNICALL Java_com_dradario_karaoke_game_chorus_round_audio_GameAudioService_initNative(JNIEnv *env, jobject thiz, jint rate, jint buffer) {
    init(env, thiz, rate, buffer);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_game_chorus_round_audio_GameAudioService_startNative(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    LOCKED(engine.processing = 1; engine.paused = 0; engine.playback_started = 1);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_game_chorus_round_audio_GameAudioService_stopNative(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    set_processing(0, 0);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_game_chorus_round_audio_GameAudioService_pauseNative(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    LOCKED(engine.paused = 1);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_game_chorus_round_audio_GameAudioService_resumeNative(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    LOCKED(engine.paused = 0);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_game_chorus_round_audio_GameAudioService_releaseNative(JNIEnv *env, jobject thiz) {
    (void) thiz;
    release(env);
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_game_chorus_round_audio_GameAudioService_openMusicTrack(JNIEnv *env, jobject thiz, jstring path, jlong offset, jlong length) {
    (void) thiz;
    open_music(env, path, (long) offset, (long) length);
}

/* ---- JNI: the rest ---- */

JNIEXPORT void JNICALL Java_com_dradario_karaoke_dashboard_DashboardActivity_releaseSuperpoweredAudioIO(JNIEnv *env, jobject thiz) {
    (void) thiz;
    release(env);
}

/* The native crash reporter: no crash service is here, so there is nothing to set up or release. */
JNIEXPORT void JNICALL Java_com_dradario_karaoke_util_CrashlyticsNativeService_initCrashlytics(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
}

JNIEXPORT void JNICALL Java_com_dradario_karaoke_util_CrashlyticsNativeService_releaseCrashlytics(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
}
