/*
 * Wraps one greenDAO DaoSession to store flocks as factory records and their dated daily entries
 * as breed records linked by factoryId, and derives totals from them. setDaoSession must run
 * before any query, since each DAO getter reads the session field directly. Rows whose Hide column
 * is 1 are left out of most lists and sums. syncSurvivalCount copies a factory's survival count
 * from its earliest visible breed record, and buildVerifyIndex combines getTotalAliveCount and
 * listTodayBreedRecords into one summary. The paged listers count pages from 1.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenDatabaseHelper {

    private static final String TAG = "ChickenDatabaseHelper";
    /**
     * Volatile so a session set on one thread is seen by queries on another; it stays null until
     * setDaoSession is called.
     */
    private volatile DaoSession daoSession;

    private ChickenBreedRecordDao getBreedRecordDao() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    public static ChickenDatabaseHelper getInstance(){
        return InstanceHolder.getInstance();
    }

    private ChickenFactoryRecordDao getFactoryRecordDao() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    /**
     * Every DAO getter reads the field set here, so queries made before this call run against a
     * null session.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The static block builds the single instance when this holder class is first loaded, which
     * happens on the first getInstance call.
     */
    public static class InstanceHolder{
        private static ChickenDatabaseHelper instance;
        static {
            instance = new ChickenDatabaseHelper();
        }

        public static ChickenDatabaseHelper getInstance(){
            return instance;
        }
    }

    private ChickenDatabaseHelper(){

    }

    /**
     * Returns the row id greenDAO assigns; initDefaultData writes it back onto the entity before
     * linking breed records to it.
     */
    public long insertFactoryRecord(ChickenFactoryRecord factoryRecord){
        return getFactoryRecordDao().insert(factoryRecord);
    }

    // Copies the survival count of the earliest visible breed record onto the factory record.
    public long syncSurvivalCount(long factoryId){
        // The earliest visible record is found by RecordTime. If there is none, the factory's
        // count is reset to 0 and 0 is returned. Otherwise the factory row is written only when
        // the two counts differ, and the breed record's count is returned; for example, visible
        // records of 48 then 45 give 48.
        ChickenBreedRecord firstVisibleBreedRecord = getFirstVisibleBreedRecord(factoryId);
        ChickenFactoryRecord factoryRecord = getFactoryRecord(factoryId);
        if (firstVisibleBreedRecord == null) {
            if (factoryRecord != null) {
                factoryRecord.setSurvivalCount(0L);
                updateFactoryRecord(factoryRecord);
            }
            return 0;
        }
        if(firstVisibleBreedRecord != null && factoryRecord != null) {
            if(firstVisibleBreedRecord.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue()){
                factoryRecord.setSurvivalCount(firstVisibleBreedRecord.getSurvivalCount());
                updateFactoryRecord(factoryRecord);
            }
        }
        return firstVisibleBreedRecord != null ? firstVisibleBreedRecord.getSurvivalCount() : 0;
    }

    /**
     * Sums the survival counts of non-hidden factories and skips null counts, so no factories
     * gives 0.
     */
    public long getTotalAliveCount(){
        long total = 0;
        List<ChickenFactoryRecord> factoryRecords =
                getFactoryRecordDao()
                        .queryBuilder()
                        .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                        .build()
                        .forCurrentThread()
                        .list();
        if (factoryRecords != null) {
            for (ChickenFactoryRecord factoryRecord : factoryRecords) {
                if(factoryRecord != null && factoryRecord.getSurvivalCount() != null){
                    total += factoryRecord.getSurvivalCount();
                }
            }
        }
        return total;
    }

    /**
     * Hidden factories are included, oldest first.
     */
    public List<ChickenFactoryRecord> listFactoriesByCreateTime(){
        return getFactoryRecordDao()
                .queryBuilder()
                .orderAsc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * unique() yields null when no factory has this id.
     */
    public ChickenFactoryRecord getFactoryRecord(long factoryId){
        return getFactoryRecordDao()
                .queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId))
                .unique();
    }

    /**
     * limit(1) means unique() sees at most one row, so the result is the oldest visible record or
     * null.
     */
    public ChickenBreedRecord getFirstVisibleBreedRecord(long factoryId){
        return getBreedRecordDao()
                .queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderAsc(ChickenBreedRecordDao.Properties.RecordTime)
                .limit(1)
                .unique();
    }

    // Finds the breed record of a factory that falls within the day starting at the given time.
    public ChickenBreedRecord getTodayBreedRecord(long factoryId,long date){
        QueryBuilder<ChickenBreedRecord> queryBuilder = getBreedRecordDao().queryBuilder();
        // The lower bound is inclusive and the upper exclusive, so a record stamped exactly at
        // date matches and one at date + 86,400,000 ms (one day) does not. Hidden records are
        // included, and unique() throws if more than one record lies in the window.
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(date))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(date + 1000* 60 *60 * 24));
        return queryBuilder
                .build()
                .unique();
    }

    /**
     * Writes the entity's fields to the row matching its id.
     */
    public void updateFactoryRecord(ChickenFactoryRecord factoryRecord){
        getFactoryRecordDao().update(factoryRecord);
    }

    /**
     * Returns at most ten visible records for the factory, oldest first; in the generated query
     * the ordering comes before the limit, so records after the tenth are dropped.
     */
    public List<ChickenBreedRecord> listBreedRecords(long factoryId){
        QueryBuilder<ChickenBreedRecord> builder = getBreedRecordDao()
                .queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        builder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        Query<ChickenBreedRecord> list = builder.limit(10)
                .orderAsc(ChickenBreedRecordDao.Properties.RecordTime)
                .build()
                .forCurrentThread();
        List<ChickenBreedRecord> list1 = list.list();
        if(list1 != null){
            for (ChickenBreedRecord breedRecord : list1) {
                breedRecord.toString();
            }
        }
        return list1;
    }

    // Seeds a sample factory with six days of breed records, only once.
    public void initDefaultData(Context ctx) {
        // The flag is written in the finally block, so seeding runs at most once even if an insert
        // throws part way through.
        boolean aBoolean = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);
        if (aBoolean) return;
        try {
            ChickenFactoryRecord chickenFactoryRecord = new ChickenFactoryRecord();
            chickenFactoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            String refTemplate = "参考模板1";
            // Without a context the built-in default name is kept instead of the localized string
            // resource.
            if(ctx != null){
                refTemplate = ctx.getResources().getString(R.string.reference_template);
            }
            chickenFactoryRecord.setName(refTemplate);
            chickenFactoryRecord.setSurvivalCount(50L);
            long l = getInstance().insertFactoryRecord(chickenFactoryRecord);
            chickenFactoryRecord.setId(l);
            // One feed amount per day, read by index i below.
            double[] perFeedDatas = {4.5, 4.5, 4.5, 4.5, 5.0, 5.75};
            for (int i = 0; i < 6; i++) {
                ChickenBreedRecord chickenBreedRecord = new ChickenBreedRecord();
                chickenBreedRecord.setFactoryId(chickenFactoryRecord.getId());
                // Day i sits i * 86,400,000 ms after the creation date, giving six consecutive
                // days; the largest offset, 432,000,000, still fits in int arithmetic.
                chickenBreedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + i * 24 * 60 * 60 * 1000);
                chickenBreedRecord.setFeedAmount(perFeedDatas[i]);
                chickenBreedRecord.setSurvivalCount(50L);
                chickenBreedRecord.setEggCount(100L);
                chickenBreedRecord.setDeadCount(0L);
                // The second day's record is hidden, so listBreedRecords leaves it out and
                // getFirstVisibleBreedRecord still returns day 0.
                if(i == 1){
                    chickenBreedRecord.setHide((short) 1);
                }
                getInstance().insertBreedRecord(chickenBreedRecord);
            }
        } catch (Exception e){
            String error = "catchMessage--->" + e.getMessage();
            e.printStackTrace();
        } finally {
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    /**
     * Looks up today's record for each visible factory. When no factory has one, the result is
     * null rather than an empty list. Hidden breed records can be included.
     */
    public List<ChickenBreedRecord> listTodayBreedRecords() {
        List<ChickenFactoryRecord> factoryRecords = getFactoryRecordDao()
                .queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build()
                .forCurrentThread()
                .list();
        List<ChickenBreedRecord> todayBreeds = null;
        if (factoryRecords != null) {
            for (ChickenFactoryRecord factoryRecord : factoryRecords) {
                if(factoryRecord != null && factoryRecord.getId() != null){
                    // Formatting the current time to a yyyy/MM/dd string and parsing it back drops
                    // the time of day, giving the start of today as the window's lower bound.
                    String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                    ChickenBreedRecord todayBreedRecord = getTodayBreedRecord(factoryRecord.getId(), TimeUtils.string2Millis(today, "yyyy/MM/dd"));
                    if (todayBreedRecord != null) {
                        if(todayBreeds == null) {
                            todayBreeds = new ArrayList<>();
                        }
                        todayBreeds.add(todayBreedRecord);
                    }
                }
            }
        }
        return todayBreeds;
    }

    /**
     * Visible factories only, oldest first. The page number is 1-based, so page 2 with pageSize 10
     * skips 10 rows and returns rows 11 to 20.
     */
    public List<ChickenFactoryRecord> listVisibleFactoryPage(int page, int pageSize){
        return getFactoryRecordDao()
                .queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderAsc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Clearing the session empties greenDAO's identity cache, so this page is read fresh from the
     * database instead of returning entities loaded earlier.
     */
    public List<RecordItemBean> listRecordItems(int page, int pageSize){
        if (daoSession != null) {
            daoSession.clear();
        }
        List<ChickenFactoryRecord> chickenFactoryRecords = listVisibleFactoryPage(page, pageSize);
        if(chickenFactoryRecords == null){
            return null;
        }
        // Created lazily, so a page with no factories yields null rather than an empty list.
        List<RecordItemBean> recordItemBeans = null;
        for(ChickenFactoryRecord factoryRecord : chickenFactoryRecords){
            if(factoryRecord != null) {
                if (recordItemBeans == null) {
                    recordItemBeans = new ArrayList<>();
                }
                RecordItemBean recordItemBean = new RecordItemBean();
                recordItemBean.setFactoryId(factoryRecord.getId());
                recordItemBean.setName(factoryRecord.getName());
                recordItemBean.setSurvivalCount(factoryRecord.getSurvivalCount());
                // A Hide value of 1 becomes true; any other value becomes false.
                recordItemBean.setHide(factoryRecord.getHide() == 1);
                recordItemBean.setCreateTime(factoryRecord.getCreateTime());
                // Each item carries up to ten visible breed records, which costs one extra query
                // per factory.
                recordItemBean.setRecordList(listBreedRecords(factoryRecord.getId()));
                recordItemBeans.add(recordItemBean);
            }
        }
        return recordItemBeans;
    }

    /**
     * Unlike listVisibleFactoryPage, hidden factories are included; the cache is cleared first so
     * entities are re-read.
     */
    public List<ChickenFactoryRecord> listFactoryPage(int page, int pageSize){
        if (daoSession != null) {
            daoSession.clear();
        }
        return getFactoryRecordDao()
                .queryBuilder()
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .orderAsc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread()
                .list();
    }


    public void updateBreedRecord(ChickenBreedRecord breedRecord) {
        getBreedRecordDao().update(breedRecord);
    }

    public long insertBreedRecord(ChickenBreedRecord breedRecord){
        return getBreedRecordDao().insert(breedRecord);
    }

    /**
     * The total alive count is always set. Today's egg, dead and feed totals are set only when
     * listTodayBreedRecords returns a list; otherwise they keep the bean's defaults.
     */
    public VerifyIndexBean buildVerifyIndex() {
        VerifyIndexBean verifyIndexBean = new VerifyIndexBean();
        long totalAliveCount = getTotalAliveCount();
        List<ChickenBreedRecord> todayBreedRecords = listTodayBreedRecords();
        verifyIndexBean.setTotalAliveCount(totalAliveCount);
        if (todayBreedRecords != null) {
            BigDecimal bigDecimal = BigDecimal.ZERO;
            long eggCount = 0;
            long deadCount = 0;
            for (ChickenBreedRecord todayBreedRecord : todayBreedRecords) {
                // getTodayBreedRecord does not filter on Hide, so hidden records are dropped here.
                if(todayBreedRecord.getHide() == 1){
                    continue;
                }
                if(todayBreedRecord.getFeedAmount() != null) {
                    // new BigDecimal(double) takes the double's exact binary value, and the
                    // running sum is rounded half up to two decimals after each addition; for
                    // example, 4.5 then 5.75 gives 10.25.
                    bigDecimal = bigDecimal.add(new BigDecimal(todayBreedRecord.getFeedAmount())).setScale(2, RoundingMode.HALF_UP);
                }
                if(todayBreedRecord.getEggCount() != null) {
                    eggCount += todayBreedRecord.getEggCount();
                }
                if(todayBreedRecord.getDeadCount() != null) {
                    deadCount += todayBreedRecord.getDeadCount();
                }
            }
            verifyIndexBean.setTodayEggCount(eggCount);
            verifyIndexBean.setTodayDeadCount(deadCount);
            // Converting through the plain string makes the double carry the two-decimal sum.
            verifyIndexBean.setTodayConsumeFeed(Double.parseDouble(bigDecimal.toPlainString()));
        }
        return verifyIndexBean;
    }

}
