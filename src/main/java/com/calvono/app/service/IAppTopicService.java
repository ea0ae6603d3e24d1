package com.calvono.app.service;

import com.calvono.app.common.AppException;
import com.calvono.app.model.AppTopicContent;
import com.calvono.zone.model.Zone;

import java.util.List;

/**
 * Service for topic content. It mirrors IAppRepasteService, with create, fetch, edit and two
 * delete forms.
 */
public interface IAppTopicService
{
    /**
     * 创建帖子
     * @param zone 所属专区
     * @param targetId 所属区圈
     * @param appCode 帖子类型编号
     * @param appTopicContent 帖子内容设置
     * @param isPrime 是否为个人精华
     * @param targets 该帖子所属的专区列表
     * @return 帖子的ID
     * @throws AppException 设置帖子异常(如帖子名称长度过长,目标对象不存在等)
     */
    long createTopic(long userId, Zone zone, long targetId, String appCode, 
            AppTopicContent appTopicContent, boolean isPrime, List<Zone> targets) throws AppException;
    
    /**
     * 根据帖子ID获取帖子内容
     * @param appContentId 帖子内容ID
     * @return 符合条件的帖子信息
     */
    AppTopicContent getAppTopicById(long appContentId);
    
    /**
     * 根据帖子ID获取帖子内容(不判断编辑删除权限)
     * @param appContentId 帖子内容ID
     * @return 符合条件的帖子信息
     */
    AppTopicContent getAppTopicByIdForDeleteAppRecord(long appContentId, long targetId, long uid, String appCode);
    
    /**
     * 更新帖子信息
     * @param appTopicContent 帖子内容
     * @throws AppException 更新帖子异常(如帖子名称长度过长等)
     */
    void editTopic(AppTopicContent appTopicContent) throws AppException;
    
    /**
     * 删除帖子
     * @param userId 操作执行者
     * @param appRecordId 帖子记录ID
     * @param appCode 帖子编号
     * @throws AppException 删除帖子异常
     */
    void deleteTopic(long userId, long appRecordId, long targetId, String appCode) throws AppException;
    
    /**
     * 删除帖子
     * @param userId 操作执行者
     * @param topicId 帖子内容ID
     * @param appCode 帖子编号
     * @throws AppException 删除帖子异常
     */
    void deleteTopicByAppContentId(long userId, long topicId, long targetId, String appCode) throws AppException;
}
