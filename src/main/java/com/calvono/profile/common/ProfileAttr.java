package com.calvono.profile.common;

/**
 * Profile attribute keys. name() is turned into strings by ProfileCategory, so renaming a constant
 * changes those strings.
 */
public enum ProfileAttr {
													/** 昵称 */
	NICKNAME,
													/** 性别  */
	GENDER,
													/** 生日  */
	BIRTH,
													/** 血型  */
	BLOODTYPE,
													/** 星座  */
	CONSTELLATION,
													/** 居住地  */
	LOCATION, 
													/** 家乡  */
	HOME, 
													/** 情感状态  */
	STATUS,
													/** 个性签名  */
	SIGNATURE,
													/** 邮箱  */
	CONTACTEMAIL,
													/** 手机  */
	MOBILE,
													/** 电话  */
	TELEPHONE,
													/** 地址  */
	CONTACTADDRESS,
													/** QQ  */
	QQ,
													/** MSN  */
	MSN,
													/** 主页  */
	HOMEPAGE,
													/** 爱好  */
	COMMENT
}
