/*
 * Connects the search screen's text field, results list and toolbar menu to a view model through
 * Rx streams. Typed text, menu clicks and list clicks go to the view model, while results,
 * visibility flags and query text come back to the adapter, views and menu items. The keyboard is
 * hidden on the search action and on detach, and system UI is hidden again at each of those points
 * and on resume.
 */
package com.dradario.karaoke.dashboard.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter
import com.jakewharton.rxbinding2.view.RxMenuItem
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchScreen(bundle: Bundle? = null) : SearchContract.View(bundle) {

    init {
        // Opts in to the menu callbacks below, which feed the voice and clear items and the home
        // button.
        setHasOptionsMenu(true)
    }

    override val viewId: Int = R.layout.screen_search

    override val screenName: String = "search"

    /**
     * Each value is passed on to the view model's item clicks in bindToVM.
     */
    override val clicksObs: Relay<Int> = PublishRelay.create()

    /**
     * Carries menu item ids from onOptionsItemSelected into the view model. Ids sent before
     * bindToVM subscribes are lost.
     */
    private val menuItemClicked: PublishSubject<Int> = PublishSubject.create()

    @Inject
    lateinit var adapter: SongListAdapter

    private val dashboardActivity: DashboardActivity
        get() = activity as DashboardActivity

    /**
     * Looked up on every access, so it relies on the activity being attached.
     */
    private val inputManager: InputMethodManager
        get() = dashboardActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // Hides the keyboard when the search action is pressed
    private fun bindKeyboardToSearch(view: View): Disposable = RxTextView
        .editorActionEvents(view.findViewById(R.id.searchEt)) { event -> event.actionId() == EditorInfo.IME_ACTION_SEARCH }
        .doOnNext {
            // The predicate above lets only the search action through.
            inputManager.hideSoftInputFromWindow(view.findViewById<AppCompatEditText>(R.id.searchEt).windowToken, 0)
            dashboardActivity.hideSystemUi()
        }
        .subscribe()

    private fun showKeyboard(search: EditText) {
        // Puts the cursor after any text set from the view model.
        search.setSelection(search.text.length)
        inputManager.showSoftInput(search, 0)
        dashboardActivity.hideSystemUi()
    }

    override fun bindToVM(view: View): List<Disposable> {
        // The queryText filter skips values equal to the field's current text, so writing a query
        // back does not reset the field with the same text. The second queryText stream waits 50
        // ms, finds the field again, then shows the keyboard on the UI thread.
        return listOf(
            viewModel.searchResults.safetySubscribe {
                // The pair's two parts go to the adapter unchanged.
                adapter.updateData(it.first, it.second)
            },
            RxTextView.textChangeEvents(view.findViewById(R.id.searchEt))
                .map { it.text() }
                .subscribe { viewModel.textObserver.onNext(it) },
            menuItemClicked.subscribe { viewModel.menuItemClicks.onNext(it) },
            clicksObs.subscribe { viewModel.itemClicks.accept(it) },
            viewModel.contentVisibility.subscribe(RxView.visibility(view.findViewById(R.id.searchRv))),
            viewModel.noResultVisibility.subscribe(RxView.visibility(view.findViewById(R.id.searchNoResult))),
            viewModel.queryText
                .filter { it != view.findViewById<AppCompatEditText>(R.id.searchEt).text.toString() }
                .subscribe(RxTextView.text(view.findViewById<AppCompatEditText>(R.id.searchEt))),
            viewModel.queryText
                .delay(50, TimeUnit.MILLISECONDS)
                .map { view.findViewById<AppCompatEditText>(R.id.searchEt) }
                .observeOnUI()
                .subscribe { showKeyboard(it) }
        )
    }

    override fun initViews(view: View) {
        dashboardActivity.setSupportActionBar(view.findViewById<Toolbar>(R.id.searchTb))
        dashboardActivity.supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        // Kept in the screen's disposable rather than in the bindToVM list.
        disposable.add(bindKeyboardToSearch(view))
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        dashboardActivity.hideSystemUi()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The adapter is assigned again on each attach because the view may be new.
        view.findViewById<RecyclerView>(R.id.searchRv).adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_screen_menu, menu)
        menu.findItem(R.id.action_voice_search).also {
            // Voice search and clear are driven by the same flag, so one item is visible when the
            // other is hidden.
            disposable.add(viewModel.voiceSearchVisibility.subscribe(RxMenuItem.visible(it)))
        }
        menu.findItem(R.id.action_clear_search).also {
            // A new subscription is added each time the menu is created.
            disposable.add(viewModel.voiceSearchVisibility
                .map { !it }
                .subscribe(RxMenuItem.visible(it))
            )
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Dismisses the keyboard tied to the search field before the screen leaves.
        inputManager.hideSoftInputFromWindow(view.findViewById<AppCompatEditText>(R.id.searchEt).windowToken, 0)
        dashboardActivity.hideSystemUi()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home acts as back, and all other ids go to the view model; the base class result is
        // returned in both cases.
        if (id == android.R.id.home) {
            dashboardActivity.onBackPressed()
        } else {
            menuItemClicked.onNext(id)
        }
        return super.onOptionsItemSelected(item)
    }
}
