/*
 * Registers, per OperationType, how feeds are handled: the content class, the merger, and for
 * merging types a categorizer plus split thresholds. afterPropertiesSet fills both maps, picking
 * group-app or personal variants from usedByGroupApp, so that flag must be set before Spring calls
 * it. It then verifies that each merging type has split info and records how many types do.
 * Lookups for unregistered types return null.
 */
package com.calvono.feed.config;

import com.calvono.feed.data.content.app.AbstractCreateForwardContent;
import com.calvono.feed.data.content.app.PrimeAppContent;
import com.calvono.feed.data.content.app.paste.CreatePasteContent;
import com.calvono.feed.data.content.app.topic.CreateTopicContent;
import com.calvono.feed.data.content.app.vote.CreateVoteContent;
import com.calvono.feed.data.content.app.vote.DoVoteContent;
import com.calvono.feed.data.content.group.PromoteContent;
import com.calvono.feed.data.content.home.CreateQunContent;
import com.calvono.feed.data.content.sub.SubContent;
import com.calvono.feed.data.type.OperationType;
import com.calvono.feed.service.catagory.ContentCategorizer;
import com.calvono.feed.service.catagory.CreaterCategorizer;
import com.calvono.feed.service.merge.IFeedMerger;
import com.calvono.feed.service.merge.impl.DirectFeedMerger;
import com.calvono.feed.service.merge.impl.PrimeAppFeedMerger;
import com.calvono.feed.service.merge.impl.group.QunIdGroupPromotionMerger;
import com.calvono.feed.service.merge.impl.group.TargetIdSubFeedMerger;
import com.calvono.feed.service.merge.impl.personal.SubIdSubFeedMerger;
import com.calvono.feed.service.merge.impl.personal.UserIdGroupPromotionMerger;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * 
 * Config for various-typed feed, indicate which feeds need merge.<br/>
 * Set usedByGroupApp from outside of this class.
 * 
 */
public class FeedHandlingConfiguration implements InitializingBean {

    /**
     * Keyed by operation type and filled only in afterPropertiesSet; before then every lookup
     * returns null.
     */
    private Map<OperationType, FeedHandlingInfo> feedHandlingInfos;

    /**
     * Holds entries only for merging types: GROUP_JOIN, the two promotion types and
     * FREIND_ATTENTION.
     */
    private Map<OperationType, FeedSplitInfo> feedSplitInfos;
    
    private boolean usedByGroupApp = false;

    /**
     * One DirectFeedMerger and one PrimeAppFeedMerger per configuration are shared by every entry
     * that uses them.
     */
    private final IFeedMerger DIRECT_FEED_MERGER = new DirectFeedMerger();
    private final IFeedMerger PRIME_FEED_MERGER = new PrimeAppFeedMerger();

    /**
     * One static split setting built from the FeedSplitInfo defaults, shared by all merging types.
     */
    private static final FeedSplitInfo DEFAULT_EVENT_SPLIT_INFO = new FeedSplitInfo(
            FeedSplitInfo.DEFAULT_EVENT_BATCH_THRESHOLD, FeedSplitInfo.DEFAULT_TIME_THRESHOLD);

    public IFeedMerger getDriectMerger() {
        return DIRECT_FEED_MERGER;
    }

    /**
     * @return the usedByGroupApp
     */
    public boolean isUsedByGroupApp() {
        return usedByGroupApp;
    }

    /**
     * @param usedByGroupApp
     *            the usedByGroupApp to set
     */
    public void setUsedByGroupApp(boolean usedByGroupApp) {
        this.usedByGroupApp = usedByGroupApp;
    }

    /**
     * Returns null for a type never registered.
     */
    public FeedHandlingInfo getFeedHandlingInfo(OperationType operationType) {
        return feedHandlingInfos.get(operationType);
    }

    /**
     * Returns null for non-merging types such as the app creation and forward types.
     */
    public FeedSplitInfo getFeedSplitInfo(OperationType operationType) {
        return feedSplitInfos.get(operationType);
    }
    
    
    /**
     * Both maps start empty; registration waits for afterPropertiesSet so usedByGroupApp can be
     * injected first.
     */
    public FeedHandlingConfiguration() {
        feedHandlingInfos = new HashMap<OperationType, FeedHandlingInfo>();
        feedSplitInfos = new HashMap<OperationType, FeedSplitInfo>();
    }

