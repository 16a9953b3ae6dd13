package com.solsabex.rescue.database;

import app.dao.CarDao;
import app.dao.ServiceTypeDao;

import com.solsabex.rescue.RescueApp;

import u1.u_2;
import u1.x_2;

public abstract class RescueDB extends x_2 {
    //数据库版本变更
    public static final v1.a_2 MIGRATION_1_2 = new v1.a_2(1, 2) {
        @Override
        public void a(x1.b_2 database) {
            // IF NOT EXISTS lets a step run over tables that already exist without error.
            database.u("CREATE TABLE IF NOT EXISTS `CarBrand` (`id` INTEGER NOT NULL, `brandName` TEXT, PRIMARY KEY(`id`))");

            database.u("CREATE TABLE IF NOT EXISTS `VehicleType` (`updateDate` INTEGER NOT NULL, `updateUserid` INTEGER NOT NULL, `sortNumber` INTEGER NOT NULL, `comment` TEXT, `pvalue` INTEGER NOT NULL, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");

        }
    };

    public static final v1.a_2 MIGRATION_2_3 = new v1.a_2(2, 3) {
        @Override
        public void a(x1.b_2 database) {
            database.u("CREATE TABLE IF NOT EXISTS `CarInfo` (`id` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `carBrand` INTEGER NOT NULL, `carType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `carPlateNumber` TEXT, `updateTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `carPlateName` TEXT, `carTypeName` TEXT, `carBrandName` TEXT, PRIMARY KEY(`id`))");
            database.u("CREATE INDEX IF NOT EXISTS `index_CarInfo_userId` ON `CarInfo` (`userId`)");
        }
    };
    public static final v1.a_2 MIGRATION_3_4 = new v1.a_2(3, 4) {
        @Override
        public void a(x1.b_2 database) {

            database.u("CREATE TABLE IF NOT EXISTS `LinkMan` (`id` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `distinguish` INTEGER NOT NULL, `address` TEXT, `isDefault` INTEGER NOT NULL, `province` TEXT, `city` TEXT, `area` TEXT, `longitude` REAL, `latitude` REAL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.u("CREATE INDEX IF NOT EXISTS `index_LinkMan_distinguish` ON `LinkMan` (`distinguish`)");
            database.u("CREATE INDEX IF NOT EXISTS `index_LinkMan_userId` ON `LinkMan` (`userId`)");
        }
    };
    public static RescueDB instance;

    /**
     * Synchronized so concurrent first calls build one instance; needs RescueApp.getInstance() to
     * be non-null. Steps chain 1→2→3→4, so a version 1 file runs all three in order.
     */
    public synchronized static RescueDB getInstance() {
        if (instance == null) {
            instance = u_2.a(RescueApp.getInstance().getApplicationContext(), RescueDB.class, "Rescue.db")
                    .a(MIGRATION_1_2).a(MIGRATION_2_3).a(MIGRATION_3_4).b();
        }
        return instance;
    }

    public abstract ServiceTypeDao getLinkManDao();

    public abstract CarDao getCarInfoDao();
}
