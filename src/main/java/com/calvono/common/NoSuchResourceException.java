/*
 * Signals a missing resource; the message is the resource name followed by a fixed suffix.
 */
package com.calvono.common;

public class NoSuchResourceException  extends BaseException {
	
	private static final long serialVersionUID = 2906292103133537955L;

	public NoSuchResourceException(String resourceName){
		super(resourceName);
	}
	
	public NoSuchResourceException(){
		super("");
	}
	
	@Override
	public String getMessage() {
		// The no-arg constructor passes an empty name, so the message is then only the suffix.
		return super.getMessage()+"不存在或已被删除";
	}

}
