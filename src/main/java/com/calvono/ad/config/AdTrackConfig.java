/*
 * Holds two ad lookup maps, one keyed by domain or src/content text and one keyed by ad id, and
 * answers lookups against them.
 */
package com.calvono.ad.config;

import com.calvono.common.util.StringUtil;

import java.util.Collections;
import java.util.Map;

public class AdTrackConfig {
    //广告key->广告内容映射
    private Map<String, Ader> aderKeyMap;
    //广告Id->广告内容映射
    private Map<Integer, Ader> aderIdMap;
    
    /**
     * Shared instance backed by immutable empty maps, so every lookup on it returns null.
     */
    public static final AdTrackConfig EMPTY_AD_TRACK_CONFIG = new AdTrackConfig(Collections.<String, Ader>emptyMap(), Collections.<Integer, Ader>emptyMap());
    
    public AdTrackConfig(Map<String, Ader> aderKeyMap,
            Map<Integer, Ader> aderIdMap) {
        super();
        this.aderKeyMap = aderKeyMap;
        this.aderIdMap = aderIdMap;
    }

    public Ader getAder(int adId){
        return aderIdMap.get(adId);
    }
    
    public Ader getAder(String domain){
        return aderKeyMap.get(domain);
    }
    
    /**
     * Domain keys and src keys live in the same map, so a src equal to a stored domain returns
     * that domain's ad.
     */
    public Ader getAder(String src, String content){
        String key = null;
        if(StringUtil.isEmpty(content)){
            key = src;
        } else {
            key = new StringBuilder(src).append("@").append(content).toString();
        }
        return getAder(key);
    }
}
