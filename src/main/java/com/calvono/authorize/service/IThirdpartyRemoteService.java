/*
 * Declares the remote contract for looking up third-party users, their stored authorization info
 * and the registry of third parties, and for binding or unbinding local accounts to them. Lookups
 * key either on a third-party name plus identity string or on local uids. Bind and unbind calls
 * return a long.
 */
package com.calvono.authorize.service;

import com.calvono.authorize.bean.AuthInfo;
import com.calvono.authorize.bean.JoinTypeEnum;
import com.calvono.authorize.bean.ThirdpartyNameEnum;
import com.calvono.authorize.model.Thirdparty;
import com.calvono.authorize.model.ThirdpartyUser;

import java.util.List;

public interface IThirdpartyRemoteService {
	
	public ThirdpartyUser getThirdpartyUser(String thirdpartyName,String thirdpartyIdentity);
	
	/**
	 * Returns a primitive long, so a missing user cannot be reported as null; implementations
	 * choose how to signal it.
	 */
	public long getThirdPartyUserId(String thirdpartyName,String thirdpartyIdentity);
	/**
	 * 通过UID找到ThirdPartyName 
	 * @param uid
	 */
	public ThirdpartyNameEnum getThirdpartyNameByUserId(long uid);
	
	public List<AuthInfo> getAllAuthInfo(long uid,long thirdpartyId);
	
	public AuthInfo getAuthInfo(long uid,long thirdpartyId);
	
	public AuthInfo getCacheAuthInfo(long uid,long bindUid);

	/**
	 * Unlike bindLocalUser, this takes the third party by enum and the account credentials as
	 * plain strings.
	 */
	public long bindLocalUserByPassword(long uid,long bindUid,ThirdpartyNameEnum thirdpartyNameEnum,String account,String password);
	
	public long bindLocalUser(long uid,long bindUid,long thirdpartyId);
	
	public long unBindLocalUser(long uid,long bindUid,ThirdpartyNameEnum thirdPartyNameEnum);
	
	public ThirdpartyUser getThirdpartyUid(long uid,long bindUid,ThirdpartyNameEnum thirdPartyNameEnum);

	public ThirdpartyUser getThirdpartyUserByUid(long uid);
	
	/**
	 * Filters the registry by the join type, app or connect.
	 */
	public List<Thirdparty> getThirdpartyList(JoinTypeEnum joinType);
	
	public Thirdparty getThirdparty(String source, String subjectType,long customizedId);
}
