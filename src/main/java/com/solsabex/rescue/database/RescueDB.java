/*
 * Declares the app's Room database, kept in the file Rescue.db, and three step-by-step schema
 * upgrades from version 1 to 4. getInstance builds one shared database from the application
 * context on its first call and registers every migration. Room runs them in order, so a version-2
 * file gets MIGRATION_2_3 and then MIGRATION_3_4. The two abstract getters return the DAOs for
 * service types and cars.
 */
package com.solsabex.rescue.database;

import app.dao.CarDao;
import app.dao.ServiceTypeDao;

import com.solsabex.rescue.RescueApp;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RescueDB extends RoomDatabase {
    //数据库版本变更
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // No migration creates ServiceType, so a version-1 file must already hold it in the shape
        // the schema check expects; this step only adds CarBrand and VehicleType.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `CarBrand` (`id` INTEGER NOT NULL, `brandName` TEXT, PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `VehicleType` (`updateDate` INTEGER NOT NULL, `updateUserid` INTEGER NOT NULL, `sortNumber` INTEGER NOT NULL, `comment` TEXT, `pvalue` INTEGER NOT NULL, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");

        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `CarInfo` (`id` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `carBrand` INTEGER NOT NULL, `carType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `carPlateNumber` TEXT, `updateTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `carPlateName` TEXT, `carTypeName` TEXT, `carBrandName` TEXT, PRIMARY KEY(`id`))");
            // Index name and column must match what the schema check expects, or opening an
            // upgraded file fails.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CarInfo_userId` ON `CarInfo` (`userId`)");
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // CREATE IF NOT EXISTS leaves an existing LinkMan table as it is, and the schema check
            // then decides whether its shape is accepted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LinkMan` (`id` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `distinguish` INTEGER NOT NULL, `address` TEXT, `isDefault` INTEGER NOT NULL, `province` TEXT, `city` TEXT, `area` TEXT, `longitude` REAL, `latitude` REAL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_LinkMan_distinguish` ON `LinkMan` (`distinguish`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_LinkMan_userId` ON `LinkMan` (`userId`)");
        }
    };
    public static RescueDB instance;

    /**
     * synchronized makes concurrent first calls build only one database, and later calls return
     * that same object.
     */
    public synchronized static RescueDB getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(RescueApp.getInstance().getApplicationContext(), RescueDB.class, "Rescue.db")
                    .addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4).build();
        }
        return instance;
    }

    public abstract ServiceTypeDao getServiceTypeDao();

    public abstract CarDao getCarInfoDao();
}
