package com.calvono.app.service;

import com.calvono.app.common.AppException;
import com.calvono.app.model.AppRecord;
import com.calvono.app.model.AppVoteContent;
import com.calvono.app.model.AppVoteOption;
import com.calvono.app.model.AppVoteRecord;
import com.calvono.zone.model.Zone;

import java.util.List;

/**
 * Service for votes, their options and per-user vote records.
 */
public interface IAppVoteService
{
    /**
     * 增加应用投票
     * @param zone 所属专区
     * @param targetId 所属区圈
     * @param appCode 投票类型编号
     * @param appVoteContent 投票内容设置
     * @param isPrime 是否为个人精华
     * @param targets 该投票所属的专区列表
     * @return 投票的ID
     * @throws AppException 创建投票异常(标题长度过长,投票选项过少等等)
     */
    long createVote(long userId, Zone zone, long targetId, String appCode, 
            AppVoteContent appVoteContent, boolean isPrime, String[] options, List<Zone> targets) throws AppException;
    
    /**
     * 对投票进行投票
     * @param userId 投票人ID
     * @param appCode 操作编号
     * @param appRecord 应用信息对象
     * @param appVoteContentId 投票内容ID
     * @param appVoteOptionIds 选票选项IDs
     * @throws AppException 投票异常(不在该投票允许的区圈,投票被锁,投票时间已截至等)
     */
    void doVote(long userId, String appCode, AppRecord appRecord, long appVoteContentId, 
            List<Long> appVoteOptionIds) throws AppException;
    
    /**
     * 根据ID获取指定投票内容信息
     * @param appVoteContentId 投票内容ID
     * @return
     */
    AppVoteContent getAppVoteContentById(long appVoteContentId);
    
    /**
     * 根据ID获取指定投票内容信息(不判断编辑删除权限)
     * @param appVoteContentId 投票内容ID
     * @param uid 
     * @param appCode 
     * @param targetId 
     * @return
     */
    AppVoteContent getAppVoteContentByIdForDeleteAppRecord(long appVoteContentId, long targetId, long uid, String appCode);
    
    /**
     * 根据投票记录ID和用户ID获取用户所投的投票
     * @param appRecordId 投票记录ID
     * @param userId 用户ID
     * @return 符合条件的投票信息
     */
    AppVoteRecord getAppVoteRecordByRecordIdAndUserId(long appRecordId, long userId);
    
    /**
     * 根据投票内容ID获取投票选项信息
     * @param appVoteContentId 投票内容ID
     * @return 投票选项信息
     */
    List<AppVoteOption> getAppVoteOptionByAppContentId(long appVoteContentId);
    
    /**
     * 获取指定投票选项信息
     * @param optionId 投票选项ID
     * @param appVoteContentId 投票内容ID
     * @return 符合条件的投票选项
     */
    AppVoteOption getAppVoteOptionById(long optionId, long appVoteContentId);
    
    /**
     * 增加投票选项
     * @param appVoteContentId 指定的投票内容ID
     * @param option 需要新增的选项
     * @return 曾经弃用的投票选项ID,没有符合选项则返回-1
     * @throws AppException 不存在指定投票内容或追加的选项个数超过最大选项个数
     */
    long addOption(long appVoteContentId, String option) throws AppException;
    
    /**
     * 增加投票选项(批量)
     * @param appVoteContentId 指定的投票内容ID
     * @param options 需要新增的选项列表
     * @return 曾经弃用的投票选项ID列表,没有则返回同样个数的-1列表
     * @throws AppException 不存在指定投票内容或追加的选项个数超过最大选项个数
     */
    long[] addOptions(long appVoteContentId, String[] options) throws AppException;
    
    /**
     * 修改投票选择项
     * @param appVoteContentId 指定的投票内容ID
     * @param deletedOptions 需要弃用的投票选择项
     * @param mode 投票类型
     * @return 修改结果
     * @throws AppException 不存在指定投票内容或投票项过少或投票项无限制且作者试图弃用投票项
     */
    boolean modifyVote(long appVoteContentId, String[] deletedOptions, int mode) throws AppException;
    
    /**
     * 效验当前投票是否结束
     * @param appVoteContentId 投票内容ID
     * @return 是否已结束
     * @throws AppException 不存在该投票内容
     */
    boolean voteIsEnd(long appVoteContentId) throws AppException;
    
    /**
     * 删除指定投票项
     * @param userId 操作执行者
     * @param appRecordId 投票记录ID
     * @param appCode 投票项编号
     * @throws AppException 删除投票项异常(删除条件不符合或出错)
     */
    void deleteVote(long userId, long appRecordId, long targetId, String appCode) throws AppException;
    
    /**
     * 删除指定投票项
     * @param userId 操作执行者
     * @param voteId 投票内容ID
     * @param appCode 投票项编号
     * @throws AppException 删除投票项异常(删除条件不符合或出错)
     */
    void deleteVoteByAppContentId(long userId, long voteId, long targetId, String appCode) throws AppException;
}
