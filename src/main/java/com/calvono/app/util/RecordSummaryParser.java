/*
 * Joins a record's text, picture, video and video image into one string, with a separator
 * character between them, and splits such a string back into its parts.
 */
package com.calvono.app.util;

import com.calvono.common.util.Logger;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class RecordSummaryParser
{
	private static final Logger log
			= Logger.getLogger(RecordSummaryParser.class);
	
	/** 应用摘要中内容、图片、视频和视频截图之间的分隔符 */
	public static final char SUMMARY_PIC_VIDEO_SEPARATORS = 0x11;
	
	/**
	 * 拼装应用摘要
	 * @param content 内容
	 * @param pic 图片
	 * @param video 视频
	 * @param videoImage 视频截图
	 * @return
	 */
	public static String assembleSummary(String content, String pic, String video, String videoImage)
	{
		StringBuilder summary = new StringBuilder();
		// Nulls become empty text, so there are always three separators; e.g. ("hi", null, "v",
		// null) gives "hi", separator, separator, "v", separator.
		summary.append(content == null ? "" : content)
		.append(SUMMARY_PIC_VIDEO_SEPARATORS)
		.append(pic == null ? "" : pic)
		.append(SUMMARY_PIC_VIDEO_SEPARATORS)
		.append(video == null ? "" : video)
		.append(SUMMARY_PIC_VIDEO_SEPARATORS)
		.append(videoImage == null ? "" : videoImage);
		return summary.toString();
	}
	
	public static String[] parseSummary(String summary)
	{
		if (!StringUtils.isEmpty(summary)) {
			// split drops trailing empty fields, so that example parses to ["hi", "", "v"], three
			// elements rather than four; check the length before indexing.
			return summary.split(String.valueOf(SUMMARY_PIC_VIDEO_SEPARATORS));
		} else {
			// Null or empty input gives an empty array, never null.
			return ArrayUtils.EMPTY_STRING_ARRAY;
		}
	}
}
