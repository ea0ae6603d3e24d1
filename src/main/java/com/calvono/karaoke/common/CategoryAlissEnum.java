/*
 * Lists category aliases, each bound to a lowercase string name, with a reverse lookup from that
 * name to its constant.
 */
package com.calvono.karaoke.common;

import org.apache.commons.lang.StringUtils;

public enum CategoryAlissEnum {
	
	ROOMS("rooms"), // 热门推荐
    DARENXIU("darenxiu"), // 大人秀
    KTV("ktv"), // KTV | 生活
    JIAOYOU("jiaoyou"), // 交友
	LIAOTIAN("liaotian"), // 聊天
    PINGPAI("pingpai"), // 品牌-娱乐 | 特色   
    DIANTAI("diantai"), // 电台
    GUANFANG("guanfang"), // 官方 | 电台
	YOUXI("youxi"); //游戏频道

    private CategoryAlissEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return this.name;
    }
    
    /**
     * Scans constants in declaration order and returns the first whose name equals the argument
     * exactly; StringUtils.equals lets a null argument match nothing, so null comes back, as for
     * any unmatched name, e.g. "ktv" gives KTV while "KTV" gives null.
     */
    public static CategoryAlissEnum getJoinTypeEnum(String name) {
        for (CategoryAlissEnum categoryAlias : values()) {
            if (StringUtils.equals(name, categoryAlias.getName())) {
                return categoryAlias;
            }
        }

        return null;
    }
}
