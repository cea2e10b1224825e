package com.dradario.id.android

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Sets the id library up when the app's process starts, and shares this app's stored id with the
 * apps of the same signer: DradarioIdRemoteStorages reads every provider whose authority starts with
 * com.dradario.id.provider, this app's own included.
 */
class DradarioIdContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        DradarioIdProvider.init(context!!.applicationContext as Application)
        return true
    }

    /**
     * One row of KEY_UUID and KEY_TIME_CREATED, or none while no id is stored.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val cursor = MatrixCursor(arrayOf(KEY_UUID, KEY_TIME_CREATED))
        DradarioIdProvider.getLocalStorage().getId()?.let { cursor.addRow(arrayOf<Any>(it.uuid, it.timeCreatedInMillis)) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
