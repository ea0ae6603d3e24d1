/*
 * Pairs each scene type's string name with an int type code, and resolves a constant from its
 * name.
 */
package com.calvono.karaoke.common;

import org.apache.commons.lang.StringUtils;

public enum SceneTypeEnum {
    // PERSONAL 个人房间
    PERSONAL("personal", 3),
    // WANYOUYOUXI 玩友游戏
    WANYOUYOUXI("youxi", 10);

    SceneTypeEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }

    String name;

    int type;

    public String getName() {
        return name;
    }
    
    public int getType() {
        return type;
    }

    /**
     * Returns the constant whose name equals the argument exactly, e.g. "youxi" gives WANYOUYOUXI
     * whose getType is 10; a null or unmatched name gives null.
     */
    public static SceneTypeEnum getAppEnum(String name) {
        for (SceneTypeEnum sceneTypeEnum : SceneTypeEnum.values()) {
            if (StringUtils.equals(name, sceneTypeEnum.getName()))
                return sceneTypeEnum;
        }
        return null;
    }
}
