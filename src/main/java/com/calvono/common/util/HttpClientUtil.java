/*
 * Sends one HTTP GET with Commons HttpClient and returns the response body as a string, with a
 * 60-second socket read timeout.
 */
package com.calvono.common.util;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;

/**
 * Http请求客户端工具类
 */
public class HttpClientUtil {

    /**
     * 向指定URL发送请求并获取URL String内容
     *
     * @param url 被发送URL地址
     * @param parameter 用户请求参数
     * @return URL返回String内容，URL为空时返回空字符串
     * @throws Exception 请求出错时抛出
     */
    public static String sendGetReturnString(String url, String parameter) throws Exception {
        if (StringUtil.isEmpty(url)) {
            return "";
        }

        if (!StringUtil.isEmpty(parameter)) {
            // The parameter string is appended verbatim after '?', so it must already be in query
            // form, for example a=1&b=2.
            url += "?" + parameter;
        }

        HttpClient httpClient = new HttpClient();
        httpClient.getHttpConnectionManager().getParams().setSoTimeout(60000);
        GetMethod method = new GetMethod(url);

        try {
            // The status code is not checked, so the body of an error response is returned like
            // any other.
            httpClient.executeMethod(method);
            return method.getResponseBodyAsString();
        } finally {
            method.releaseConnection();
        }
    }

}
