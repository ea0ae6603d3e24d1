/*
 * Carries one feed type with its full set of supported operation types and four delivery-target
 * subsets; FeedTypeConfiguration fills one per feed type in its handle methods and turns them into
 * lookup maps in afterPropertiesSet.
 */
package com.calvono.feed.config;

import com.calvono.feed.data.type.FeedType;
import com.calvono.feed.data.type.OperationType;

import java.util.Set;

/**
 * Does not override equals or hashCode, so a HashSet keeps two instances with the same feed type
 * as separate elements.
 */
public class SupportedFeedType {

	private FeedType feedType;
	/**
	 * The setters store the given sets by reference, so later changes to a passed set show up
	 * here.
	 */
	private Set<OperationType> allOperationTypes;
	private Set<OperationType> followerOperationTypes;
	private Set<OperationType> memberOperationTypes;
	private Set<OperationType> zoneOperationTypes;
	private Set<OperationType> sentBoxOperationTypes;

	/**
	 * Leaves every field null: all five sets must be set before
	 * FeedTypeConfiguration.afterPropertiesSet, which asserts each set is non-null, and feedType
	 * must be set too, since its value is read there.
	 */
	public SupportedFeedType() {
		super();
	}

	public SupportedFeedType(FeedType feedType) {
		super();
		this.feedType = feedType;
	}

	public FeedType getFeedType() {
		return feedType;
	}

	public void setFeedType(FeedType feedType) {
		this.feedType = feedType;
	}

	public Set<OperationType> getAllOperationTypes() {
		return allOperationTypes;
	}

	public void setAllOperationTypes(Set<OperationType> allOperationTypes) {
		this.allOperationTypes = allOperationTypes;
	}

	public Set<OperationType> getFollowerOperationTypes() {
		return followerOperationTypes;
	}

	public Set<OperationType> getSentBoxOperationTypes() {
		return sentBoxOperationTypes;
	}

	public void setSentBoxOperationTypes(Set<OperationType> sentBoxOperationTypes) {
		this.sentBoxOperationTypes = sentBoxOperationTypes;
	}

	public void setFollowerOperationTypes(Set<OperationType> followerOperationTypes) {
		this.followerOperationTypes = followerOperationTypes;
	}

	public Set<OperationType> getMemberOperationTypes() {
		return memberOperationTypes;
	}

	public void setMemberOperationTypes(Set<OperationType> memberOperationTypes) {
		this.memberOperationTypes = memberOperationTypes;
	}

	public Set<OperationType> getZoneOperationTypes() {
		return zoneOperationTypes;
	}

	public void setZoneOperationTypes(Set<OperationType> zoneOperationTypes) {
		this.zoneOperationTypes = zoneOperationTypes;
	}

}
