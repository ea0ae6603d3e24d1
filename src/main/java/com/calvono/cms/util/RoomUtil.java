/*
 * Converts between room ids and user ids and their text forms. A room id carries a type in the top
 * byte, a sequence in bits 32 and up, and the user id in the low 32 bits.
 */
package com.calvono.cms.util;

import com.calvono.common.exception.i18n.BusinessException;

import org.springframework.beans.TypeMismatchException;

public class RoomUtil {
	
	private static final long UID_MASK = 0xFFFFFFFFL;

	public static Long parseRoomId(String input) {
        // Empty input gives null rather than an error.
        if (input == null || input.equals("")) {
            return null;
        }
        try {
            // A bad number either way (NumberFormatException, or TypeMismatchException from
            // fromHexString) becomes a BusinessException.
            return input.length() == 16 ? fromHexString(input) : userToRoom(Integer.parseInt(input));
        } catch (NumberFormatException e) {
            throw new BusinessException("param_bind_error", e, input);
        } catch (TypeMismatchException e) {
            throw new BusinessException("param_bind_error", e, input);
        }
    }

    public static Long fromHexString(String input)
    {
        if (input == null || "".equals(input)) {
            return null;
        }
        try {
            return Long.parseLong(input, 16);
        } catch (NumberFormatException e) {
            throw new TypeMismatchException(input, Long.class, e);
        }
    }

    public static String toHexString(long rid) {
    	String hexString = Long.toHexString(rid);
    	// Pads to 16 digits. For example, 0x0300000000000005 prints as "300000000000005" and comes
    	// back as "0300000000000005".
    	return leftPad(hexString);
    }

    /**
     * 用户id转化为房间id。<br>
     * 房间id按照
     * <pre>
     * 	 64				56				48				32
     *   +-----------+---------------+---------------+---------------+
     *   |  房间类型  |   保留字节    |   保留字节    |   保留字节    |
     *   +-----------+---------------+---------------+---------------+
     *       0			 0-127			  0-127			  0-127
     * </pre>
     * 给用户的房间类型为3，其它保留字节全部为0 <br>
     *
     * @param uid 原始的userId
     */
    public static long userToRoom(int uid) {
        long mapType = 0x3;
        long seq = 0x0;
        return tranToRoomId(mapType, seq, uid);
    }

    public static long tranToRoomId(long mapType, long seq, int uid) {
        // The uid is masked to its 32 bits, so a negative uid's sign extension does not
        // overwrite the type and seq.
        return (((mapType << 56))|(seq << 32)|(uid & UID_MASK));
    }

    public static long roomToUser(long rid) {
        // This returns only the low 32 bits, unsigned. A room built from uid -1 gives back
        // 4294967295.
        return rid & UID_MASK;
    }
	
	private static String leftPad(String str) {
		return leftPad(str, 16, '0');
	}
	
	private static String leftPad(String str, int length, char c) {
		// A string that is already long enough is returned unchanged.
		if (str.length() >= length) {
			return str;
		}
		StringBuilder sb = new StringBuilder();
		
		for (int j = 0; j < length - str.length(); j++) {
			sb.append(c);
		}
		return sb.append(str).toString();
	}
}
