package com.calvono.passport.service;

/**
 * 灵豹Robot字典
 * 
 */
public interface IRobotDictService {
	/**
	 * 按顺序返回第index个nickname值
	 * 
	 * @param index
	 * @return
	 */
	String getNickname(int index);

	/**
	 * 按顺序返回第index个男观众账号
	 * 
	 * @param index
	 * @return
	 */
	String getMaleAccount(int index);

	/**
	 * 按顺序返回第index个女观众账号
	 * 
	 * @param index
	 * @return
	 */
	String getFemaleAccount(int index);

	/**
	 * 跳过某个名字，表示已使用
	 * 
	 * @param index
	 */
	void lockNickname(int index);

	/**
	 * 跳过某个男观众账号，表示已使用
	 * 
	 * @param index
	 */
	void lockMaleAccount(int index);

	/**
	 * 跳过某个女观众账号，表示已使用
	 * 
	 * @param index
	 */
	void lockFemaleAccount(int index);

	/**
	 * 查询下一个未使用nickname的id
	 * 
	 * @return
	 */
	int queryMinUnusedNicknameId();

	/**
	 * 查询下一个未使用的男观众id
	 * 
	 * @return
	 */
	int queryMinUnusedMaleAccountId();

	/**
	 * 查询下一个未使用的女观众id
	 * 
	 * @return
	 */
	int queryMinUnusedFemaleAccountId();
}
