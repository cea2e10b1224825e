/*
 * Adapter contract that AdapterLoader reads items from and refills through setItems.
 */
package com.dradario.karaoke.adapter

interface ListAdapter<Item> {

    fun setItems(items: List<Item>)

    val items: List<Item>

}
