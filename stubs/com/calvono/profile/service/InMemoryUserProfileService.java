/*
 * Stand-in for the user profile server (IUserProfileService), which can't be had. Keeps the logo
 * file name and the basic info put in for each user and answers from them; a logo path is the
 * user's hierarchy image directory for the size, then the file name; a nickname is that of the
 * basic info. The members nothing calls throw UnsupportedOperationException.
 */
package com.calvono.profile.service;

import com.calvono.common.model.Limit;
import com.calvono.common.util.ImageUtil;
import com.calvono.profile.model.Profile;
import com.calvono.profile.model.UserBasicInfo;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryUserProfileService implements IUserProfileService {

	private final Map<Long, String> logoPics = new ConcurrentHashMap<Long, String>();
	private final Map<Long, UserBasicInfo> basicInfos = new ConcurrentHashMap<Long, UserBasicInfo>();

	public void putLogoPic(long uid, String logoPic) {
		logoPics.put(uid, logoPic);
	}

	public void putUserBasicInfo(long uid, UserBasicInfo basicInfo) {
		basicInfos.put(uid, basicInfo);
	}

	/** Users without a logo are left out of the map. */
	@Override
	public Map<Long, String> getMultiLogoPicByUidsFromDb(Collection<Long> uids, int size) {
		Map<Long, String> logos = new HashMap<Long, String>();
		for (Long uid : uids) {
			String logoPic = getLogoPicByUidFromDb(uid, size);
			if (logoPic != null) {
				logos.put(uid, logoPic);
			}
		}
		return logos;
	}

	/** null for a user without a logo. */
	@Override
	public String getLogoPicByUidFromDb(long uid, int size) {
		String logoPic = logoPics.get(uid);
		return logoPic == null ? null : ImageUtil.generateHierarchyImageWebPath(uid, size) + logoPic;
	}

	/** The nickname of the basic info put in; null for a user nothing was put in for. */
	@Override
	public String getNicknameByUid(long uid) {
		UserBasicInfo basicInfo = basicInfos.get(uid);
		return basicInfo == null ? null : basicInfo.getNickname();
	}

	/** null for a user nothing was put in for. */
	@Override
	public UserBasicInfo queryUserBasicInfo(long uid) {
		return basicInfos.get(uid);
	}

	public void save(Profile profile) { throw new UnsupportedOperationException(); }
	public void modifyPassword(long uid, String password, String newPassword, String confirmPassword) { throw new UnsupportedOperationException(); }
	public void updatePrifileLogo(long uid, String logoPic) { throw new UnsupportedOperationException(); }
	public Profile getProfielByUid(long uid) { throw new UnsupportedOperationException(); }
	public Profile getProfielByUidWithoutLogoPath(long uid) { throw new UnsupportedOperationException(); }
	public String getLogoPicByUid(long uid, String logoPic, Date logoUpdateDate, int size) { throw new UnsupportedOperationException(); }
	public String getGenderByUid(long uid) { throw new UnsupportedOperationException(); }
	public List<Long> listUid(int startNum, int count) { throw new UnsupportedOperationException(); }
	public Map<Long, String> getMultiNickNameByUids(Collection<Long> uids) { throw new UnsupportedOperationException(); }
	public List<Profile> getProfileByNickname(String nickname) { throw new UnsupportedOperationException(); }
	public List<Profile> getProfileLikeNickname(String nickname, Limit limit) { throw new UnsupportedOperationException(); }
	public int countProfileByNickname(String nickname) { throw new UnsupportedOperationException(); }
	public int countProfileLikeNickname(String nickname) { throw new UnsupportedOperationException(); }
	public boolean isFinishLogo(Profile profile) { throw new UnsupportedOperationException(); }
	public boolean isFinishBasicInfo(Profile profile) { throw new UnsupportedOperationException(); }
	public boolean isFinishQun(Integer uid) { throw new UnsupportedOperationException(); }
	public boolean hasUnFinish(Profile profile, Integer qunId) { throw new UnsupportedOperationException(); }
	public List<Profile> listProfileWithLogoByEmails(Collection<String> emails, int size) { throw new UnsupportedOperationException(); }
	public Profile getProfielByEmail(String email) { throw new UnsupportedOperationException(); }
	public Map<Long, String> getMultiPersonalSignatures(List<Long> uids) { throw new UnsupportedOperationException(); }
}
