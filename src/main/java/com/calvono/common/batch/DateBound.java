/*
 * Lets a date range drive the batch executor by exposing dates as epoch milliseconds, which
 * convertId turns back into Dates.
 */
package com.calvono.common.batch;

import java.util.Date;

public class DateBound implements Bound<Date>{

	private Date minId;
	private Date maxId;
	private Long count;
	
	
	public Long getMinId() {
		if(minId!=null){
			return minId.getTime();
		}
		
		return null;
	}

	
	public Long getMaxId() {
		if(maxId!=null){
			return maxId.getTime();
		}
		return null;
	}

	
	/**
	 * Example: max 1000 ms and min 1 ms with no count give 1000; with no min, the max millis value
	 * itself is returned.
	 */
	public long getCount() {
		if(count==null){
			if(maxId==null){
				return 0;
			}else{
				if(minId==null){
					return getMaxId();
				}
				// Without an explicit count, one unit per millisecond is assumed.
				return getMaxId()-getMinId()+1;
			}
		}
		return count;
	}

	public void setMinId(Date minId) {
		this.minId = minId;
	}

	public void setMaxId(Date maxId) {
		this.maxId = maxId;
	}

	/**
	 * A null passed here makes getCount derive the count from the dates again.
	 */
	public void setCount(Long count) {
		this.count = count;
	}
	
	public Date convertId(long value,Object parameter){
		return new Date(value);
		
	}


	
	public void setCount(long count) {
		this.count = count;
	}


	
	public void assignMaxId(Date value) {
		this.setMaxId(value);
		
	}


	
	public void assignMinId(Date value) {
		this.setMinId(value);
	}

}
