package app.dao;

import android.database.Cursor;

import app.rescue.LinkMan;
import app.rescue.CarType;
import app.rescue.CarBrand;
import app.rescue.UserCar;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDaoImpl implements CarDao {
  public final x_2 __db;

  public final r_2<CarBrand> __insertionAdapterOfCarBrand;

  public final r_2<CarType> __insertionAdapterOfCarType;

  public final r_2<UserCar> __insertionAdapterOfUserCar;

  public final r_2<LinkMan> __insertionAdapterOfLinkMan;

  public final d0_2 __deletionAdapterOfCarBrand;

  public final d0_2 __deletionAdapterOfCarType;

  public final d0_2 __deletionAdapterOfUserCar;

  public final d0_2 __deletionAdapterOfLinkMan;

  // Every adapter is built once here against the same __db and reused by each call, so its SQL is
  // fixed for the life of this object.
  public CarDaoImpl(x_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarBrand = new r_2<CarBrand>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE means a row that clashes on a key or unique constraint is replaced
        // instead of failing the batch, so sending a brand again overwrites it.
        return "INSERT OR REPLACE INTO `CarBrand` (`id`,`brandName`) VALUES (?,?)";
      }

      @Override
      public void g(f_2 statement, CarBrand value) {
        // The numbers passed here are 1-based positions in the VALUES list above. Adding or
        // reordering a column means renumbering every call after it.
        statement.h(1, value.getId());
        // Null strings take their own branch rather than being passed through, so they are stored
        // as SQL NULL.
        if (value.getBrandName() == null) {
          statement.j(2);
        } else {
          statement.b(2, value.getBrandName());
        }
      }
    };
    this.__insertionAdapterOfCarType = new r_2<CarType>(__db) {
      @Override
      public String d() {
        // The table is VehicleType although the class is CarType. The seven positions below follow
        // this column order, with id sixth, not first.
        return "INSERT OR REPLACE INTO `VehicleType` (`updateDate`,`updateUserid`,`sortNumber`,`comment`,`pvalue`,`id`,`content`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, CarType value) {
        statement.h(1, value.getUpdateDate());
        statement.h(2, value.getUpdateUserid());
        statement.h(3, value.getSortNumber());
        if (value.getComment() == null) {
          statement.j(4);
        } else {
          statement.b(4, value.getComment());
        }
        statement.h(5, value.getPvalue());
        statement.h(6, value.getId());
        if (value.getContent() == null) {
          statement.j(7);
        } else {
          statement.b(7, value.getContent());
        }
      }
    };
    this.__insertionAdapterOfUserCar = new r_2<UserCar>(__db) {
      @Override
      public String d() {
        // Eleven columns and eleven positions. userId sits at position 8, between updateTime and
        // carPlateName.
        return "INSERT OR REPLACE INTO `CarInfo` (`id`,`isDefault`,`carBrand`,`carType`,`createTime`,`carPlateNumber`,`updateTime`,`userId`,`carPlateName`,`carTypeName`,`carBrandName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, UserCar value) {
        statement.h(1, value.getId());
        statement.h(2, value.getIsDefault());
        statement.h(3, value.getCarBrand());
        statement.h(4, value.getCarType());
        statement.h(5, value.getCreateTime());
        if (value.getCarPlateNumber() == null) {
          statement.j(6);
        } else {
          statement.b(6, value.getCarPlateNumber());
        }
        statement.h(7, value.getUpdateTime());
        statement.h(8, value.getUserId());
        if (value.getCarPlateName() == null) {
          statement.j(9);
        } else {
          statement.b(9, value.getCarPlateName());
        }
        if (value.getCarTypeName() == null) {
          statement.j(10);
        } else {
          statement.b(10, value.getCarTypeName());
        }
        if (value.getCarBrandName() == null) {
          statement.j(11);
        } else {
          statement.b(11, value.getCarBrandName());
        }
      }
    };
    this.__insertionAdapterOfLinkMan = new r_2<LinkMan>(__db) {
      @Override
      public String d() {
        // Twelve positions. Longitude and latitude at 10 and 11 are the only Double columns.
        return "INSERT OR REPLACE INTO `LinkMan` (`id`,`name`,`phone`,`distinguish`,`address`,`isDefault`,`province`,`city`,`area`,`longitude`,`latitude`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, LinkMan value) {
        statement.h(1, value.getId());
        if (value.getName() == null) {
          statement.j(2);
        } else {
          statement.b(2, value.getName());
        }
        if (value.getPhone() == null) {
          statement.j(3);
        } else {
          statement.b(3, value.getPhone());
        }
        statement.h(4, value.getDistinguish());
        if (value.getAddress() == null) {
          statement.j(5);
        } else {
          statement.b(5, value.getAddress());
        }
        statement.h(6, value.getIsDefault());
        if (value.getProvince() == null) {
          statement.j(7);
        } else {
          statement.b(7, value.getProvince());
        }
        if (value.getCity() == null) {
          statement.j(8);
        } else {
          statement.b(8, value.getCity());
        }
        if (value.getArea() == null) {
          statement.j(9);
        } else {
          statement.b(9, value.getArea());
        }
        // Longitude and latitude are nullable Double objects, so they get the same null branch as
        // the strings, and a missing coordinate stays NULL.
        if (value.getLongitude() == null) {
          statement.j(10);
        } else {
          statement.d(10, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          statement.j(11);
        } else {
          statement.d(11, value.getLatitude());
        }
        statement.h(12, value.getUserId());
      }
    };
    this.__deletionAdapterOfCarBrand = new d0_2(__db) {
      @Override
      public String d() {
        // No WHERE clause, so this removes every row in CarBrand.
        return "DELETE FROM CarBrand";
      }
    };
    this.__deletionAdapterOfCarType = new d0_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM VehicleType";
      }
    };
    this.__deletionAdapterOfUserCar = new d0_2(__db) {
      @Override
      public String d() {
        // Only rows whose userId equals the bound value are removed. Other users' cars stay.
        return "DELETE FROM CarInfo where userId=?";
      }
    };
    this.__deletionAdapterOfLinkMan = new d0_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM LinkMan where userId=?";
      }
    };
  }

  @Override
  public void insertCarBrands(final List<CarBrand> carBrands) {
    __db.d();
    __db.e();
    // The finally call runs even if the batch throws, so it always pairs with the calls made
    // before try.
    try {
      __insertionAdapterOfCarBrand.h(carBrands);
      // Reached only when the whole batch went through. An exception skips it and goes straight to
      // finally.
      __db.y();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteCarInfosByUser(final long userId) {
    __db.d();
    // The statement comes from the adapter and is handed back to it in finally on every path,
    // including a failed delete.
    final f_2 _stmt = __deletionAdapterOfUserCar.a();
    int _argIndex = 1;
    // The single placeholder is userId at position 1.
    _stmt.h(_argIndex, userId);
    __db.e();
    try {
      _stmt.v();
      __db.y();
    } finally {
      __db.i();
      __deletionAdapterOfUserCar.f(_stmt);
    }
  }

  @Override
  public void insertVehicleTypes(final List<CarType> types) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfCarType.h(types);
      __db.y();
    } finally {
      __db.i();
    }
  }

  @Override
  public List<CarBrand> getAllCarBrands() {
    // No ORDER BY, so brands come back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM CarBrand";
    final a0_2 _statement = a0_2.l(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order SELECT * produces.
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfBrandName = b_2.e(_cursor, "brandName");
      // Sized from the row count up front. An empty table gives an empty list, never null.
      final List<CarBrand> _result = new ArrayList<CarBrand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CarBrand _item;
        final int _tmpId;
        // id is read as an int with no null check, so a NULL id cannot come back as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new CarBrand();
        _item.setId(_tmpId);
        final String _tmpBrandName;
        // brandName may be NULL, so that is checked first and passed on as null rather than read
        // as a string.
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
      // Closing in finally releases the cursor even when mapping a row throws.
      _cursor.close();
      _statement.q();
    }
  }

  @Override
  public List<UserCar> getCarInfosByUser(final long userId) {
    // Only the given user's cars. There is no ORDER BY, so the order is unspecified.
    final String _sql = "SELECT * FROM CarInfo where userId=?";
    final a0_2 _statement = a0_2.l(_sql, 1);
    int _argIndex = 1;
    _statement.h(_argIndex, userId);
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfIsDefault = b_2.e(_cursor, "isDefault");
      final int _cursorIndexOfCarBrand = b_2.e(_cursor, "carBrand");
      final int _cursorIndexOfCarType = b_2.e(_cursor, "carType");
      final int _cursorIndexOfCreateTime = b_2.e(_cursor, "createTime");
      final int _cursorIndexOfCarPlateNumber = b_2.e(_cursor, "carPlateNumber");
      final int _cursorIndexOfUpdateTime = b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
      final int _cursorIndexOfCarPlateName = b_2.e(_cursor, "carPlateName");
      final int _cursorIndexOfCarTypeName = b_2.e(_cursor, "carTypeName");
      final int _cursorIndexOfCarBrandName = b_2.e(_cursor, "carBrandName");
      final List<UserCar> _result = new ArrayList<UserCar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserCar _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        final int _tmpCarBrand;
        _tmpCarBrand = _cursor.getInt(_cursorIndexOfCarBrand);
        final int _tmpCarType;
        _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
        final long _tmpCreateTime;
        // createTime and updateTime are read as long. The other numeric fields are read as int and
        // have no null check.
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
      _statement.q();
    }
  }

  @Override
  public List<CarType> getAllVehicleTypes() {
    // Not ordered by sortNumber, unlike the ServiceType query, so rows come back in unspecified
    // order.
    final String _sql = "SELECT * FROM VehicleType";
    final a0_2 _statement = a0_2.l(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdateDate = b_2.e(_cursor, "updateDate");
      final int _cursorIndexOfUpdateUserid = b_2.e(_cursor, "updateUserid");
      final int _cursorIndexOfSortNumber = b_2.e(_cursor, "sortNumber");
      final int _cursorIndexOfComment = b_2.e(_cursor, "comment");
      final int _cursorIndexOfPvalue = b_2.e(_cursor, "pvalue");
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfContent = b_2.e(_cursor, "content");
      final List<CarType> _result = new ArrayList<CarType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CarType _item;
        final long _tmpUpdateDate;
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
      _statement.q();
    }
  }

  @Override
  public void insertCarInfos(final List<UserCar> carInfos) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfUserCar.h(carInfos);
      __db.y();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteLinkMenByUser(final long userId) {
    __db.d();
    final f_2 _stmt = __deletionAdapterOfLinkMan.a();
    int _argIndex = 1;
    _stmt.h(_argIndex, userId);
    __db.e();
    try {
      _stmt.v();
      __db.y();
    } finally {
      __db.i();
      __deletionAdapterOfLinkMan.f(_stmt);
    }
  }

  @Override
  public void insertLinkMen(final List<LinkMan> linkMan) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfLinkMan.h(linkMan);
      __db.y();
    } finally {
      __db.i();
    }
  }

  @Override
  public List<LinkMan> getLinkMenByUserAndDistinguish(final long userId, final int distinguish) {
    // Both conditions must hold, so a user's contacts with another distinguish value are left out.
    final String _sql = "SELECT * FROM LinkMan where userId=? and distinguish=?";
    final a0_2 _statement = a0_2.l(_sql, 2);
    int _argIndex = 1;
    _statement.h(_argIndex, userId);
    _argIndex = 2;
    // distinguish goes to position 2 after userId at 1, matching the order of the ? marks.
    _statement.h(_argIndex, distinguish);
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfName = b_2.e(_cursor, "name");
      final int _cursorIndexOfPhone = b_2.e(_cursor, "phone");
      final int _cursorIndexOfDistinguish = b_2.e(_cursor, "distinguish");
      final int _cursorIndexOfAddress = b_2.e(_cursor, "address");
      final int _cursorIndexOfIsDefault = b_2.e(_cursor, "isDefault");
      final int _cursorIndexOfProvince = b_2.e(_cursor, "province");
      final int _cursorIndexOfCity = b_2.e(_cursor, "city");
      final int _cursorIndexOfArea = b_2.e(_cursor, "area");
      final int _cursorIndexOfLongitude = b_2.e(_cursor, "longitude");
      final int _cursorIndexOfLatitude = b_2.e(_cursor, "latitude");
      final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
      final List<LinkMan> _result = new ArrayList<LinkMan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LinkMan _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDistinguish;
        _tmpDistinguish = _cursor.getInt(_cursorIndexOfDistinguish);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        // userId is read as long here, matching the long the method takes.
        final long _tmpUserId;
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
        // Double rather than double, so a NULL coordinate is kept as null.
        final Double _tmpLongitude;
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
      _statement.q();
    }
  }

  // Always returns the same immutable empty list, so callers cannot add to it.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
