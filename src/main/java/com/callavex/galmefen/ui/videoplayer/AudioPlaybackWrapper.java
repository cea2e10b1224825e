/*
 * Controls one audio file through the shared AudioAPI instance: the constructor loads the file and
 * starts output paused, and the other methods pause, resume, seek or read duration on the first
 * player. After release the reference is null, so every later call does nothing and getDuration
 * returns 0.
 */
package com.callavex.galmefen.ui.videoplayer;

import com.callavex.galmefen.utils.GalmefenLog;

import tv.galmefen.audio.AudioAPI;
import tv.galmefen.audio.AudioPlayer;

public class AudioPlaybackWrapper {
    private AudioAPI audioApi;

    public AudioPlaybackWrapper(String filePath, AudioPlayer.Callback callback) {
        audioApi = AudioAPI.getInstance();
        audioApi.playFile(filePath, callback);

        // A null result from startPaused is treated as a failed start and is only logged.
        if (audioApi.startPaused() == null) {
            GalmefenLog.error("AudioPlaybackWrapper", "SuperpoweredAndroidAudioIO start failed.");
        }
    }

    public void release() {
        if (audioApi != null) {
            audioApi.close();
        }
        audioApi = null;
    }

    public void pause() {
        if (audioApi != null) {
            audioApi.pause();
        }
    }

    public void resume() {
        if (audioApi != null) {
            audioApi.resume();
        }
    }

    public void seekTo(int i) {
        if (audioApi != null) {
            audioApi.getFirstPlayer().setPosition(i);
        }
    }

    public void getPosition(int position) {
        if (audioApi != null) {
            audioApi.getFirstPlayer().getCurrentPosition();
        }
    }

    public int getDuration() {
        if (audioApi != null) {
            return audioApi.getFirstPlayer().getDuration();
        }
        return 0;
    }
}
