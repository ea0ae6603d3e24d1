/*
 * Immutable pair of a feed type value and an operation type value, compared by value so it can
 * serve as a map key.
 */
package com.calvono.feed.dto;

public class OperationTypeDTO {
	private int  operationTypeValue;

	private int feedTypeValue;

	
    public OperationTypeDTO(int feedTypeValue,int operationTypeValue) {
		this.feedTypeValue = feedTypeValue;
		this.operationTypeValue = operationTypeValue;
	}

	public int getOperationTypeValue() {
		return operationTypeValue;
	}

	public int getFeedTypeValue() {
		return feedTypeValue;
	}

	@Override
	public int hashCode() {
		// Feed 2 with operation 5 gives 2005; pairs that land on the same hash are still told
		// apart by equals, which compares both fields.
		return this.feedTypeValue * 1000 + operationTypeValue;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if (obj instanceof OperationTypeDTO) {
			OperationTypeDTO opType = (OperationTypeDTO) obj;
			if(opType.feedTypeValue == this.feedTypeValue && this.operationTypeValue == opType.operationTypeValue){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}
}
