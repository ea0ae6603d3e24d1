/*
 * Declares reads and writes of user profiles: saving, password change, logo updates, and lookups
 * of nickname, gender, signature and logo by uid, email or nickname. It also declares completion
 * checks such as isFinishLogo and isFinishBasicInfo. The batch lookups take several uids and
 * return a Map from Long to String. Nickname search comes in exact and fuzzy forms, and each form
 * has a matching count method for paging.
 */
package com.calvono.profile.service;

import com.calvono.common.model.Limit;
import com.calvono.profile.common.ProfileException;
import com.calvono.profile.model.Profile;
import com.calvono.profile.model.UserBasicInfo;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IUserProfileService {
	
	public void save(Profile profile) throws ProfileException;
	
	public void modifyPassword(long uid, String password, String newPassword, String confirmPassword) throws ProfileException;
	
	public void updatePrifileLogo(long uid, String logoPic);
	
	public Profile getProfielByUid(long uid);
	
	public Profile getProfielByUidWithoutLogoPath(long uid);
	
	public String getLogoPicByUidFromDb(long uid, int size);
	
	public Map<Long, String> getMultiLogoPicByUidsFromDb(Collection<Long> uids, int size);
	
	/**
	 * Unlike getLogoPicByUidFromDb, the caller passes in the stored logo path and its update date
	 * together with the uid and the wanted size.
	 */
	public String getLogoPicByUid(long uid, String logoPic, Date logoUpdateDate, int size);
	
	public String getNicknameByUid(long uid);
	
	String getGenderByUid(long uid);
	
	/**
	 * 
	 * @param startNum 开始的序号
	 * @param count	获取总数
	 */
	public List<Long> listUid(int startNum, int count);
	
	public Map<Long, String> getMultiNickNameByUids(Collection<Long> uids);
	
	/**
	 * 获取用户基本资料
	 * @return uid,昵称,经验值,经验顾问,星座,所在地
	 */
	UserBasicInfo queryUserBasicInfo(long uid);
	
	/**
	 * 根据昵称获取用户信息
	 */
	public List<Profile> getProfileByNickname(String nickname);
	
	/**
	 * 根据模糊昵称查找信息
	 */
	public List<Profile> getProfileLikeNickname(String nickname, Limit limit);
	
	/**
	 * 根据名字查找数据条数
	 */
	public int countProfileByNickname(String nickname);
	
	/**
	 * 根据模糊昵称查找信息条数
	 */
	public int countProfileLikeNickname(String nickname);

	public boolean isFinishLogo(Profile profile);

	public boolean isFinishBasicInfo(Profile profile);
	
	public boolean isFinishQun(Integer uid);

	public boolean hasUnFinish(Profile profile, Integer qunId);

	public List<Profile> listProfileWithLogoByEmails(Collection<String> emails, int size);
	
	public Profile getProfielByEmail(String email);
	
	/**
	 * 批量获取用户个性签名
	 */
	public Map<Long, String> getMultiPersonalSignatures(List<Long> uids);
}
