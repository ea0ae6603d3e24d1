package com.calvono.app.service;

import com.calvono.app.model.AppRecordFavor;
import com.calvono.app.view.AppRecordView;

import java.util.List;
import java.util.Map;

/**
 * Service for user favorites, covering lists, counts and per-record favor state.
 */
public interface IFavorOutService
{
    /**
     * 查询所有收藏的内容 收藏列表
     * @param targetId 用户id
     * @param appCode 应用编号
     * @param start 起始位置
     * @param offset 获取个数
     * @return
     */
    List<AppRecordFavor> showUserFavor(long targetId, String appCode, int start, int offset);
    
    List<AppRecordView> showUserFavorAppRecordViewList(long targetId, String appCode, int start, int offset);

    /**
     * 查询收藏总数
     * @param targetId 用户id
     * @param appCode 应用编号
     * @return
     */
    int countUserFavor(long targetId, String appCode);
    
    /**
     * The meaning of targetId is not defined by this signature. Check the implementation before
     * relying on it.
     */
    boolean hasCollected(long userId, long targetId);
    
    /**
     * The result is keyed by record id.
     */
    Map<Long, Boolean> judgeIfFavor(long userId, List<Long> recordIds);
    
    /**
     * The result is keyed by record id, and each value is that record's favor count.
     */
    Map<Long, Long> getMultiFavorCount(List<Long> recordIds);

    long getFavorCount(long recordId);
    
    long getUserFavoredCnt(long userId);
}
