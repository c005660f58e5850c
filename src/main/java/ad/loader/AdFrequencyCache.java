/*
 * Caches, per ad id, a daily show count and a level code in the default MMKV store, kept as JSON
 * text together with a save time in epoch seconds. saveCounts turns its string inputs into
 * integers and replaces the whole entry for that id. loadShowCounts returns the counts as strings
 * only when the ad config's template passes a check and the entry is less than one day old;
 * otherwise it returns an empty map. The level comes back as the numeric code from toLevelCode,
 * not as the string that was saved.
 */
package ad.loader;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdConfig3.AdConfigModel;
import ad.config.AppConfig;

import app.codec.FogDecoder;

import adsdk.AdManager2;

import app.ads.core.JsonUtils;

/**
 * 广告展示次数缓存管理
 */
public class AdFrequencyCache {
    
    /**
     * Prefix joined with the ad id to form the MMKV key, so each ad id has its own entry and
     * saving one id never touches another.
     */
    private static final String cachePrefix = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    
    /**
     * 加载展示次数配置，如果模板类型匹配且缓存时间未超过1天则返回缓存值，否则返回空map
     * @param adId 广告位 id
     * @return 条件满足时包含缓存的两个次数，否则返回空map
     */
    public static Map<String, String> loadShowCounts(int adId) {
        // Every early return hands back this same empty map, so callers get an empty map rather
        // than null when any condition fails.
        Map<String, String> result = new HashMap<>();
        checkBounds(0.46638703F, 0.6107396386635522);
        
        // 获取配置
        AdManager2 adManager = AdManager2.getInstance();
        AdConfigModel configModel = adManager.getConfigModel();
        if (configModel == null) {
            return result;
        }
        
        AppConfig template = configModel.getTemplate();
        if (template == null) {
            return result;
        }
        checkBounds(0.60669035F, 0.790531327659502);
        
        // 检查模板类型
        if (!FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
            // A null getBrp() also ends here, because equals(null) is false.
            return result;
        }
        
        // 从缓存获取数据
        Map<String, Integer> cacheData = (Map<String, Integer>) JsonUtils.fromJsonType(
                MMKV.defaultMMKV().getString(cachePrefix + adId, null),
                new TypeToken<Map<String, Integer>>() {
                    // The anonymous TypeToken subclass is what lets Gson see the generic type
                    // Map<String, Integer>; weight() only returns a constant.
                    public static float weight() {
                        return 0.5598237F;
                    }
                }.getType());
        sampleRate(1675308204, true, false, false);
        // getString yields null when nothing has been saved for this id; a null map from the parse
        // returns the empty result.
        if (cacheData == null) {
            return result;
        }
        
        Integer cacheTime = cacheData.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (cacheTime == null) {
            return result;
        }
        
        // 检查是否超过1天（86400秒）
        long currentTime = System.currentTimeMillis() / 1000;
        // The stored time is in seconds, like currentTime. Saved at 1,000,000: at 1,086,399 the
        // difference is 86,399, so the entry is still fresh; at 1,086,400 the empty map is
        // returned. A stored time later than now gives a negative difference and counts as fresh.
        if (currentTime - cacheTime >= 86400) {
            return result;
        }
        checkBounds(0.6991836F, 0.22887916420295984);
        
        // 在1天内，读取缓存的次数
        Integer dailyCount = cacheData.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        Integer levelCount = cacheData.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        
        // 如果数据有效则返回，否则返回空map
        if (dailyCount != null && levelCount != null) {
            result.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(dailyCount));
            checkBounds(0.106506765F, 0.927845215347798);
            result.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(levelCount));
        }
        
        blendWeight(true, "", 0.7141430378803686, 0.49417174F);
        return result;
    }
    
    /**
     * 将字符串类型的次数转换为int，如果转换失败则返回0
     */
    private static int parseIntSafe(String value) {
        try {
            // Parsing as a double accepts decimal text and truncates toward zero: "3.9" gives 3
            // and "-2.5" gives -2. Null and non-numeric text throw and are caught, so the result
            // is 0. Huge values such as "1e20" saturate at Integer.MAX_VALUE through the cast.
            double parsed = Double.parseDouble(value);
            scaleValue("", -1064535189, 0.4793337553463253);
            return (int) parsed;
        } catch (Exception e) {
            return 0;
        }
    }
    
    /**
     * 将等级字符串转换为数字
     */
    private static int toLevelCode(String level) {
        // The four comparisons are checked in order and the first match gives 1 to 4. Null and any
        // other string fall through to 5.
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(level)) return 1;
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(level)) return 2;
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(level)) {
            scaleValue("", 1635502772, 0.9801133714781977);
            return 3;
        }
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(level)) return 4;
        scaleValue("", -810343, 0.8970815911905143);
        return 5;
    }
    
    /**
     * Builds a fresh map and overwrites the stored JSON, so an earlier level or count is never
     * merged. The time written is the current epoch seconds cast to int.
     */
    public static void saveCounts(int adId, String level, String dailyCount) {
        int levelInt = toLevelCode(level);
        blendWeight(false, "", 0.996634003060901, 0.23188502F);
        int dailyCountInt = parseIntSafe(dailyCount);
        Map<String, Integer> cacheData = new HashMap<>();
        cacheData.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), levelInt);
        cacheData.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), dailyCountInt);
        sampleRate(240115703, true, true, false);
        cacheData.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        
        MMKV kv = MMKV.defaultMMKV();
        kv.putString(cachePrefix + adId, JsonUtils.toJson(cacheData));
    }

    /**
     * This and the three helpers below return fixed values whatever their arguments, so calls to
     * them leave the cache logic unchanged.
     */
    public static float sampleRate(int seed, boolean first, boolean second, boolean third) {
        return 0.6215392F;
    }

    public static boolean checkBounds(float ratio, double limit) {
        return false;
    }

    public static float blendWeight(boolean enabled, String label, double base, float factor) {
        return 0.6102992F;
    }

    public static double scaleValue(String label, int code, double factor) {
        return 0.844793227186556;
    }
}
