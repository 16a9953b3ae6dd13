/*
 * Room-based data access for four SQLite tables, CarBrand, VehicleType, CarInfo and LinkMan, which
 * map to CarBrand, CarType, UserCar and LinkMan objects. The constructor builds one reusable
 * INSERT OR REPLACE adapter per table and four shared DELETE statements, all tied to the same
 * RoomDatabase. Each write method wraps its batch insert or per-user delete in its own
 * transaction, so a batch is stored whole or not at all. Each read method runs a pooled query,
 * maps every cursor row to a new object by column name, and closes the cursor and releases the
 * query in every case.
 */
package app.dao;

import android.database.Cursor;

import app.rescue.LinkMan;
import app.rescue.CarType;
import app.rescue.CarBrand;
import app.rescue.UserCar;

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

/**
 * Every field is final and set once in the constructor, so an instance is fixed to one database,
 * and the statements it holds are shared by all calls on that instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDaoImpl implements CarDao {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against.
  public final RoomDatabase __db;

  // Writes CarBrand rows; like the other adapters it reuses one compiled statement and rebinds it
  // for each element of a list.
  public final EntityInsertionAdapter<CarBrand> __insertionAdapterOfCarBrand;

  // Writes CarType objects into the VehicleType table, whose name differs from the class.
  public final EntityInsertionAdapter<CarType> __insertionAdapterOfCarType;

  // Writes UserCar objects into the CarInfo table.
  public final EntityInsertionAdapter<UserCar> __insertionAdapterOfUserCar;

  // Writes LinkMan objects into the LinkMan table.
  public final EntityInsertionAdapter<LinkMan> __insertionAdapterOfLinkMan;

  // Statement that removes every row of CarBrand; it has no parameters.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCarBrands;

  // Statement that removes every row of VehicleType; it has no parameters.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCarTypes;

  // Deletes the CarInfo rows of one user; deleteCarInfosByUser binds its single parameter on each
  // call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCarInfosByUser;

  // Deletes the LinkMan rows of one user; deleteLinkMenByUser binds its single parameter on each
  // call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteLinkMenByUser;

  // Only creates the statement objects; a SharedSQLiteStatement compiles its SQL on first acquire,
  // so no SQL runs here.
  public CarDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarBrand = new EntityInsertionAdapter<CarBrand>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a constraint conflict, such as a row whose key already exists, into
        // delete-old-then-insert-new instead of an error, so reinserting a brand list refreshes
        // the stored rows. Placeholders 1 and 2 are id and brandName, in that order.
        return "INSERT OR REPLACE INTO `CarBrand` (`id`,`brandName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CarBrand value) {
        // Bind indexes are 1-based and must follow the column list in createQuery.
        statement.bindLong(1, value.getId());
        // bindString does not accept null, so a missing name is stored as SQL NULL through
        // bindNull, and getAllCarBrands turns that back into null.
        if (value.getBrandName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBrandName());
        }
      }
    };
    // Same pattern as the brand adapter, but with seven columns and a different table name.
    this.__insertionAdapterOfCarType = new EntityInsertionAdapter<CarType>(__db) {
      @Override
      public String createQuery() {
        // The column order here starts with updateDate, not id, so bind puts id at index 6 and
        // content at index 7 to match.
        return "INSERT OR REPLACE INTO `VehicleType` (`updateDate`,`updateUserid`,`sortNumber`,`comment`,`pvalue`,`id`,`content`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CarType value) {
        // updateDate, updateUserid, sortNumber, pvalue and id go straight to bindLong; only
        // comment and content have a null branch.
        statement.bindLong(1, value.getUpdateDate());
        statement.bindLong(2, value.getUpdateUserid());
        statement.bindLong(3, value.getSortNumber());
        if (value.getComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getComment());
        }
        statement.bindLong(5, value.getPvalue());
        statement.bindLong(6, value.getId());
        if (value.getContent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getContent());
        }
      }
    };
    // Adapter for UserCar, whose rows live in the CarInfo table.
    this.__insertionAdapterOfUserCar = new EntityInsertionAdapter<UserCar>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders; the plate number and the three name columns are the only ones that
        // can be bound as NULL.
        return "INSERT OR REPLACE INTO `CarInfo` (`id`,`isDefault`,`carBrand`,`carType`,`createTime`,`carPlateNumber`,`updateTime`,`userId`,`carPlateName`,`carTypeName`,`carBrandName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserCar value) {
        // Example: a UserCar with id 5, userId 12 and no plate name binds 5 at index 1, 12 at
        // index 8 and NULL at index 9.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getIsDefault());
        statement.bindLong(3, value.getCarBrand());
        statement.bindLong(4, value.getCarType());
        statement.bindLong(5, value.getCreateTime());
        if (value.getCarPlateNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCarPlateNumber());
        }
        statement.bindLong(7, value.getUpdateTime());
        statement.bindLong(8, value.getUserId());
        if (value.getCarPlateName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCarPlateName());
        }
        if (value.getCarTypeName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCarTypeName());
        }
        if (value.getCarBrandName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCarBrandName());
        }
      }
    };
    // Adapter for LinkMan rows, the widest of the four tables.
    this.__insertionAdapterOfLinkMan = new EntityInsertionAdapter<LinkMan>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders; id, distinguish, isDefault and userId are always bound as numbers,
        // and every other column may be NULL.
        return "INSERT OR REPLACE INTO `LinkMan` (`id`,`name`,`phone`,`distinguish`,`address`,`isDefault`,`province`,`city`,`area`,`longitude`,`latitude`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LinkMan value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPhone());
        }
        statement.bindLong(4, value.getDistinguish());
        if (value.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAddress());
        }
        statement.bindLong(6, value.getIsDefault());
        if (value.getProvince() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProvince());
        }
        if (value.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCity());
        }
        if (value.getArea() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getArea());
        }
        // Longitude and latitude are boxed Double values: null becomes SQL NULL, and anything else
        // is unboxed and bound as a double.
        if (value.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, value.getLatitude());
        }
        statement.bindLong(12, value.getUserId());
      }
    };
    // The two delete-all statements take no arguments, while the two per-user statements below
    // each carry one placeholder for userId.
    this.__preparedStmtOfDeleteAllCarBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CarBrand";
      }
    };
    this.__preparedStmtOfDeleteAllCarTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM VehicleType";
      }
    };
    this.__preparedStmtOfDeleteCarInfosByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CarInfo where userId=?";
      }
    };
    this.__preparedStmtOfDeleteLinkMenByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LinkMan where userId=?";
      }
    };
  }

  // Inserts the whole list inside one transaction. The adapter runs its statement once per
  // element, and if any row throws, setTransactionSuccessful is skipped and endTransaction rolls
  // back. With three brands where the second fails, none are kept. An empty list opens and commits
  // a transaction that writes nothing.
  @Override
  public void insertCarBrands(final List<CarBrand> carBrands) {
    // Room check made before opening a blocking transaction; it fails if the call happens inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarBrand.insert(carBrands);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits if the success flag was set and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Removes every CarInfo row with the given userId in one transaction; a userId with no rows
  // deletes nothing and still commits.
  @Override
  public void deleteCarInfosByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a fresh one if another
    // call holds it, so it must be released afterwards.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCarInfosByUser.acquire();
    int _argIndex = 1;
    // The userId fills the only placeholder, in userId=?.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction inside finally, so it is returned even when
      // the delete throws, and a later call can reuse it.
      __preparedStmtOfDeleteCarInfosByUser.release(_stmt);
    }
  }

  // The same all-or-nothing batch as insertCarBrands, writing to VehicleType.
  @Override
  public void insertVehicleTypes(final List<CarType> types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarType.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every CarBrand row as a new list; an empty table gives an empty list, never null.
  @Override
  public List<CarBrand> getAllCarBrands() {
    final String _sql = "SELECT * FROM CarBrand";
    // Borrows a pooled query object sized for 0 arguments; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal, so rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so the column order of SELECT * does not
      // matter; a missing column throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      // getCount sizes the list up front to the number of rows.
      final List<CarBrand> _result = new ArrayList<CarBrand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CarBrand _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new CarBrand();
        _item.setId(_tmpId);
        final String _tmpBrandName;
        // The isNull check keeps a NULL brandName as null rather than relying on what getString
        // returns for NULL.
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping throws, so neither one
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the CarInfo rows of one user, filtered in SQL by the bound userId, and maps each row by
  // column name into a new UserCar.
  @Override
  public List<UserCar> getCarInfosByUser(final long userId) {
    final String _sql = "SELECT * FROM CarInfo where userId=?";
    // One argument slot, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "carType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCarPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carPlateNumber");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCarPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "carPlateName");
      final int _cursorIndexOfCarTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "carTypeName");
      final int _cursorIndexOfCarBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrandName");
      final List<UserCar> _result = new ArrayList<UserCar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserCar _item;
        final int _tmpId;
        // The numeric columns are read first and set right after construction; the four nullable
        // strings follow, each with its own isNull check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        final int _tmpCarBrand;
        _tmpCarBrand = _cursor.getInt(_cursorIndexOfCarBrand);
        final int _tmpCarType;
        _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
        final long _tmpCreateTime;
        // createTime and updateTime are read with getLong; the other numeric fields are read with
        // getInt.
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item = new UserCar();
        _item.setId(_tmpId);
        _item.setIsDefault(_tmpIsDefault);
        _item.setCarBrand(_tmpCarBrand);
        _item.setCarType(_tmpCarType);
        _item.setCreateTime(_tmpCreateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _item.setUserId(_tmpUserId);
        final String _tmpCarPlateNumber;
        if (_cursor.isNull(_cursorIndexOfCarPlateNumber)) {
          _tmpCarPlateNumber = null;
        } else {
          _tmpCarPlateNumber = _cursor.getString(_cursorIndexOfCarPlateNumber);
        }
        _item.setCarPlateNumber(_tmpCarPlateNumber);
        final String _tmpCarPlateName;
        if (_cursor.isNull(_cursorIndexOfCarPlateName)) {
          _tmpCarPlateName = null;
        } else {
          _tmpCarPlateName = _cursor.getString(_cursorIndexOfCarPlateName);
        }
        _item.setCarPlateName(_tmpCarPlateName);
        final String _tmpCarTypeName;
        if (_cursor.isNull(_cursorIndexOfCarTypeName)) {
          _tmpCarTypeName = null;
        } else {
          _tmpCarTypeName = _cursor.getString(_cursorIndexOfCarTypeName);
        }
        _item.setCarTypeName(_tmpCarTypeName);
        final String _tmpCarBrandName;
        if (_cursor.isNull(_cursorIndexOfCarBrandName)) {
          _tmpCarBrandName = null;
        } else {
          _tmpCarBrandName = _cursor.getString(_cursorIndexOfCarBrandName);
        }
        _item.setCarBrandName(_tmpCarBrandName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every VehicleType row into CarType objects. There is no ORDER BY, so the list comes back
  // in whatever order SQLite returns, unlike getAllServiceTypes, which sorts by sortNumber.
  @Override
  public List<CarType> getAllVehicleTypes() {
    final String _sql = "SELECT * FROM VehicleType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfUpdateUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "updateUserid");
      final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "pvalue");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<CarType> _result = new ArrayList<CarType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CarType _item;
        final long _tmpUpdateDate;
        // updateDate is the only long read here; comment and content are the nullable strings.
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final int _tmpUpdateUserid;
        _tmpUpdateUserid = _cursor.getInt(_cursorIndexOfUpdateUserid);
        final int _tmpSortNumber;
        _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
        final int _tmpPvalue;
        _tmpPvalue = _cursor.getInt(_cursorIndexOfPvalue);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new CarType();
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setUpdateUserid(_tmpUpdateUserid);
        _item.setSortNumber(_tmpSortNumber);
        _item.setPvalue(_tmpPvalue);
        _item.setId(_tmpId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All-or-nothing batch write of UserCar objects into CarInfo; a row that conflicts with a stored
  // one replaces it.
  @Override
  public void insertCarInfos(final List<UserCar> carInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCar.insert(carInfos);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back the whole list unless every insert above completed.
      __db.endTransaction();
    }
  }

  // Same acquire, bind, transaction and release sequence as deleteCarInfosByUser, applied to one
  // user's LinkMan rows.
  @Override
  public void deleteLinkMenByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinkMenByUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLinkMenByUser.release(_stmt);
    }
  }

  // All-or-nothing batch write into LinkMan; pairing it with deleteLinkMenByUser first leaves
  // exactly the new list for that user.
  @Override
  public void insertLinkMen(final List<LinkMan> linkMan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkMan.insert(linkMan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the user's LinkMan rows whose distinguish equals the given value. Both conditions must
  // match, so a user whose rows are all under another distinguish gets an empty list.
  @Override
  public List<LinkMan> getLinkMenByUserAndDistinguish(final long userId, final int distinguish) {
    final String _sql = "SELECT * FROM LinkMan where userId=? and distinguish=?";
    // Two argument slots: userId, then distinguish.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // bindLong widens the int distinguish to long and binds it to the second placeholder.
    _statement.bindLong(_argIndex, distinguish);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistinguish = CursorUtil.getColumnIndexOrThrow(_cursor, "distinguish");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<LinkMan> _result = new ArrayList<LinkMan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LinkMan _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDistinguish;
        _tmpDistinguish = _cursor.getInt(_cursorIndexOfDistinguish);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        final long _tmpUserId;
        // userId is read here as a long, while the other numeric columns use getInt.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item = new LinkMan();
        _item.setId(_tmpId);
        _item.setDistinguish(_tmpDistinguish);
        _item.setIsDefault(_tmpIsDefault);
        _item.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        _item.setProvince(_tmpProvince);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        _item.setArea(_tmpArea);
        final Double _tmpLongitude;
        // Cursor.getDouble on a NULL column gives an implementation-defined result, so the isNull
        // check keeps a missing coordinate as null instead of a number such as 0.0.
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters: every column maps to a primitive, String or Double, which Room
  // handles directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
