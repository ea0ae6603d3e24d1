/*
 * Platform codes, home 0 and zone 1, each with a shared wrapper instance;
 * getPlatformTypeByAttachTargetType turns a lowercase name into its code. The instances do not
 * override equals, so they compare by reference.
 */
package com.calvono.feed.data.type;

public class PlatformType {

//	***********************************************home*********************************************
	
	/** feed type里面的平台类型: home平台*/
	public static final int HOME_VAL = 0x00000000; 
	public static final PlatformType HOME = new PlatformType(HOME_VAL);
	
//	***********************************************zone*********************************************
	
	/** feed type里面的平台类型: zone平台*/
	public static final int ZONE_VAL = 0x00000001; 
	public static final PlatformType ZONE = new PlatformType(ZONE_VAL);
	
	private int typeVal;
	
	public PlatformType(int typeVal){
		this.typeVal = typeVal;
	}
	
	public int getTypeVal() {
		return typeVal;
	}
	
//	**********************************************************************************************
	
	public static int getPlatformTypeByAttachTargetType(String attachTargetTypeStr){
		// The match is exact and case-sensitive: "Home" returns -1, and so does null, since
		// "home".equals(null) is false. The value -1 lies outside both codes.
		if("home".equals(attachTargetTypeStr)){
			return HOME_VAL;
		}else if("zone".equals(attachTargetTypeStr)){
			return ZONE_VAL;
		}else{
			return -1;
		}
	}
	
}
