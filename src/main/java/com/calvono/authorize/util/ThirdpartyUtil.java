/*
 * Builds an email-shaped account string from a third party's name and a user identity.
 */
package com.calvono.authorize.util;

import com.calvono.authorize.bean.ThirdpartyNameEnum;

import org.apache.commons.lang.StringUtils;

public class ThirdpartyUtil {
	public static String generateAccount(ThirdpartyNameEnum tpn,String thirdpartyIdentity){
		// A null enum or a null or empty identity yields null instead of a partial account.
		if(tpn==null || StringUtils.isEmpty(thirdpartyIdentity)){
			return null;
		}else {
			return tpn.getName() + "_" + thirdpartyIdentity + "@" + tpn.getName() + ".com";
		}		
	}
}
