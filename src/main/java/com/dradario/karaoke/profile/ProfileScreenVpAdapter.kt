/*
 * Supplies the profile screen's pager pages, one per ProfilePage value, and builds each page's
 * view from profileData when its holder is created. Each page's view type is its position, which
 * ofOrdinal maps back to a page. A page with no data gets a stub view whose button click is sent
 * to onStubEmptyDataClickRelay. The songs list reports through onMySongsScrolled whether it sits
 * at its top. Because content is filled at creation, a later change to profileData does not reach
 * pages that are already built.
 */
package com.dradario.karaoke.profile

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.view_profile_games_data.view.*
import kotlinx.android.synthetic.main.view_profile_stub_empty_data.view.*

class ProfileScreenVpAdapter(var profileData: ProfileData) :
    RecyclerView.Adapter<ProfileScreenVpViewHolder>() {

    // Holds the stub-button subscriptions. It is public and never cleared inside the adapter.
    val compositeDisposable = CompositeDisposable()
    // Emits the page whose empty-state button was tapped.
    val onStubEmptyDataClickRelay: PublishRelay<ProfilePage> = PublishRelay.create<ProfilePage>()

    val onMySongsScrolled: PublishRelay<Boolean> = PublishRelay.create<Boolean>()

    override fun getItemCount(): Int {
        return ProfilePage.values().size
    }

    // Using the position as the view type gives each page its own holder type, so the songs and
    // games views are never recycled into each other.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileScreenVpViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val profilePage = ProfilePage.ofOrdinal(viewType)
        return when (profilePage) {
            ProfilePage.SONGS_PAGE -> SongsViewHolder(
                createSongsPageView(
                    profilePage,
                    parent,
                    layoutInflater
                )
            )
            ProfilePage.GAMES_PAGE -> GamesViewHolder(
                createGamesPageView(
                    profilePage,
                    parent,
                    layoutInflater
                )
            )
        }
    }

    // bind is a no-op in the base holder, so binding changes nothing. All content was set in
    // onCreateViewHolder.
    override fun onBindViewHolder(holder: ProfileScreenVpViewHolder, position: Int) {
        holder.bind()
    }

    private fun createGamesPageView(
        profilePage: ProfilePage,
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): View {
        return with(profileData) {
            // A score of zero or less counts as no games data and shows the stub instead.
            if (gamesScore > 0) {
                createGamesView(parent, layoutInflater)
            } else {
                createStubView(profilePage, parent, layoutInflater)
            }
        }
    }

    private fun createGamesView(parent: ViewGroup, inflater: LayoutInflater): FrameLayout =
        FrameLayout(parent.context).apply {
            layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            val viewGroup = inflater.inflate(R.layout.view_profile_games_data, this, true)
            with(profileData) {
                viewGroup.profile_games_score.text = gamesScore.toString()
                viewGroup.profile_games_level.setLevel(level)
            }
        }

    // Colors the level number inside the localized level title
    private fun TextView.setLevel(level: Int) {
        val levelString = level.toString()
        val levelTitle = resources.getString(R.string.profile_games_level, levelString)
        val range = run {
            // If the title begins with the number, start is 0. Otherwise start is the length of
            // the text before the number's first occurrence. For the title "Level 12" and level
            // 12, start is 6 and end is 8.
            val start = if (levelTitle.startsWith(levelString)) {
                0
            } else {
                levelTitle.split(levelString).first().length
            }
            val end = start + levelString.length
            start..end
        }
        // setSpan treats range.endInclusive (start plus length) as an exclusive end, so only the
        // digits are colored.
        text = SpannableString(levelTitle).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.profile_games_score_text_color)),
                range.start,
                range.endInclusive,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun createSongsPageView(
        profilePage: ProfilePage,
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): View {
        // The choice is made once, when the holder is created, so a list that is empty at that
        // moment stays a stub.
        return if (profileData.mySongsProvider.songs.isNotEmpty()) {
            createSongsView(parent)
        } else {
            createStubView(profilePage, parent, layoutInflater)
        }
    }

    private fun createSongsView(parent: ViewGroup): View =
        RecyclerView(parent.context).apply {
            layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)

            // Reuses the provider's adapter rather than creating one, so the songs list shows
            // whatever that adapter holds.
            adapter = profileData.mySongsProvider.adapter

            // Emits true while the list is scrolled to its top
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is false only when the list cannot move further up.
                    // The relay then receives true, and it emits on every scroll callback,
                    // including repeated values.
                    val canScrollTop = canScrollVertically(-1)
                    onMySongsScrolled.accept(!canScrollTop)
                }
            })
        }

    private fun createStubView(
        profilePage: ProfilePage,
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): FrameLayout =
        FrameLayout(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            val view = layoutInflater.inflate(R.layout.view_profile_stub_empty_data, this, true)

            // All four stub resources come from the page itself, so the same layout serves every
            // page.
            view.profile_stub_empty_data_image.setImageResource(profilePage.stubImageRes)
            view.profile_stub_empty_data_button.setText(profilePage.stubButtonTextRes)
            view.profile_stub_empty_data_description.setText(profilePage.stubDescriptionTextRes)
            view.profile_stub_empty_data_title.setText(profilePage.stubTitleTextRes)

            // Each stub view created adds one more subscription here. Clicks are mapped to the
            // page so that listeners know which stub was tapped.
            compositeDisposable.add(
                view.profile_stub_empty_data_button
                    .clicks()
                    .observeOnUI()
                    .map { profilePage }
                    .safetySubscribe(onStubEmptyDataClickRelay::accept)
            )
        }
}
