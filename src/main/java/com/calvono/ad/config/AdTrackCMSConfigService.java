/*
 * Builds the ad tracking lookup tables from the CMS list named adTrackConfig and serves id and ad
 * lookups from them. The class extends RefreshableObject, overriding load() to produce an
 * AdTrackConfig, and each lookup method calls the inherited get() and queries that config. load()
 * turns each map entry into an Ader and indexes it twice: once by a text key built from src and
 * content or from domain, and once by its numeric id.
 */
package com.calvono.ad.config;

import com.calvono.cms.util.CMSDataFetcher;
import com.calvono.common.cache.RefreshableObject;
import com.calvono.common.util.CollectionUtils;
import com.calvono.common.util.FormatLogger;
import com.calvono.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class AdTrackCMSConfigService extends RefreshableObject<AdTrackConfig>
        implements
            IAdTrackConfigService {
    /**
     * The no-argument constructor passes this to the RefreshableObject constructor; the other
     * constructor lets callers pick their own value.
     */
    private static final long EXPIRED_TIME = 10;
    private static final FormatLogger logger = FormatLogger
            .getLogger(AdTrackConfig.class);
    private static final AdTrackCMSConfigService INSTANCE = new AdTrackCMSConfigService();

    public AdTrackCMSConfigService() {
        super(EXPIRED_TIME);
    }

    public AdTrackCMSConfigService(long expiredTime) {
        super(expiredTime);
    }

    public static AdTrackCMSConfigService getInstance() {
        return INSTANCE;
    }

    /**
     * Returns -1 both when no ad matches the domain key and when the matched ad has no id.
     */
    @Override
    public int getAderId(String domain) {
        AdTrackConfig config = get();
        Ader ader = config.getAder(domain);
        return ader == null ? -1 : (ader.getId() == null ? -1 : ader.getId());
    }
    @Override
    public int getAderId(String src, String content) {
        AdTrackConfig config = get();
        Ader ader = config.getAder(src, content);
        return ader == null ? -1 : (ader.getId() == null ? -1 : ader.getId());
    }
    @Override
    public Ader getAder(int aderId) {
        AdTrackConfig config = get();
        return config.getAder(aderId);
    }
    @Override
    protected AdTrackConfig load() throws Exception {
        List<Object> adList = CMSDataFetcher.getList("adTrackConfig");
        if (!CollectionUtils.isEmpty(adList)) {
            int size = adList.size();
            Map<String, Ader> adKeyMap = CollectionUtils.newHashMap(size);
            Map<Integer, Ader> adMap = CollectionUtils.newHashMap(size);

            String domain, adName, adIdStr, src, content, contentName, adLink;
            Integer adId;
            @SuppressWarnings("unchecked")
            Map<String, Object> adMapItem;
            
            for(Object adObj: adList){
                // Entries that are not maps are skipped silently.
                if(adObj instanceof Map<?, ?>){
                    adMapItem = (Map<String, Object>)adObj;
                    domain = (String)adMapItem.get("domain");
                    adName = (String)adMapItem.get("adName");
                    adIdStr = (String)adMapItem.get("adId");
                    adId = null;
                    // A missing adId is only logged; the ad is still stored, with a null id, in
                    // both maps.
                    if(StringUtil.isEmpty(adIdStr)){
                        logger.error("AdId for adName{0} is null", adName);
                    }else{
                        // A non-numeric adId throws NumberFormatException out of load(), so one
                        // bad entry stops the whole build.
                        adId = Integer.valueOf(adIdStr);
                    }
                    
                    src = (String)adMapItem.get("src");
                    content = (String)adMapItem.get("content");
                    contentName = (String)adMapItem.get("contentName");
                    adLink = (String)adMapItem.get("adLink");
                    
                    //构造key
                    String encKey = null;
                    
                    // Key rule: src "s1" with content "c1" gives "s1@c1", and src alone gives
                    // "s1". Domain is used only when src is empty, and if both are empty the key
                    // stays null.
                    if(!StringUtil.isEmpty(src)){
                        StringBuilder sb = new StringBuilder(src);
                        if(!StringUtil.isEmpty(content)){
                            encKey = sb.append("@").append(content).toString();
                        } else{
                            encKey = sb.toString();
                        }
                    } else if(!StringUtil.isEmpty(domain)){
                        encKey = domain;
                    } else{
                        logger.error("AdId: {0}, adName:{1} both domain and src are empty!", adId, adName);
                    }
                    
                    // The first entry with a given key wins and later duplicates are skipped,
                    // including a second entry whose key is null.
                    if(adKeyMap.containsKey(encKey)){
                        logger.error("AdId:{0}''s Key:{1} is the same as the adId: {2}", adId, encKey, adKeyMap.get(encKey).getId());
                        continue;
                    }
                    
                    Ader item = new Ader();
                    item.setId(adId);
                    item.setAderDomain(domain);
                    item.setAderName(adName);
                    item.setSrc(src);
                    item.setContent(content);
                    item.setContentName(contentName);
                    item.setAdLink(adLink);
                    
                    adKeyMap.put(encKey, item);
                    // The id map is not checked for duplicates, so a later ad with the same id
                    // replaces the earlier one there while both keys remain in the key map.
                    adMap.put(adId, item);
                }
            }
            
            return new AdTrackConfig(adKeyMap, adMap);
        }

        // An empty CMS list yields the shared empty config, so lookups then return null or -1.
        return AdTrackConfig.EMPTY_AD_TRACK_CONFIG;
    }

}
