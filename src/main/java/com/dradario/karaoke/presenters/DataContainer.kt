package com.dradario.karaoke.presenters

/**
 * List holder that DataListPresenter fills; it reads getItems() to skip setItems when the list is
 * unchanged.
 */
interface DataContainer<Item> {

    fun getItems(): List<Item>

    fun setItems(items: List<Item>)
}
