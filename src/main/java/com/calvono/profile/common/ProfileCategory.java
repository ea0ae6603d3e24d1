/*
 * Splits the profile attributes into a basic group and a contact group, and each constant keeps
 * its ProfileAttr values in the order given to its constructor. getProfileAttrStringList turns a
 * group into its attribute names in that order, so CONTACT gives CONTACTEMAIL first and COMMENT
 * last.
 */
package com.calvono.profile.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public enum ProfileCategory {
	
	/** 基础资料   */
	BASIC(ProfileAttr.NICKNAME, ProfileAttr.GENDER, 
			 ProfileAttr.BIRTH, ProfileAttr.BLOODTYPE, 
			 ProfileAttr.CONSTELLATION,
			 ProfileAttr.LOCATION, ProfileAttr.HOME,
			 ProfileAttr.STATUS, ProfileAttr.SIGNATURE),	
										/**   联系资料   */
	CONTACT(ProfileAttr.CONTACTEMAIL, ProfileAttr.MOBILE,
			ProfileAttr.TELEPHONE, ProfileAttr.CONTACTADDRESS,
			ProfileAttr.QQ, ProfileAttr.MSN,
			ProfileAttr.HOMEPAGE, ProfileAttr.COMMENT);
	
	
	private ProfileAttr[] profileAttrs;
	
	/**
	 * Returns the constant's own array, so writing into it changes the group for every user of the
	 * enum.
	 */
	public ProfileAttr[] getProfileAttrs(){
		return profileAttrs;
	}
	
	private ProfileCategory(ProfileAttr ... profileAttrs){
		this.profileAttrs = profileAttrs;
	}
	
	public List<String> getProfileAttrStringList() {
		if (ArrayUtils.isEmpty(this.profileAttrs)) {
			return Collections.emptyList();
		}
		List<String> attrStringList = new ArrayList<String>(this.profileAttrs.length);
		for (ProfileAttr profileAttr : this.profileAttrs) {
			attrStringList.add(profileAttr.name());
		}
		return attrStringList;
	}
}
