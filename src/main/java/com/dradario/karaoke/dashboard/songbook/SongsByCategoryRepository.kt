/*
 * Keeps a map from category title to its songs current by combining the song database stream, the
 * ordering feature and the category descriptions. Only the first category list from the
 * constructor's queue is pushed into a BehaviorRelay, which is also exposed so other code can push
 * new lists. Because combineLatest waits for every source, no map is emitted until songs, ordering
 * and categories have each produced a value; after that, a change in any of them regroups and
 * re-sorts everything.
 */
package com.dradario.karaoke.dashboard.songbook

import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.features.CategoriesDescr
import com.dradario.karaoke.features.SongsOrderingFeature
import com.dradario.karaoke.services.SongRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Function3

class SongsByCategoryRepository(private val database: SongRepository,
                                private val ordering: Observable<SongsOrderingFeature>,
                                categoriesQueue: Observable<List<CategoriesDescr>>
) : SongbookContract.SongsDataSource {
    private val categoriesSubject = BehaviorRelay.create<List<CategoriesDescr>>()
    private val songsSubject = BehaviorRelay.create<Map<String, List<Song>>>()

    init {
        combineSongsByCategory()
        // Later emissions of categoriesQueue are ignored.
        categoriesQueue.firstOrError().subscribe(categoriesSubject)
    }

    private fun combineSongsByCategory() {
        // Consecutive equal song lists are dropped so they do not trigger another regrouping.
        Observable.combineLatest(database.findAllSongs().distinctUntilChanged(),
                ordering, categoriesSubject, Function3<List<Song>, SongsOrderingFeature, List<CategoriesDescr>, Map<String, List<Song>>> { songs, prioritized, categories ->
            songs.groupByCategory(prioritized, categories)
        }
        ).subscribe(songsSubject)
    }

    private fun List<Song>.groupByCategory(prioritized: SongsOrderingFeature, categories: List<CategoriesDescr>): Map<String, List<Song>> {
        // A song joins every category whose tag list matches any of its tags. With tags Rock and
        // pop against a category listing rock and POP, it is added twice but kept once, because
        // each category holds a set.
        val map = linkedMapOf<String, MutableSet<Song>>() // in-place grouping
        for (song in this) {
            for (tag in song.tags) {
                categories
                        .filter { descr -> descr.tagList.containsIgnoreCase(tag) }
                        .map { descr -> descr.title }
                        .map { title -> map.getOrPut(title) { mutableSetOf() } }
                        .forEach { set -> set += song } //O(1)
            }
        }

        // Categories are ordered by when a song first matched them, and categories with no songs
        // get no key.
        return map.mapValues { prioritized.sort(it.value.toList()) }
    }

    /**
     * Case-insensitive match, so "Rock" equals "rock".
     */
    private fun List<String>.containsIgnoreCase(str: String) =
            this.any { str.equals(it, true) }

    /**
     * hide() keeps callers from casting back to the relay and pushing maps.
     */
    override val songsByCategory: Observable<Map<String, List<Song>>> = songsSubject.hide()
    /**
     * The relay itself is exposed, so accepting a new list here regroups the songs.
     */
    override val categories: BehaviorRelay<List<CategoriesDescr>>
        get() = categoriesSubject
}
