/*
 * Tests DocManagerRepository on real files: importing gallery pictures as pages, and storing,
 * listing, renaming and deleting a document with its pictures. picture writes a grey 1600x1200
 * JPEG with a chosen EXIF orientation into the cache folder. size reads a file's pixel size
 * without decoding the pixels. Native graphics mode makes the JPEG encode and decode really run.
 */
package com.seldeno.aggocr.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocsDataTest {

    private fun picture(name: String, orientation: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Orientation 1 is upright, and 6 means the image must turn 90 degrees clockwise to
        // display, which is why the second page comes out portrait.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation"); saveAttributes() }
        return file.path
    }

    private fun size(path: String) = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        .also { BitmapFactory.decodeFile(path, it) }.let { it.outWidth to it.outHeight }

    @Test
    fun importingPicturesMakesCompressedCroppedPagesAndSkipsAMissingOne() = runBlocking {
        // The middle path does not exist, so the import must skip it.
        val items = mutableListOf(GalleryItemData(picture("a.jpg", 1), true),
            GalleryItemData("/nowhere/gone.jpg", true), GalleryItemData(picture("b.jpg", 6), true))
        val progress = mutableListOf<Int>()

        val pages = DocManagerRepository.providerDocDatas(items, 0) { progress += it }

        // Progress is called once per page made, with 1 and 2, so the skipped path is not counted.
        assertEquals(listOf(1, 2), progress)
        assertEquals(2, pages.size)
        val (first, turned) = pages
        assertTrue(first.originPath.startsWith(AppConst.mCompressCropDirPath.value))
        // Scaling 1600x1200 to 1080 wide keeps 4:3, since 1200 × 1080 / 1600 = 810.
        assertEquals(1080 to 810, size(first.originPath))
        // The crop is one pixel smaller each way, and the corner points are at 1079 and 809, the
        // last pixel indices of the 1080x810 page.
        assertEquals(1079 to 809, size(first.cropedPath))
        assertEquals("""[{"x":0,"y":0},{"x":1079,"y":0},{"x":1079,"y":809},{"x":0,"y":809}]""", first.pointsJson)
        assertTrue(File(first.cropedFilterPath).name.startsWith("doc_croped_filter_pic_"))
        // The orientation-6 picture is turned, so its crop is 809 wide and 1079 high.
        assertEquals(809 to 1079, size(turned.cropedPath))
        // Position counts the pages made, so the turned page is 2 even though it was third in the
        // list.
        assertEquals(2, turned.position)
    }

    @Test
    fun documentsAreStoredListedRenamedAndDeleted() = runBlocking {
        val files = (1..2).map { File(RuntimeEnvironment.getApplication().filesDir, "p$it.jpg").apply { writeText("x") } }
        // The pictures are given out of order, position 2 first, so the listing check proves they
        // come back sorted by position.
        val pics = arrayListOf(DocPics(0, 0, files[1].path, files[1].path, files[1].path, null, 2, 2L),
            DocPics(0, 0, files[0].path, files[0].path, files[0].path, null, 1, 1L))

        val saved = DocManagerRepository.insertDoc(Doc(0, "合同", 1, 100L), pics)
        val id = saved.doc.id
        assertEquals(listOf(1, 2), DocManagerRepository.findAll().single { it.doc.id == id }.pics.map { it.position })

        saved.doc.name = "新合同"
        DocManagerRepository.update(saved.doc)
        assertEquals("新合同", DocManagerRepository.findById(id)!!.doc.title)

        // pics[0] is the position-2 picture, so deleting it leaves one picture.
        DocManagerRepository.deletePicById(pics[0])
        assertEquals(1, DocManagerRepository.countDocPics(id))

        DocManagerRepository.deleteDocWithPics(arrayListOf(DocManagerRepository.findById(id)!!))
        assertEquals(null, DocManagerRepository.findById(id))
        // Deleting the document also removes the file of its remaining picture, which was
        // files[0].
        assertFalse(files[0].exists())
    }
}
