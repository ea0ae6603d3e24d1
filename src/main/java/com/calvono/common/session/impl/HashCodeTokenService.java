/*
 * Issues stateless tokens as the HMAC-SHA256 hex of the feed under a secret key. It checks a token
 * by recomputing that HMAC and comparing the two with MessageDigest.isEqual, so nothing is stored.
 */
package com.calvono.common.session.impl;

import com.calvono.common.session.ITokenService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

/**
 * T=token,同时也包括sessionId
 */
public class HashCodeTokenService implements ITokenService {

	/** HMAC密钥,默认每个实例随机生成;多台服务器共用token时用setSecret设同一个密钥 */
	private byte[] secret = new byte[32];
	{
		// Each instance fills its 32-byte key at construction, so a token from one instance fails
		// isValid on another unless both get the same setSecret value.
		new SecureRandom().nextBytes(secret);
	}

	/**
	 * 根据传入的feed同时也即是uid获取token:用密钥对feed做HMAC-SHA256(十六进制),不知道密钥无法伪造
	 */
	public String getToken(String feed) {
		if(feed==null){
			throw new IllegalArgumentException("Token service needs a not-null feed");
		}

		return new HmacUtils(HmacAlgorithms.HMAC_SHA_256, secret).hmacHex(feed);
	}

	public boolean isValid(String feed, String token) {
		if(feed==null||token==null){
			return false;
		}
		return MessageDigest.isEqual(getToken(feed).getBytes(), token.getBytes());
	}

	public void setSecret(String secret) {
		// Changing the key makes every token issued under the old key fail isValid.
		this.secret = secret.getBytes(StandardCharsets.UTF_8);
	}

}
