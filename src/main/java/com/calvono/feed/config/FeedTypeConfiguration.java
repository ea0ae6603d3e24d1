/*
 * Builds, when Spring initialises the bean, the table of which operation types each feed type
 * supports and to which delivery targets (followers, zone, members, sent box) each one is pushed.
 * Each of the five handle methods fills one SupportedFeedType with an all-operations set and four
 * target sets and adds it to supportTypes. afterPropertiesSet runs them and then flattens every
 * entry into maps keyed first by feed type value and then by operation type value. The query
 * methods read only those maps, so calling them before afterPropertiesSet has run hits null maps.
 */
package com.calvono.feed.config;

import com.calvono.feed.data.type.FeedType;
import com.calvono.feed.data.type.OperationType;
import com.calvono.feed.data.type.OperationType.APPPasteOperationTypes;
import com.calvono.feed.data.type.OperationType.APPTopicOperationTypes;
import com.calvono.feed.data.type.OperationType.APPVoteOperationTypes;
import com.calvono.feed.data.type.OperationType.GroupOperationTypes;
import com.calvono.feed.data.type.OperationType.PersonalOperationTypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

public class FeedTypeConfiguration implements InitializingBean {

	/**
	 * Each target map goes from feed type value to (operation type value to operation type);
	 * afterPropertiesSet builds it from the matching SupportedFeedType sets, and
	 * needPushOperationType reads it.
	 */
	private Map<Integer, Map<Integer, OperationType>> followerOperationTypes;
	private Map<Integer, Map<Integer, OperationType>> zoneOperationTypes;
	private Map<Integer, Map<Integer, OperationType>> memberOperationTypes;
	private Map<Integer, Map<Integer, OperationType>> sentBoxOperationTypes;

	/**
	 * A set passed to setSupportTypes is kept, and afterPropertiesSet then adds the five built-in
	 * entries into that same set, so the set passed in must accept add.
	 */
	private Set<SupportedFeedType> supportTypes = new HashSet<SupportedFeedType>();
	private Map<Integer, FeedType> feedTypes;
	/**
	 * Holds every operation type a feed type supports; getOperationType and
	 * isSupportedOperationType read it, but the four target checks never consult it.
	 */
	private Map<Integer, Map<Integer, OperationType>> allOperationTypes;
	/**
	 * Only assigned through setOperationTypeCount; afterPropertiesSet does not derive it from the
	 * registered types.
	 */
	private int operationTypeCount;
	private int mergedOperationTypeCount;

	public int getOperationTypeCount() {
		return operationTypeCount;
	}

	public int getMergedOperationTypeCount() {
		return mergedOperationTypeCount;
	}

	public void setOperationTypeCount(int operationTypeCount) {
		this.operationTypeCount = operationTypeCount;
	}

	public Set<SupportedFeedType> getSupportTypes() {
		return supportTypes;
	}

	public void setSupportTypes(Set<SupportedFeedType> userSupportTypes) {
		this.supportTypes = userSupportTypes;
	}

	public FeedType getFeedType(int val) {
		return feedTypes.get(val);
	}

	/**
	 * True only for feed type values registered by afterPropertiesSet or present in a map later
	 * given to setFeedTypes.
	 */
	public boolean validFeedType(Integer val) {
		return feedTypes.containsKey(val);
	}

	/**
	 * Two-step lookup: the feed type value selects the inner map, then the operation value is
	 * tested in it; an unregistered feed type gives false instead of failing. Example:
	 * GROUP_CREATION is in the GROUP follower set but not the zone set, so isFollowerOperationType
	 * gives true and isZoneOperationType gives false.
	 */
	private boolean needPushOperationType(Map<Integer, Map<Integer, OperationType>> map, OperationType operationType) {
		Map<Integer, OperationType> opTypes = map.get(operationType.getFeedType().getTypeVal());
		if (opTypes == null) {
			return false;
		}
		return opTypes.containsKey(operationType.getOperationTypeVal());
	}

