/*
 * A builder that splits its writes between two objects. The inherited setters fill the
 * PrimeAppMessageAdapter given to the superclass, while the def code and originer setters fill the
 * outer PrimeAppMessage. buildPrimeEnd checks only the adapter's attach target and returns the
 * outer message.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.PrimeAppMessage;
import com.calvono.feed.message.app.PrimeAppMessageAdapter;
import com.calvono.feed.message.type.AppType;

/**
 * 切记：使用这个builder产生的对象，不可复用
 * 
 */
public class CreatePrimeMessageBuilder extends AppCreateMessageBuilder<CreatePrimeMessageBuilder> {
    private PrimeAppMessage primeAppMessage;

    public CreatePrimeMessageBuilder(PrimeAppMessage doAppMessage) {
        super(doAppMessage.getPrimeAppMessageAdapter());
        this.primeAppMessage = doAppMessage;
    }

    /**
     * 该方法必须调用，因为AppMessageBuilder来源有可能直接有app的defcode或者app的domain来进行调用，两者不能调用本方法
     * 
     * @see com.calvono.feed.core.app.AbstractDoAppService
     */
    public CreatePrimeMessageBuilder buildAppDefCode(String appDefCode) {
        // Maps the def code through AppType to the int content type that PrimeAppMessage returns
        // as its message key.
        this.primeAppMessage.setAppContentType(AppType.getAppTypeByDefCode(appDefCode));
        return this;
    }

    /**
     * 原始信息来源的用户id
     */
    public CreatePrimeMessageBuilder buildOrignerId(long appOriginerId) {
        this.primeAppMessage.setAppOriginerId(appOriginerId);
        return this;
    }

    /**
     * 消息起始源头，转发消息后，对其middle状态后，拷贝该值到下一个消息中
     */
    public CreatePrimeMessageBuilder buildOriginerName(String originerName) {
        this.primeAppMessage.setAppOriginerName(originerName);
        return this;
    }

    @Override
    @Deprecated
    public PrimeAppMessageAdapter buildEnd() {
        // Returns only the adapter without running any checks, so the outer message's fields are
        // not included.
        return (PrimeAppMessageAdapter) doAppMessage;
    }

    public PrimeAppMessage buildPrimeEnd() {
        super.validateTargetTypeAndTargetId(primeAppMessage.getPrimeAppMessageAdapter());
        return this.primeAppMessage;
    }
}
