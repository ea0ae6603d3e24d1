/*
 * Decodes a four-digit permission number into a vote flag table indexed by ZoneVisiter ordinal.
 * Creators, masters and managers may always vote, while the thousands, hundreds, tens and units
 * digits switch on VIP, member, logged-in and anonymous users.
 */
package com.calvono.zone.common;

public class VotePermission {
	boolean[] perms = new boolean[ZoneVisiter.values().length];
	int perm;
	public VotePermission(int permIntValue) {
		this.perm = permIntValue;
		perms[ ZoneVisiter.CREATER.ordinal() ] = true;
		perms[ ZoneVisiter.MASTER.ordinal() ] = true;
		perms[ ZoneVisiter.MANAGER.ordinal() ] = true;
		// A digit counts as on only when it equals 1; ALLOW_ALL_MEMBER_USER 1100 gives VIP
		// 1100/1000=1 yes, member 11%10=1 yes, login 110%10=0 no, anonymous 0 no.
		perms[ ZoneVisiter.VIP.ordinal() ] = ( perm / 1000 ==1 );
		perms[ ZoneVisiter.MEMBER.ordinal() ] = (perm / 100 %10 ==1 );
		perms[ ZoneVisiter.LOGIN_USER.ordinal() ] = (perm / 10 %10 ==1 );
		perms[ ZoneVisiter.UNLOGIN_USER.ordinal() ] = (perm % 10 ==1 );
	}
	/**
	 * 最高优先级为ALLOW_ALL_USER;
	 * 其次为ALLOW_ALL_LOGIN_USER;
	 * 再次为ALLOW_ALL_MEMBER_USER;
	 * 最低为ALLOW_ALL_VIP_USER;
	 * 累加权限值,再按其设置各角色的投票权限
	 */
	public VotePermission(int[] votePermissions) {
		this(sum(votePermissions));
	}

	private static int sum(int[] votePermissions) {
		int p = 0;
		for(int i :votePermissions)
		{
			p += i;
		}
		return p;
	}
	
	/**
	 * 全部用户权限
	 */
	public static final int ALLOW_ALL_USER = 1111;
	/**
	 * 登录用户权限
	 */
	public static final int ALLOW_ALL_LOGIN_USER = 1110; 
	/**
	 * 成员用户权限
	 */
	public static final int ALLOW_ALL_MEMBER_USER = 1100; 
	/**
	 * VIP用户权限
	 */
	public static final int ALLOW_ALL_VIP_USER = 1000;
	
	public boolean canVoteBy(ZoneVisiter visiter)
	{
		return perms[ visiter.ordinal() ];
	}
	
	public boolean canVoteBy(String visiter)
	{
		// Takes the enum constant name, such as "MEMBER", not a role code; an unknown name throws
		// IllegalArgumentException and null throws NullPointerException.
		return perms[ ZoneVisiter.valueOf(visiter).ordinal() ];
	}
	
	public int getPermIntValue()
	{
		return perm;
	}
	
}
