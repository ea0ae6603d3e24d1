/*
 * Business exception for image handling. Its code is passed to BusinessException as the message
 * key.
 */
package com.calvono.karaoke.exception;

import com.calvono.common.exception.i18n.BusinessException;

/**
 * 图片处理异常,code为消息键
 */
public class PictureException extends BusinessException {

	private static final long serialVersionUID = 5037213381922853104L;

	public PictureException(String code) {
		super(code);
	}
}
