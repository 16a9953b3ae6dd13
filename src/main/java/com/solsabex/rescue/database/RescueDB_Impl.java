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

import u1.p_2;
import u1.z_2;

import w1.f_2;

public final class RescueDB_Impl extends RescueDB {
  public volatile ServiceTypeDao _linkManDao;

  public volatile CarDao _carInfoDao;

  /**
   * Five tracked tables; the empty maps mean no shadow tables and no views.
   */
  @Override
  public androidx.room.c_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "ServiceType","CarBrand","VehicleType","CarInfo","LinkMan");
  }

  @Override
  public x1.c_2 h(p_2 _configuration) {
    // 4 must equal the highest migration target in RescueDB. The hash stored in room_master_table
    // below is the same string as the first hash argument after this callback; change them
    // together.
    final z_2 _openCallback = new z_2(_configuration, new z_2.a_2(4) {
      @Override
      public void a(x1.b_2 _db) {
        // Builds the whole current schema in one pass. It repeats the migrations, and both paths
        // must yield identical tables and indices, since g checks against one expected shape.
        _db.u("CREATE TABLE IF NOT EXISTS `ServiceType` (`pointCount` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `updateUserid` INTEGER NOT NULL, `sortNumber` INTEGER NOT NULL, `comment` TEXT, `pvalue` INTEGER NOT NULL, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        _db.u("CREATE TABLE IF NOT EXISTS `CarBrand` (`id` INTEGER NOT NULL, `brandName` TEXT, PRIMARY KEY(`id`))");
        _db.u("CREATE TABLE IF NOT EXISTS `VehicleType` (`updateDate` INTEGER NOT NULL, `updateUserid` INTEGER NOT NULL, `sortNumber` INTEGER NOT NULL, `comment` TEXT, `pvalue` INTEGER NOT NULL, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        _db.u("CREATE TABLE IF NOT EXISTS `CarInfo` (`id` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `carBrand` INTEGER NOT NULL, `carType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `carPlateNumber` TEXT, `updateTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `carPlateName` TEXT, `carTypeName` TEXT, `carBrandName` TEXT, PRIMARY KEY(`id`))");
        _db.u("CREATE INDEX IF NOT EXISTS `index_CarInfo_userId` ON `CarInfo` (`userId`)");
        _db.u("CREATE TABLE IF NOT EXISTS `LinkMan` (`id` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `distinguish` INTEGER NOT NULL, `address` TEXT, `isDefault` INTEGER NOT NULL, `province` TEXT, `city` TEXT, `area` TEXT, `longitude` REAL, `latitude` REAL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.u("CREATE INDEX IF NOT EXISTS `index_LinkMan_distinguish` ON `LinkMan` (`distinguish`)");
        _db.u("CREATE INDEX IF NOT EXISTS `index_LinkMan_userId` ON `LinkMan` (`userId`)");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8c1587f55ff198c98aad43b1cab957d')");
      }

      @Override
      public void b(x1.b_2 _db) {
        // No table declares foreign keys, so drop order does not matter. Callbacks in h run only
        // after every drop; a null h skips them.
        _db.u("DROP TABLE IF EXISTS `ServiceType`");
        _db.u("DROP TABLE IF EXISTS `CarBrand`");
        _db.u("DROP TABLE IF EXISTS `VehicleType`");
        _db.u("DROP TABLE IF EXISTS `CarInfo`");
        _db.u("DROP TABLE IF EXISTS `LinkMan`");
        if (RescueDB_Impl.this.h != null) {
          for (int _i = 0, _size = RescueDB_Impl.this.h.size(); _i < _size; _i++) {
            RescueDB_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(x1.b_2 _db) {
        if (RescueDB_Impl.this.h != null) {
          for (int _i = 0, _size = RescueDB_Impl.this.h.size(); _i < _size; _i++) {
            RescueDB_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(x1.b_2 _db) {
        // The handle is stored before r and the callbacks run, so they already see it.
        RescueDB_Impl.this.a = _db;
        RescueDB_Impl.this.r(_db);
        if (RescueDB_Impl.this.h != null) {
          for (int _i = 0, _size = RescueDB_Impl.this.h.size(); _i < _size; _i++) {
            RescueDB_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(x1.b_2 _db) {
      }

      @Override
      public void f(x1.b_2 _db) {
        w1.c_2.a(_db);
      }

      @Override
      public z_2.b_2 g(x1.b_2 _db) {
        // Checks tables in a fixed order and returns on the first mismatch, naming the table and
        // model class with expected and found shapes. Only when all five match does it return
        // true.
        final HashMap<String, f_2.a_2> _columnsServiceType = new HashMap<String, f_2.a_2>(8);
        // The boolean follows NOT NULL in the CREATE statement, and the next number is 1 only for
        // the primary key; e.g. id is (true, 1), comment is (false, 0). Map capacities equal
        // column counts: 8 here.
        _columnsServiceType.put("pointCount", new f_2.a_2("pointCount", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("updateDate", new f_2.a_2("updateDate", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("updateUserid", new f_2.a_2("updateUserid", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("sortNumber", new f_2.a_2("sortNumber", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("comment", new f_2.a_2("comment", "TEXT", false, 0, null, 1));
        _columnsServiceType.put("pvalue", new f_2.a_2("pvalue", "INTEGER", true, 0, null, 1));
        _columnsServiceType.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsServiceType.put("content", new f_2.a_2("content", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysServiceType = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesServiceType = new HashSet<f_2.d_2>(0);
        final f_2 _infoServiceType = new f_2("ServiceType", _columnsServiceType, _foreignKeysServiceType, _indicesServiceType);
        final f_2 _existingServiceType = f_2.a(_db, "ServiceType");
        if (! _infoServiceType.equals(_existingServiceType)) {
          return new z_2.b_2(false, "ServiceType(com.solsabex.rescue.model.ServiceType).\n"
                  + " Expected:\n" + _infoServiceType + "\n"
                  + " Found:\n" + _existingServiceType);
        }
        final HashMap<String, f_2.a_2> _columnsCarBrand = new HashMap<String, f_2.a_2>(2);
        _columnsCarBrand.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCarBrand.put("brandName", new f_2.a_2("brandName", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysCarBrand = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesCarBrand = new HashSet<f_2.d_2>(0);
        final f_2 _infoCarBrand = new f_2("CarBrand", _columnsCarBrand, _foreignKeysCarBrand, _indicesCarBrand);
        final f_2 _existingCarBrand = f_2.a(_db, "CarBrand");
        if (! _infoCarBrand.equals(_existingCarBrand)) {
          return new z_2.b_2(false, "CarBrand(com.solsabex.rescue.model.CarBrand).\n"
                  + " Expected:\n" + _infoCarBrand + "\n"
                  + " Found:\n" + _existingCarBrand);
        }
        final HashMap<String, f_2.a_2> _columnsVehicleType = new HashMap<String, f_2.a_2>(7);
        _columnsVehicleType.put("updateDate", new f_2.a_2("updateDate", "INTEGER", true, 0, null, 1));
        _columnsVehicleType.put("updateUserid", new f_2.a_2("updateUserid", "INTEGER", true, 0, null, 1));
        _columnsVehicleType.put("sortNumber", new f_2.a_2("sortNumber", "INTEGER", true, 0, null, 1));
        _columnsVehicleType.put("comment", new f_2.a_2("comment", "TEXT", false, 0, null, 1));
        _columnsVehicleType.put("pvalue", new f_2.a_2("pvalue", "INTEGER", true, 0, null, 1));
        _columnsVehicleType.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVehicleType.put("content", new f_2.a_2("content", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysVehicleType = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesVehicleType = new HashSet<f_2.d_2>(0);
        final f_2 _infoVehicleType = new f_2("VehicleType", _columnsVehicleType, _foreignKeysVehicleType, _indicesVehicleType);
        final f_2 _existingVehicleType = f_2.a(_db, "VehicleType");
        if (! _infoVehicleType.equals(_existingVehicleType)) {
          return new z_2.b_2(false, "VehicleType(com.solsabex.rescue.model.VehicleType).\n"
                  + " Expected:\n" + _infoVehicleType + "\n"
                  + " Found:\n" + _existingVehicleType);
        }
        final HashMap<String, f_2.a_2> _columnsCarInfo = new HashMap<String, f_2.a_2>(11);
        _columnsCarInfo.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCarInfo.put("isDefault", new f_2.a_2("isDefault", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("carBrand", new f_2.a_2("carBrand", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("carType", new f_2.a_2("carType", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("createTime", new f_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("carPlateNumber", new f_2.a_2("carPlateNumber", "TEXT", false, 0, null, 1));
        _columnsCarInfo.put("updateTime", new f_2.a_2("updateTime", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("userId", new f_2.a_2("userId", "INTEGER", true, 0, null, 1));
        _columnsCarInfo.put("carPlateName", new f_2.a_2("carPlateName", "TEXT", false, 0, null, 1));
        _columnsCarInfo.put("carTypeName", new f_2.a_2("carTypeName", "TEXT", false, 0, null, 1));
        _columnsCarInfo.put("carBrandName", new f_2.a_2("carBrandName", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysCarInfo = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesCarInfo = new HashSet<f_2.d_2>(1);
        // Index names and columns must match CREATE INDEX exactly; false matches that none is
        // UNIQUE.
        _indicesCarInfo.add(new f_2.d_2("index_CarInfo_userId", false, Arrays.asList("userId")));
        final f_2 _infoCarInfo = new f_2("CarInfo", _columnsCarInfo, _foreignKeysCarInfo, _indicesCarInfo);
        final f_2 _existingCarInfo = f_2.a(_db, "CarInfo");
        if (! _infoCarInfo.equals(_existingCarInfo)) {
          return new z_2.b_2(false, "CarInfo(com.solsabex.rescue.model.CarInfo).\n"
                  + " Expected:\n" + _infoCarInfo + "\n"
                  + " Found:\n" + _existingCarInfo);
        }
        final HashMap<String, f_2.a_2> _columnsLinkMan = new HashMap<String, f_2.a_2>(12);
        _columnsLinkMan.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLinkMan.put("name", new f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("phone", new f_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("distinguish", new f_2.a_2("distinguish", "INTEGER", true, 0, null, 1));
        _columnsLinkMan.put("address", new f_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("isDefault", new f_2.a_2("isDefault", "INTEGER", true, 0, null, 1));
        _columnsLinkMan.put("province", new f_2.a_2("province", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("city", new f_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("area", new f_2.a_2("area", "TEXT", false, 0, null, 1));
        _columnsLinkMan.put("longitude", new f_2.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsLinkMan.put("latitude", new f_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsLinkMan.put("userId", new f_2.a_2("userId", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysLinkMan = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesLinkMan = new HashSet<f_2.d_2>(2);
        _indicesLinkMan.add(new f_2.d_2("index_LinkMan_distinguish", false, Arrays.asList("distinguish")));
        _indicesLinkMan.add(new f_2.d_2("index_LinkMan_userId", false, Arrays.asList("userId")));
        final f_2 _infoLinkMan = new f_2("LinkMan", _columnsLinkMan, _foreignKeysLinkMan, _indicesLinkMan);
        final f_2 _existingLinkMan = f_2.a(_db, "LinkMan");
        if (! _infoLinkMan.equals(_existingLinkMan)) {
          return new z_2.b_2(false, "LinkMan(com.solsabex.rescue.model.LinkMan).\n"
                  + " Expected:\n" + _infoLinkMan + "\n"
                  + " Found:\n" + _existingLinkMan);
        }
        return new z_2.b_2(true, null);
      }
    }, "b8c1587f55ff198c98aad43b1cab957d", "a8fa97c55aa1c5586a310a7aa5d0612a");
    final x1.c_2.b_2 _sqliteConfig = x1.c_2.b_2.a(_configuration.b).c(_configuration.c).b(_openCallback).a();
    final x1.c_2 _helper = _configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> m() {
    // Both DAOs register empty lists, so no converter classes are bound.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServiceTypeDao.class, ServiceTypeDaoImpl.emptyClassList());
    _typeConvertersMap.put(CarDao.class, CarDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public ServiceTypeDao getLinkManDao() {
    // The unlocked read relies on the volatile field, so a thread skipping the lock sees a fully
    // built DAO. After the first call the same instance is always returned.
    if (_linkManDao != null) {
      return _linkManDao;
    } else {
      synchronized(this) {
        if(_linkManDao == null) {
          _linkManDao = new ServiceTypeDaoImpl(this);
        }
        return _linkManDao;
      }
    }
  }

  @Override
  public CarDao getCarInfoDao() {
    // Same double-checked creation as getLinkManDao.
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
