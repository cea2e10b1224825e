/*
 * Checks the app core's base pieces under Robolectric. A BaseViewModel subclass binds an
 * observable and a single and is then disposed. RxActivityResult is followed through its
 * HolderActivity to a speech recogniser and back. CustomizableDialogBuilder's observable is
 * answered by tapping a button. KaraokeCountDownHandler runs on a TestScheduler installed as the
 * computation scheduler, so time only moves when the test advances it.
 */
package com.dradario.karaoke.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dradario.karaoke.R
import com.dradario.karaoke.rx_activity_result2.HolderActivity
import com.dradario.karaoke.rx_activity_result2.RxActivityResult
import com.dradario.karaoke.tap
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import com.dradario.karaoke.views.KaraokeCountDownHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The app core's base: view model subscriptions, result-returning activities, the app's dialogs, the countdown. */
@RunWith(RobolectricTestRunner::class)
class CoreBaseTest {

    /**
     * Records every value from either source in arrival order, so the tests can tell which sources
     * delivered.
     */
    private class Screen : BaseViewModel() {
        val seen = mutableListOf<Int>()

        fun bind(values: Observable<Int>, answer: Single<Int>) {
            subscribeTillDestroy(values) { seen.add(it) }
            subscribeTillDestroy(answer) { seen.add(it) }
        }
    }

    @Test
    fun aViewModelHearsItsSourcesUntilItIsDisposed() {
        val values = PublishSubject.create<Int>()
        val screen = Screen()
        // Single.just(0) delivers during bind, so 0 is recorded before 1.
        screen.bind(values, Single.just(0))
        values.onNext(1)
        // After dispose the later 2 is not recorded, and the subject is left with no observer.
        screen.dispose()
        values.onNext(2)
        assertEquals(listOf(0, 1), screen.seen)
        assertFalse(values.hasObservers())
    }

    @Test
    fun aFailingSourceIsLoggedAndLeavesTheOthersRunning() {
        val values = PublishSubject.create<Int>()
        val screen = Screen()
        // The failing Single adds nothing, and the other subscription keeps going: 3 still
        // arrives.
        screen.bind(values, Single.error(IllegalStateException("no answer")))
        values.onNext(3)
        assertEquals(listOf(3), screen.seen)
    }

    @Test
    fun anIntentStartedForAResultAnswersTheAskingScreen() {
        RxActivityResult.register(ApplicationProvider.getApplicationContext())
        val asking = Robolectric.buildActivity(Activity::class.java).setup().get()
        val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        val results = RxActivityResult.on(asking).startIntent(speech).test()

        // The asking activity starts HolderActivity, and the holder in turn starts the real intent
        // for a result.
        val holderIntent = shadowOf(asking).nextStartedActivity
        assertEquals(HolderActivity::class.java.name, holderIntent.component!!.className)
        val holder = Robolectric.buildActivity(HolderActivity::class.java, holderIntent).setup()
        val started = shadowOf(holder.get()).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        results.assertNoValues()

        shadowOf(holder.get()).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("my song")))
        // The holder finishes itself once it has a result, and the result is checked only after
        // the holder is destroyed.
        assertTrue(holder.get().isFinishing)
        holder.destroy()

        results.assertValueCount(1).assertComplete()
        val result = results.values()[0]
        // The result carries the asking activity itself, so the caller can tell which screen
        // asked.
        assertSame(asking, result.targetUI())
        assertEquals(Activity.RESULT_OK, result.resultCode())
        assertEquals(listOf("my song"), result.data().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS))
    }

    @Test
    fun theCustomizableDialogReportsTheChosenButton() {
        // The activity is built without lifecycle calls and given an AppCompat theme before the
        // dialog is built on it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val choice = CustomizableDialogBuilder(activity)
            .setCaption("Leave the song?")
            .setHighlightedButton("Stay")
            .setNonHighlightedButton("Leave")
            .asObservable()
            .test()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle() // the dialog is drawn
        dialog.findViewById<TextView>(R.id.dialogCustomizableNonHighlightedButton).tap()
        // Tapping the non-highlighted button reports BUTTON_NEGATIVE and completes the stream; by
        // then the dialog is closed.
        choice.assertValue(DialogInterface.BUTTON_NEGATIVE).assertComplete()
        choice.dispose()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCountDownCountsThreeSecondsAndFinishesOnce() {
        val clock = TestScheduler()
        // Every computation-scheduler use, including the countdown's timers, now runs on this
        // TestScheduler; the reset in finally restores the default for other tests.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val countDown = KaraokeCountDownHandler()
            val states = countDown.countDownUpdate.test()
            val finished = countDown.countDownFinished.test()
            countDown.startCountDown()

            // Halfway through the three seconds, progress is 0.5 and the number shown is 2.
            clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS)
            assertEquals(0.5f, states.values().last().progress, 0.001f)
            assertEquals(2, states.values().last().value)
            finished.assertNoValues()

            clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS)
            finished.assertValueCount(1)
            assertEquals(0f, states.values().last().progress, 0.01f)
            assertEquals(1, states.values().last().value)
            // A further second brings no new state, so the countdown emits nothing after it has
            // finished.
            val shown = states.valueCount()
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            states.assertValueCount(shown)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
