/*
 * Registers six screen subcomponents under the activity component and puts each one's builder into
 * a Dagger map from screen class to AndroidInjector.Factory, so injecting a screen selects the
 * factory by that screen's class. The interface carries only annotations and abstract @Binds
 * methods. Dagger generates the wiring and never instantiates the interface.
 */
package com.dradario.karaoke.performance.di

import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupComponent
import com.dradario.karaoke.performance.completion.CompletionScreen
import com.dradario.karaoke.performance.completion.di.CompletionComponent
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeComponent
import com.dradario.karaoke.performance.recording.di.portrait.RecordingComponent
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen
import com.dradario.karaoke.performance.result.ResultScreen
import com.dradario.karaoke.performance.result.di.ResultComponent
import com.dradario.karaoke.performance.upload.UploadScreen
import com.dradario.karaoke.performance.upload.di.UploadComponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    subcomponents = [
        CameraSetupComponent::class,
        RecordingComponent::class,
        RecordingLandscapeComponent::class,
        CompletionComponent::class,
        UploadComponent::class,
        ResultComponent::class
    ]
)
internal interface PerformanceScreenBinder {

    /**
     * Each ClassKey must be unique within the map, so a second binding for the same screen class
     * fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(RecordingScreen::class)
    fun bindRecordingScreen(builder: RecordingComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(RecordingLandscapeScreen::class)
    fun bindRecordingLandscapeScreen(builder: RecordingLandscapeComponent.Builder): AndroidInjector.Factory<*>

    /**
     * Keyed by CompletionScreen; Dagger uses only the key and the builder type, not the method
     * name.
     */
    @Binds
    @IntoMap
    @ClassKey(CompletionScreen::class)
    fun bindPlaybackScreen(builder: CompletionComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(UploadScreen::class)
    fun bindUploadScreen(builder: UploadComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(CameraSetupScreen::class)
    fun bindSetupScreen(builder: CameraSetupComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ResultScreen::class)
    fun bindResultScreen(builder: ResultComponent.Builder): AndroidInjector.Factory<*>
}
