package com.calvono.common.serialization;

/**
 * String round-trip contract; both directions may throw any checked Exception.
 */
public interface ISerializer {

    /**
     * 将对象转换成串
     * 
     * @param bean
     * @return 串
     */
    public <T> String toString(T bean) throws Exception;

    /**
     * 将串转换成对象
     * 
     * @param str
     * @return 对象
     */
    public <T> T toBean(String str, Class<T> beanClazz) throws Exception;
}
