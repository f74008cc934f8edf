/*
 * Loads album summaries from MediaStore. The superclass query returns one row per media file from
 * the external files table, with the Camera bucket first and then newest date taken first.
 * loadInBackground collapses those rows into one row per bucket, each with a count and a cover
 * URI. It puts a synthetic all-pictures row in front, whose count is the sum of the bucket counts.
 * The result is a MergeCursor with the albumColumns layout. ContentUriResolver picks the images,
 * video or files content URI by MIME type.
 */
package com.seldeno.aggocr.medialoader

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.loader.content.CursorLoader

/**
 * 相册数据加载器
 */
class AlbumDataLoader(context: Context, selection: String?, selectionArgs: Array<String>?) :
    CursorLoader(
        context,
        filesUri,
        queryColumns,
        selection,
        selectionArgs,
        "CASE bucket_display_name WHEN 'Camera' THEN 1 ELSE 100 END ASC, " + MediaStore.MediaColumns.DATE_TAKEN + " DESC"
    ) {
    /**
     * Makes two passes over the same cursor. The first counts rows per bucket_id. The second keeps
     * the first row seen for each bucket as that album's cover, which under the sort order is its
     * newest item.
     */
    @Override
    override fun loadInBackground(): Cursor? {
        val albumColumns: Array<String> = albumColumns
        var allAlbum: MatrixCursor? = null
        var realAlbum: MatrixCursor? = null
        try {
            val albumCursor: Cursor? = super.loadInBackground()
            allAlbum = MatrixCursor(albumColumns)
            // Convert Album Cursor to AlbumData Cursor, calculate count
            val countMap: MutableMap<Long?, Long?> = HashMap()
            if (albumCursor != null) {
                // This loop leaves the cursor past the last row, which is why the second pass
                // starts with moveToFirst.
                while (albumCursor.moveToNext()) {
                    val bucketId: Long = albumCursor.getLong(
                        albumCursor.getColumnIndex("bucket_id")
                    )
                    var count = countMap[bucketId]
                    if (count == null) count = 1L else count += 1L
                    countMap[bucketId] = count
                }
            }
            var totalCount = 0
            realAlbum = MatrixCursor(albumColumns)
            var defaultUri: Uri? = null
            if (albumCursor != null && albumCursor.moveToFirst()) {
                // The all row's cover is the first row overall: a Camera item if there is one,
                // else the newest by date taken.
                defaultUri = ContentUriResolver.resolveContentUri(albumCursor)
                var set = HashSet<Long>()
                do {
                    val bucketId: Long = albumCursor.getLong(
                        albumCursor.getColumnIndex("bucket_id")
                    )
                    // In a do-while, continue jumps to the condition, so moveToNext still advances
                    // past duplicate rows.
                    if (set.contains(bucketId)) continue
                    val id: Long = albumCursor.getLong(
                        albumCursor.getColumnIndex("_id")
                    )
                    val bucketDisplayName: String? = albumCursor.getString(
                        albumCursor.getColumnIndex("bucket_display_name")
                    )
                    val mimeType: String? = albumCursor.getString(
                        albumCursor.getColumnIndex("mime_type")
                    )
                    val uri: Uri = ContentUriResolver.resolveContentUri(albumCursor)
                    val count: Long = countMap[bucketId] ?: 0L
                    if (count >= 1) {
                        realAlbum.addRow(
                            arrayOf(
                                id.toString(),
                                bucketId.toString(),
                                bucketDisplayName,
                                mimeType,
                                uri.toString(),
                                count.toString()
                            )
                        )
                        set.add(bucketId)
                        // Summing per-bucket counts yields the total number of queried rows; e.g.
                        // buckets of 3 and 5 give 8.
                        totalCount += count.toInt()
                    }
                } while (albumCursor.moveToNext())
            }
            // Values follow the albumColumns order; ids of -1 mark the synthetic row, and its URI
            // is null when the query returned no rows.
            allAlbum.addRow(arrayOf<Any?>("-1", "-1", "全部图片", null, defaultUri?.toString(), totalCount.toString()))
            // Its rows are copied, so the source cursor is closed.
            albumCursor?.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If an exception is thrown after both cursors exist, whatever rows were added so far are
        // still returned.
        return if (allAlbum != null && realAlbum != null) MergeCursor(arrayOf(allAlbum, realAlbum)) else null
    }

    object ContentUriResolver {
        // Content URI of the cursor's current item, chosen by its MIME type
        fun resolveContentUri(cursor: Cursor): Uri {
            val id: Long = cursor.getLong(
                cursor.getColumnIndex("_id")
            )
            val mimeType: String? = cursor.getString(
                cursor.getColumnIndex("mime_type")
            )
            val contentUri: Uri
            // E.g. mimeType "image/jpeg" with _id 7 gives the Images content URI with /7 appended;
            // a null MIME type falls back to the files URI.
            contentUri = if (mimeType != null && mimeType.startsWith("image")) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else if (mimeType != null && mimeType.startsWith("video")) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Files.getContentUri("external")
            }
            return ContentUris.withAppendedId(contentUri, id)
        }
    }

    companion object {
        val filesUri: Uri = MediaStore.Files.getContentUri("external")

        val albumColumns: Array<String> = arrayOf(
            "_id",
            "bucket_id",
            "bucket_display_name",
            "mime_type",
            "uri",
            "count"
        )
        /**
         * Projection for the query; the uri and count columns of albumColumns are filled in by
         * loadInBackground.
         */
        val queryColumns: Array<String> = arrayOf(
            "_id",
            "bucket_id",
            "bucket_display_name",
            "mime_type"
        )

        val MEDIA_TYPE_IMAGE: Int = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE

        val MEDIA_TYPE_VIDEO: Int = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

        /**
         * The image and video media type codes in string form.
         */
        val mediaTypes: Array<String> = arrayOf(MEDIA_TYPE_IMAGE.toString(), MEDIA_TYPE_VIDEO.toString())
    }
}
