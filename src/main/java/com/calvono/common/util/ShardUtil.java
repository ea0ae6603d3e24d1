/*
 * Maps key values to a database and table suffix through an MD5 hash, so equal keys always land on
 * the same shard; the table number is drawn first and the database number is derived from it.
 */
package com.calvono.common.util;

import com.calvono.common.model.Shard;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 分表工具
 * 
 */
public class ShardUtil {
	
	/**
	 * Table count used by hash(Object...), which always uses one database.
	 */
	public static final int SCALE = 10;

	public static Shard hash(Object... feed) {
		return hash(1, SCALE, feed);
	}
	
	public static Shard hash(int dbScale, int tableScalePerDb, Object... feeds) {
		String feed = assembleFeed(feeds);
		if(StringUtils.isEmpty(feed)) {
			throw new IllegalArgumentException("无效的分表参数:" + feed);
		}
		if(dbScale < 1 || tableScalePerDb < 1) {
			throw new IllegalArgumentException("无效的分表参数:dbScale=" + dbScale + ",tableScalePerDb=" + tableScalePerDb);
		}
		// tableNum is global: with dbScale 2 and 4 tables per db it runs 0 to 7, and table 5 sits
		// in database 5 % 2 = 1 with suffix 5.
		int tableNum = getRandomInt(feed, dbScale * tableScalePerDb);
		int dbNum = tableNum % dbScale;
		Shard shard = new Shard();
		// A suffix stays unset when its count is 1.
		if(dbScale > 1) {
            shard.setDatabaseSuffix(String.valueOf(dbNum));
		}
		if(tableScalePerDb > 1) {
            shard.setTableSuffix(String.valueOf(tableNum));
		}
		return shard;
	}

	/**
	 * 将非空的分表参数拼接成feed
	 * @param feeds
	 * @return
	 */
	private static String assembleFeed(Object... feeds) {
		StringBuilder feed = new StringBuilder();
		// Feeds are joined with no separator, so ("1", "23") and ("12", "3") share a shard.
		for (Object feedObject : feeds) {
			if(feedObject != null) {
				feed.append(feedObject.toString());
			}
		}
		return feed.toString();
	}

	public static int getRandomInt(String feed, int mod) {
		String md5 = DigestUtils.md5Hex(feed);
		// Uses the last 12 hex digits (48 bits), cut to int; abs is taken after the modulo, since
		// Math.abs(Integer.MIN_VALUE) stays negative.
		return Math.abs((int)Long.parseLong(md5.substring(20), 16) % mod);
	}

	public static void main(String[] args) {
		System.out.println(hash(1, 100, new Object[]{"11726"}));
		System.out.println(hash(1, 10, new Object[]{"11726"}));
	}

}
