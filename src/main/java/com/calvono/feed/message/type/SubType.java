/*
 * Two subscription kinds, USER_SUB_USER with code 1 and USER_SUB_GROUP with code 2, plus a mapping
 * from each code to a PlatformType code.
 */
package com.calvono.feed.message.type;

import com.calvono.feed.data.type.PlatformType;

public class SubType extends MessageType {

    public static final int          USER_SUB_USER_VAL  = 1;
    public static final SubType      USER_SUB_USER      = new SubType(USER_SUB_USER_VAL);

    public static final int          USER_SUB_GROUP_VAL = 2;
    public static final SubType      USER_SUB_GROUP     = new SubType(USER_SUB_GROUP_VAL);
	
	/**
	 * get platform type by sub type
	 * @param subType
	 * @return
	 */
	public static int getPlatformType(int subType){
	    // Code 1 maps to PlatformType.HOME_VAL and code 2 to ZONE_VAL; any other int, such as 0 or
	    // 3, throws IllegalArgumentException naming the value.
	    switch (subType) {
	        case USER_SUB_USER_VAL:
	            return PlatformType.HOME_VAL;
	        case USER_SUB_GROUP_VAL:
	            return PlatformType.ZONE_VAL;
	        default:
	            throw new IllegalArgumentException("Illegal sub type value: "+subType);
	    }
	}

    public SubType(int typeVal) {
        super(typeVal);
    }
}
