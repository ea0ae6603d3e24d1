/*
 * Supplies the grouping key that MapListHandler files each row under.
 */
package com.calvono.square.handler;

/**
 * Map待键的handlerModel接口
 */
public interface MapKeyHandlerModel {
	Object getKey();
}
