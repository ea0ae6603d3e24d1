/*
 * Holds one record's display data as a serializable bean: what it is attached to, its title, text
 * and media paths, creator and forwarder, zone, counters, creation time, flags and parent. It
 * computes nothing itself. Each field has a plain getter and setter, and the text and media fields
 * also have read-only topic-prefixed getters, so whatever fills it must set every value it needs.
 */
package com.calvono.app.view;

import java.io.Serializable;

/**
 * Serializable holds only because every field is a primitive, a String, a Long or a DateTimeView,
 * and DateTimeView is itself Serializable; any new field must keep to that.
 */
public class AppRecordView implements Serializable
{
    /**
     * Keep this value when changing fields compatibly, or views serialized before the change fail
     * to deserialize.
     */
    private static final long serialVersionUID = 6450420661818554261L;
    /** Id */
    private long id;

    private String attachTargetType;// 应用影射类型
    private long attachTargetId;// 应用影射id

    private long appContentId;// 应用内容id
    private String appDefCode;// 应用定义编号
    private String title;//标题
    private String summary;
    /**
     * content, picPath, videoPath and videoImagePath each back two getters, a plain one and a
     * topic-prefixed one, so both names always return the same value.
     */
    private String content;
    private String picPath;
    private String videoPath;
    private String videoImagePath;

    private long createUid; // 所有者用户id
    private String createUname; // 创建用户uname
    private String createUlogo;
    /**
     * Primitive ids such as this one are 0 until set and cannot be null, unlike parentId and
     * parentTargetId, which are boxed.
     */
    private long forwardUid; // 转发所有者id
    private String forwardUname; // 转发所有者uname
    private String forwardUlogo;

    private long zoneId;//区圈id
    private String zoneName;//区圈名称
    /**
     * Counter widths differ: forward and reply counts are int, while favor and follow counts are
     * long, so copying a long count into an int field needs a cast.
     */
    private int forwardCnt;//转发次数
    private long favorCnt;// 收藏次数
    private int replyCnt;// 回复次数
    private long followCnt;// 关注次数

    /**
     * Null until setDateTimeView is called; the today or yesterday label inside it is fixed when
     * that DateTimeView is built.
     */
    private DateTimeView dateTimeView; //创建时间
    
    /**
     * The int setters store any value as given, so only the callers keep these flags to 0 and 1.
     */
    private int isTop;// 是否置顶 0 否 1 是
    private int isPrime;// 是否精华 0 否 1 是
    
    /**
     * Null means there is no parent; the three parent fields are set independently, so check each
     * one before unboxing.
     */
    private Long parentId;
    private String parentTargetType;
    private Long parentTargetId;
    
    private int isFavor; // 是否收藏 0 否 1 是
    private long labelId;// 分组标签
    
    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getAttachTargetType()
    {
        return attachTargetType;
    }

    public void setAttachTargetType(String attachTargetType)
    {
        this.attachTargetType = attachTargetType;
    }

    public long getAttachTargetId()
    {
        return attachTargetId;
    }

    public void setAttachTargetId(long attachTargetId)
    {
        this.attachTargetId = attachTargetId;
    }

    public long getAppContentId()
    {
        return appContentId;
    }

    public void setAppContentId(long appContentId)
    {
        this.appContentId = appContentId;
    }

    public String getAppDefCode()
    {
        return appDefCode;
    }

    public void setAppDefCode(String appDefCode)
    {
        this.appDefCode = appDefCode;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSummary()
    {
        return summary;
    }

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public long getCreateUid()
    {
        return createUid;
    }

    public void setCreateUid(long createUid)
    {
        this.createUid = createUid;
    }

    public long getZoneId()
    {
        return zoneId;
    }

    public void setZoneId(long zoneId)
    {
        this.zoneId = zoneId;
    }

    public String getZoneName()
    {
        return zoneName;
    }

    public void setZoneName(String zoneName)
    {
        this.zoneName = zoneName;
    }

    public int getForwardCnt()
    {
        return forwardCnt;
    }

    public void setForwardCnt(int forwardCnt)
    {
        this.forwardCnt = forwardCnt;
    }

    public int getReplyCnt()
    {
        return replyCnt;
    }

    public void setReplyCnt(int replyCnt)
    {
        this.replyCnt = replyCnt;
    }

    public DateTimeView getDateTimeView()
    {
        return dateTimeView;
    }

    public void setDateTimeView(DateTimeView dateTimeView)
    {
        this.dateTimeView = dateTimeView;
    }

    public String getCreateUname()
    {
        return createUname;
    }

    public void setCreateUname(String createUname)
    {
        this.createUname = createUname;
    }

    public long getForwardUid()
    {
        return forwardUid;
    }

    public void setForwardUid(long forwardUid)
    {
        this.forwardUid = forwardUid;
    }

    public String getForwardUname()
    {
        return forwardUname;
    }

    public void setForwardUname(String forwardUname)
    {
        this.forwardUname = forwardUname;
    }

    public String getCreateUlogo()
    {
        return createUlogo;
    }

    public void setCreateUlogo(String createUlogo)
    {
        this.createUlogo = createUlogo;
    }

    public String getForwardUlogo()
    {
        return forwardUlogo;
    }

    public void setForwardUlogo(String forwardUlogo)
    {
        this.forwardUlogo = forwardUlogo;
    }

    /**
     * No setter carries the topic prefix; set these values through setContent, setPicPath,
     * setVideoPath and setVideoImagePath, which this getter and its three neighbours then read.
     */
    public String getTopicContent() {
        return content;
    }

    public String getTopicPicPath() {
        return picPath;
    }

    public String getTopicVideoPath() {
        return videoPath;
    }
    
    public String getTopicVideoImagePath() {
        return videoImagePath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoImagePath()
    {
        return videoImagePath;
    }

    public void setVideoImagePath(String videoImagePath)
    {
        this.videoImagePath = videoImagePath;
    }

    public int getIsTop()
    {
        return isTop;
    }

    public void setIsTop(int isTop)
    {
        this.isTop = isTop;
    }

    public int getIsPrime()
    {
        return isPrime;
    }

    public void setIsPrime(int isPrime)
    {
        this.isPrime = isPrime;
    }

    public long getFavorCnt()
    {
        return favorCnt;
    }

    public void setFavorCnt(long favorCnt)
    {
        this.favorCnt = favorCnt;
    }

    /**
     * May return null; unboxing the result to long without a check throws NullPointerException.
     */
    public Long getParentId()
    {
        return parentId;
    }

    public void setParentId(Long parentId)
    {
        this.parentId = parentId;
    }

    public String getParentTargetType()
    {
        return parentTargetType;
    }

    public void setParentTargetType(String parentTargetType)
    {
        this.parentTargetType = parentTargetType;
    }

    public Long getParentTargetId()
    {
        return parentTargetId;
    }

    public void setParentTargetId(Long parentTargetId)
    {
        this.parentTargetId = parentTargetId;
    }

    /**
     * Uses the same 0 or 1 convention as isTop and isPrime, and is stored unchecked.
     */
    public int getIsFavor()
    {
        return isFavor;
    }

    public void setIsFavor(int isFavor)
    {
        this.isFavor = isFavor;
    }

    /**
     * Returns 0 when no label was set.
     */
    public long getLabelId()
    {
        return labelId;
    }

    public void setLabelId(long labelId)
    {
        this.labelId = labelId;
    }

    public long getFollowCnt()
    {
        return followCnt;
    }

    public void setFollowCnt(long followCnt)
    {
        this.followCnt = followCnt;
    }
    
}
