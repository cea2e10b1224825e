package com.dradario.karaoke.dashboard.playback.state

data class ModeChangedEvent(val current : PlaybackMode, val next: PlaybackMode) {

    // A finished playback only reacts to switching back to PLAY
    fun isChanged():Boolean{
        // E.g. FINISHED to PAUSE is ignored, while PAUSE to PLAY counts.
        return current!=next&& when(current){
            PlaybackMode.FINISHED->next==PlaybackMode.PLAY
            else->true
        }
    }

}
