/*
 * Drives a song search screen by wiring its views to a SongsViewModel through RxJava streams. Text
 * typed into searchEt is pushed to observeTitle, and non-home menu clicks pass through
 * menuItemRelay to observeClickCount. The view model's songs, loading and search-active streams
 * set the list adapter and the visibility of the list and the no-result view. Its queryText is
 * written back into the field and then opens the keyboard.
 */
package com.dradario.karaoke.dashboard.search

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.search.BaseSongsViewModel
import com.dradario.karaoke.dashboard.search.SongsAdapterMapper
import com.dradario.karaoke.dashboard.search.SongsViewModel
import com.dradario.karaoke.extensions.observeOnUI
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.view.visible
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import com.jakewharton.rxbinding2.widget.editorActionEvents
import com.jakewharton.rxbinding2.widget.text
import com.jakewharton.rxbinding2.widget.textChangeEvents
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.screen_search.view.*

class SearchFragment(bundle: Bundle? = null) : BaseSongsViewModel(bundle) {

    @Inject
    internal lateinit var presenters: SongsAdapterMapper

    init {
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override val layoutId: Int = R.layout.screen_search

    override val screenName: String = "search"

    override val clearSearchRelay: PublishSubject<Int> = PublishSubject.create<Int>()
    private val menuItemRelay = PublishSubject.create<Int>()

    // The cast runs on every access, so it throws if the fragment is not attached to a
    // DashboardActivity.
    private val dashboardActivity: DashboardActivity
        get() = activity as DashboardActivity
    private val inputMethodManager: InputMethodManager
        get() = dashboardActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_screen_menu, menu)
        // Both items follow the same stream in opposite senses. Voice search shows while the song
        // list is empty, and clear shows otherwise, so only one of them is visible at a time.
        disposables.add((viewModel as SongsViewModel).observeSongsEmpty()
            .subscribe(menu.findItem(R.id.action_voice_search).visible()))
        disposables.add((viewModel as SongsViewModel).observeSongsEmpty()
            .map { !it }
            .subscribe(menu.findItem(R.id.action_clear_search).visible()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Home behaves like the back button. Every other item id is handed to the view model
        // through menuItemRelay.
        when (itemId) {
            android.R.id.home -> {
                dashboardActivity.onBackPressed()
            }
            else -> menuItemRelay.onNext(itemId)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewModel.onBackPressed()
    }

    override fun onViewHidden(view: View) {
        viewModel.onRefresh()
        super.onViewHidden(view)
        // Uses the search field's window token to close the keyboard as the screen is hidden.
        inputMethodManager.hideSoftInputFromWindow(
            view.searchEt.windowToken,
            0
        )
    }

    override fun onViewInflated(view: View) {
        dashboardActivity.run {
            setSupportActionBar(view.searchTb)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }
        disposables.add(subscribeEditorActions(view))
    }

    // Only IME search actions pass the predicate. The subscription just hides the keyboard and
    // passes nothing to the view model.
    private fun subscribeEditorActions(view: View): Disposable = view.searchEt
        .editorActionEvents(Predicate<TextViewEditorActionEvent> { it.actionId() == EditorInfo.IME_ACTION_SEARCH })
        .doOnNext {
            inputMethodManager.hideSoftInputFromWindow(
                view.searchEt.windowToken,
                0
            )
        }
        .subscribe()

    private fun showKeyboard(editText: EditText) {
        editText.apply {
            // Places the cursor after the last character before the keyboard opens.
            setSelection(editText.text.length)
            inputMethodManager.showSoftInput(editText, 0)
        }
    }

    // The first queryText stream writes the field only when the text differs from what it already
    // holds. Writing the field fires textChangeEvents, which feed observeTitle, so the filter
    // stops each keystroke from being written back and resetting the cursor. The second stream is
    // delayed by 50 ms. Rx runs delay on a background scheduler by default, so observeOnUI must
    // come before showKeyboard touches the view.
    override fun createSubscriptions(view: View) = listOf(
        (viewModel as SongsViewModel).observeSongs().flatMap(presenters.adapterMapper)
            .subscribe(view.searchRv::setAdapter),
        view.searchEt.textChangeEvents()
            .map { it.text() }
            .subscribe((viewModel as SongsViewModel).observeTitle()::onNext),
        menuItemRelay.subscribe((viewModel as SongsViewModel).observeClickCount()::onNext),
        clearSearchRelay.subscribe((viewModel as SongsViewModel).observeItemCount()::onNext),
        (viewModel as SongsViewModel).observeLoading().subscribe(view.searchRv.visibility()),
        (viewModel as SongsViewModel).observeSearchActive().subscribe(view.searchNoResult.visibility()),
        (viewModel as SongsViewModel).queryText
            .filter { text: String -> text != view.searchEt.text.toString() }
            .subscribe(view.searchEt.text()),
        (viewModel as SongsViewModel).queryText
            .delay(50, TimeUnit.MILLISECONDS)
            .map { view.searchEt }
            .observeOnUI()
            .subscribe(this::showKeyboard)
    )

}
