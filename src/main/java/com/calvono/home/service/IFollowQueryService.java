/*
 * Declares follow checks of one user against a list of target ids, a follow count, and a
 * mutual-follow call that may throw HomeException.
 */
package com.calvono.home.service;

import com.calvono.home.common.HomeException;

import java.util.List;

public interface IFollowQueryService {
    public List<Long> judgeIsFollow(long uid, List<Long> targetId);

    public List<Long> judgeIsNotFollow(long uid, List<Long> targetId);

    public int countFollow(long uid);
    
    public void followEachother(long uid, long targetId) throws HomeException;
}
