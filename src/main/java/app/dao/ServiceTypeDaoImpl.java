/*
 * Stores and reads ScorePoint objects in the ServiceType table through a RoomDatabase. The
 * constructor prepares an INSERT OR REPLACE adapter and a delete-all statement. insertServiceTypes
 * writes a list in one transaction, and getAllServiceTypes maps every row, sorted by sortNumber,
 * back into new ScorePoint objects. The cursor and the pooled query are freed on every path.
 */
package app.dao;

import android.database.Cursor;

import app.rescue.ScorePoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ServiceTypeDaoImpl implements ServiceTypeDao {

    /**
     * Database shared by the adapter, the delete statement, the query and the transactions.
     */
    public final RoomDatabase db;

    /**
     * Reuses one compiled INSERT OR REPLACE statement and rebinds it for each ScorePoint.
     */
    public final EntityInsertionAdapter<ScorePoint> insertionAdapter;

    /**
     * Statement that empties the ServiceType table; it takes no parameters.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public ServiceTypeDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ScorePoint>(db) {
            @Override
            public String createQuery() {
                // Eight placeholders in this column order: pointCount is bound first and id
                // seventh, so bind indexes must follow this list rather than field order.
                return "INSERT OR REPLACE INTO `ServiceType` (`pointCount`,`updateDate`,`updateUserid`,`sortNumber`,`comment`,`pvalue`,`id`,`content`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ScorePoint serviceType) {
                supportSQLiteStatement.bindLong(1, serviceType.getPointCount());
                supportSQLiteStatement.bindLong(2, serviceType.getUpdateDate());
                supportSQLiteStatement.bindLong(3, serviceType.getUpdateUserid());
                supportSQLiteStatement.bindLong(4, serviceType.getSortNumber());
                // Only comment and content can be NULL; bindString rejects null, so those values
                // go through bindNull.
                if (serviceType.getComment() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, serviceType.getComment());
                }
                supportSQLiteStatement.bindLong(6, serviceType.getPvalue());
                supportSQLiteStatement.bindLong(7, serviceType.getId());
                if (serviceType.getContent() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, serviceType.getContent());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ServiceType";
            }
        };
    }

    /**
     * One transaction covers the whole list. If any element throws, endTransaction rolls back and
     * none of the list is stored. Conflicting rows replace existing ones, and an empty list
     * commits nothing.
     */
    @Override
    public void insertServiceTypes(List<ScorePoint> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<ScorePoint> getAllServiceTypes() {
        // Sorted by sortNumber ascending; rows with equal sortNumber come back in an order SQLite
        // does not fix. The query object is pooled and released in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ServiceType order by sortNumber", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Indexes are found by column name, so a missing column throws before any row is read.
            int pointCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointCount");
            int updateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateDate");
            int updateUseridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateUserid");
            int sortNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortNumber");
            int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int pvalueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pvalue");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            ArrayList<ScorePoint> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ScorePoint serviceType = new ScorePoint();
                serviceType.setPointCount(cursor.getInt(pointCountIndex));
                serviceType.setUpdateDate(cursor.getLong(updateDateIndex));
                serviceType.setUpdateUserid(cursor.getInt(updateUseridIndex));
                serviceType.setSortNumber(cursor.getInt(sortNumberIndex));
                // A NULL comment or content stays null. Example: a row with sortNumber 3 and a
                // NULL comment gives a ScorePoint with sortNumber 3 and comment null.
                serviceType.setComment(cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex));
                serviceType.setPvalue(cursor.getInt(pvalueIndex));
                serviceType.setId(cursor.getInt(idIndex));
                serviceType.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                arrayList.add(serviceType);
            }
            return arrayList;
        } finally {
            // The cursor and the pooled query are freed even when reading fails.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns an empty list because these columns need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
