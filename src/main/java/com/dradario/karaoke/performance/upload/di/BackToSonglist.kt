/*
 * The only route the upload flow raises, when finish is clicked.
 */
package com.dradario.karaoke.performance.upload.di

object BackToSonglist: UploadRoute()
