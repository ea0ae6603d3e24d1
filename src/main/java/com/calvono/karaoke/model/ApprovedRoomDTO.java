/*
 * Serializable holder pairing a primitive long room id with an int approval time, each read and
 * written through a plain getter and setter.
 */
package com.calvono.karaoke.model;

import java.io.Serializable;

public class ApprovedRoomDTO implements Serializable {
    private long roomId;
    private int approvedTime;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(int approvedTime) {
        this.approvedTime = approvedTime;
    }

}
