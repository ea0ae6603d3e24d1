/*
 * Validates user input: length limits measured with StringUtil.chineseLength, image file
 * extensions, file size bounds, and email and account formats. The void checks throw
 * UserInputFormatException with a Chinese message, while the is-prefixed checks return booleans.
 */
package com.calvono.common.util;

import com.calvono.common.UserInputFormatException;

import java.util.regex.Pattern;

public class ValidationUtil {

	/**
	 * Local part and domain are runs of letters, digits, hyphens and (local part only)
	 * underscores, joined by single dots. A domain with no dot, such as a@b, also matches.
	 */
	public static final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*$";

	public static final Pattern EMAIL_PATTERN_OBJECT = Pattern.compile(EMAIL_PATTERN);

	/**
	 * Requires a letter followed by 3 to 15 letters or digits, so 4 to 16 characters in all.
	 */
	public static final String ACCOUNT_PATTERN_STRING = "^\\b[A-Za-z][A-Za-z0-9]{3,15}$";
	
	public static final Pattern ACCOUNT_PATTERN = Pattern.compile(ACCOUNT_PATTERN_STRING);
	
	/**
	 * 验证长度
	 * 
	 * @param str
	 *            要验证的字符串
	 * @param min
	 *            最小长度
	 * @param max
	 *            最大长度
	 * @param name
	 *            说明的名称
	 * @throws UserInputFormatException
	 */
	public static void lengthBetween(String str, int min, int max, String name) throws UserInputFormatException {
		// chineseLength trims the input and counts each non-ASCII char as 2, so min and max are in
		// half-width units. Null gives 0.
		int length = StringUtil.chineseLength(str);
		if (length > max) {
			throw new UserInputFormatException(tellmeMax(max, name));
		} else if (length < min) {
			throw new UserInputFormatException(tellmeMin(min, name));
		}
	}

	private static String tellmeMax(int max, String name) {
		// Converts the unit limit back to a character count, rounding up: max 21 gives (21 + 1) /
		// 2 = 11.
		int m = (max + 1) / 2;
		return (StringUtil.isEmpty(name) ? "" : name) + "超过字数限制,最多" + m + "个字";
	}

	private static String tellmeMin(int min, String name) {
		String nameStr = StringUtil.isEmpty(name) ? "" : name;
		// With a minimum of 1, only an empty value fails, so the message says the field must not
		// be empty.
		if (min == 1) {
			return nameStr + "不能为空";
		}else {
			return nameStr + "内容太少,最少" + (min + 1) / 2 + "个字";
		}
		
	}

	/**
	 * 验证文件是否是图象类型格式
	 * 
	 * @param fileName
	 *            文件名
	 * @throws UserInputFormatException
	 *             图象类型格式错误异常
	 */
	public static void isImageFile(String fileName) throws UserInputFormatException {
		// Extension matching is case-sensitive, so photo.JPG fails. Null also fails.
		boolean isImage = fileName != null && (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".gif") || fileName.endsWith(".bmp") || fileName.endsWith(".png")) ? true : false;
		if (!isImage)
			throw new UserInputFormatException("图像文件格式不正确,请上传jpg,jpeg,gif,bmp,png格式的文件");
	}

	/**
	 * 验证文件大小
	 * 
	 * @param size
	 *            实际大小
	 * @param min
	 *            最小
	 * @param max
	 *            最大
	 * @throws UserInputFormatException
	 */
	public static void fileSizeBetween(long size, long min, long max) throws UserInputFormatException {
		// Picks the largest whole unit: 3145728 gives 3M, 2048 gives 2K and 500 gives 500.
		// Division truncates, so 1572864 shows as 1M.
		String maxSize = max / 1048576 > 0 ? max / 1048576 + "M" : max / 1024 > 0 ? max / 1024 + "K" : max + "";
		String minSize = min / 1048576 > 0 ? min / 1048576 + "M" : min / 1024 > 0 ? min / 1024 + "K" : min + "";
		if (size > max)
			throw new UserInputFormatException("您上传的文件太大,请不要大于" + maxSize + "个字节");
		if (size < min)
			throw new UserInputFormatException("您上传的文件太小,请不要小于" + minSize + "个字节");
	}

	
	public static boolean isEmail(String email) {
		if(email == null) {
			return false;
		}
		if(email.trim().length() == 0) {
			return false;
		}
		// The untrimmed value is matched, so leading or trailing spaces make it fail.
		return EMAIL_PATTERN_OBJECT.matcher(email).matches();
	}
	
	public static boolean isAccount(String account) {
		if(account == null) {
			return false;
		}
		if(account.trim().length() == 0) {
			return false;
		}
		return ACCOUNT_PATTERN.matcher(account).matches();
	}
	
	public static boolean isNaliEmail(String email) {
		if(isEmail(email)) {
			// Passes only a valid email whose text ends with the fixed suffix. The comparison is
			// case-sensitive.
			return email.endsWith("staff-mail.example");
		}else {
			return false;
		}
	}
}
