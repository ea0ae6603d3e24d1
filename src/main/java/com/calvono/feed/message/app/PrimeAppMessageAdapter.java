/*
 * The create-style message wrapped by PrimeAppMessage. Its content map is the parent's map plus a
 * logo URL that LogoHelper looks up from the attach target id, stored under CREATE_LOGO_URL_KEY.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.helper.LogoHelper;

import java.util.Map;

/**
 * Prime type message as the core message from front end. 原始的消息类型，由前台消息适配而来的核心消息类
 * 
 */
public class PrimeAppMessageAdapter extends AbstractAppCreateMeessage {
    private static final long serialVersionUID = -3902938438757143051L;

    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> map = super.getContentMap();
        String createLogoUrl = LogoHelper.getLogoPicByZid(getAttachTargetId());
        map.put(CREATE_LOGO_URL_KEY, createLogoUrl);
        return map;
    }
}
