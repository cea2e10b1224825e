/*
 * Contract for starting and stopping a recording, with a fakeMode switch.
 */
package com.dradario.karaoke.services.recording

interface RecordingService {

    var fakeMode: Boolean

    fun startRecording()

    fun stopRecording()

}
