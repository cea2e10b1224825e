/*
 * Creates one adapter per presenter through instantiateAdapter and keeps pushing item lists into
 * it. The instance is cached in a field, so every later call reuses that adapter whatever view is
 * passed.
 */
package com.dradario.karaoke.presenters

import com.dradario.karaoke.base.Screen
import io.reactivex.Observable

abstract class DataListPresenter<
    View : Screen,
    Item,
    Adapter : DataContainer<Item>
> : (View, List<Item>) -> Observable<Adapter> {

    private var adapter: Adapter? = null

    /**
     * Creates the adapter only on the first call. Later calls return the cached one and ignore
     * view.
     */
    fun getAdapter(view: View): Adapter {
        if (adapter == null)
            instantiateAdapter(view).let {
                if (it.items != it.items)
                    it.items = it.items

                adapter = it
            }
        return adapter as Adapter
    }

    // The adapter is emitted only when it is created; later calls just update its items.
    override fun invoke(view: View, items: List<Item>): Observable<Adapter> =
        if (adapter == null) {
            getAdapter(view)
                .also { if (it.items != items) it.items = items }
                .let { Observable.just(it) }
        } else getAdapter(view)
            .also { if (it.items != items) it.items = items }
            .let { Observable.empty<Adapter>() }

    abstract fun instantiateAdapter(view: View): Adapter
}
