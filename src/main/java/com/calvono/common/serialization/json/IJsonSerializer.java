package com.calvono.common.serialization.json;

import com.calvono.common.serialization.ISerializer;

import java.util.List;
import java.util.Map;

/**
 * Narrows the ISerializer methods to throw JsonParseException and JsonGenerationException, and
 * adds map and list parsing. Callers of these methods handle only those checked exceptions.
 */
public interface IJsonSerializer extends ISerializer {

    /**
     * 将以json格式字符串转成bean
     * 
     * @param jsonAsString
     * @param pojoClass
     * @return
     * @throws JsonParseException
     */
    public <T> T toBean(String jsonAsString, Class<T> pojoClass)
            throws JsonParseException;

    /**
     * 将bean转换成json格式字符串
     * 
     * @param pojo
     * @return
     * @throws JsonGenerationException
     */
    public String toString(Object pojo) throws JsonGenerationException;

    /**
     * 将以json格式字符串转成map
     * 
     * @param jsonAsString
     * @return
     * @throws JsonParseException
     */
    public <T> Map<String, T> toMap(String jsonAsString)
            throws JsonParseException;

    /**
     * 将以json格式字符串转成list,T是里面元素的类型
     * 
     * @param jsonAsString
     * @param clazz
     *            T类型
     */
    public <T> List<T> toList(String jsonAsString, Class<T> clazz)
            throws JsonParseException;
}
