package com.calvono.app.service;

import com.calvono.app.common.AppException;
import com.calvono.app.model.AppRecord;
import com.calvono.common.UserInputFormatException;

import java.util.List;
import java.util.Map;

/**
 * Service that forwards records to fans or to zones, and counts how often records are forwarded.
 */
public interface IForwardService
{
    /**
     * 转发该应用给指定粉丝
     * @param userId 用户ID
     * @param sourceAppId 转发的源应用ID
     * @param appCode 转发的目标应用码
     * @param targetUserId 转发目标对象ID
     * @param receiverIds 转发对象ID列表
     * @param forwardComment 转发备注
     * @throws AppException 转发应用异常(转发对象不是该用户的粉丝,转发对象不存在等)
     */
    void forwardFans(long userId, long sourceAppId, String appCode, long targetUserId, 
            Long[] receiverIds, String forwardComment) throws AppException, UserInputFormatException;
    
    /**
     * 转发新鲜事(帖子)到专区
     * @param userId 用户ID
     * @param sourceAppId 转发的源应用ID
     * @param appCode 转发的目标应用码
     * @param targetUserId 转发目标对象ID
     * @param targetZoneIds 转发目标专区ID列表
     * @param forwardComment 转发备注
     * @return 转发结果
     * @throws AppException 转发应用异常(转发对象不存在等)
     */
    int forwardZone(long userId, long sourceAppId, String appCode, long targetUserId, 
            Long[] targetZoneIds, String forwardComment) throws AppException, UserInputFormatException;
    
    /**
     * 获取转发次数
     * @param recordId 记录ID
     * @return 转发次数
     */
    int getForwardCount(long recordId);
    
    /**
     * 获取转发次数(批量)
     * @param recordIds 记录ID
     * @return 转发次数
     */
    Map<Long, Integer> getMultiForwardCount(List<Long> recordIds);
    
    /**
     * 检查应用记录是否有源信息
     * @param record
     * @throws AppException
     */
    void checkAppRecordOrg(AppRecord record) throws AppException;
}
