package com.dradario.karaoke.services.lrc

import android.content.Context
import com.dradario.karaoke.services.lrc.model.Syllable

interface ILyricView {
    val context: Context

    fun restart()
    fun showText(text: List<String>)
    fun highlightSyllable(index: Int, syllable: Syllable)
}
