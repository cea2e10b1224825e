/*
 * Pairs an image URL with the action to run when the item is clicked.
 */
package com.dradario.karaoke.entities

data class FeaturedItem(val imageUrl: String, val clickListener: () -> Unit)
