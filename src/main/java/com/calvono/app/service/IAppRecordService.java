package com.calvono.app.service;

import com.calvono.app.common.AppException;
import com.calvono.app.model.AppRecord;
import com.calvono.app.view.AppRecordView;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Service for app records linked to a target by target id and target type. Each paged list method
 * has a matching count method, and both should be kept in step when filters change.
 */
public interface IAppRecordService
{
        /**
         * 根据id获取应用记录
         * @param userId 用户id
         * @param recordId 应用记录id
         * @param appCode 应用编号
         * @return
         */
        AppRecord getAppRecordById(long userId, long recordId, String appCode);
        
        /**
         * 查询指定应用记录个数
         * @param appCode 应用编号
         * @param targetId 应用对象id
         * @param targetType 应用对象类型
         * @return
         */
        int countAppRecordByAppCodeAndTargetIdAndTargetType(String appCode, long targetId, String targetType);
        
        /**
         *  查询指定应用记录列表
         * @param appCode 应用编号
         * @param targetId 应用对象id
         * @param targetType  应用对象类型
         * @param start 开始
         * @param offset 偏移量
         * @return
         */
        List<AppRecord> listAppRecordByAppCodeAndTargetIdAndTargetType(String appCode, long targetId, String targetType,int start, int offset);
        
        /**
         * 查询指定应用记录列表
         * @param targetId 应用对象id
         * @param targetType 应用对象类型
         * @param start 开始
         * @param offset 偏移量
         * @return
         */
        List<AppRecord> listAppRecordByTargetIdAndTargetType(long targetId, String targetType,int start, int offset);
        
        /**
         * 查询指定应用记录个数
         * @param targetId 应用对象id
         * @param targetType 应用对象类型
         * @return
         */
        int countAppRecordByTargetIdAndTargetType(long targetId, String targetType);
        
              
        /**
         * 查询指定应用记录列表
          * @param appCode 应用编号
         * @param targetId 应用对象id
         * @param targetType 应用对象类型
         * @param start 从第start条记录开始
         * @param offset 获取offset个记录
         * @return
         */
        List<AppRecordView> showAppRecordView(String appCode, long targetId, String targetType,int start, int offset);
        
        /**
         * 查询指定应用精华记录列表
          * @param appCode 应用编号
         * @param targetId 应用对象id
         * @param targetType 应用对象类型
         * @param start 从第start条记录开始
         * @param offset 获取offset个记录
         * @return
         */
        List<AppRecordView> showPrimeAppRecordView(String appCode, long targetId, String targetType,int start, int offset);
        
        /**
         * 查询指定应用精华记录列表
         * @param appCode 应用编号
         * @param targetId 应用对象id
         * @param targetType  应用对象类型
         * @param start 开始
         * @param offset 偏移量
         * @return
         */
        List<AppRecord> listPrimeAppRecordByAppCodeAndTargetIdAndTargetType(String appCode, long targetId, String targetType,int start, int offset);
        
        /**
         * 查询指定应用精华记录列表
         * @param targetId 应用对象id
         * @param targetType 应用对象类型
         * @param start 开始
         * @param offset 偏移量
         * @return
         */
        List<AppRecord> listPrimeAppRecordByTargetIdAndTargetType(long targetId, String targetType,int start, int offset);
        
        /**
         * 查询指定应用精华记录个数
         * @param appCode 应用编号
         * @param targetId 应用对象id
         * @param targetType 应用对象类型
         * @return
         */
        int countPrimeAppRecordByAppCodeAndTargetIdAndTargetType(String appCode, long targetId, String targetType);

        /**
         * 查询指定应用精华记录个数
         * @param targetId 应用对象id
         * @param targetType 应用对象类型
         * @return
         */
        int countPrimeAppRecordByTargetIdAndTargetType(long targetId, String targetType);
        
        /**
         * 指定应用记录置顶
         * @param userId 用户id
         * @param recordId 应用记录id
         * @param appCode 应用编号
         * @return
         * @throws AppException
         */
        boolean appRecordTop(long userId, long recordId, String appCode) throws AppException;
        
        /**
         * 指定应用记录取消置顶
         * @param userId 用户id
         * @param recordId 应用记录id
         * @param appCode 应用编号
         * @return
         * @throws AppException
         */
        boolean appRecordUnTop(long userId, long recordId, String appCode) throws AppException;
        
