/*
 * Unchecked 404-coded error whose message appends "does not exist or was deleted".
 */
package com.calvono.common.exception;

public class NoSuchResourceException extends BaseRuntimeException {

	public NoSuchResourceException(String resourceName) {
		super(ErrorCodes.NO_SUCH_RESOURCE, resourceName+"不存在或已删除！");
	}

}
