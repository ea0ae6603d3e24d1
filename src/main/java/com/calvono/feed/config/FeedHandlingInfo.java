package com.calvono.feed.config;

import com.calvono.feed.data.content.FeedContent;
import com.calvono.feed.service.catagory.IFeedCategorizer;
import com.calvono.feed.service.merge.IFeedMerger;
import com.calvono.feed.service.merge.impl.DirectFeedMerger;

/**
 * feed handling info, indicate its necessary of merge and related merger and categorizer.
 * 
 */
public class FeedHandlingInfo {

    private Class<? extends FeedContent> feedContentClassType;

    private IFeedMerger feedMerger;

    private IFeedCategorizer categorizer;

    /**
     * if need for merge, the categorizer would not be null.
     */
    private boolean needMerge;

    public FeedHandlingInfo() {
    }

    /**
     * This constructor always marks the info as merging. The categorizer passed in is what will
     * group the feeds.
     */
    public FeedHandlingInfo(Class<? extends FeedContent> feedContentClassType, IFeedMerger feedMerger,
            IFeedCategorizer categorizer) {
        this.feedContentClassType = feedContentClassType;
        this.feedMerger = feedMerger;
        this.needMerge = true;
        this.categorizer = categorizer;
    }

    /**
     * A non-merging info must use DirectFeedMerger. Any other merger throws. needMerge stays false
     * and the categorizer stays null.
     */
    public FeedHandlingInfo(Class<? extends FeedContent> feedContentClassType, IFeedMerger feedMerger) {
        this.feedContentClassType = feedContentClassType;
        if (!(feedMerger instanceof DirectFeedMerger)) {
            throw new IllegalArgumentException("Without merge, the merger must be DirectFeedMerger!");
        }
        this.feedMerger = feedMerger;
    }

    /**
     * @return the needMerge
     */
    public boolean isNeedMerge() {
        return needMerge;
    }

    /**
     * @param needMerge
     *            the needMerge to set
     */
    public void setNeedMerge(boolean needMerge) {
        this.needMerge = needMerge;
    }

    /**
     * @return the categorizer
     */
    public IFeedCategorizer getCategorizer() {
        return categorizer;
    }

    /**
     * @return the feedContentClassType
     */
    public Class<? extends FeedContent> getFeedContentClassType() {
        return feedContentClassType;
    }

    /**
     * @param feedContentClassType
     *            the feedContentClassType to set
     */
    public void setFeedContentClassType(Class<? extends FeedContent> feedContentClassType) {
        this.feedContentClassType = feedContentClassType;
    }

    /**
     * @return the feedMerger
     */
    public IFeedMerger getFeedMerger() {
        return feedMerger;
    }

    /**
     * @param feedMerger
     *            the feedMerger to set
     */
    public void setFeedMerger(IFeedMerger feedMerger) {
        this.feedMerger = feedMerger;
    }

}
