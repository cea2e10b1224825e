/*
 * Returns a formatter that prefixes a user name with "@".
 */
package com.dradario.karaoke.presenters

fun UserNamePresenter(): (String) -> String = { name -> "@$name" }
