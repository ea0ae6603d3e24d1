/*
 * Turns a numeric id into a layered relative directory path, so that files spread across nested
 * folders. Each layer takes 14 low bits as three base-32 characters, and the remaining high bits
 * end the path in decimal.
 */
package com.calvono.karaoke.so.impl;

/**
 * id与相对路径的转换 <br>
 * 算法：<br>
 * 从低位开始，每层目录取id的14个bit(5+5+4)，转成3个字符(0-9a-v)作为目录名，<br>
 * 最后剩余的高位以十进制数字结尾
 */
public class IdTran {
	private final static char[] chars;
	private final static long mask5 = 0x1f;// 低5个bit的掩码
	private final static long mask4 = 0xf;// 低4个bit的掩码
	static {
		chars = new char[32];
		for (int i = 0; i < 10; ++i) {
			chars[i] = (char) ('0' + i);
		}
		for (int i = 10; i < 32; ++i) {
			chars[i] = (char) ('a' + i - 10);
		}
	}

	/**
	 * Runs times-1 layers and appends to sb in place. For example, id 1000, times 3, sep '/' gives
	 * "8v0/000/0". With times 1 or less, only the decimal id is appended.
	 */
	public static StringBuilder appendHierarchyPath(long id, int times,
			char sep, StringBuilder sb) {
		for (int i = 0; i < times - 1; ++i) {
			sb.append(chars[(int) (id & mask5)]);
			id >>>= 5;
			sb.append(chars[(int) (id & mask5)]);
			id >>>= 5;
			sb.append(chars[(int) (id & mask4)]).append(sep);
			id >>>= 4;
		}
		return sb.append(id);
	}

	public static String tran(long id, int times, char sep) {
		return appendHierarchyPath(id, times, sep, new StringBuilder())
				.toString();
	}
}
