/*
 * Implements the DocDao data access for two tables, doc and doc_pics, on top of Room. Each write
 * goes through one reusable adapter or shared statement held in a final field. Each write runs in
 * its own transaction, which commits only if the statement returns without throwing. Reads that
 * return documents with their pictures run in one transaction with two steps. The doc rows are
 * read first, then fillPicsByDocIds runs one or more IN queries over doc_pics. Those queries fill
 * per-document lists held in a LongSparseArray keyed by doc id, and the doc rows are paired with
 * those lists.
 */
package app.docs.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.aggocr.ui.docmanager.db.Doc;
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics;
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics;

import java.util.ArrayList;

public final class DocDaoImpl implements DocDao {
    /**
     * The database that every statement and transaction here runs on; the eight helpers below are
     * built once in the constructor and rebound on each call.
     */
    public final RoomDatabase __db;
    public final DocInsertionAdapter __insertionAdapterOfDoc;
    public final PicsInsertionAdapter __insertionAdapterOfDocPics;
    public final DocDeletionAdapter __deletionAdapterOfDoc;
    public final PicsDeletionAdapter __deletionAdapterOfDocPics;
    public final DocUpdateAdapter __updateAdapterOfDoc;
    public final PicsUpdateAdapter __updateAdapterOfDocPics;
    /**
     * Shared statements are checked out with acquire and must be handed back with release, which
     * the ById deletes do in a finally block.
     */
    public final DocDeleteStatement __preparedStmtOfDeleteDocById;
    public final PicsDeleteStatement __preparedStmtOfDeletePicsById;

