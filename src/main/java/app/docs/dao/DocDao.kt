package app.docs.dao

import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics

/**
 * The statements on docs and their pictures (DocDaoImpl).
 */
interface DocDao {
    fun insertDoc(doc: Doc): Long
    fun insertPics(pics: DocPics): Long
    fun deleteDoc(doc: Doc)
    fun deletePics(pics: DocPics)
    fun updateDoc(doc: Doc)
    fun updatePics(pics: DocPics)
    fun deleteDocById(docId: Int)
    fun deletePicsById(picsId: Int)
    fun countPicsByDocId(docId: Int): Int
    fun getAllDocsWithPics(): ArrayList<DocWithPics>
    fun findDocWithPicsById(docId: Int): DocWithPics?

    /** The doc row and its picture rows. */
    fun delete(data: DocWithPics) {
        deleteDoc(data.doc)
        data.pics.forEach { deletePics(it) }
    }

    /** The doc, then its pictures under the new doc id. */
    fun insert(data: DocWithPics) {
        // The doc is inserted first so its generated id exists for the pictures. toInt keeps only
        // the low 32 bits of the returned Long.
        data.doc.id = insertDoc(data.doc).toInt()
        data.pics.forEach {
            it.docId = data.doc.id
            it.id = insertPics(it).toInt()
        }
    }
}
