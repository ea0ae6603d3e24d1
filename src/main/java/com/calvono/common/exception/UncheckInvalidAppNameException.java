/*
 * Wraps the checked InvalidAppNameException as an unchecked exception. The error code stays 0 and
 * the message comes from the cause.
 */
package com.calvono.common.exception;

import com.calvono.center.common.InvalidAppNameException;

public class UncheckInvalidAppNameException extends BaseRuntimeException {

	private static final long serialVersionUID = 7055732982787679694L;

	public UncheckInvalidAppNameException(InvalidAppNameException e) {
		super(e);
	}
}
