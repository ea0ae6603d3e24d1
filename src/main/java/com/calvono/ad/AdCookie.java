/*
 * Holds an ad tracking value (an ad id plus source, content and origin URL strings) and converts
 * it to and from a comma-separated cookie string. Fields start at -1 and empty strings, and the
 * four-argument constructor keeps those defaults for any empty argument. toCookie writes the id
 * alone when it is positive and otherwise writes all four fields; toBean reads the fields back by
 * position.
 */
package com.calvono.ad;

import com.calvono.common.util.StringUtil;

/**
 * Cookie for Ad
 */
public class AdCookie {

    /**
     * -1 marks no ad id; toCookie treats any value of zero or below as absent and writes the full
     * four-field form.
     */
    private int adTid = -1;
    private String src = "";
    private String content = "";
    private String fromUrl = "";

    public AdCookie() {
    }

    public AdCookie(String adId, String src, String content, String fromUrl) {
        if (!StringUtil.isEmpty(adId)) {
            // Integer.valueOf throws NumberFormatException for a non-numeric id, so such input
            // aborts construction.
            this.adTid = Integer.valueOf(adId);
        } else {
            this.adTid = -1;
        }
        if (!StringUtil.isEmpty(src)) {
            this.src = src;
        }
        if (!StringUtil.isEmpty(content)) {
            this.content = content;
        }
        if (!StringUtil.isEmpty(fromUrl)) {
            this.fromUrl = fromUrl;
        }
    }

    /**
     * @return the adTid
     */
    public int getAdTid() {
        return adTid;
    }

    /**
     * @param adTid
     *            the adTid to set
     */
    public void setAdTid(int adTid) {
        this.adTid = adTid;
    }

    /**
     * @return the src
     */
    public String getSrc() {
        return src;
    }

    /**
     * @param src
     *            the src to set
     */
    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content
     *            the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return the fromUrl
     */
    public String getFromUrl() {
        return fromUrl;
    }

    /**
     * @param fromUrl
     *            the fromUrl to set
     */
    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public String toCookie() {
        // A positive id stands alone, e.g. adTid 25 gives "25" and the three strings are dropped.
        if (this.adTid > 0) {
            return String.valueOf(this.adTid);
        }
        // Otherwise all four slots are written with empty ones kept, e.g. -1, src "a", empty
        // content and fromUrl "u" give "-1,a,,u".
        StringBuilder sb = new StringBuilder().append(this.adTid).append(',');
        if (!StringUtil.isEmpty(this.src)) {
            sb.append(this.src);
        }
        sb.append(',');
        if (!StringUtil.isEmpty(this.content)) {
            sb.append(this.content);
        }
        sb.append(',');
        if (!StringUtil.isEmpty(this.fromUrl)) {
            sb.append(this.fromUrl);
        }
        return sb.toString();
    }

    /**
     * Returns null for an empty cookie; a single-value cookie such as "25" sets only the id and
     * leaves the strings empty.
     */
    public static AdCookie toBean(String cookie) {
        if (!StringUtil.isEmpty(cookie)) {
            String[] values = StringUtil.split(cookie, ',');
            if (values != null) {
                AdCookie adCookie = new AdCookie();
                if (values.length >= 1) {
                    // The first token must be numeric, or Integer.valueOf throws
                    // NumberFormatException.
                    adCookie.setAdTid(Integer.valueOf(values[0]));
                }
                if (values.length >= 2) {
                    adCookie.setSrc(values[1]);
                }
                if (values.length >= 3) {
                    adCookie.setContent(values[2]);
                }
                if (values.length >= 4) {
                    adCookie.setFromUrl(values[3]);
                }
                return adCookie;
            }
        }
        return null;
    }
}
