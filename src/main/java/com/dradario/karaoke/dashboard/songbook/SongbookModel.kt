/*
 * Builds a map from category title to the songs whose tags match that category, and rebuilds it
 * whenever the stored songs, the top-songs ordering or the category list changes. The constructor
 * starts one combineLatest pipeline over the database stream, the requery-driven ordering and the
 * categories relay, then fills categories from the first CategoriesFeature. Because combineLatest
 * waits for every source, nothing is produced until categories has a value. Each combination
 * republishes the raw song list on songs and computes the map on the io scheduler, then delivers
 * it on the UI thread into exposedState, which songsByCategories exposes read-only.
 */
package com.dradario.karaoke.dashboard.songbook

import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.feature.SongsOrderingFeature
import com.dradario.karaoke.features.CategoriesDescr
import com.dradario.karaoke.features.CategoriesFeature
import com.dradario.karaoke.premium.usecase.TopSongsUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class SongbookModel(private val database: SongsDbService,
                    private val topSongsUseCase: TopSongsUseCase,
                    categoriesObs: Observable<CategoriesFeature>) : SongbookContract.SongbookModel {

    override var songs: Relay<List<Song>> = BehaviorRelay.create()
    override val categories: BehaviorRelay<List<CategoriesDescr>> = BehaviorRelay.create()
    /**
     * Starts with a default Unit, so the top-songs use case runs once as soon as the pipeline
     * subscribes; each later push switches to a fresh execution and drops the previous one.
     */
    override val requery: Subject<Unit> = BehaviorSubject.createDefault(Unit)

    /**
     * Holds the latest category map and replays it to each new subscriber of songsByCategories.
     */
    private val exposedState: BehaviorRelay<Map<String, List<Song>>> = BehaviorRelay.create()

    override val songsByCategories: Observable<Map<String, List<Song>>> = exposedState.hide()

    init {
        bindDb()
        categoriesObs
            .map { it.items.toList() }
            .firstOrError()
            .subscribe(categories)
    }

    private fun bindDb() {
        Observable.combineLatest(
            database.findAllSongs().distinctUntilChanged(),
            requery.switchMap { topSongsUseCase.execute(Unit) },
            categories,
            Function3 { songs: List<Song>, prioritized: SongsOrderingFeature, cats: List<CategoriesDescr> -> Triple(songs, prioritized, cats) })
            .switchMapSingle { (songs, prioritized, categories) ->
                this.songs.accept(songs)
                // switchMapSingle drops a map still being built when newer inputs arrive, so only
                // the latest combination reaches exposedState.
                Single.fromCallable { generateSongsMap(songs, prioritized, categories) }
                    .subscribeOn(Schedulers.io())
                    .observeOnUI()
            }
            .safetySubscribe(exposedState)
    }

    private fun containsIgnoreCase(tagsList: List<String>, tagToFind: String): Boolean {
        // Returns on the first match, ignoring case, so the tag "Rock" matches a tagList entry
        // "rock".
        tagsList.forEach { tag -> if (tag.equals(tagToFind, true)) return true }
        return false
    }

    private fun generateSongsMap(songs: List<Song>,
                                 prioritized: SongsOrderingFeature,
                                 categories: List<CategoriesDescr>): Map<String, List<Song>> {
        // Keys keep the order in which songs first reach a category, not the order of the category
        // list. Categories that no song reaches never become keys.
        val tempMap = LinkedHashMap<String, MutableSet<Song>>()

        // A song tagged "rock" and "pop", with a category "Hits" whose tagList is ["ROCK","Pop"],
        // reaches "Hits" twice, but the LinkedHashSet keeps a single copy.
        songs.forEach { song ->
            song.tags.forEach { tag ->
                // categories whose tag list contains the song's tag
                val containingTagLists = categories.filter { containsIgnoreCase(it.tagList, tag) }
                // get them from temp map or put a new one in
                val categoryList = containingTagLists.map {
                    // Gets the set for this title or creates and stores an empty one. Two
                    // categories that share a title share one set.
                    tempMap[it.title] ?: LinkedHashSet<Song>().apply { tempMap[it.title] = this }
                }
                // add current song to all the categories
                categoryList.forEach { it.add(song) }
            }
        }

        // sort songs in each category
        return tempMap.mapValues { (_, value) -> prioritized.sort(value.toList()) }
    }
}
