package com.dradario.karaoke.services.lrc

import android.content.Context
import com.dradario.karaoke.services.lrc.model.Syllable

interface ILyricView {
    // A function, not a val: the implementing view's getContext() is final in android.view.View.
    fun getContext(): Context

    fun restart()
    fun showText(text: List<String>)
    fun highlightSyllable(index: Int, syllable: Syllable)
}
