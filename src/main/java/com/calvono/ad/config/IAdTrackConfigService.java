package com.calvono.ad.config;

/**
 * Lookups return -1 for ids when nothing matches; getAder returns null for an unknown id.
 */
public interface IAdTrackConfigService {
    /**
     * 根据Domain获取广告Id
     * @param domain
     * @return
     */
    public int getAderId(String domain);
    
    /**
     * 根据src&content获取广告Id<br>
     * 注意：content可能会为null
     * @param src
     * @param content
     * @return
     */
    public int getAderId(String src, String content);

    /**
     * 根据广告Id，获取该广告的详尽信息
     * @param aderId
     * @return
     */
    public Ader getAder(int aderId);
}
