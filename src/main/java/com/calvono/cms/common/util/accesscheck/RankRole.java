/*
 * Role that grants access by level: a module passes when its rank does not exceed the role's rank.
 */
package com.calvono.cms.common.util.accesscheck;

/**
 * 带有级别的角色
 * @param <T>
 */
public class RankRole<T extends RankModule> implements Role<T> {
	private int rank;

	protected RankRole(){}
	
	public RankRole(int rank) {
		this.rank = rank;
	}

	protected void setRank(int rank) {
		this.rank = rank;
	}

	public int getRank() {
		return rank;
	}

	@Override
	public boolean check(T module) {
		// Equal ranks pass, so a role of rank 3 allows modules ranked 1 to 3 and rejects 4.
		if(module.getRank() <= getRank()){
			return true;
		}
		return false;
	}

}
