package app.dao;

import android.database.Cursor;

import app.rescue.ScorePoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import u1.a0_2;
import u1.d0_2;
import u1.r_2;
import u1.x_2;

import w1.b_2;
import w1.c_2;

import x1.f_2;

/**
 * Stores ScorePoint objects in the ServiceType table. Reads return them sorted by sortNumber.
 */
public final class ServiceTypeDaoImpl implements ServiceTypeDao {

    public final x_2 db;

    public final r_2<ScorePoint> insertionAdapter;

    public final d0_2 deleteAllStatement;

    public ServiceTypeDaoImpl(x_2 db) {
        this.db = db;
        this.insertionAdapter = new r_2<ScorePoint>(db) {
            @Override
            public String d() {
                // Eight positions. pointCount comes first and shifts every other column one place
                // later than in the VehicleType insert.
                return "INSERT OR REPLACE INTO `ServiceType` (`pointCount`,`updateDate`,`updateUserid`,`sortNumber`,`comment`,`pvalue`,`id`,`content`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f_2 supportSQLiteStatement, ScorePoint serviceType) {
                supportSQLiteStatement.h(1, serviceType.getPointCount());
                supportSQLiteStatement.h(2, serviceType.getUpdateDate());
                supportSQLiteStatement.h(3, serviceType.getUpdateUserid());
                supportSQLiteStatement.h(4, serviceType.getSortNumber());
                // comment and content are the only nullable fields, and they are stored as NULL
                // when null.
                if (serviceType.getComment() == null) {
                    supportSQLiteStatement.j(5);
                } else {
                    supportSQLiteStatement.b(5, serviceType.getComment());
                }
                supportSQLiteStatement.h(6, serviceType.getPvalue());
                supportSQLiteStatement.h(7, serviceType.getId());
                if (serviceType.getContent() == null) {
                    supportSQLiteStatement.j(8);
                } else {
                    supportSQLiteStatement.b(8, serviceType.getContent());
                }
            }
        };
        this.deleteAllStatement = new d0_2(db) {
            @Override
            public String d() {
                // No WHERE clause, so this clears the whole table.
                return "DELETE FROM ServiceType";
            }
        };
    }

    @Override
    public void insertServiceTypes(List<ScorePoint> list) {
        this.db.d();
        this.db.e();
        // The finally call runs even if the batch throws. The call after this one is reached only
        // on full success.
        try {
            this.insertionAdapter.h(list);
            this.db.y();
        } finally {
            this.db.i();
        }
    }

    @Override
    public List<ScorePoint> getAllServiceTypes() {
        // Ordered by sortNumber. Rows with equal sort numbers come back in unspecified order.
        a0_2 query = a0_2.l("SELECT * FROM ServiceType order by sortNumber", 0);
        this.db.d();
        Cursor cursor = c_2.b(this.db, query, false, null);
        try {
            int pointCountIndex = b_2.e(cursor, "pointCount");
            int updateDateIndex = b_2.e(cursor, "updateDate");
            int updateUseridIndex = b_2.e(cursor, "updateUserid");
            int sortNumberIndex = b_2.e(cursor, "sortNumber");
            int commentIndex = b_2.e(cursor, "comment");
            int pvalueIndex = b_2.e(cursor, "pvalue");
            int idIndex = b_2.e(cursor, "id");
            int contentIndex = b_2.e(cursor, "content");
            // An empty table gives an empty list, never null.
            ArrayList<ScorePoint> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ScorePoint serviceType = new ScorePoint();
                serviceType.setPointCount(cursor.getInt(pointCountIndex));
                serviceType.setUpdateDate(cursor.getLong(updateDateIndex));
                serviceType.setUpdateUserid(cursor.getInt(updateUseridIndex));
                serviceType.setSortNumber(cursor.getInt(sortNumberIndex));
                serviceType.setComment(cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex));
                serviceType.setPvalue(cursor.getInt(pvalueIndex));
                serviceType.setId(cursor.getInt(idIndex));
                serviceType.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                arrayList.add(serviceType);
            }
            return arrayList;
        } finally {
            // The cursor is closed even if mapping a row throws.
            cursor.close();
            query.q();
        }
    }

    /**
     * Always the same immutable empty list.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