    /**
     * Only settable from outside and never derived here, unlike mergedOperationTypeCount, which
     * afterPropertiesSet computes.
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

    /**
     * for GroupOperationTypes, 0, 1, or more feeds needed to be merged or not
     */
    private void handleGroupTypes() {

        // GROUP_JOIN:
        if (usedByGroupApp) {
            // group by target group id for group app:
            feedHandlingInfos.put(OperationType.GroupOperationTypes.GROUP_JOIN, new FeedHandlingInfo(SubContent.class,
                    new TargetIdSubFeedMerger(), new ContentCategorizer()));
        } else {
            // group by subId as personal app:
            feedHandlingInfos.put(OperationType.GroupOperationTypes.GROUP_JOIN, new FeedHandlingInfo(SubContent.class,
                    new SubIdSubFeedMerger(), new CreaterCategorizer()));
        }
        // Both GROUP_JOIN variants use the three-argument constructor, which sets needMerge, so
        // split info is registered in either mode; without it checkSplitInfos would throw.
        feedSplitInfos.put(OperationType.GroupOperationTypes.GROUP_JOIN, DEFAULT_EVENT_SPLIT_INFO);

        // GROUP_CREATION:
        feedHandlingInfos.put(OperationType.GroupOperationTypes.GROUP_CREATION, new FeedHandlingInfo(
                CreateQunContent.class, DIRECT_FEED_MERGER));

        // GROUP_PROMOTE_MANAGER:
        if (usedByGroupApp) {
            // In the group app, manager promotions merge with QunIdGroupPromotionMerger and
            // ContentCategorizer; otherwise UserIdGroupPromotionMerger and CreaterCategorizer are
            // used.
            feedHandlingInfos.put(OperationType.GroupOperationTypes.GROUP_PROMOTE_MANAGER, new FeedHandlingInfo(
                    PromoteContent.class, new QunIdGroupPromotionMerger(), new ContentCategorizer()));
        } else {
            feedHandlingInfos.put(OperationType.GroupOperationTypes.GROUP_PROMOTE_MANAGER, new FeedHandlingInfo(
                    PromoteContent.class, new UserIdGroupPromotionMerger(), new CreaterCategorizer()));
        }
        // Registered in both modes because both branches create merging entries.
        feedSplitInfos.put(OperationType.GroupOperationTypes.GROUP_PROMOTE_MANAGER, DEFAULT_EVENT_SPLIT_INFO);

        // GROUP_PROMOTE_VIP:
        if (usedByGroupApp) {
            // VIP promotions follow the same group or personal split as manager promotions.
            feedHandlingInfos.put(OperationType.GroupOperationTypes.GROUP_PROMOTE_VIP, new FeedHandlingInfo(
                    PromoteContent.class, new QunIdGroupPromotionMerger(), new ContentCategorizer()));
        } else {
            feedHandlingInfos.put(OperationType.GroupOperationTypes.GROUP_PROMOTE_VIP, new FeedHandlingInfo(
                    PromoteContent.class, new UserIdGroupPromotionMerger(), new CreaterCategorizer()));
        }
        feedSplitInfos.put(OperationType.GroupOperationTypes.GROUP_PROMOTE_VIP, DEFAULT_EVENT_SPLIT_INFO);
    }

    /**
     * handle PersonalOperationTypes
     */
    private void handlePersonalTypes() {
        // Registered the same way whatever usedByGroupApp is, always merging with
        // CreaterCategorizer.
        feedHandlingInfos.put(OperationType.PersonalOperationTypes.FREIND_ATTENTION,
                new FeedHandlingInfo(SubContent.class, new SubIdSubFeedMerger(),
                        new CreaterCategorizer()));
        feedSplitInfos.put(OperationType.PersonalOperationTypes.FREIND_ATTENTION, DEFAULT_EVENT_SPLIT_INFO);
    }

