package com.dradario.karaoke.presenters

/**
 * List holder that DataListPresenter fills; it reads items to skip the assignment when the list is
 * unchanged.
 */
interface DataContainer<Item> {

    var items: List<Item>
}