        /**
         * 指定应用记录设为精华
         * @param userId 用户id
         * @param recordId 应用记录id
         * @param appCode 应用编号
         * @return
         * @throws AppException
         */
        boolean appRecordPrime(long userId, long recordId, String appCode)  throws AppException;
        
        /**
         * This is the same as appRecordPrime, but it finds the record by its app content id
         * instead of its record id.
         */
        boolean appRecordPrimeByAppContentId(long userId, long appContentId, String appCode) throws AppException;
        
        /**
         * 指定应用记录取消精华
         * @param userId 用户id
         * @param recordId 应用记录id
         * @param appCode 应用编号
         * @return
         * @throws AppException
         */
        boolean appRecordUnPrime(long userId, long recordId, String appCode) throws AppException;
        
        /**
         * 根据应用id取消精华
         * @param userId
         * @param appContentId
         * @return
         */
        boolean appRecordUnPrimeByAppContentId(long userId, long appContentId, String appCode) throws AppException;
        
        /**
         * 锁定指定应用记录
         * @param userId 用户id
         * @param recordId 应用记录id
         * @param appCode 应用编号
         * @return
        */
        boolean appRecordLock(long userId, long recordId, String appCode);
        
        /**
         * 解锁指定应用记录
         * @param userId 用户id
         * @param recordId 应用记录id
         * @param appCode 应用编号
         * @return
         */
        boolean appRecordUnLock(long userId, long recordId, String appCode);        
        
        /**
         * 该应用是否存在
         * @param appContentId 应用id
         * @param appCode 应用编号
         * @param targetId 应用对象id
         * @return
         */
        boolean isExistByAppContentIdAndTargetTypeAndTargetId(long appContentId, String appCode, long targetId);
        
        /**
         * 根据应用id，应用编号，应用影射id获取应用记录信息
         * @param appContentId 应用id
         * @param appCode 应用编号
         * @param targetId 应用对象id
         * @return
         */
        AppRecord getAppRecordByAppContentIdAndTargetTypeAndTargetId(long appContentId, String appCode, long targetId);
        
        /**
         * 根据应用id，应用编号，应用影射id获取应用记录信息
         * @param appContentId 应用id
         * @param appCode 应用编号
         * @param targetId 应用对象id
         * @return
         */
        AppRecord getAppRecordByAppContentIdAndTargetTypeAndTargetIdExceptDefunct(long appContentId, String appCode, long targetId);
        
        /**
         * 根据应用id和用户id获取应用记录精华状态
         * @param userId 用户id
         * @param recordIds 应用记录id列表
         * @return key: 应用记录id，value：精华状态
         */
        Map<Long, Integer> getMultiAppRecordPrim(long userId, List<Long> recordIds);

        /**
         * 查询指定应用记录列表
         * @param userId 用户Id
         * @param recordIds 应用记录id列表
         * @return
         */
        List<AppRecordView> getMultiAppRecord(long userId, List<Long> recordIds);

        /**
         *  删除指定区圈的应用相关信息
         * @param targetId 应用影射id
         */
        void deleteAppRecordForDismissZone(long targetId);

        /**
         * 移动应用到指定标签
         * @param userId 用户id
         * @param recordId 应用记录id
         * @param appCode 应用编号
         * @param labelId 标签id
         * @return 移动结果
         */
        int appRecordMoveLabel(long userId,long recordId,String appCode,long labelId);
        
        /**
         *  查询指定区圈下不同标签下的应用记录
         * @param targetId  应用影射id
         * @param appCode   应用编号
         * @param targetType 应用映射类型
         * @param isPrime 是否是精华
         * @param labelIds 标签列表
         * @param start 开始
         * @param offset 偏移量
         * @return
         */
        List<AppRecord> listAppRecordForLabel(long targetId, String appCode,String targetType, Boolean isPrime,
                Collection<Long> labelIds, int start, int offset);
        
        /**
         * 查询指定区圈下不同标签下的应用记录数量
         * @param targetId
         * @param appCode
         * @param targetType
         * @param isPrime
         * @param labelIds
         * @return
         */
        int countAppRecordForLabel(long targetId, String appCode,String targetType, Boolean isPrime,
                Collection<Long> labelIds);
        
        /**
         * 查询指定区圈下不同标签下的应用记录列表
         * @param targetId
         * @param appCode
         * @param targetType
         * @param isPrime
         * @param labelIds
         * @param start
         * @param offset
         * @return
         */
        List<AppRecordView> showLabelAppRecordView(long targetId, String appCode,String targetType, Boolean isPrime,
                Collection<Long> labelIds, int start, int offset);
                
}