    /**
     * for topic app
     */
    private void handleAppTopicTypes() {
        // App types use the two-argument constructor, so they do not merge and need no split info;
        // only the prime type changes merger with usedByGroupApp.
        feedHandlingInfos.put(OperationType.APPTopicOperationTypes.TOPIC_CREATION, new FeedHandlingInfo(
                CreateTopicContent.class, DIRECT_FEED_MERGER));
        if (usedByGroupApp) {
            feedHandlingInfos.put(OperationType.APPTopicOperationTypes.TOPIC_PRIME, new FeedHandlingInfo(
                    PrimeAppContent.class, PRIME_FEED_MERGER));
        } else {
            feedHandlingInfos.put(OperationType.APPTopicOperationTypes.TOPIC_PRIME, new FeedHandlingInfo(
                    PrimeAppContent.class, DIRECT_FEED_MERGER));
        }
        feedHandlingInfos.put(OperationType.APPTopicOperationTypes.TOPIC_FORWARD, new FeedHandlingInfo(
                AbstractCreateForwardContent.class, DIRECT_FEED_MERGER));
    }

    /**
     * for vote app
     */
    private void handleAppVoteTypes() {
        feedHandlingInfos.put(OperationType.APPVoteOperationTypes.VOTE_CREATION, new FeedHandlingInfo(
                CreateVoteContent.class, DIRECT_FEED_MERGER));
        // Vote joins go through the shared direct merger like vote creation.
        feedHandlingInfos.put(OperationType.APPVoteOperationTypes.VOTE_JOIN, new FeedHandlingInfo(DoVoteContent.class,
                DIRECT_FEED_MERGER));
        if (usedByGroupApp) {
            feedHandlingInfos.put(OperationType.APPVoteOperationTypes.VOTE_PRIME, new FeedHandlingInfo(
                    PrimeAppContent.class, PRIME_FEED_MERGER));
        } else {
            feedHandlingInfos.put(OperationType.APPVoteOperationTypes.VOTE_PRIME, new FeedHandlingInfo(
                    PrimeAppContent.class, DIRECT_FEED_MERGER));
        }
        feedHandlingInfos.put(OperationType.APPVoteOperationTypes.VOTE_FORWARD, new FeedHandlingInfo(
                AbstractCreateForwardContent.class, DIRECT_FEED_MERGER));
    }

    /**
     * for paste app
     */
    private void handleAppPasteTypes() {
        // Same layout as the topic and vote types: direct creation and forward, with a
        // mode-dependent merger for prime.
        feedHandlingInfos.put(OperationType.APPPasteOperationTypes.PASTE_CREATION, new FeedHandlingInfo(
                CreatePasteContent.class, DIRECT_FEED_MERGER));
        if (usedByGroupApp) {
            feedHandlingInfos.put(OperationType.APPPasteOperationTypes.PASTE_PRIME, new FeedHandlingInfo(
                    PrimeAppContent.class, PRIME_FEED_MERGER));
        } else {
            feedHandlingInfos.put(OperationType.APPPasteOperationTypes.PASTE_PRIME, new FeedHandlingInfo(
                    PrimeAppContent.class, DIRECT_FEED_MERGER));
        }
        feedHandlingInfos.put(OperationType.APPPasteOperationTypes.PASTE_FORWARD, new FeedHandlingInfo(
                AbstractCreateForwardContent.class, DIRECT_FEED_MERGER));
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Registration must finish before checkSplitInfos runs, since the check reads both maps.
        handleGroupTypes();
        handlePersonalTypes();
        handleAppTopicTypes();
        handleAppVoteTypes();
        handleAppPasteTypes();

        // check all handler types in feedHandlingMap which will merge, should have split info:
        checkSplitInfos();
        // Counts types that have split info; after a passing check this covers every merging type,
        // which is four here.
        this.mergedOperationTypeCount = this.feedSplitInfos.size();
    }

    /**
     * check all handler types in feedHandlingMap which will merge, should have split info
     */
    private void checkSplitInfos() {
        // Any needMerge entry with no split entry aborts startup with IllegalArgumentException;
        // removing the GROUP_JOIN split put, for example, would fail here with its type name in
        // the message.
        for (Map.Entry<OperationType, FeedHandlingInfo> feedHandlingInfoEntry : feedHandlingInfos.entrySet()) {
            FeedHandlingInfo feedHandlingInfo = feedHandlingInfoEntry.getValue();
            if (feedHandlingInfo.isNeedMerge()) {
                OperationType opType = feedHandlingInfoEntry.getKey();
                if (!feedSplitInfos.containsKey(opType)) {
                    throw new IllegalArgumentException(new StringBuilder(
                            "Feed opertion type: ").append(opType.getTypeName()).append(
                            " need to merge, but has no split information. Please check!").toString());
                }
            }
        }
    }

}
