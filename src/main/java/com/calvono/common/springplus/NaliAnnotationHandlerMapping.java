/*
 * Extends Spring's annotation handler mapping. Each mapped path with no dot and no trailing slash
 * is also registered as path/ and as path.suffix for each configured suffix.
 */
package com.calvono.common.springplus;

import com.calvono.common.util.StringUtil;

import java.util.Set;

import org.springframework.web.servlet.mvc.annotation.DefaultAnnotationHandlerMapping;

public class NaliAnnotationHandlerMapping extends DefaultAnnotationHandlerMapping {

	private boolean addDirSuffix = true;
	private String fileSuffixs = "*";
	/**
	 * The default list holds the single entry "*", so "/user" is also registered as "/user.*".
	 */
	private String[] fileSuffixArray = { fileSuffixs };

	@Override
	protected void addUrlsForPath(Set<String> urls, String path) {
		// 本来的
		urls.add(path);
		if (path.indexOf('.') == -1 && !path.endsWith("/")) {
			// 不含.且不以/结尾的路径，补充以/结尾的目录形式
			if (addDirSuffix) {
				urls.add(path + "/");
			}
			if (fileSuffixArray == null) {
				return;
			}
			// 添加指定的后缀 如果fileSuffixs＝*,则表示添加所有的后缀
			for (String suffix : fileSuffixArray) {
				if (!StringUtil.isEmpty(suffix)) {
					urls.add(path + "." + suffix);
				}
			}
		}
	}

	/**
	 * 是否增加路径+/的后缀
	 * @param addDirSuffix
	 */
	public void setAddDirSuffix(boolean addDirSuffix) {
		this.addDirSuffix = addDirSuffix;
	}

	public boolean isAddDirSuffix() {
		return addDirSuffix;
	}

	public void setFileSuffixs(String fileSuffixs) {
		this.fileSuffixs = fileSuffixs;
		if(StringUtil.isEmpty(fileSuffixs)){
			fileSuffixArray = new String[0];
		}else{
			// Splits on runs of commas and whitespace, so "html, json" gives {"html","json"}. A
			// leading separator yields an empty first element, which addUrlsForPath skips.
			fileSuffixArray = fileSuffixs.split("[,\\s]+");
		}
	}

	public String getFileSuffixs() {
		return fileSuffixs;
	}

}
