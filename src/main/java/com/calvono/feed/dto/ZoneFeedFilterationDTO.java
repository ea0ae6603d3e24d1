/*
 * Holds one checkbox of the zone filter form: whether it is ticked and the combined key it posts.
 * It has no logic; an untouched box reads false and an unset key stays null.
 */
package com.calvono.feed.dto;

import java.io.Serializable;

/**
 * One row of the zone filter form. idAndOpTypeVal is "<id>_<dtoSeq>".
 */
public class ZoneFeedFilterationDTO implements Serializable {

	private static final long serialVersionUID = 8402712668998926176L;

	private boolean checked;
	private String idAndOpTypeVal;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getIdAndOpTypeVal() {
		return idAndOpTypeVal;
	}

	public void setIdAndOpTypeVal(String idAndOpTypeVal) {
		this.idAndOpTypeVal = idAndOpTypeVal;
	}
}
