/*
 * Opens the greenDAO database. On a schema version change it hands the upgrade to
 * AdAnalytics.migrate, together with the two record DAO classes and callbacks for building and
 * removing tables.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import app.utils.AdAnalytics;

import org.greenrobot.greendao.database.Database;

public class ChickenDatabaseOpenHelper extends DaoMaster.OpenHelper {

    public ChickenDatabaseOpenHelper(Context context, String txt) {
        super(context, txt);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The callback lets the migration create or drop every table DaoMaster defines, and the
        // caller chooses whether the IF NOT EXISTS or IF EXISTS form is used.
        AdAnalytics.migrate(db, new AdAnalytics.MigrationCallback() {
            @Override
            public void createAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void dropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
    }
}
