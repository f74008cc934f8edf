/*
 * Queries MediaStore for album buckets according to the picker parameter and turns the loader's
 * cursor into AlbumData objects for a listener. The LoaderManager calls onCreateLoader and then
 * onLoadFinished, which reads the rows in a coroutine whose Job is kept in loadJob. resumeLoad
 * starts or reattaches loader 0, pauseLoad cancels only a pending read, and stopLoad also destroys
 * the loader and drops the manager. The listener must be set before results arrive, since delivery
 * dereferences it without a null check.
 */
package com.seldeno.aggocr.medialoader

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumDataScanner(
    mContext: Context,
    private var loaderManager: LoaderManager?,
    private val pickerParam: MediaPickerParam
) : LoaderManager.LoaderCallbacks<Cursor> {


    private val context: Context = mContext
    var listener: ResultListener? = null
    var loadJob: Job?  =  null

    interface ResultListener {
        fun onReset()
        fun onAlbumsLoaded(albums: List<AlbumData>)
    }


    /**
     * Every branch excludes rows of size zero and binds the media type through a ? placeholder;
     * for example, image-only passes MEDIA_TYPE_IMAGE as its decimal string.
     */
    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
        val loader: AlbumDataLoader
        loader = if (pickerParam.showImageOnly()){
            AlbumDataLoader(
                context, MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" +
                        " AND " + MediaStore.MediaColumns.SIZE + ">0",
                arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
            )
        } else if (pickerParam.showVideoOnly()){
            AlbumDataLoader(context,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" +
                        " AND " + MediaStore.MediaColumns.SIZE + ">0",
                arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
            )
        } else {
            // Two placeholders here, so AlbumDataLoader.mediaTypes has to hold two values in this
            // order, one for each MEDIA_TYPE test.
            AlbumDataLoader(context,
                "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " OR "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + ")" + " AND " + MediaStore.MediaColumns.SIZE + ">0",
                AlbumDataLoader.mediaTypes
            )
        }
        return loader
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // Cursor rows are read on the IO dispatcher, the result is delivered on the main thread
            val albums: List<AlbumData> = withContext(Dispatchers.IO) {
                val result = ArrayList<AlbumData>()
                // Stops early if the cursor is closed during the read, and starts from the first
                // row, also when the loader hands the same cursor over again.
                data.moveToPosition(-1)
                while (!data.isClosed && data.moveToNext()) {
                    val uriColIndex = data.getColumnIndex("uri")
                    val countColIndex = data.getColumnIndex("count")
                    // A missing uri column yields null, which is turned into an empty Uri when the
                    // AlbumData is built.
                    val albumCoverPath = if (uriColIndex >= 0) data.getString(uriColIndex) else null
                    // A null bucket display name falls back to the string "0".
                    val bucketName: String =
                        data.getString(data.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                            ?: "0"
                    val bucketId =
                        data.getString(data.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                    // The count stays 0 unless its column index is greater than zero.
                    result.add(
                        AlbumData(
                            bucketId,
                            Uri.parse(
                                albumCoverPath ?: ""
                            ), bucketName, if (countColIndex > 0) data.getLong(countColIndex) else 0
                        )
                    )
                }
                result
            }

            listener!!.onAlbumsLoaded(albums)

        }
    }

    /** Starts loading the albums, or hands back those loaded before a pause. */
    fun resumeLoad() {
        // The same id 0 is used by destroyLoader in stopLoad, so both refer to this loader.
        loaderManager?.initLoader(0, null, this)
    }

    fun pauseLoad() {
        // The loader and its cursor are kept, so the next resumeLoad triggers onLoadFinished again
        // and the rows are read anew.
        loadJob?.cancel()
    }

    fun stopLoad() {
        loadJob?.cancel()
        loaderManager?.destroyLoader(0)
        // Once this is null, resumeLoad and stopLoad no longer reach any loader.
        loaderManager = null
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        listener?.onReset()
    }
}
