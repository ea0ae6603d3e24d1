package com.calvono.profile.common;

/**
 * Page context the view is rendered for. NONE means no special context.
 */
public enum ViewMode {
						// 空
	NONE,
						// 首页
	HOME;
}
