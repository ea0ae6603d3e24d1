/*
 * Answers permission questions for one visitor in one zone from two inputs fixed at construction:
 * the visitor's ZoneVisiter role and the zone's share model. Rank checks compare enum ordinals, so
 * MEMBER and every later constant count as members, and MANAGER and every later constant count as
 * managers. Ownership checks compare a given creator uid with the visitor's uid.
 */
package com.calvono.zone.common;

import com.calvono.zone.model.Zone;

/**
 * 判断用户在指定社区是否具有相关的权限,例如：
 * 1.查看关注的情况，是否公开（分享模式）；
 * 2.是否可发布话题、动态、公告、回复公告；
 * 3.是否设置是否可看成员列表，与看关注的是否公开不同在于，它包含不同关系的成员之间，例如普通用户Ａ和Ｂ，
 * Ａ和Ｂ可能只是干扰的好友，如果设置为分享给成员，成员列表也可能能看见。
 */
public class ZonePermissionJudge {
	
	private ZoneVisiter role;
	private Long uid;
	private Zone zone;

	public ZonePermissionJudge(Zone zone, Long uid, ZoneVisiter role) {
		this.zone = zone;
		this.role = role;	
		this.uid = uid;
	}
	
	public ZonePermissionJudge(Zone zone, Long uid, String roleCode) {
		this.zone = zone;
		this.uid = uid;
		// A null or negative uid means an anonymous visitor whatever roleCode says; otherwise
		// parseRoleCode maps the code, giving LOGIN_USER for a blank code and throwing for an
		// unknown one.
		if(null == uid || uid <0){
			this.role = ZoneVisiter.UNLOGIN_USER;
		}else{
			this.role = ZoneVisiter.parseRoleCode(roleCode);
		}	
		
	}

	public ZoneVisiter getRole(){
		return role;
	}
	/**
	 * 是否满足可以读取(查看)指定的社区的条件
	 * @return boolean 返回真，即可以查看指定的社区
	 */
	public boolean canReadZone(){
		if(isPublic()){
			return true;
		}
		if(role.ordinal() >= ZoneVisiter.MEMBER.ordinal()){
			return true;
		}
		return false;
	}
	/**
	 * 是否满足可以编辑(管,删除等)指定的社区的条件
	 * @return 
	 */
	public boolean canManageZone(){
		if(role.ordinal() >= ZoneVisiter.MANAGER.ordinal()){
			return true;
		}
		return false;
	}
	public boolean isZoneMember(){
		if(role.ordinal() >= ZoneVisiter.MEMBER.ordinal()){
			return true;
		}
		return false;
	
	}

	public boolean isZoneVip(){
		// Only VIP itself passes; managers and masters rank above VIP but are not reported as VIP.
		if(role.ordinal()==ZoneVisiter.VIP.ordinal()){
			return true;
		}
		return false;
	}
	
	public boolean isZoneMaster(){
		if(role == ZoneVisiter.MASTER){
			return true;
		}
		return false;
	}
	public boolean isZoneManager(){
		if(role == ZoneVisiter.MANAGER){
			return true;
		}
		return false;
	}
	
	/**
	 * 目前总是允许回复
	 */
	public boolean canReply(){
		return true;
	}
	/**
	 * 群讨论删除权限，管理员才有权限删除
	 * @return
	 */
	public boolean canDelete(){
		return canManageZone();
	}

	/**
	 * 群活动删除权限，管理员和创建者有权限删除
	 * @return
	 */
	public boolean canDelete(Long createUid){
		if(!isZoneMember()){
			return false;
		}
		// A member who is not a manager may delete only when createUid equals their own uid; a
		// null createUid throws on unboxing.
		if((canManageZone() || createUid.longValue() == uid.longValue())){
			return true;
		}
		return false;
	}
	/**
	 * 群活动编辑权限，仅创建者有权限编辑
	 * @return
	 */
	public boolean canEdit(Long createUid){
		if(!isZoneMember()){
			return false;
		}
		if(createUid.longValue() == uid.longValue()){
			return true;
		}
		return false;
	}
	/**
	 * 群讨论锁定权限，管理员才有权限锁定
	 * @return
	 */
	public boolean canLock(){
		return canManageZone();
	}

	public boolean isPublic(){		
		return isPublicZone(zone);
	}
	
	private static boolean modelIs(String source, String sourceDefaultValue, String model ){
		if(null == source){
			return (sourceDefaultValue.equals(model));
		}
		return source.equals(model);
	}
	
	@Override
	public String toString(){
		return new StringBuilder("ZonePermissionJudge:")
				.append("zoneId=")
				.append( zone == null ? null : zone.getId() )
				.append(",uid=").append(uid)
				.append(",roleCode=").append(role.name())
				.toString();
	}
	
	public static boolean isPublicZone(Zone zone){
		// When the zone's share model is null, the default "1" is compared instead, so a zone with
		// no share model counts as public; a null zone throws NullPointerException.
		return modelIs(zone.getShareModel(), Constants.SHARE_MODEL_PUBLIC, Constants.VIEW_MODEL_PUBLIC);
	}
	
}
