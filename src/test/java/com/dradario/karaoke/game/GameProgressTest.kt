/*
 * Tests the sing'n'guess progress rules against a Realm database opened fresh before each test.
 * Most tests first store a level map through SaveGameMapConfigInDbUseCase. They then record
 * finished games through SaveGameCompletedInDbUseCase and ask CheckAfterGameCompleteUseCase what
 * follows, or read stars, progress and the total score back from the same Realm instance. The last
 * test loads the promo config through PromoTestHost and runs
 * CheckVersionAndGetGameMapConfigUseCase. It collects every map that use case emits after the main
 * looper has run, and checks that a newer map keeps the progress stored under the older one.
 */
package com.dradario.karaoke.game

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.custompromos.PromoTestHost
import com.dradario.karaoke.game.entities.RealmGameItemModel
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.env.LevelModel
import com.dradario.karaoke.game.env.SingNGuessModel
import com.dradario.karaoke.game.usecase.CheckVersionAndGetGameMapConfigUseCase
import com.dradario.karaoke.game.usecase.GetFromDbGameMapConfigUseCase
import com.dradario.karaoke.game.usecase.ParseGameMapConfigUseCase
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase
import com.dradario.karaoke.game.usecase.SaveGameMapConfigInDbUseCase
import com.dradario.karaoke.game.usecase.TotalScoreUseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase.OutputData
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase
import com.dradario.karaoke.game.usecase.unlock.IsLevelCompletedUseCase
import com.dradario.karaoke.game.usecase.unlock.IsLevelUnlockedUseCase
import com.dradario.karaoke.game.usecase.unlock.UnlockLevelUseCase
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Sing'n'guess progress in the Realm store: completing games, unlocking levels, the score. */
// The rules under a plain Application: the app's own config manager would compete with the test host's.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameProgressTest {

    /**
     * Every use case in a test is built on this one instance, so a write by one is visible to the
     * next without reopening.
     */
    private lateinit var realm: Realm

    @Before
    fun openRealm() {
        // Realm.init has to run before the default configuration is set and before any instance is
        // opened.
        Realm.init(ApplicationProvider.getApplicationContext())
        // The database file is named, so each test opens the same "game-progress" store.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("game-progress").build())
        realm = Realm.getDefaultInstance()
    }

    /**
     * Games default to inactive. In saveMap only the two level-1 games are created active.
     */
    private fun game(id: Int, type: GameType, active: Boolean = false) =
        GameItemModel(id = id, orderId = "game_$id", isActive = active, type = type)

    /** Level 1: a chorus and a quiz; level 2: two quizzes; level 3: the map's "soon" row. */
    private fun saveMap() = SaveGameMapConfigInDbUseCase(realm).execute(
        SingNGuessModel(
            1, mutableListOf(
                LevelModel(1, false, mutableListOf(game(1, GameType.SING, true), game(2, GameType.SONGS, true))),
                LevelModel(2, false, mutableListOf(game(3, GameType.EMOJI), game(4, GameType.LYRICS))),
                LevelModel(3, false, mutableListOf(game(5, GameType.SOON)))
            )
        )
    )

    /**
     * With the defaults, a completion is worth 3 stars and 300 points. The tests override these to
     * check that the best result is kept.
     */
    private fun complete(gameId: Int, stars: Int = 3, points: Int = 300) =
        SaveGameCompletedInDbUseCase(realm).execute(SaveGameCompletedInDbUseCase.SaveGameCompletedData(gameId, stars, points))

    /**
     * The four collaborators share the test's Realm, so unlock and completion checks see what
     * complete just wrote. blockingGet waits for the single OutputData.
     */
    private fun afterGame(levelId: Int, gameId: Int): OutputData = CheckAfterGameCompleteUseCase(
        FindUncompletedGamesUseCase(realm), IsLevelCompletedUseCase(realm), IsLevelUnlockedUseCase(realm), UnlockLevelUseCase(realm)
    ).execute(CheckAfterGameCompleteUseCase.InputData(levelId, gameId, false)).blockingGet()

    @Test
    fun afterAGameTheUnlockComesFirstThenTheNextUnplayedGameThenTheMap() {
        saveMap()

        // With only game 1 done, level 1 still has game 2 unplayed, so that game is offered next.
        complete(1)
        assertEquals(2, (afterGame(1, 1) as OutputData.StartNextUncompletedGame).gameItemModel.id)

        // Both level-1 games are now done, so level 2 is unlocked. The output goes to the unlock
        // screen, and withZeroPoints is false because the games scored 300 points each.
        complete(2)
        val unlock = afterGame(1, 2) as OutputData.GoToUnlockLevelScreen
        assertEquals(2, unlock.levelId)
        assertFalse(unlock.withZeroPoints)
        assertTrue(IsLevelUnlockedUseCase(realm).execute(2).blockingGet())

        // Replaying a game of a finished level: the next level is open already, its games come next.
        complete(1)
        // Level 2 is already open and game 3 is its first unplayed game, so the replay leads there
        // rather than to a second unlock screen.
        assertEquals(3, (afterGame(1, 1) as OutputData.StartNextUncompletedGame).gameItemModel.id)

        complete(3)
        complete(4)
        // The last level has no level after it, so it is never unlocked; "soon" tiles are no games.
        assertEquals(OutputData.BackToMap, afterGame(2, 4))
        assertFalse(IsLevelUnlockedUseCase(realm).execute(3).blockingGet())
    }

    @Test
    fun starsAndPointsOnlyRiseAndTheTotalScoreSumsAllGames() {
        saveMap()
        // The second run of game 1 scores lower on both stars and points.
        complete(1, stars = 2, points = 200)
        complete(1, stars = 1, points = 50)
        complete(3, stars = 3, points = 300)

        val game1 = realm.where(RealmGameItemModel::class.java).equalTo("id", 1).findFirst()!!
        // Stars stay at 2 from the first run, not the 1 of the later run.
        assertEquals(2, game1.stars)
        // Progress is 100 after any completion, whatever the stars.
        assertEquals(100f, game1.progress)
        // The total counts each game's best points once: 200 for game 1 (not 200 + 50) plus 300
        // for game 3 gives 500.
        assertEquals(500, TotalScoreUseCase(realm).execute(Unit).blockingGet())
    }

    @Test
    fun theMapComesFromTheGamesListInTheConfigsOrderAndANewerListKeepsTheProgress() {
        // The store holds an older map in which the player finished the first chorus.
        SaveGameMapConfigInDbUseCase(realm).execute(
            SingNGuessModel(0, mutableListOf(LevelModel(1, true, mutableListOf(game(1, GameType.SING, true)))))
        )
        // The progress that the newer map has to carry over: game 1 with 2 stars and 150 points.
        complete(1, stars = 2, points = 150)

        // The host loads the config through configHelper. loadResult has to be true before the
        // parser can read the game map from it.
        val host = PromoTestHost()
        val configHelper = host.configHelper("http://127.0.0.1:9/config")
        assertTrue(host.loadResult(configHelper))
        // The use case is given the config parser, a reader of the stored map and a writer, all on
        // the test's Realm.
        val useCase = CheckVersionAndGetGameMapConfigUseCase(
            ParseGameMapConfigUseCase(ApplicationProvider.getApplicationContext(), configHelper),
            GetFromDbGameMapConfigUseCase(realm),
            SaveGameMapConfigInDbUseCase(realm)
        )
        val maps = mutableListOf<SingNGuessModel>()
        // Every emitted map is collected, because the test checks both the first and the last
        // emission.
        useCase.execute(true).subscribe { maps += it }
        // Running the main looper lets emissions scheduled there reach the subscriber before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // The first map is the one built from the config: three levels, with order ids taken from
        // the config.
        val map = maps.first()
        assertEquals(listOf(1, 2, 3), map.levels!!.map { it.id })
        val firstLevel = map.levels!!.first()
        assertEquals(listOf("sing_1", "songs_1", "emoji_1"), firstLevel.games!!.map { it.orderId })
        assertTrue(firstLevel.games!!.all { it.isActive })
        assertTrue(firstLevel.isUnlocked)
        // The chorus finished under the old map shows progress 100. The two games not yet played
        // show 0.
        assertEquals(listOf(100f, 0f, 0f), firstLevel.games!!.map { it.progress })
        // Level 2 is still locked, so none of its games is active.
        assertFalse(map.levels!![1].games!!.any { it.isActive })
        // The store has the new map with the player's progress; what it sends next is that map.
        assertEquals(1, maps.last().version)
        // The stars of the old game 1 reach the first game of the newer map, and the score of 150
        // is unchanged.
        assertEquals(2, maps.last().levels!!.first().games!!.first().stars)
        assertEquals(150, TotalScoreUseCase(realm).execute(Unit).blockingGet())
    }
}
