/*
 * Serializable holder for a room id and the video states of its two hosts, each state stored as a
 * nullable Byte.
 */
package com.calvono.karaoke.model;

import java.io.Serializable;

/**
 * 房间内主播的视频状态修改DTO
 *
 */
public class SceneVideoStateDTO implements Serializable {

    /**
	 * 房间Id
	 */
	private Long roomId;
	
	/**
	 * 主播1的视频状态：1有视频 0没有视频
	 */
	private Byte video1State;
	
	/**
	 * 主播2的视频状态：1有视频 0没有视频
	 */
	private Byte video2State;

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}

	public Long getRoomId() {
		return roomId;
	}

	/**
	 * Null means the state was never set, which differs from 0 for no video, so callers should
	 * check for null before unboxing.
	 */
	public Byte getVideo1State() {
        return video1State;
    }

    public void setVideo1State(Byte video1State) {
        this.video1State = video1State;
    }

    /**
     * Same rule as the first host: 1 means video, 0 none, null never set.
     */
    public Byte getVideo2State() {
        return video2State;
    }

    public void setVideo2State(Byte video2State) {
        this.video2State = video2State;
    }

    
}
