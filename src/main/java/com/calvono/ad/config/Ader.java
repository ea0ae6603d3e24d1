/*
 * Mutable bean for one advertiser's tracking configuration, holding seven properties. Each
 * property has a plain getter and setter with no checks, so every value, null included, is stored
 * and returned exactly as given.
 */
package com.calvono.ad.config;

/**
 * 广告主:一条广告跟踪配置
 */
public class Ader {

    /**
     * Integer rather than int, so an Ader whose id was never set reports null instead of 0.
     */
    private Integer id;
    private String aderDomain;
    private String aderName;
    private String src;
    private String content;
    private String contentName;
    private String adLink;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAderDomain() {
        return aderDomain;
    }

    public void setAderDomain(String aderDomain) {
        this.aderDomain = aderDomain;
    }

    public String getAderName() {
        return aderName;
    }

    public void setAderName(String aderName) {
        this.aderName = aderName;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }
}
