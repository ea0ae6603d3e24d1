/*
 * Holds one complaint report from a user about a scene: identity and scene fields, the client's
 * server, software and device details, a set of Boolean feedback answers, two counters, and
 * network and location data. Every field is a wrapper or reference type, so any value never set
 * reads as null. Fields are reached only through plain getters and setters that store and return
 * the value unchanged.
 */
package com.calvono.karaoke.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * KT申诉
 */
public class Complain extends BaseModel implements Serializable {

    /**
     * Fixes the serialization version so that stored or sent Complain objects can still be read
     * after compatible changes to the class.
     */
    private static final long serialVersionUID = -7164374881685246121L;
    /**
     * id
     */
    private Long id;
    /**
     * 用户ID
     */
    private Long userId;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 象币
     */
    private Long momey;
    /**
     * 场景id
     */
    private String sceneId;
    /**
     * 场景名字
     */
    private String sceneName;
    /**
     * 是否有主播
     */
    private Boolean hasEmceer;
    /**
     * 主播id
     */
    private Long emceerId;
    /**
     * 时间
     */
    private Date dateTime;
    /**
     * 服务器
     */
    private String fmsServer;
    /**
     * cServer
     */
    private String cServer;
    /**
     * 客户端版本
     */
    private String clientVersion;
    /**
     * ip地址
     */
    private String ip;
    /**
     * os
     */
    private String os;
    /**
     * 浏览器
     */
    private String browser;
    /**
     * 播放器版本
     */
    private String playerVersion;
    /**
     * 是否调试模式
     */
    private Boolean playerIsDebuger;
    /**
     * 播放器类型
     */
    private String playerType;
    /**
     * 音视频硬件是否禁用
     */
    private Boolean avHardwareDisable;
    /**
     * 是否有声音
     */
    private Boolean hasAudio;
    /**
     * 是否有音频编码器
     */
    private Boolean hasAudioEncoder;
    /**
     * 摄像机
     */
    private Boolean hasCamera;
    /**
     * 是否有麦克风
     */
    private Boolean hasMicrophone;
    /**
     * 是否有视频编码器
     */
    private Boolean hasVideoEncoder;
    /**
     * 摄像列表
     */
    private String cameraList;
    /**
     * 麦克风列表
     */
    private String microphoneList;
    /**
     * 其它问题反馈
     */
    private String otherFeedback;
    /**
     * 日志
     */
    private String log;
    /**
     * Each of these Boolean answers has three states: true, false, or null when it was never set,
     * so reading one into a primitive boolean throws NullPointerException on null.
     */
    private Boolean perfRl;
    private Boolean perfAl;
    private Boolean perfMl;
    private Boolean intfPuz;
    private Boolean intfFew;
    private Boolean intfComf;
    private Boolean vdUse;
    private Boolean vdFocus;
    private Boolean vdFlu;
    private Boolean adUse;
    private Boolean adFocus;
    private Boolean adFlu;
    private Boolean emcUse;
    private Boolean emcVd;
    private Boolean emcAd;
    /**
     * Both counters are boxed Long values; null means never set, and unboxing one into a primitive
     * long then throws NullPointerException.
     */
    private Long bufferCount;
    private Long bmwLowerCount;
    /**
     * 是否在麦上
     */
    private Boolean isMaster;
    /**
     * IP地址
     */
    private String ipAddress;
    /**
     * 用户归属地，运营商，国家
     */
    private String address;
    /**
     * 网络类型（2g\3g\wifi）
     */
    private String netType;

    /**
     * The id is a boxed Long, so a new Complain returns null here until setId is called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The accessor keeps the field's spelling, so bean-based tools see this property as momey;
     * renaming either side changes or breaks that property name.
     */
    public Long getMomey() {
        return momey;
    }

    public void setMomey(Long momey) {
        this.momey = momey;
    }

    /**
     * sceneId is a String, unlike the numeric id fields, and is stored as given with no format
     * check.
     */
    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public Boolean getHasEmceer() {
        return hasEmceer;
    }

    public void setHasEmceer(Boolean hasEmceer) {
        this.hasEmceer = hasEmceer;
    }

    /**
     * emceerId is independent of hasEmceer; nothing here keeps the two consistent, so a report may
     * carry an id while hasEmceer is false or null.
     */
    public Long getEmceerId() {
        return emceerId;
    }

    public void setEmceerId(Long emceerId) {
        this.emceerId = emceerId;
    }

    /**
     * Returns the same Date object that was set, not a copy, so changing it through either
     * reference changes this complaint's time.
     */
    public Date getDateTime() {
        return dateTime;
    }

    /**
     * Stores the caller's Date reference as is; a later setTime on that object also changes the
     * value held here.
     */
    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getFmsServer() {
        return fmsServer;
    }

    public void setFmsServer(String fmsServer) {
        this.fmsServer = fmsServer;
    }

    /**
     * The lowercase c after get follows the JavaBeans rule for a name whose first letter is
     * lowercase and second uppercase, so introspection maps this getter to the property cServer.
     */
    public String getcServer() {
        return cServer;
    }

    public void setcServer(String cServer) {
        this.cServer = cServer;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * ip and ipAddress are separate fields with their own accessors; setting one leaves the other
     * unchanged.
     */
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getPlayerVersion() {
        return playerVersion;
    }

    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }

