/*
 * Implements RescueDB on top of Room: it builds the open helper that creates, upgrades and checks
 * the schema of five tables, and hands out the two DAOs. Room's open helper calls the delegate in
 * createOpenHelper: createAllTables and onCreate for a new file, then onPreMigrate, the registered
 * migrations and onPostMigrate when upgrading, and onValidateSchema to compare the file against
 * the expected tables. onOpen stores the connection that the DAO getters and clearAllTables rely
 * on through the base class. The DAOs are created lazily and shared.
 */
package com.solsabex.rescue.database;

import app.dao.CarDao;
import app.dao.CarDaoImpl;
import app.dao.ServiceTypeDao;
import app.dao.ServiceTypeDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RescueDB_Impl extends RescueDB {
  /**
   * volatile lets the unlocked first check in the getter see a fully built DAO published by
   * another thread.
   */
  public volatile ServiceTypeDao _serviceTypeDao;

  public volatile CarDao _carInfoDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty: no table is listed as shadowing another and no view is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These five names are the tables whose changes observers can be told about; a new table must
    // be added here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ServiceType","CarBrand","VehicleType","CarInfo","LinkMan");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // The delegate declares schema version 4. RoomOpenHelper compares the identity hash stored in
    // the file with the first of the two strings passed after this delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Builds the whole current schema in one pass. It repeats the migrations, and both paths
        // must yield identical tables and indices, since onValidateSchema checks against one expected shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceType` (`pointCount` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `updateUserid` INTEGER NOT NULL, `sortNumber` INTEGER NOT NULL, `comment` TEXT, `pvalue` INTEGER NOT NULL, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarBrand` (`id` INTEGER NOT NULL, `brandName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleType` (`updateDate` INTEGER NOT NULL, `updateUserid` INTEGER NOT NULL, `sortNumber` INTEGER NOT NULL, `comment` TEXT, `pvalue` INTEGER NOT NULL, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarInfo` (`id` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `carBrand` INTEGER NOT NULL, `carType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `carPlateNumber` TEXT, `updateTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `carPlateName` TEXT, `carTypeName` TEXT, `carBrandName` TEXT, PRIMARY KEY(`id`))");
        // Index names here must match the TableInfo.Index entries in onValidateSchema and the
        // names in the migrations.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CarInfo_userId` ON `CarInfo` (`userId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LinkMan` (`id` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `distinguish` INTEGER NOT NULL, `address` TEXT, `isDefault` INTEGER NOT NULL, `province` TEXT, `city` TEXT, `area` TEXT, `longitude` REAL, `latitude` REAL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LinkMan_distinguish` ON `LinkMan` (`distinguish`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LinkMan_userId` ON `LinkMan` (`userId`)");
        // Records the schema identity hash in the file, so a later open can tell whether it
        // matches this code's schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8c1587f55ff198c98aad43b1cab957d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so drop order does not matter. Callbacks in mCallbacks run only
        // after every drop; a null list skips them.
        _db.execSQL("DROP TABLE IF EXISTS `ServiceType`");
        _db.execSQL("DROP TABLE IF EXISTS `CarBrand`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleType`");
        _db.execSQL("DROP TABLE IF EXISTS `CarInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `LinkMan`");
        if (RescueDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RescueDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RescueDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly made file, after createAllTables, and forwards the event to each
        // callback given to the builder, in list order.
        if (RescueDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RescueDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RescueDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker and the callbacks run, so they already see it.
        RescueDB_Impl.this.mDatabase = _db;
        // Prepares change tracking on this connection, so observers of the five tables listed in
        // createInvalidationTracker get notices.
        RescueDB_Impl.this.internalInitInvalidationTracker(_db);
        if (RescueDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RescueDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RescueDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to run before the migrations.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers once the migrations have run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table in turn and compares it with what the file
        // holds. It returns on the first mismatch, so later tables are not checked then; a true
        // result means all five matched.
        final HashMap<String, TableInfo.Column> _columnsServiceType = new HashMap<String, TableInfo.Column>(8);
        // Arguments give column name, type affinity, NOT NULL flag and position in the primary key
        // (1 for id, 0 for the rest), with no default value.
        _columnsServiceType.put("pointCount", new TableInfo.Column("pointCount", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("updateUserid", new TableInfo.Column("updateUserid", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("sortNumber", new TableInfo.Column("sortNumber", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsServiceType.put("pvalue", new TableInfo.Column("pvalue", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsServiceType.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceType = new TableInfo("ServiceType", _columnsServiceType, _foreignKeysServiceType, _indicesServiceType);
        // Reads the columns, foreign keys and indices that the file really has for this table.
        final TableInfo _existingServiceType = TableInfo.read(_db, "ServiceType");
        if (! _infoServiceType.equals(_existingServiceType)) {
          // The message names the table and an entity class, then prints both shapes; for example,
          // a ServiceType lacking pointCount fails here and shows the column missing under Found.
          return new RoomOpenHelper.ValidationResult(false, "ServiceType(app.rescue.ScorePoint).\n"
                  + " Expected:\n" + _infoServiceType + "\n"
                  + " Found:\n" + _existingServiceType);
        }
        final HashMap<String, TableInfo.Column> _columnsCarBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsCarBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCarBrand.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarBrand = new TableInfo("CarBrand", _columnsCarBrand, _foreignKeysCarBrand, _indicesCarBrand);
        final TableInfo _existingCarBrand = TableInfo.read(_db, "CarBrand");
        if (! _infoCarBrand.equals(_existingCarBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "CarBrand(app.rescue.CarBrand).\n"
                  + " Expected:\n" + _infoCarBrand + "\n"
                  + " Found:\n" + _existingCarBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleType = new HashMap<String, TableInfo.Column>(7);
        _columnsVehicleType.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, 1));
        _columnsVehicleType.put("updateUserid", new TableInfo.Column("updateUserid", "INTEGER", true, 0, null, 1));
        _columnsVehicleType.put("sortNumber", new TableInfo.Column("sortNumber", "INTEGER", true, 0, null, 1));
        _columnsVehicleType.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsVehicleType.put("pvalue", new TableInfo.Column("pvalue", "INTEGER", true, 0, null, 1));
        _columnsVehicleType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVehicleType.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleType = new TableInfo("VehicleType", _columnsVehicleType, _foreignKeysVehicleType, _indicesVehicleType);
        final TableInfo _existingVehicleType = TableInfo.read(_db, "VehicleType");
        if (! _infoVehicleType.equals(_existingVehicleType)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleType(app.rescue.CarType).\n"
                  + " Expected:\n" + _infoVehicleType + "\n"
                  + " Found:\n" + _existingVehicleType);
        }
        final HashMap<String, TableInfo.Column> _columnsCarInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsCarInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCarInfo.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("carBrand", new TableInfo.Column("carBrand", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("carType", new TableInfo.Column("carType", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("carPlateNumber", new TableInfo.Column("carPlateNumber", "TEXT", false, 0, null, 1));
        _columnsCarInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("carPlateName", new TableInfo.Column("carPlateName", "TEXT", false, 0, null, 1));
        _columnsCarInfo.put("carTypeName", new TableInfo.Column("carTypeName", "TEXT", false, 0, null, 1));
        _columnsCarInfo.put("carBrandName", new TableInfo.Column("carBrandName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarInfo = new HashSet<TableInfo.ForeignKey>(0);
        // CarInfo's one non-unique index on userId must also be present in the file, so a file
        // upgraded without it fails the check.
        final HashSet<TableInfo.Index> _indicesCarInfo = new HashSet<TableInfo.Index>(1);
        _indicesCarInfo.add(new TableInfo.Index("index_CarInfo_userId", false, Arrays.asList("userId")));
        final TableInfo _infoCarInfo = new TableInfo("CarInfo", _columnsCarInfo, _foreignKeysCarInfo, _indicesCarInfo);
        final TableInfo _existingCarInfo = TableInfo.read(_db, "CarInfo");
        if (! _infoCarInfo.equals(_existingCarInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CarInfo(app.rescue.UserCar).\n"
                  + " Expected:\n" + _infoCarInfo + "\n"
                  + " Found:\n" + _existingCarInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsLinkMan = new HashMap<String, TableInfo.Column>(12);
        _columnsLinkMan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLinkMan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("distinguish", new TableInfo.Column("distinguish", "INTEGER", true, 0, null, 1));
        _columnsLinkMan.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsLinkMan.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsLinkMan.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsLinkMan.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinkMan = new HashSet<TableInfo.ForeignKey>(0);
        // Two separate single-column indices, both non-unique, matching those made by
        // MIGRATION_3_4 and createAllTables.
        final HashSet<TableInfo.Index> _indicesLinkMan = new HashSet<TableInfo.Index>(2);
        _indicesLinkMan.add(new TableInfo.Index("index_LinkMan_distinguish", false, Arrays.asList("distinguish")));
        _indicesLinkMan.add(new TableInfo.Index("index_LinkMan_userId", false, Arrays.asList("userId")));
        final TableInfo _infoLinkMan = new TableInfo("LinkMan", _columnsLinkMan, _foreignKeysLinkMan, _indicesLinkMan);
        final TableInfo _existingLinkMan = TableInfo.read(_db, "LinkMan");
        if (! _infoLinkMan.equals(_existingLinkMan)) {
          return new RoomOpenHelper.ValidationResult(false, "LinkMan(app.rescue.LinkMan).\n"
                  + " Expected:\n" + _infoLinkMan + "\n"
                  + " Found:\n" + _existingLinkMan);
        }
        // Every table matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8c1587f55ff198c98aad43b1cab957d", "a8fa97c55aa1c5586a310a7aa5d0612a");
    // The database name and the delegate-based callback are passed on, and the factory from the
    // builder's configuration makes the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so Room can
    // check them against the converters the builder supplies.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServiceTypeDao.class, ServiceTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CarDao.class, CarDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the five deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ServiceType`");
      _db.execSQL("DELETE FROM `CarBrand`");
      _db.execSQL("DELETE FROM `VehicleType`");
      _db.execSQL("DELETE FROM `CarInfo`");
      _db.execSQL("DELETE FROM `LinkMan`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete failed; without setTransactionSuccessful the deletes are
      // rolled back here.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open, because SQLite refuses VACUUM inside
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ServiceTypeDao getServiceTypeDao() {
    // Fast path without a lock once the DAO exists.
    if (_serviceTypeDao != null) {
      return _serviceTypeDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // DAO.
        if(_serviceTypeDao == null) {
          _serviceTypeDao = new ServiceTypeDaoImpl(this);
        }
        // All later calls return this same instance.
        return _serviceTypeDao;
      }
    }
  }

  @Override
  public CarDao getCarInfoDao() {
    // Same double-checked creation as getServiceTypeDao.
    if (_carInfoDao != null) {
      return _carInfoDao;
    } else {
      synchronized(this) {
        if(_carInfoDao == null) {
          _carInfoDao = new CarDaoImpl(this);
        }
        return _carInfoDao;
      }
    }
  }
}
