/*
 * Runs the media picker screen against FakeMediaProvider, which is registered under the media
 * authority and whose in-memory SQLite table holds two JPEG rows inserted before each test. Each
 * test opens the activity with a key_action extra, polls until both rows are bound to the grid,
 * lays the grid out, and taps rows through their view holders. Action 1 returns the picks and the
 * auto-crop choice as the activity result, and action 3 returns at the first tap. Action 2 posts
 * the picks on LiveEventBus while the result stays cancelled. FakeMediaProvider keeps every cursor
 * it hands out, so the first test can check that they were all closed.
 */
package com.seldeno.aggocr.ui.mediaselector

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.eldatix.aasmds.R
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device's media store: one table of files, the images collection being its image rows. */
class FakeMediaProvider : ContentProvider() {
    /**
     * Created on the first query or insert, so each provider instance gets one in-memory database
     * for as long as that instance lives.
     */
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, width INTEGER, height INTEGER, _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, mime_type TEXT, media_type INTEGER, datetaken INTEGER, date_modified INTEGER)")
        }
    }

    companion object {
        /**
         * Every cursor that query returns is added here, and the multi-pick test checks isClosed
         * on all of them after the activity has finished.
         */
        val queried = mutableListOf<Cursor>()
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val images = uri.pathSegments.contains("images")
        // Example: a selection of "bucket_id=?" on an images URI becomes "bucket_id=? AND
        // media_type=1". A null selection on a files URI leaves an empty list, which ifEmpty turns
        // into a null WHERE, so every row is returned.
        val where = listOfNotNull(selection, if (images) "media_type=1" else null).joinToString(" AND ").ifEmpty { null }
        return db.query("files", projection, where, args, null, null, sort).also { queried += it }
    }
    /**
     * The new row id is appended to the request URI; a failed insert returns -1, which then
     * becomes that last segment.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class MediaSelectorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun images() {
        // Registering under the media authority sends content resolver calls on MediaStore URIs to
        // this provider.
        Robolectric.buildContentProvider(FakeMediaProvider::class.java).create("media")
        // The datetaken and date_modified values of 1 and 2 make new.jpg the later file, so a
        // newest-first list puts it at position 0.
        listOf("/sdcard/DCIM/old.jpg" to 1L, "/sdcard/DCIM/new.jpg" to 2L).forEach { (path, time) ->
            app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("_data", path); put("_size", 100); put("bucket_id", 7); put("bucket_display_name", "Camera")
                put("mime_type", "image/jpeg"); put("media_type", 1); put("datetaken", time); put("date_modified", time)
            })
        }
    }

    private fun open(action: Int): MediaSelectorActivity {
        val intent = Intent(app, MediaSelectorActivity::class.java).putExtra("key_action", action)
        val activity = Robolectric.buildActivity(MediaSelectorActivity::class.java, intent).setup().get()
        val grid = activity.mBinding.recyclerView
        // Polls up to 200 times, idling the main looper and sleeping 10 ms between checks, until
        // both rows reach the adapter. Measuring and laying out the grid at 1080 × 1920 then
        // creates the view holders that findViewHolderForAdapterPosition needs.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (grid.adapter!!.itemCount == 2) {
                grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                grid.layout(0, 0, 1080, 1920)
                return activity
            }
            Thread.sleep(10)
        }
        throw AssertionError("the grid never filled")
    }

    private fun tap(grid: RecyclerView, position: Int): CheckBox {
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The holder is looked up again after the looper idles, so the checkbox that is read is
        // the one bound after the click took effect.
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.checkbox)!!
    }

    @Test
    fun picksImagesNewestFirstAndReturnsThemWithTheAutoCropChoice() {
        val activity = open(1)
        val grid = activity.mBinding.recyclerView
        assertEquals("/sdcard/DCIM/new.jpg", (grid.adapter as MediaSelectorAdapter).data[0].path)
        assertFalse(activity.mBinding.tvBtnNext.isEnabled)

        // Checking one row adds the count to the next button's label and enables the button;
        // unchecking the same row removes the count again.
        assertTrue(tap(grid, 0).isChecked)
        assertEquals("下一步(1)", activity.mBinding.tvBtnNext.text.toString())
        assertTrue(activity.mBinding.tvBtnNext.isEnabled)
        assertFalse(tap(grid, 0).isChecked)
        assertEquals("下一步", activity.mBinding.tvBtnNext.text.toString())

        tap(grid, 1)
        // flCheck toggles the auto-crop box, and the picked item's autoCrop flag carries that
        // choice into the result.
        activity.mBinding.flCheck.performClick()
        assertTrue(activity.mBinding.cbAuto.isChecked)
        activity.mBinding.tvBtnNext.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val picked = result.resultIntent.getParcelableArrayListExtra<GalleryItemData>("key_result")!!
        // Only position 1 is still checked after the taps above, so the result holds old.jpg
        // alone.
        assertEquals(listOf("/sdcard/DCIM/old.jpg"), picked.map { it.path })
        assertTrue(picked[0].autoCrop)
        assertTrue(activity.isFinishing)
        assertTrue("the media cursors are closed", FakeMediaProvider.queried.all { it.isClosed })
    }

    @Test
    fun singlePickReturnsAtTheFirstTap() {
        val activity = open(3)
        // Action 3 hides the multi-select bar, and a single tap is enough to set RESULT_OK and
        // finish the activity.
        assertEquals(View.GONE, activity.mBinding.llMultiSelector.visibility)
        tap(activity.mBinding.recyclerView, 1)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeImportPostsThePicksOnTheBus() {
        var posted: ArrayList<*>? = null
        // The observer is registered before the activity opens so that it catches the post; the
        // idle after the next click lets the post be delivered.
        LiveEventBus.get("event_home_import_pic", ArrayList::class.java).observeForever { posted = it }
        val activity = open(2)
        tap(activity.mBinding.recyclerView, 0)
        activity.mBinding.tvBtnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/sdcard/DCIM/new.jpg"), posted!!.map { (it as GalleryItemData).path })
        // For action 2 the picks travel only on the bus, so no OK result is set even though the
        // activity finishes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