	public boolean isFollowerOperationType(OperationType operationType) {
		return needPushOperationType(followerOperationTypes, operationType);
	}

	public boolean isZoneOperationType(OperationType operationType) {
		return needPushOperationType(zoneOperationTypes, operationType);
	}

	public boolean isMemberOperationType(OperationType operationType) {
		return needPushOperationType(memberOperationTypes, operationType);
	}

	public boolean isSentBoxOperationType(OperationType operationType) {
		return needPushOperationType(sentBoxOperationTypes, operationType);
	}

	/**
	 * Spring's Assert.notNull throws IllegalArgumentException on a null argument; an unknown feed
	 * type or unknown operation value returns null.
	 */
	public OperationType getOperationType(Integer feedTypeVal, Integer operationTypeVal) {
		Assert.notNull(feedTypeVal, "");
		Assert.notNull(operationTypeVal, "");
		Map<Integer, OperationType> types = allOperationTypes.get(feedTypeVal);
		return types == null ? null : types.get(operationTypeVal);
	}

	/**
	 * Does the same lookup as getOperationType but answers only whether the operation exists,
	 * returning false where that method would return null.
	 */
	public boolean isSupportedOperationType(Integer feedTypeVal, Integer operationTypeVal) {
		Assert.notNull(feedTypeVal, "");
		Assert.notNull(operationTypeVal, "");
		Map<Integer, OperationType> types = allOperationTypes.get(feedTypeVal);
		return types == null ? false : types.containsKey(operationTypeVal);
	}

