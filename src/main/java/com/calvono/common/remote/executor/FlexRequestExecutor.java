/*
 * Contract for handling one request: it takes an app id and an XML payload together with the
 * servlet request and response, and returns an XML result.
 */
package com.calvono.common.remote.executor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.xmlbeans.XmlObject;

/**
 * 业务处理接口
 * 
 */
public interface FlexRequestExecutor {

    public XmlObject execute(long appId, XmlObject xml,
            HttpServletRequest request, HttpServletResponse response);

}