    public DocDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDoc = new DocInsertionAdapter(database);
        this.__insertionAdapterOfDocPics = new PicsInsertionAdapter(database);
        this.__deletionAdapterOfDoc = new DocDeletionAdapter(database);
        this.__deletionAdapterOfDocPics = new PicsDeletionAdapter(database);
        this.__updateAdapterOfDoc = new DocUpdateAdapter(database);
        this.__updateAdapterOfDocPics = new PicsUpdateAdapter(database);
        this.__preparedStmtOfDeleteDocById = new DocDeleteStatement(database);
        this.__preparedStmtOfDeletePicsById = new PicsDeleteStatement(database);
    }

    @Override
    public long insertDoc(Doc doc) {
        // Room's check against running this blocking call inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long id;
        try {
            // Returns the row id SQLite reports for the insert. Because the adapter binds id
            // through nullif(?, 0), a doc with id 0 is stored with a key chosen by SQLite and that
            // key comes back. A non-zero id replaces any row that already has it.
            id = this.__insertionAdapterOfDoc.insertAndReturnId(doc);
            // Without this mark endTransaction rolls back, so an exception from the adapter leaves
            // the table unchanged and the return is never reached.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return id;
    }

    @Override
    public long insertPics(DocPics pics) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long id;
        try {
            // Same pattern as insertDoc, with the doc_pics adapter; the same id 0 rule applies
            // through its nullif.
            id = this.__insertionAdapterOfDocPics.insertAndReturnId(pics);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return id;
    }

    @Override
    public void deleteDoc(Doc doc) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Only doc.id reaches the DELETE; the row count returned by handle is dropped, so
            // deleting a missing row passes silently.
            this.__deletionAdapterOfDoc.handle(doc);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void deletePics(DocPics pics) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__deletionAdapterOfDocPics.handle(pics);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void updateDoc(Doc doc) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Matches the row by doc.id and overwrites all four columns; if no row has that id,
            // nothing changes and no error is raised.
            this.__updateAdapterOfDoc.handle(doc);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void updatePics(DocPics pics) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__updateAdapterOfDocPics.handle(pics);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void delete(com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics data) {
        // The body for the combined record lives in DocDao's DefaultImpls; this DAO passes itself
        // so that body runs against it.
        DocDao.DefaultImpls.delete(this, data);
    }

    @Override
    public void insert(DocWithPics data) {
        DocDao.DefaultImpls.insert(this, data);
    }

    @Override
    public void deleteDocById(int docId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteDocById.acquire();
        // The id is bound before the transaction begins; the statement stays checked out until the
        // finally block releases it, even if the delete throws.
        stmt.bindLong(1, (long) docId);
        this.__db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing after endTransaction frees the shared statement for the next call; without
            // it later acquires would each build a fresh statement.
            this.__preparedStmtOfDeleteDocById.release(stmt);
        }

    }

    @Override
    public void deletePicsById(int picsId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeletePicsById.acquire();
        // Same acquire, bind, execute and release pattern as deleteDocById, on doc_pics.
        stmt.bindLong(1, (long) picsId);
        this.__db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePicsById.release(stmt);
        }

    }

    @Override
    public int countPicsByDocId(int docId) {
        // COUNT(*) gives exactly one row, so a docId with no pictures yields 0 from the query; the
        // moveToFirst fallback only covers an empty cursor.
        RoomSQLiteQuery rsq = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM doc_pics WHERE docId = ?",
                1);
        rsq.bindLong(1, docId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db,
                rsq,
                false,
                null);
        try {
            int count;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            } else {
                count = 0;
            }
            return count;
        } finally {
            cursor.close();
            // Hands the query object back to Room's pool; it must not be touched after this.
            rsq.release();
        }
    }

    @Override
    public ArrayList getAllDocsWithPics() {
        // Newest documents come first by create_time.
        RoomSQLiteQuery rsq = RoomSQLiteQuery.acquire(
                "SELECT * FROM doc ORDER BY create_time DESC",
                0);
        this.__db.assertNotSuspendingTransaction();
        // One transaction spans the doc query and the doc_pics queries in fillPicsByDocIds, so
        // both reads see the same database state.
        this.__db.beginTransaction();

        ArrayList list;
        try {
            Cursor cursor = DBUtil.query(this.__db,
                    rsq,
                    true,
                    null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                // First pass: one empty list per distinct doc id; the null check keeps a repeated
                // id from replacing a list already in place.
                LongSparseArray<ArrayList<DocPics>> picsByDocId = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    long docId = cursor.getLong(idIndex);
                    if (picsByDocId.get(docId) == null) {
                        picsByDocId.put(docId, new ArrayList<>());
                    }
                }

                // Rewinds to before the first row so the second pass starts at row one; the cursor
                // is walked twice.
                cursor.moveToPosition(-1);
                // The lists are filled in place, so the second pass reads each document's pictures
                // straight from this map.
                fillPicsByDocIds(picsByDocId);
                list = new ArrayList<>(cursor.getCount());

                while (cursor.moveToNext()) {
                    Doc doc;
                    // A Doc is built when any of its four columns is non-null; a row with all four
                    // null yields a null doc but still gets an entry with its picture list.
                    if (!cursor.isNull(idIndex)
                            || !cursor.isNull(nameIndex)
                            || !cursor.isNull(createTimeIndex)
                            || !cursor.isNull(typeIndex)) {
                        int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }

                        long createTime = cursor.getLong(createTimeIndex);
                        int type = cursor.getInt(typeIndex);
                        doc = new Doc(id, name, type, createTime);
                    } else {
                        doc = null;
                    }

                    // Looks up the list filled for this row's id, with an empty list as fallback.
                    // Pictures keep the order the doc_pics query returned, which has no ORDER BY.
                    ArrayList<DocPics> pics = picsByDocId.get(cursor.getLong(idIndex));
                    if (pics == null) {
                        pics = new ArrayList<>();
                    }

                    list.add(new DocWithPics(doc, pics));
                }

                // Marked only after every row is mapped, so a failure while mapping rolls the read
                // transaction back.
                this.__db.setTransactionSuccessful();
            } finally {
                cursor.close();
                rsq.release();
            }
        } finally {
            this.__db.endTransaction();
        }

        return list;
    }

    @Override
    public DocWithPics findDocWithPicsById(int docId) {
        // Same two-pass scheme as getAllDocsWithPics, but only the first row becomes the result;
        // with no matching row the method returns null.
        RoomSQLiteQuery rsq = RoomSQLiteQuery.acquire("SELECT * FROM doc WHERE id = ?", 1);
        rsq.bindLong(1, docId);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        DocWithPics result;
        try {
            result = null;
            Cursor cursor = DBUtil.query(this.__db,
                    rsq,
                    true,
                    null);

            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                LongSparseArray<ArrayList<DocPics>> picsByDocId = new LongSparseArray<>();

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    if (picsByDocId.get(id) == null) {
                        picsByDocId.put(id, new ArrayList<>());
                    }
                }

                cursor.moveToPosition(-1);
                fillPicsByDocIds(picsByDocId);
                // moveToFirst is needed because the first pass left the rewound cursor before row
                // one.
                if (cursor.moveToFirst()) {
                    Doc doc;
                    if (!cursor.isNull(idIndex)
                            || !cursor.isNull(nameIndex)
                            || !cursor.isNull(createTimeIndex)
                            || !cursor.isNull(typeIndex)) {
                        int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }

                        long createTime = cursor.getLong(createTimeIndex);
                        int type = cursor.getInt(typeIndex);
                        doc = new Doc(id, name, type, createTime);
                    } else {
                        doc = null;
                    }

                    ArrayList<DocPics> found = picsByDocId.get(cursor.getLong(idIndex));
                    ArrayList pics;
                    if (found == null) {
                        pics = new ArrayList<>();
                    } else {
                        pics = found;
                    }

                    result = new DocWithPics(doc, pics);
                }

                this.__db.setTransactionSuccessful();
            } finally {
                cursor.close();
                rsq.release();
            }
        } finally {
            this.__db.endTransaction();
        }

        return result;
    }

    /**
     * Appends to each list in the map every doc_pics row whose docId equals that list's key; an
     * empty map returns at once without querying.
     */
    public void fillPicsByDocIds(LongSparseArray<ArrayList<DocPics>> picsByDocId) {
        if (picsByDocId.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of at most 999 keys
        if (picsByDocId.size() > 999) {
            // The batch holds the same list objects as the full map, so filling a batch fills the
            // caller's lists. Example: 2500 keys give recursive calls with 999, 999 and then 502
            // keys, the last coming from the count > 0 check after the loop.
            LongSparseArray<ArrayList<DocPics>> batch = new LongSparseArray<>(999);
            int size = picsByDocId.size();
            int index = 0;
            int count = 0;

            while (index < size) {
                batch.put(picsByDocId.keyAt(index), picsByDocId.valueAt(index));
                index++;
                count++;
                // A full batch is queried and a fresh one started, so no key is queried twice.
                if (count == 999) {
                    this.fillPicsByDocIds(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.fillPicsByDocIds(batch);
            }
            return;
        }

        StringBuilder sb = StringUtil.newStringBuilder();
        // The order of this column list fixes the indexes 0 to 10 read below; changing it means
        // changing those getInt and getString calls.
        sb.append("SELECT `id`,`docId`,`origin_path`,`croped_path`,`croped_filter_path`,`text_content`,`position`,`create_time`,`points_json`,`rotate`,`filter_id` FROM `doc_pics` WHERE `docId` IN (");
        int _inputSize = picsByDocId.size();
        // Adds one comma-separated ? per key, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(sb, _inputSize);
        sb.append(")");
        String sql = sb.toString();
        RoomSQLiteQuery rsq = RoomSQLiteQuery.acquire(sql, _inputSize + 0);

        int argIndex = 1;
        // Binding starts at 1 and follows keyAt order, matching the placeholders one to one.
        for (int i = 0; i < picsByDocId.size(); i++) {
            rsq.bindLong(argIndex, picsByDocId.keyAt(i));
            argIndex++;
        }

        Cursor cursor = DBUtil.query(this.__db,
                rsq,
                false,
                null);
        try {
            // If the result has no docId column, the method returns with the lists untouched; the
            // finally block still closes the cursor.
            int docIdIndex = CursorUtil.getColumnIndex(cursor, "docId");
            if (docIdIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                // Rows whose docId has no list in the map are skipped.
                ArrayList<DocPics> pics = picsByDocId.get(cursor.getLong(docIdIndex));
                if (pics != null) {
                    // Fixed indexes follow the SELECT list: 0 id, 1 docId, 2 to 5 the nullable
                    // text columns, 6 position, 7 create_time, 8 points_json, 9 rotate, 10
                    // filter_id.
                    int id = cursor.getInt(0);
                    int docId = cursor.getInt(1);
                    String originPath;
                    if (cursor.isNull(2)) {
                        originPath = null;
                    } else {
                        originPath = cursor.getString(2);
                    }

                    String cropedPath;
                    if (cursor.isNull(3)) {
                        cropedPath = null;
                    } else {
                        cropedPath = cursor.getString(3);
                    }

                    String cropedFilterPath;
                    if (cursor.isNull(4)) {
                        cropedFilterPath = null;
                    } else {
                        cropedFilterPath = cursor.getString(4);
                    }

                    String textContent;
                    if (cursor.isNull(5)) {
                        textContent = null;
                    } else {
                        textContent = cursor.getString(5);
                    }

                    int position = cursor.getInt(6);
                    long createTime = cursor.getLong(7);
                    String pointsJson;
                    if (cursor.isNull(8)) {
                        pointsJson = null;
                    } else {
                        pointsJson = cursor.getString(8);
                    }

                    int rotate = cursor.getInt(9);
                    int filterId = cursor.getInt(10);
                    DocPics docPics = new DocPics(id, docId, originPath, cropedPath, cropedFilterPath, textContent, position, createTime, pointsJson, rotate, filterId);
                    pics.add(docPics);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
