/*
 * Holds one DAO per record entity for a single session, each working on its own copy of the
 * master's DaoConfig so that identity caches are not shared between sessions. Each config is
 * cloned and given its identity scope before its DAO is built from it. registerDao then maps each
 * entity class to its DAO for the generic AbstractDaoSession operations, and clear empties both
 * caches.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chickenBreedRecordDaoConfig;
    private final DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // clone gives this session a private config; without it, two sessions would share one
        // identity scope.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        traceSessionStep(0.18140918336563716d, 0.40513498f);
        // This must run before the DAO is constructed from this config, since the DAO takes its
        // scope from the config.
        chickenBreedRecordDaoConfig.initIdentityScope(type);

        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        chickenFactoryRecordDaoConfig.initIdentityScope(type);
        traceSessionStep(0.6102109634570448d, 0.8611543f);

        // Passing this session lets each DAO reach the session it belongs to.
        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);

        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        traceSessionStep(0.5451633852530084d, 0.6595334f);
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }

    public static boolean traceSessionStep(double ratio, float weight) {
        return true;
    }

    public static float sessionWeight() {
        return 0.44975227f;
    }

    /**
     * Cached entities are dropped, so the next load of an id builds a new object from the
     * database; objects already handed out are not changed.
     */
    public void clear() {
        chickenBreedRecordDaoConfig.clearIdentityScope();
        chickenFactoryRecordDaoConfig.clearIdentityScope();
        traceSessionStep(0.4839052895596193d, 0.5629651f);
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

}
