/*
 * Charset names and the matching Charset objects for GBK, UTF-8 and ISO-8859-1, resolved once when
 * the interface loads.
 */
package com.calvono.common;

import java.nio.charset.Charset;

public interface GlobalConstant {
	
	public static final String GBK = "GBK";
	public static final String UTF8 = "UTF-8";
	public static final String ISO = "ISO8859-1";
	public static final Charset CHARSET_GBK = Charset.forName(GBK);
	public static final Charset CHARSET_UTF8 = Charset.forName(UTF8);
	public static final Charset CHARSET_ISO = Charset.forName(ISO);
	
}
