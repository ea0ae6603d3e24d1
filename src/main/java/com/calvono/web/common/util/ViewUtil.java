/*
 * Static lookups that turn a user or zone id string into a nickname, an avatar URL, a zone name or
 * a zone logo path. Each lookup first checks that the id is all digits, then fetches its service
 * bean from Spring by name on every call and passes on the parsed id. The name lookups return null
 * on bad input, while the image lookups return an empty string.
 */
package com.calvono.web.common.util;

import com.calvono.common.util.Logger;
import com.calvono.common.util.SpringUtil;
import com.calvono.profile.service.IUserProfileService;
import com.calvono.zone.common.Constants;
import com.calvono.zone.service.IRemoteZoneQueryService;

import org.apache.commons.lang.StringUtils;

public class ViewUtil {
	private static Logger log = Logger.getLogger(ViewUtil.class);
	/**
	 * 根据用户id查询昵称
	 * @param uid
	 * @return
	 */
	public static String name(String uid){
		// Only a string of digits is queried; null, empty, negative or spaced ids fall through to
		// return null. A digit string beyond the long range makes Long.parseLong throw
		// NumberFormatException.
		if(uid!= null && uid.matches("\\d+")){
			IUserProfileService userProfileService= (IUserProfileService) SpringUtil.getBean("userProfileService");
			String name = userProfileService.getNicknameByUid(Long.parseLong(uid));
			log.debug("名称查询:userId="+uid+",name="+name);
			return name;
		}else{
			// A value starting with "$" is logged as an error, because the message treats it as a
			// template variable that was left unfilled.
			if(uid != null && uid.startsWith("$")){
				log.error("VM变量名为空:uid="+uid);
			}
		}
		return null;
						
	}
	public static String userImageUrl(String uid, int size) {
		String url="";
		if (StringUtils.isNotEmpty(uid) && uid.matches("\\d+")) {
			IUserProfileService userProfileService= (IUserProfileService) SpringUtil.getBean("userProfileService");
			url = userProfileService.getLogoPicByUidFromDb(Long.parseLong(uid), size);
		} 
		if(log.isDebugEnabled()){
			log.debug("查询用户头像:uid="+uid+",url="+url);
		}
		return url;
	}
	
	public static String msgContentTitle(String targetType, long targetId) {
		if(StringUtils.equals(Constants.REPLY_TARGET_NOTICE, targetType)){
			return targetType;
		}
		return targetType;
	}
	
	public static String zoneName(String zoneId){
		if(zoneId!= null && zoneId.matches("\\d+")){
			IRemoteZoneQueryService qunOutQueryService= (IRemoteZoneQueryService) SpringUtil.getBean("qunOutQueryService");
			return qunOutQueryService.getQunName(Long.valueOf(zoneId));
		}else{
			if(zoneId != null && zoneId.startsWith("$")){
				log.error("VM变量名为空:zongId="+zoneId);
			}
		}
		return null;
						
	}
	
	public static String zoneLogo(String zoneId, int size) {
		String url = "";
		if (StringUtils.isNotEmpty(zoneId) && zoneId.matches("\\d+")) {
			IRemoteZoneQueryService qunOutQueryService= (IRemoteZoneQueryService) SpringUtil.getBean("qunOutQueryService");
			url = qunOutQueryService.getQunLogoPathFromDb(Long.parseLong(zoneId), size);
		} 
		if(log.isDebugEnabled()){
			log.debug("查询群头像:qunid="+zoneId+",url="+url);
		}
		return url;
	}

}
