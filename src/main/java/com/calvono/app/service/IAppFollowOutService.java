package com.calvono.app.service;

import com.calvono.app.view.AppRecordView;

import java.util.List;
import java.util.Map;

/**
 * Service for the records a user follows. Lists take a start position and a count, and each list
 * has a matching count method for paging.
 */
public interface IAppFollowOutService
{
     /**
         * 查询关注列表
         * @param targetId 用户id
         * @param appCode 应用编号
         * @param start 开始
         * @param offset 偏移量
         * @return
         */
        List<AppRecordView> showFollowAppRecordViewList(long targetId, String appCode, int start, int offset);
        
        /**
         * 查询关注列表总数
         * @param targetId 用户id
         * @param appCode 应用编号
         * @return
         */
        int countFollowApp(long targetId, String appCode);

        /**
         * The name only says it is the total of new items for one user. How that total is built is
         * not defined here.
         */
        long getAllNewCnt(long userId);

        /**
         * The result is keyed by app code id. Callers should expect that some requested ids may
         * have no entry.
         */
        Map<Long, Long> getMultiUserAppNewCnt(long userId, List<Long> appCodeIds);

        /**
         * Lowers the new-reply count for one user and one app code id by cnt.
         */
        void decrUserNewReply(long userId, long appCodeId, int cnt);

        boolean hasFollow(long userId, long targetId);

        /**
         * Returns a boxed Long, so callers should handle null before unboxing.
         */
        Long getFollowCount(long userId);

        Map<Long, Long> getMultiFollowCount(List<Long> userIds);
}
