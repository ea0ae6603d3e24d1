/*
 * Turns a decimal permission code into a voting flag for each ZoneVisiter type and answers whether
 * a given visitor type may vote.
 */
package com.calvono.app.common;

import com.calvono.zone.common.ZoneVisiter;

public class VotePermission {
    /**
     * Indexed by ZoneVisiter ordinal, so its size follows the enum.
     */
    boolean[] perms = new boolean[ZoneVisiter.values().length];
    int perm;

    /**
     * Equals a code with only the tens digit set, which lets only logged-in users (besides the
     * always-allowed roles) vote.
     */
    public static final int ALL_LOGIN_USER = 10;

    public VotePermission(int perm) {
        this.perm = perm;
        // 创建者、主人、管理员总可投票；其余按十进制各位取值
        perms[ZoneVisiter.CREATER.ordinal()] = true;
        perms[ZoneVisiter.MASTER.ordinal()] = true;
        perms[ZoneVisiter.MANAGER.ordinal()] = true;
        // Example: 1110 allows VIP (1110/1000 is 1), member (hundreds digit 1) and login user
        // (tens digit 1), but not unlogged users (ones digit 0); codes of 2000 or more leave VIP
        // false.
        perms[ZoneVisiter.VIP.ordinal()] = (perm / 1000 == 1);
        perms[ZoneVisiter.MEMBER.ordinal()] = (perm / 100 % 10 == 1);
        perms[ZoneVisiter.LOGIN_USER.ordinal()] = (perm / 10 % 10 == 1);
        perms[ZoneVisiter.UNLOGIN_USER.ordinal()] = (perm % 10 == 1);
    }

    /**
     * Sums the parts into one code, e.g. {1000, 10} gives 1010, and fills perms from it.
     */
    public VotePermission(int[] ps) {
        this(sum(ps));
    }

    private static int sum(int[] ps) {
        int perm = 0;
        for (int p : ps) {
            perm += p;
        }
        return perm;
    }

    public boolean canVoteBy(ZoneVisiter visiter) {
        return perms[visiter.ordinal()];
    }

    /**
     * ZoneVisiter.valueOf throws IllegalArgumentException for a name that is not an enum constant.
     */
    public boolean canVoteBy(String visiter) {
        return perms[ZoneVisiter.valueOf(visiter).ordinal()];
    }

    /**
     * @return the perm
     */
    public int getPermIntValue() {
        return perm;
    }

}
