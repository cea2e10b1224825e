/*
 * Builds a Parcelable.ClassLoaderCreator from one factory lambda. The one-argument
 * createFromParcel passes a null loader, and newArray returns a nullable array.
 */
@file:JvmName("SegmentedProgressBarKt")

package com.dradario.karaoke.game.views

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T> classLoaderCreator(
    crossinline newInstance: (Parcel, ClassLoader?) -> T
): Parcelable.ClassLoaderCreator<T> = object : Parcelable.ClassLoaderCreator<T> {
    override fun createFromParcel(source: Parcel) = newInstance(source, null)
    override fun newArray(size: Int) = arrayOfNulls<T?>(size)
    override fun createFromParcel(source: Parcel, loader: ClassLoader?) =
        newInstance(source, loader)
}