    /**
     * Boolean getters use the get prefix rather than is, since JavaBeans introspection accepts is
     * only for primitive boolean, not the Boolean wrapper.
     */
    public Boolean getPlayerIsDebuger() {
        return playerIsDebuger;
    }

    public void setPlayerIsDebuger(Boolean playerIsDebuger) {
        this.playerIsDebuger = playerIsDebuger;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public Boolean getAvHardwareDisable() {
        return avHardwareDisable;
    }

    public void setAvHardwareDisable(Boolean avHardwareDisable) {
        this.avHardwareDisable = avHardwareDisable;
    }

    public Boolean getHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(Boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public Boolean getHasAudioEncoder() {
        return hasAudioEncoder;
    }

    public void setHasAudioEncoder(Boolean hasAudioEncoder) {
        this.hasAudioEncoder = hasAudioEncoder;
    }

    public Boolean getHasCamera() {
        return hasCamera;
    }

    public void setHasCamera(Boolean hasCamera) {
        this.hasCamera = hasCamera;
    }

    public Boolean getHasMicrophone() {
        return hasMicrophone;
    }

    public void setHasMicrophone(Boolean hasMicrophone) {
        this.hasMicrophone = hasMicrophone;
    }

    public Boolean getHasVideoEncoder() {
        return hasVideoEncoder;
    }

    public void setHasVideoEncoder(Boolean hasVideoEncoder) {
        this.hasVideoEncoder = hasVideoEncoder;
    }

    /**
     * cameraList and microphoneList are each one String; any list format inside it is left to
     * whoever sets it.
     */
    public String getCameraList() {
        return cameraList;
    }

    public void setCameraList(String cameraList) {
        this.cameraList = cameraList;
    }

    public String getMicrophoneList() {
        return microphoneList;
    }

    public void setMicrophoneList(String microphoneList) {
        this.microphoneList = microphoneList;
    }

    public String getOtherFeedback() {
        return otherFeedback;
    }

    public void setOtherFeedback(String otherFeedback) {
        this.otherFeedback = otherFeedback;
    }

    /**
     * The log is stored whole as a single String, with no length limit applied in this class.
     */
    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public Boolean getPerfRl() {
        return perfRl;
    }

    public void setPerfRl(Boolean perfRl) {
        this.perfRl = perfRl;
    }

    public Boolean getPerfAl() {
        return perfAl;
    }

    public void setPerfAl(Boolean perfAl) {
        this.perfAl = perfAl;
    }

    public Boolean getPerfMl() {
        return perfMl;
    }

    public void setPerfMl(Boolean perfMl) {
        this.perfMl = perfMl;
    }

    public Boolean getIntfPuz() {
        return intfPuz;
    }

    public void setIntfPuz(Boolean intfPuz) {
        this.intfPuz = intfPuz;
    }

    public Boolean getIntfFew() {
        return intfFew;
    }

    public void setIntfFew(Boolean intfFew) {
        this.intfFew = intfFew;
    }

    public Boolean getIntfComf() {
        return intfComf;
    }

    public void setIntfComf(Boolean intfComf) {
        this.intfComf = intfComf;
    }

    public Boolean getVdUse() {
        return vdUse;
    }

    public void setVdUse(Boolean vdUse) {
        this.vdUse = vdUse;
    }

    public Boolean getVdFocus() {
        return vdFocus;
    }

    public void setVdFocus(Boolean vdFocus) {
        this.vdFocus = vdFocus;
    }

    public Boolean getVdFlu() {
        return vdFlu;
    }

    public void setVdFlu(Boolean vdFlu) {
        this.vdFlu = vdFlu;
    }

    public Boolean getAdUse() {
        return adUse;
    }

    public void setAdUse(Boolean adUse) {
        this.adUse = adUse;
    }

    public Boolean getAdFocus() {
        return adFocus;
    }

    public void setAdFocus(Boolean adFocus) {
        this.adFocus = adFocus;
    }

    public Boolean getAdFlu() {
        return adFlu;
    }

    public void setAdFlu(Boolean adFlu) {
        this.adFlu = adFlu;
    }

    public Boolean getEmcUse() {
        return emcUse;
    }

    public void setEmcUse(Boolean emcUse) {
        this.emcUse = emcUse;
    }

    public Boolean getEmcVd() {
        return emcVd;
    }

    public void setEmcVd(Boolean emcVd) {
        this.emcVd = emcVd;
    }

    public Boolean getEmcAd() {
        return emcAd;
    }

    public void setEmcAd(Boolean emcAd) {
        this.emcAd = emcAd;
    }

    public Long getBufferCount() {
        return bufferCount;
    }

    public void setBufferCount(Long bufferCount) {
        this.bufferCount = bufferCount;
    }

    public Long getBmwLowerCount() {
        return bmwLowerCount;
    }

    public void setBmwLowerCount(Long bmwLowerCount) {
        this.bmwLowerCount = bmwLowerCount;
    }

    /**
     * With accessors getIsMaster and setIsMaster, bean tools name this property isMaster, not
     * master.
     */
    public Boolean getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * address is one String; per its field note it holds region, carrier and country together, and
     * no splitting of those parts happens here.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNetType() {
        return netType;
    }

    /**
     * The setter accepts any String; the field note lists 2g, 3g and wifi as examples, but no
     * check limits netType to them.
     */
    public void setNetType(String netType) {
        this.netType = netType;
    }
}
