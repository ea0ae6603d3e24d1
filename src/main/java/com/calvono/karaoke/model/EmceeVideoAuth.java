/*
 * Serializable record of a host user's video permissions: uid, account name and number, whether
 * the user is a host, video and stage flags, the room name and hex id, and a public type. It can
 * be built empty and filled by setters, or set in full by the nine-argument constructor.
 */
package com.calvono.karaoke.model;

import java.io.Serializable;

/**
 * 主播视频权限
 */
public class EmceeVideoAuth implements Serializable {
	
    /**
     * Fixes the serialization version so serialized instances stay readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 3419710060108161553L;

    /**
     * A primitive long, so an unset uid reads as 0 rather than null.
     */
    private long uid;
    
    //主播用户账号
    private String account;
    
    //主播用户象数
    private Long numberAccount;
    
    //是否是主播
    private boolean emcee;
    
    //主播是否有视频权限，1有 0没有
    private int video;
    
    //主播真实房间名
    private String sceneName;
    
    //主播房间Hex
    private String sceneHexId;
    
    //主播是否有舞台权限 true 有 false没有
    private boolean stage;
    
    private int publicType;
    
    /**
     * Leaves uid 0, numberAccount and all strings null, both booleans false and both ints 0, ready
     * to be filled through setters.
     */
    public EmceeVideoAuth() {
        
    }
    
    /**
     * Assigns each field from its argument in order; the order must be kept exactly, since
     * swapping sceneName with sceneHexId, or video with publicType, still compiles but stores
     * wrong values.
     */
    public EmceeVideoAuth(long uid, String account, Long numberAccount, boolean emcee, int video,
            String sceneName, String sceneHexId, boolean stage, int publicType) {
        this.uid = uid;
        this.account = account;
        this.numberAccount = numberAccount;
        this.emcee = emcee;
        this.video = video;
        this.sceneName = sceneName;
        this.sceneHexId = sceneHexId;
        this.stage = stage;
        this.publicType = publicType;
    }


    public int getPublicType() {
        return publicType;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Boxed Long, unlike uid, so it may be null, and unboxing a null into a long throws
     * NullPointerException.
     */
    public Long getNumberAccount() {
        return numberAccount;
    }

    public void setNumberAccount(Long numberAccount) {
        this.numberAccount = numberAccount;
    }

    public boolean isEmcee() {
        return emcee;
    }

    public void setEmcee(boolean emcee) {
        this.emcee = emcee;
    }

    /**
     * Returns the raw flag; per the field note 1 means video allowed and 0 not, but setVideo
     * accepts any int.
     */
    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneHexId() {
        return sceneHexId;
    }

    public void setSceneHexId(String sceneHexId) {
        this.sceneHexId = sceneHexId;
    }
    

    public boolean isStage() {
        return stage;
    }

    public void setStage(boolean stage) {
        this.stage = stage;
    }
}
