/*
 * A dispatch message that wraps a PrimeAppMessageAdapter. The creator uid, platform id and
 * platform type come from the adapter, while the content type and the originer id and name are
 * kept here. getBuilder creates both objects and passes them to CreatePrimeMessageBuilder: its
 * inherited setters fill the adapter and its own setters fill this class. getContentMap then
 * writes this class's three keys into the adapter's map.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.constants.PrimeConstants;
import com.calvono.feed.message.DispatchMessage;
import com.calvono.feed.message.app.builder.CreatePrimeMessageBuilder;
import com.calvono.feed.message.type.AppType;

import java.util.Map;

/**
 * Prime type message as the core message from front end. 原始的消息类型，由前台消息适配而来的核心消息类
 * 
 */
public class PrimeAppMessage extends DispatchMessage {
    private static final long       serialVersionUID = 7351291931590871912L;

    /**
     * Set by getBuilder. The creator and platform getters and getContentMap all dereference it, so
     * an instance made with new and never given an adapter throws NullPointerException from them.
     */
    private PrimeAppMessageAdapter primeAppMessageAdapter;
    private int                    appContentType;
    /**
     * 用户操作App的起始信息来源用户的id，包括分享，转发等行为
     */
    private long                   appOriginerId;
    /**
     * app操作的起始信息来源人名称
     */
    private String                 appOriginerName;

    /**
     * The adapter has to be attached before the builder is constructed, because the builder's
     * constructor reads it from this message and uses it as its superclass target.
     */
    public static CreatePrimeMessageBuilder getBuilder() {
        PrimeAppMessageAdapter primeAppMessageAdapter = new PrimeAppMessageAdapter();
        PrimeAppMessage primeAppMessage = new PrimeAppMessage();
        primeAppMessage.setPrimeAppMessageAdapter(primeAppMessageAdapter);
        return new CreatePrimeMessageBuilder(primeAppMessage);
    }

    public long getAppOriginerId() {
        return appOriginerId;
    }

    public void setAppOriginerId(long appOriginerId) {
        this.appOriginerId = appOriginerId;
    }

    public String getAppOriginerName() {
        return appOriginerName;
    }

    public void setAppOriginerName(String appOriginerName) {
        this.appOriginerName = appOriginerName;
    }

    /**
     * {@link com.calvono.feed.message.app.PrimeAppMessage#appContentType}
     */
    @Override
    public int getMessageKey() {
        // The dispatch key is the app content type, which buildAppDefCode sets by mapping a def
        // code through AppType.
        return this.appContentType;
    }

    @Override
    public long getCreateUid() {
        return this.primeAppMessageAdapter.getCreateUid();
    }

    @Override
    public long getPlatformId() {
        return this.primeAppMessageAdapter.getPlatformId();
    }

    @Override
    public int getPlatformType() {
        return this.primeAppMessageAdapter.getPlatformType();
    }

    public int getAppContentType() {
        return appContentType;
    }

    public void setAppContentType(int appType) {
        this.appContentType = appType;
    }

    public void setAppContentType(String appDefCode) {
        this.appContentType = AppType.getAppTypeByDefCode(appDefCode);
    }

    public PrimeAppMessageAdapter getPrimeAppMessageAdapter() {
        return primeAppMessageAdapter;
    }

    public void setPrimeAppMessageAdapter(PrimeAppMessageAdapter primeAppMessageAdapter) {
        this.primeAppMessageAdapter = primeAppMessageAdapter;
    }

    @Override
    public Map<String, String> getContentMap() {
        // Starts from the adapter's map, which holds the creator fields and the logo URL, and adds
        // the content type and originer entries. A null name becomes the text "null" through
        // String.valueOf(Object).
        Map<String, String> map = primeAppMessageAdapter.getContentMap();
        map.put(PrimeConstants.APP_CONTENT_TYPE_KEY, String.valueOf(appContentType));
        map.put(PrimeConstants.APP_ORIGINER_ID, String.valueOf(appOriginerId));
        map.put(PrimeConstants.APP_ORIGINER_NAME, String.valueOf(appOriginerName));
        return map;
    }
}