	private void handleGroupTypes() {

		// GROUP table: JOIN reaches zone, followers and sent box; CREATION reaches followers and
		// sent box only; PROMOTE_MANAGER and PROMOTE_VIP reach all four targets.
		Set<OperationType> groupOperationTypes = new HashSet<OperationType>();
		Set<OperationType> zoneOperationTypes = new HashSet<OperationType>();
		Set<OperationType> followerOperationTypes = new HashSet<OperationType>();
		Set<OperationType> memberOperationTypes = new HashSet<OperationType>();
		Set<OperationType> sentBoxOperationTypes = new HashSet<OperationType>();

		groupOperationTypes.add(GroupOperationTypes.GROUP_JOIN);
		zoneOperationTypes.add(GroupOperationTypes.GROUP_JOIN);
		followerOperationTypes.add(GroupOperationTypes.GROUP_JOIN);
		sentBoxOperationTypes.add(GroupOperationTypes.GROUP_JOIN);

		groupOperationTypes.add(GroupOperationTypes.GROUP_CREATION);
		followerOperationTypes.add(GroupOperationTypes.GROUP_CREATION);
		sentBoxOperationTypes.add(GroupOperationTypes.GROUP_CREATION);

		groupOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_MANAGER);
		zoneOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_MANAGER);
		followerOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_MANAGER);
		memberOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_MANAGER);
		sentBoxOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_MANAGER);

		groupOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_VIP);
		zoneOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_VIP);
		followerOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_VIP);
		memberOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_VIP);
		sentBoxOperationTypes.add(GroupOperationTypes.GROUP_PROMOTE_VIP);

		// The all set drives getOperationType and isSupportedOperationType, while the target sets
		// drive the push checks on their own, so a type added to a target set but not to the all
		// set would still be pushed.
		SupportedFeedType supportFeedType = new SupportedFeedType(FeedType.GROUP);
		supportFeedType.setAllOperationTypes(groupOperationTypes);
		supportFeedType.setFollowerOperationTypes(followerOperationTypes);
		supportFeedType.setZoneOperationTypes(zoneOperationTypes);
		supportFeedType.setMemberOperationTypes(memberOperationTypes);
		supportFeedType.setSentBoxOperationTypes(sentBoxOperationTypes);
		supportTypes.add(supportFeedType);
	}

	private void handlePersonalTypes() {

		Set<OperationType> personalOperationTypes = new HashSet<OperationType>();
		Set<OperationType> followerOperationTypes = new HashSet<OperationType>();
		Set<OperationType> sentBoxOperationTypes = new HashSet<OperationType>();

		// PERSONAL has a single operation, FREIND_ATTENTION, which reaches followers and the sent
		// box only.
		personalOperationTypes.add(PersonalOperationTypes.FREIND_ATTENTION);
		followerOperationTypes.add(PersonalOperationTypes.FREIND_ATTENTION);
		sentBoxOperationTypes.add(PersonalOperationTypes.FREIND_ATTENTION);

		SupportedFeedType supportFeedType = new SupportedFeedType(FeedType.PERSONAL);
		supportFeedType.setFollowerOperationTypes(followerOperationTypes);
		// Empty sets rather than null, because convertOperationTypeSetToMap asserts its argument
		// is non-null, and leaving these unset would fail at startup.
		supportFeedType.setMemberOperationTypes(Collections.<OperationType> emptySet());
		supportFeedType.setZoneOperationTypes(Collections.<OperationType> emptySet());
		supportFeedType.setSentBoxOperationTypes(sentBoxOperationTypes);
		supportFeedType.setAllOperationTypes(personalOperationTypes);

		supportTypes.add(supportFeedType);
	}

	private void handleAppTopicTypes() {
		Set<OperationType> appTopicOperationTypes = new HashSet<OperationType>();
		Set<OperationType> followerOperationTypes = new HashSet<OperationType>();
		Set<OperationType> memberOperationTypes = new HashSet<OperationType>();
		Set<OperationType> zoneOperationTypes = new HashSet<OperationType>();
		Set<OperationType> sentBoxOperationTypes = new HashSet<OperationType>();

		// APP_TOPIC table: CREATION and FORWARD reach all four targets, and PRIME reaches all but
		// the sent box.
		appTopicOperationTypes.add(APPTopicOperationTypes.TOPIC_CREATION);
		followerOperationTypes.add(APPTopicOperationTypes.TOPIC_CREATION);
		zoneOperationTypes.add(APPTopicOperationTypes.TOPIC_CREATION);
		memberOperationTypes.add(APPTopicOperationTypes.TOPIC_CREATION);
		sentBoxOperationTypes.add(APPTopicOperationTypes.TOPIC_CREATION);

		appTopicOperationTypes.add(APPTopicOperationTypes.TOPIC_PRIME);
		followerOperationTypes.add(APPTopicOperationTypes.TOPIC_PRIME);
		zoneOperationTypes.add(APPTopicOperationTypes.TOPIC_PRIME);
		memberOperationTypes.add(APPTopicOperationTypes.TOPIC_PRIME);

		appTopicOperationTypes.add(APPTopicOperationTypes.TOPIC_FORWARD);
		zoneOperationTypes.add(APPTopicOperationTypes.TOPIC_FORWARD);
		memberOperationTypes.add(APPTopicOperationTypes.TOPIC_FORWARD);
		followerOperationTypes.add(APPTopicOperationTypes.TOPIC_FORWARD);
		sentBoxOperationTypes.add(APPTopicOperationTypes.TOPIC_FORWARD);

		SupportedFeedType supportedFeedType = new SupportedFeedType(FeedType.APP_TOPIC);
		supportedFeedType.setAllOperationTypes(appTopicOperationTypes);
		supportedFeedType.setFollowerOperationTypes(followerOperationTypes);
		supportedFeedType.setMemberOperationTypes(memberOperationTypes);
		supportedFeedType.setZoneOperationTypes(zoneOperationTypes);
		supportedFeedType.setSentBoxOperationTypes(sentBoxOperationTypes);

		supportTypes.add(supportedFeedType);
	}

	/**
	 * APP_VOTE: as for APP_TOPIC, PRIME reaches every target except the sent box, and FORWARD every
	 * target.
	 */
	private void handleAppVoteTypes() {
		// CREATION reaches all four targets, while JOIN reaches only followers and the sent box.
		Set<OperationType> appVoteOperationTypes = new HashSet<>();
		Set<OperationType> followerOperationTypes = new HashSet<>();
		Set<OperationType> memberOperationTypes = new HashSet<>();
		Set<OperationType> zoneOperationTypes = new HashSet<>();
		Set<OperationType> sentBoxOperationTypes = new HashSet<>();

		appVoteOperationTypes.add(APPVoteOperationTypes.VOTE_CREATION);
		followerOperationTypes.add(APPVoteOperationTypes.VOTE_CREATION);
		zoneOperationTypes.add(APPVoteOperationTypes.VOTE_CREATION);
		memberOperationTypes.add(APPVoteOperationTypes.VOTE_CREATION);
		sentBoxOperationTypes.add(APPVoteOperationTypes.VOTE_CREATION);

		appVoteOperationTypes.add(APPVoteOperationTypes.VOTE_JOIN);
		followerOperationTypes.add(APPVoteOperationTypes.VOTE_JOIN);
		sentBoxOperationTypes.add(APPVoteOperationTypes.VOTE_JOIN);

		appVoteOperationTypes.add(APPVoteOperationTypes.VOTE_PRIME);
		followerOperationTypes.add(APPVoteOperationTypes.VOTE_PRIME);
		zoneOperationTypes.add(APPVoteOperationTypes.VOTE_PRIME);
		memberOperationTypes.add(APPVoteOperationTypes.VOTE_PRIME);

		appVoteOperationTypes.add(APPVoteOperationTypes.VOTE_FORWARD);
		followerOperationTypes.add(APPVoteOperationTypes.VOTE_FORWARD);
		zoneOperationTypes.add(APPVoteOperationTypes.VOTE_FORWARD);
		memberOperationTypes.add(APPVoteOperationTypes.VOTE_FORWARD);
		sentBoxOperationTypes.add(APPVoteOperationTypes.VOTE_FORWARD);

		SupportedFeedType supportedFeedType = new SupportedFeedType(FeedType.APP_VOTE);
		supportedFeedType.setAllOperationTypes(appVoteOperationTypes);
		supportedFeedType.setMemberOperationTypes(memberOperationTypes);
		supportedFeedType.setZoneOperationTypes(zoneOperationTypes);
		supportedFeedType.setFollowerOperationTypes(followerOperationTypes);
		supportedFeedType.setSentBoxOperationTypes(sentBoxOperationTypes);

		supportTypes.add(supportedFeedType);
	}

	private void handleAppPasteTypes() {
		Set<OperationType> appPasteOperationTypes = new HashSet<>();
		Set<OperationType> followerOperationTypes = new HashSet<>();
		Set<OperationType> memberOperationTypes = new HashSet<>();
		Set<OperationType> zoneOperationTypes = new HashSet<>();
		Set<OperationType> sentBoxOperationTypes = new HashSet<>();

		// APP_PASTE follows the APP_TOPIC pattern: CREATION and FORWARD go to all four targets,
		// and PRIME goes to all but the sent box.
		appPasteOperationTypes.add(APPPasteOperationTypes.PASTE_CREATION);
		followerOperationTypes.add(APPPasteOperationTypes.PASTE_CREATION);
		memberOperationTypes.add(APPPasteOperationTypes.PASTE_CREATION);
		zoneOperationTypes.add(APPPasteOperationTypes.PASTE_CREATION);
		sentBoxOperationTypes.add(APPPasteOperationTypes.PASTE_CREATION);

		appPasteOperationTypes.add(APPPasteOperationTypes.PASTE_PRIME);
		followerOperationTypes.add(APPPasteOperationTypes.PASTE_PRIME);
		memberOperationTypes.add(APPPasteOperationTypes.PASTE_PRIME);
		zoneOperationTypes.add(APPPasteOperationTypes.PASTE_PRIME);

		appPasteOperationTypes.add(APPPasteOperationTypes.PASTE_FORWARD);
		followerOperationTypes.add(APPPasteOperationTypes.PASTE_FORWARD);
		memberOperationTypes.add(APPPasteOperationTypes.PASTE_FORWARD);
		zoneOperationTypes.add(APPPasteOperationTypes.PASTE_FORWARD);
		sentBoxOperationTypes.add(APPPasteOperationTypes.PASTE_FORWARD);

		SupportedFeedType supportedFeedType = new SupportedFeedType(FeedType.APP_PASTE);
		supportedFeedType.setAllOperationTypes(appPasteOperationTypes);
		supportedFeedType.setFollowerOperationTypes(followerOperationTypes);
		supportedFeedType.setMemberOperationTypes(memberOperationTypes);
		supportedFeedType.setZoneOperationTypes(zoneOperationTypes);
		supportedFeedType.setSentBoxOperationTypes(sentBoxOperationTypes);

		supportTypes.add(supportedFeedType);
	}

	/**
	 * Called by Spring once the properties are injected; the built-in types must be registered
	 * first so that the loop below sees them together with any injected ones.
	 */
	public void afterPropertiesSet() throws Exception {
		handleGroupTypes();
		handlePersonalTypes();
		handleAppTopicTypes();
		handleAppVoteTypes();
		handleAppPasteTypes();

		// The size only sizes the first two maps; every map is replaced here, so a second call
		// rebuilds them from scratch.
		int feedTypeLength = supportTypes.size();
		feedTypes = new HashMap<>(feedTypeLength);
		allOperationTypes = new HashMap<>(feedTypeLength);
		followerOperationTypes = new HashMap<>();
		memberOperationTypes = new HashMap<>();
		zoneOperationTypes = new HashMap<>();
		sentBoxOperationTypes = new HashMap<>();

		// SupportedFeedType does not override equals, so two entries for the same feed type both
		// stay in the set, and whichever the HashSet iterates last overwrites the other in every
		// map.
		for (Iterator<SupportedFeedType> it = supportTypes.iterator(); it.hasNext();) {
			SupportedFeedType supportFeedType = it.next();

			// Rejects a null element that an injected set may hold.
			Assert.notNull(supportFeedType, "");

			FeedType feedType = supportFeedType.getFeedType();
			Integer feedTypeVal = feedType.getTypeVal();
			feedTypes.put(feedTypeVal, feedType);
			allOperationTypes.put(feedTypeVal, convertOperationTypeSetToMap(supportFeedType.getAllOperationTypes()));
			followerOperationTypes.put(feedTypeVal, convertOperationTypeSetToMap(supportFeedType.getFollowerOperationTypes()));
			zoneOperationTypes.put(feedTypeVal, convertOperationTypeSetToMap(supportFeedType.getZoneOperationTypes()));
			memberOperationTypes.put(feedTypeVal, convertOperationTypeSetToMap(supportFeedType.getMemberOperationTypes()));
			sentBoxOperationTypes.put(feedTypeVal, convertOperationTypeSetToMap(supportFeedType.getSentBoxOperationTypes()));
		}
	}

	/**
	 * Keys by operation value alone, which is unique only within one feed type; the outer maps
	 * keep feed types apart, and a second type with the same value in one set replaces the first.
	 */
	private Map<Integer, OperationType> convertOperationTypeSetToMap(Set<OperationType> operationTypeSet) {

		Assert.notNull(operationTypeSet, "");

		Map<Integer, OperationType> operationTypes = new HashMap<>(operationTypeSet.size());
		for (Iterator<OperationType> opIt = operationTypeSet.iterator(); opIt.hasNext();) {
			OperationType operationType = opIt.next();
			operationTypes.put(operationType.getOperationTypeVal(), operationType);
		}

		return operationTypes;
	}

	/**
	 * Returns the live map, so changes a caller makes are seen by getFeedType and validFeedType.
	 */
	public Map<Integer, FeedType> getFeedTypes() {
		return feedTypes;
	}

	/**
	 * A map set before afterPropertiesSet is overwritten there; one set afterwards changes
	 * getFeedType and validFeedType but not the operation type maps.
	 */
	public void setFeedTypes(Map<Integer, FeedType> feedTypes) {
		this.feedTypes = feedTypes;
	}

}
