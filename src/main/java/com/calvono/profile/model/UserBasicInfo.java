/*
 * Serializable user profile bean that carries only a nickname, which stays null until set.
 */
package com.calvono.profile.model;

import java.io.Serializable;

/**
 * 用户基本信息
 */
public class UserBasicInfo implements Serializable {
	private static final long serialVersionUID = -8467710244218094527L;

	private String nickname;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
