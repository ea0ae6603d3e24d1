/*
 * Lets a model expose a single key object through getKey.
 */
package com.calvono.common.model;

public interface MapModel {

	public Object getKey();
}
