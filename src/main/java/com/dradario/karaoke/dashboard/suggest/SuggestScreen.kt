/*
 * Shows suggestions for the artist of a song passed in the screen arguments. After injection it
 * hands that song to the view model. It then renders each list that suggestedSongsObserver emits,
 * with a blurred header from the first song's cover and one row per song. Tapping a row reports
 * the song and pops the router to root. The hardware back event is routed through the on-screen
 * back button, so both paths report onBackPressed and pop to root.
 */
package com.dradario.karaoke.dashboard.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.extensions.load
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SuggestScreen(
    bundle: Bundle
) : SuggestContract.View(bundle) {

    @Inject
    lateinit var backPressedHandler: BackPressedHandler

    @Inject
    lateinit var getBlurredDrawableUseCase: GetBlurredDrawableUseCase

    override val viewId: Int = R.layout.screen_suggest
    override val screenName: String = "artist_suggest"
    /**
     * The cast throws if the argument is absent or is not a Song.
     */
    private val song = args["com.dradario.karaoke.dashboard.DashboardActivity.Song"] as Song

    override fun initViews(view: View) {
        super.initViews(view)

        view.findViewById<TextView>(R.id.suggestScreenArtistTv).text = song.author
    }

    override fun postInject(view: View) {
        super.postInject(view)

        // Hands the opening song to the view model once injection is done.
        viewModel.onSongReadyConsumer.accept(song)
    }

    private fun setHeader(songs: List<Song>, rootView: View) {
        // first() throws on an empty list; firstOrError takes only the first drawable, so the
        // header is set once per emission.
        getBlurredDrawableUseCase.execute(songs.first().cover)
            .observeOnUI()
            .firstOrError()
            .safetySubscribe(rootView.findViewById<ImageView>(R.id.suggestScreenBlurredCoverIv)::setImageDrawable)
    }

    private fun createItems(songs: List<Song>, rootView: View) {
        val container = rootView.findViewById<LinearLayout>(R.id.suggestScreenSongsContainerLl)
        val inflater = LayoutInflater.from(context)
        // Clears earlier rows so each new emission replaces the list instead of appending to it.
        container.removeAllViews()

        songs.forEach { song ->
            val item = inflater.inflate(R.layout.item_song_list, container, false)
            item.findViewById<ImageView>(R.id.songImageIv).load(song.thumbnail)
            item.findViewById<TextView>(R.id.songAuthorTv).text = song.subtitle
            item.findViewById<TextView>(R.id.songTitleTv).text = song.title

            item.findViewById<View>(R.id.songDivider).visibility = View.GONE
            item.findViewById<ImageView>(R.id.songSuggestBgIv).visibility = View.VISIBLE
            item.findViewById<TextView>(R.id.songNewLabelTv).visibility =
                    if (song.isNew) View.VISIBLE else View.GONE
            item.findViewById<ImageView>(R.id.songVipBadgeIv).visibility =
                    if (song.isVip) View.VISIBLE else View.GONE

            val starsContainer = item.findViewById<LinearLayout>(R.id.songStarsContainerLl)
            // Three stars per row: stars of -1 shows all three clear, and stars of 2 gives full,
            // full, empty.
            for (i in 1..3) {
                val image = when {
                    song.stars == -1 -> R.drawable.ic_star_clear
                    song.stars < i -> R.drawable.ic_star_empty
                    else -> R.drawable.ic_star_full
                }

                val imageView = ImageView(starsContainer.context).apply {
                    // A generated id keeps the star views' ids distinct across rows.
                    id = View.generateViewId()
                    setImageResource(image)
                }

                starsContainer.addView(imageView)
            }

            container.addView(item)

            item.setOnClickListener {
                // The click reports the song first, then leaves the screen by popping to root.
                viewModel.onSongClicked.accept(song)
                router.popToRoot()
            }
        }
    }

    override fun bindToVM(view: View): List<Disposable> = listOf(
        backPressedHandler.backPressedEvents
            .observeOnUI()
            .safetySubscribe {
                // Hardware back simulates a tap on the button, so it shares the button's click
                // handler below.
                view.findViewById<ImageButton>(R.id.suggestScreenBackButtonIb).performClick()
            },
        view.findViewById<ImageButton>(R.id.suggestScreenBackButtonIb)
            .clicks()
            .safetySubscribe {
                viewModel.onBackPressed.accept()
                router.popToRoot()
            },
        viewModel.suggestedSongsObserver
            .safetySubscribe { songs ->
                setHeader(songs, view)
                createItems(songs, view)
            }
    )
}
