package com.seldeno.aggocr.ui.docmanager.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.docs.dao.DocDao
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics

/**
 * The documents database: docs and their pictures (AppDatabase_Impl is its Room implementation).
 */
@Database(entities = [Doc::class, DocPics::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun docDao(): DocDao

    /**
     * The deletes run in one transaction, so if one throws, the deletes before it are rolled back.
     */
    fun deletePics(pics: List<DocPics>) = runInTransaction { pics.forEach { docDao().deletePics(it) } }

    /** Inserts the doc, then its pictures under the new doc id. */
    fun insert(doc: Doc, pics: ArrayList<DocPics>): DocWithPics =
        DocWithPics(doc, pics).also { runInTransaction { docDao().insert(it) } }

    companion object {
        /**
         * The instance written under the lock must be visible to threads that read it without the
         * lock.
         */
        @Volatile
        private var db: AppDatabase? = null

        fun getDb(context: Context): AppDatabase = db ?: synchronized(this) {
            // Room loads the class named AppDatabase_Impl from this package. The application
            // context keeps the singleton from holding an activity.
            db ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "doc.db").build().also { db = it }
        }
    }
}
