/*
 * Parcelable bundle of stars, points, maxPoints and title; only points and maxPoints have no
 * default and must be given.
 */
package com.dradario.karaoke.game.voice.ui.complete

import android.annotation.SuppressLint
import android.os.Parcelable

import com.dradario.karaoke.base.extensions.EMPTY

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR that lint would otherwise report as missing.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class GameCompleteConfig(val stars: Int = 0,
                              val points: Int,
                              val maxPoints: Int,
                              val title: String = String.EMPTY) : Parcelable
