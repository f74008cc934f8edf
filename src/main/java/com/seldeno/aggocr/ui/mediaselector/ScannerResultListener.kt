/*
 * Turns the scanner's album list into the image grid: it picks one album, queries MediaStore for
 * that album's images newest first, and publishes their paths to the ViewModel. The query runs
 * inside the ViewModel's launch, and results reach the activity through the albumTitle and
 * mediaItems LiveData.
 */
package com.seldeno.aggocr.ui.mediaselector

import android.database.Cursor
import android.provider.MediaStore.Images
import com.seldeno.aggocr.medialoader.AlbumData
import com.seldeno.aggocr.medialoader.AlbumDataScanner
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.ext.launch
import java.util.ArrayList
import java.util.Collections

class ScannerResultListener(private val viewModel: MediaSelectorViewModel) :
    AlbumDataScanner.ResultListener {
    override fun onAlbumsLoaded(albums: List<AlbumData>) {
        try {
            val allDirs: ArrayList<AlbumData> = ArrayList(albums)
            // Ascending by category, so the album with the smallest category comes first;
            // categories 0 and 2 put the 0 album at index 0. A null category throws here and lands
            // in the catch.
            Collections.sort(allDirs) { lhs: AlbumData, rhs: AlbumData ->
                when {
                    lhs.category!! < rhs.category!! -> -1
                    lhs.category == rhs.category -> 0
                    else -> 1
                }
            }
            // With no albums nothing is queried and mediaItems keeps its old value.
            if (allDirs.isNotEmpty()) {
                val albumData: AlbumData = allDirs[0]
                viewModel.launch {
                    var cursor: Cursor?
                    val uri = Images.Media.EXTERNAL_CONTENT_URI
                    val projection = arrayOf(
                        Images.Media._ID,
                        Images.Media.DATA,
                        Images.Media.SIZE,
                        Images.Media.WIDTH,
                        Images.Media.HEIGHT,
                        Images.Media.DISPLAY_NAME,
                        Images.Media.BUCKET_DISPLAY_NAME
                    )

                    // The fixed all-pictures name means no filter on the whole external image
                    // table; any other album filters by bucket display name.
                    if (albumData.displayName == "全部图片") {
                        cursor = BaseApp.getAppContext().contentResolver.query(
                            uri,
                            projection,
                            null,
                            null,
                            Images.Media.DATE_MODIFIED + " desc"
                        )
                        viewModel.albumTitle.value = "全部图片"
                    } else {
                        cursor = BaseApp.getAppContext().contentResolver.query(
                            uri,
                            projection,
                            "${Images.Media.BUCKET_DISPLAY_NAME}=?",
                            arrayOf(albumData.displayName!!),
                            Images.Media.DATE_MODIFIED + " desc"
                        )
                        viewModel.albumTitle.value = albumData.displayName!!
                    }

                    // A null cursor skips this block, so mediaItems is left unset.
                    cursor?.let { queryCursor ->
                        val dataLists = ArrayList<GalleryItemData>()
                        // Each row becomes one unselected item with autoCrop false, kept in the
                        // cursor's newest-first order.
                        while (queryCursor.moveToNext()) {
                            val path = queryCursor.getString(queryCursor.getColumnIndex(Images.Media.DATA))
                            dataLists.add(
                                GalleryItemData(
                                    path = path,
                                    autoCrop = false,
                                )
                            )
                        }
                        queryCursor.close()
                        viewModel.mediaItems.value = dataLists
                    }
                }
            }
        } catch (e: Exception) {
            // Errors caught here are only printed, and the grid is left unchanged.
            e.printStackTrace()
        }
    }

    /**
     * Does nothing, so the current list stays shown.
     */
    override fun onReset() {

    }

}
