package com.seldeno.aggocr.ui.docmanager

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Stored documents and screens to wait for, shared by the document screens' tests. */
object DocsTestKit {
    /** A JPEG page of [width] x [height] in [color]. */
    fun page(name: String, color: Int, width: Int = 40, height: Int = 30): String {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "$name.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // JPEG at quality 90 shifts colours slightly, so pixel checks on these pages must allow
        // some slack.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    /**
     * The file provider keeps each authority's folders for the process, but every test has its own
     * app folders: dropped before a test shares a file.
     */
    fun forgetSharedFolders() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** Empties the store, which outlives a test. */
    fun clear() = runBlocking { DocManagerRepository.deleteDocWithPics(ArrayList(DocManagerRepository.findAll())) }

    /** Stores a document of [type] whose pages are [paths] (with their texts), in this order; its id. */
    fun store(name: String, type: Int, time: Long, paths: List<String>, texts: List<String?> = paths.map { null }): Int =
        runBlocking {
            // Ids of 0 let the store assign them, and page numbers start at 1. texts needs at
            // least as many entries as paths.
            val pics = ArrayList(paths.mapIndexed { i, p -> DocPics(0, 0, p, p, p, texts[i], i + 1, time) })
            // Returns the id the store assigned.
            DocManagerRepository.insertDoc(Doc(0, name, type, time), pics).doc.id
        }

    fun stored(id: Int) = runBlocking { DocManagerRepository.findById(id) }

    /** Runs the main looper until [done], for work that ends on other threads. */
    fun waitUntil(done: () -> Boolean) {
        // Gives up after 500 rounds, roughly 5 s of sleeps plus the time spent idling.
        repeat(500) {
            // Runs the tasks posted to the main thread, and the sleep lets background threads move
            // on.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Lays [view] out on a phone-sized screen, so lists bind their rows. */
    fun layout(view: View) {
        // Exact 1080 x 1920 specs, so the size does not depend on the parent or on content.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
