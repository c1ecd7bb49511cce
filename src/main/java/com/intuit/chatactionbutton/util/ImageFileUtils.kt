/*
 * Lists the ten most recently added images in shared storage as content URIs, newest first. It
 * asks MediaStore only for row IDs and builds each URI from the collection plus the ID. A null
 * cursor or no rows gives an empty list.
 */
package com.intuit.chatactionbutton.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

object ImageFileUtils {
    fun loadImages(context: Context): MutableList<Uri> {
        val list = mutableListOf<Uri>()
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the primary external volume is named explicitly; older versions use
                // the legacy external collection.
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

        // Query only the image ID
        val projection = arrayOf(MediaStore.Images.Media._ID)

        // Newest images first, at most 10
        val bundle =
            Bundle().apply {
                // The provider applies the sort and the limit itself, through the Bundle form of
                // query.
                putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_ADDED))

                putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)

                putInt(ContentResolver.QUERY_ARG_LIMIT, 10)
            }

        context.contentResolver
            .query(
                collection,
                projection,
                bundle,
                null,
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // The ID column is the only projected column, so its index is always found.
                    val id =
                        cursor.getLong(
                            cursor.getColumnIndex(MediaStore.Images.Media._ID),
                        )

                    // Build the content URI for each image
                    val uri =
                        ContentUris.withAppendedId(
                            collection,
                            id,
                        )

                    list += uri
                }
            }
        return list
    }
}
