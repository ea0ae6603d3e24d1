/*
 * Serializable holder for a room ban record: a room id, ban type and ban result as bytes, and an
 * int ban time, all set and read through plain accessors.
 */
package com.calvono.karaoke.model;

import java.io.Serializable;

public class BanSenceDto implements Serializable{
    private long roomId;
    /**
     * Byte fields hold only -128 to 127, so a caller passing an int code must cast it, and a code
     * above 127 wraps to a negative value.
     */
    private byte banType;
    private byte banResult;
    private int banTime;
    public long getRoomId() {
        return roomId;
    }
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
    public byte getBanType() {
        return banType;
    }
    public void setBanType(byte banType) {
        this.banType = banType;
    }
    public byte getBanResult() {
        return banResult;
    }
    public void setBanResult(byte banResult) {
        this.banResult = banResult;
    }
	public void setBanTime(int banTime) {
		this.banTime = banTime;
	}
	public int getBanTime() {
		return banTime;
	}
    
}
