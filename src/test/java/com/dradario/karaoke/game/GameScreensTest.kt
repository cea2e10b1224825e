package com.dradario.karaoke.game

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dradario.analytics.RecordingAnalyst
import com.dradario.karaoke.analytics.ScreenAnalytics
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.game.di.quiz.QuizContractResolver
import com.dradario.karaoke.game.di.start.GameStartContractResolver
import com.dradario.karaoke.game.env.Answer
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.env.Round
import com.dradario.karaoke.game.prefs.GamePreferencesService
import com.dradario.karaoke.game.quiz.QuizScreen
import com.dradario.karaoke.game.quiz.QuizScreen_MembersInjector
import com.dradario.karaoke.game.start.GameStartScreen
import com.dradario.karaoke.game.start.GameStartScreen_MembersInjector
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase
import com.dradario.karaoke.game.usecase.unlock.IsLevelCompletedUseCase
import com.dradario.karaoke.game.usecase.unlock.IsLevelUnlockedUseCase
import com.dradario.karaoke.game.usecase.unlock.UnlockLevelUseCase
import com.dradario.karaoke.performance.services.impls.PermissionService
import com.dradario.karaoke.services.screen.KaraokeScreenService
import com.dradario.karaoke.services.sound.SoundPoolPlayer
import com.dradario.karaoke.services.vibrator.Vibrator
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import com.dradario.karaoke.views.BackPressedHandler
import dagger.android.AndroidInjector
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import javax.inject.Provider

/** A game host as the dashboard is: a Conductor router, the screens' injector, focus and back-press events. */
class GameHostActivity : RxAppCompatActivity(), HasControllerInjector, OnScreenFocusChangeHandler, BackPressedHandler {
    lateinit var router: Router
    lateinit var injector: AndroidInjector<Controller>
    val focus = PublishSubject.create<Boolean>()
    val backPresses = PublishSubject.create<Unit>()

    override fun controllerInjector() = injector
    override val onScreenFocusChanged: Observable<Boolean> = focus
    override fun forceChange(hasFocus: Boolean) = focus.onNext(hasFocus)
    override val backPressedEvents: Observable<Unit> = backPresses

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        router = Conductor.attachRouter(this, FrameLayout(this).also(::setContentView), savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class GameScreensTest {

    /** Records the game events by name (the app's analyst also needs billing and the songs base). */
    private val gameEvents = mutableListOf<String>()
    private val gameAnalyst = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SingNGuessAnalyst::class.java)) { _, method, _ ->
        gameEvents += method.name; null
    } as SingNGuessAnalyst

    /** The screens' injector as the app's GameStart and Quiz components wire it. */
    private fun host(): GameHostActivity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("game-screens").build())
        val realm = Realm.getDefaultInstance()
        val activity = Robolectric.buildActivity(GameHostActivity::class.java).setup().get()
        val analytics = ScreenAnalytics(RecordingAnalyst())
        val sounds = SoundPoolPlayer(context)
        val roundsKeeper = com.dradario.karaoke.game.chorus.ChorusRoundsKeeper()
        val exitDialog = GameExitDialogShowUseCase(activity, gameAnalyst, activity)
        val zeroPoints = CompleteChorusWithZeroPointUseCase(
            SaveGameCompletedInDbUseCase(realm),
            CheckAfterGameCompleteUseCase(FindUncompletedGamesUseCase(realm), IsLevelCompletedUseCase(realm), IsLevelUnlockedUseCase(realm), UnlockLevelUseCase(realm))
        )
        val children: DispatchingAndroidInjector<Controller> = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
        val screenService = KaraokeScreenService()
        activity.injector = AndroidInjector {
            when (it) {
                is GameStartScreen -> GameStartScreen_MembersInjector.create(
                    Provider { analytics },
                    Provider { GameStartContractResolver().provideViewModel(sounds, PermissionService(activity), roundsKeeper, exitDialog, gameAnalyst, zeroPoints, activity) },
                    Provider { screenService }, Provider { activity }, Provider { GamePreferencesService(context) }, Provider { children }
                ).injectMembers(it)
                is QuizScreen -> QuizScreen_MembersInjector.create(
                    Provider { analytics },
                    Provider { QuizContractResolver().provideViewModel(sounds, Vibrator(context), exitDialog, gameAnalyst, zeroPoints, activity) },
                    Provider { screenService }, Provider { activity }, Provider { children }
                ).injectMembers(it)
                else -> error("no injector for $it")
            }
        }
        return activity
    }

    @Test
    fun theStartScreenStartsTheQuizAtItsFirstRound() {
        val activity = host()
        val round = Round(
            id = 1, levelId = 1, startText = "Sing it loud", endText = "all night long",
            answers = listOf(Answer(1, true, "Loud Song", false), Answer(2, false, "Quiet Song", false))
        )
        val game = GameItemModel(id = 7, levelId = 1, isActive = true, type = GameType.LYRICS, rounds = listOf(round))

        GameStartScreenRouter().openStartScreen(activity.router, game, replaceTopController = false)
        shadowOf(Looper.getMainLooper()).idle()
        val start = activity.router.backstack.single().controller as GameStartScreen
        start.view!!.findViewById<android.view.View>(R.id.lav_start).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val quiz = activity.router.backstack.single().controller
        assertEquals(QuizScreen::class.java, quiz.javaClass)
        assertEquals("Sing it loud\n...", quiz.view!!.findViewById<TextView>(R.id.tv_description).text.toString())
    }
}
