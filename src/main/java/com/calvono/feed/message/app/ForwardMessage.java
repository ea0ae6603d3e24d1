/*
 * A serializable value that pairs the name of the platform a forward came from with the
 * forwarder's member role. The forward builders store one of these for each group id through
 * buildAddQunForwardMessage or a whole map.
 */
package com.calvono.feed.message.app;

import java.io.Serializable;

/**
 * 转发消息
 * Role of the forwarder inside a group, carried per group id in the qun forward maps.
 */
public class ForwardMessage implements Serializable {
    private static final long serialVersionUID = 5380286455431192810L;

    /**
     * 转发来自平台名称
     */
    private String            forwardPlatformName;
    /**
     * 转发人在群内的角色
     */
    private int               memberRole;

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    /**
     * Leaves the platform name null and the role 0 until the setters are called.
     */
    public ForwardMessage() {
    }

    public ForwardMessage(String forwardPlatformName, int memberRole) {
        super();
        this.forwardPlatformName = forwardPlatformName;
        this.memberRole = memberRole;
    }

    public String getForwardPlatformName() {
        return forwardPlatformName;
    }

    public void setForwardPlatformName(String forwardPlatformName) {
        this.forwardPlatformName = forwardPlatformName;
    }

    /**
     * Prints only the platform name and leaves memberRole out, so two instances with different
     * roles give the same text.
     */
    @Override
    public String toString() {
        return new StringBuilder(ForwardMessage.class.getSimpleName()).append(" << forwardPlatformName: ")
                .append(this.forwardPlatformName).append(" >>").toString();
    }
}
