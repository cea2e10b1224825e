/*
 * Turns each list of items into an Observable of a ListAdapter. The first call builds the adapter
 * through createAdapter, fills it and emits it. Later calls push the new list into that same
 * instance.
 */
package com.dradario.karaoke.adapter

import io.reactivex.Observable

// Emits the adapter once when it is created; later calls only update its items
abstract class AdapterLoader<Item, Adapter : ListAdapter<Item>> : (List<Item>) -> Observable<Adapter> {

    private var adapter: Adapter? = null

    override fun invoke(items: List<Item>): Observable<Adapter> {
        @Suppress("IfThenToSafeAccess")
        return if (adapter == null) {
            // If createAdapter returns null, adapter stays null, so the next call takes this
            // branch again.
            adapter = createAdapter()?.apply {
                // Lists are compared with equals, so an equal list skips setItems.
                if (this.items != items) {
                    setItems(items)
                }
            }
            Observable.just(adapter)
        } else {
            adapter?.also { adapter ->
                if (adapter.items != items) {
                    adapter.setItems(items)
                }
            }
            // Later calls emit nothing, so the adapter built on the first call is the only one
            // ever emitted.
            Observable.empty()
        }
    }

    abstract fun createAdapter(): Adapter?
}
