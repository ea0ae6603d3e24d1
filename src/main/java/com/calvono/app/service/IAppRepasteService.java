package com.calvono.app.service;

import com.calvono.app.common.AppException;
import com.calvono.app.model.AppRepasteContent;
import com.calvono.zone.model.Zone;

import java.util.List;

/**
 * Service for repaste content. Records are looked up either by record id or by app content id.
 */
public interface IAppRepasteService
{
    /**
     * 获取新的转贴ID
     * @return 转贴ID
     */
    long getNewRepasteId() throws AppException;
    
    /**
     * 创建转贴
     * @param zone 该转贴所属的区圈
     * @param targetId 该转贴所属目标对象ID
     * @param appCode 转贴编号
     * @param appRepasteContent 转贴内容设置
     * @param isPrime 是否为个人精华
     * @param targets 该转贴所属的专区列表
     * @return 转贴的ID
     * @throws AppException 设置转贴异常(如转帖标题长度过长,目标对象不存在等)
     */
    Long createRepaste(Long userId, Zone zone, long targetId, String appCode, 
            AppRepasteContent appRepasteContent, boolean isPrime, List<Zone> targets) throws AppException;
    
    /**
     * 根据转贴ID获取转贴内容
     * @param appContentId 转贴ID
     * @return 符合条件的转贴内容信息
     */
    AppRepasteContent getAppRepasteContentById(long appContentId);
    
    /**
     * 根据转贴ID获取转贴内容(不判断编辑删除权限)
     * @param appContentId 转贴ID
     * @return 符合条件的转贴内容信息
     */
    AppRepasteContent getAppRepasteContentByIdForDeleteAppRecord(long appContentId, long targetId, long uid, String appCode);
    
    /**
     * 修改转贴内容
     * @param appRepasteContent 转贴内容
     * @throws AppException 更新失败
     */
    void editRepaste(AppRepasteContent appRepasteContent) throws AppException;
    
    /**
     * 删除指定转贴内容
     * @param operatorId 操作执行者ID
     * @param appRecordId 转贴记录ID
     * @throws AppException 没有删除记录
     */
    void deleteRepaste(long operatorId, long appRecordId, long targetId, String appCode) throws AppException;
    
    /**
     * 删除指定转贴内容
     * @param operatorId 操作执行者ID
     * @param appContentId 转贴ID
     * @throws AppException 没有删除记录
     */
    void deleteRepasteByAppContentId(long operatorId, long appContentId, long targetId, String appCode) throws AppException;
    
}
