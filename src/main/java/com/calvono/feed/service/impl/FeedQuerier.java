/*
 * Builds rendered feed pages for user and zone inboxes and user outboxes from stored messages.
 * Each public query checks the page number, turns it into a start/end range, fetches a MsgPage
 * through feedQueryService and hands it to formFeedView. formFeedView decodes each message's JSON
 * into a Feed, merges feeds either one by one or by group and split, sorts and combines the
 * results, attaches creator logos, renders them with feedViewer and records the page count. The
 * only state shared between calls is the injected services and the four paging settings.
 */
package com.calvono.feed.service.impl;

import com.calvono.common.serialization.json.IJsonSerializer;
import com.calvono.common.serialization.json.JsonParseException;
import com.calvono.common.util.CollectionUtils;
import com.calvono.feed.config.FeedHandlingConfiguration;
import com.calvono.feed.config.FeedHandlingInfo;
import com.calvono.feed.config.FeedSplitInfo;
import com.calvono.feed.config.FeedTypeConfiguration;
import com.calvono.feed.data.content.FeedContent;
import com.calvono.feed.data.pagination.MsgPage;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;
import com.calvono.feed.data.type.OperationType;
import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.exception.FeedReadException;
import com.calvono.feed.model.Msg;
import com.calvono.feed.service.IFeedQuerier;
import com.calvono.feed.service.IFeedQueryService;
import com.calvono.feed.service.catagory.ICategorizer;
import com.calvono.feed.service.merge.IFeedMerger;
import com.calvono.feed.service.sort.IMergedFeedSorter;
import com.calvono.feed.service.splitter.IFeedsSplitter;
import com.calvono.feed.service.splitter.SplittedFeed;
import com.calvono.feed.service.view.FeedView;
import com.calvono.feed.service.view.IFeedViewer;
import com.calvono.profile.common.UserLogoSize;
import com.calvono.profile.service.IUserProfileService;
import com.calvono.zone.common.ZoneLogoSize;
import com.calvono.zone.service.IRemoteZoneQueryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class FeedQuerier implements IFeedQuerier {

	private static Logger log = Logger.getLogger(FeedQuerier.class);
    
    @Autowired
    private IFeedQueryService feedQueryService;
    
    @Autowired
    private IJsonSerializer feedSerializer;
    
    @Autowired
    private FeedHandlingConfiguration feedConfiguration;
    
    @Autowired
    private FeedTypeConfiguration feedTypeConfiguration;
    
    @Autowired
    private IFeedViewer feedViewer;
    
    @Autowired
    private ICategorizer categorizer;
    
    @Autowired
    private IMergedFeedSorter mergedFeedsSorter;
    
    @Autowired
    private IUserProfileService userProfileService;
    
    @Autowired
    private IRemoteZoneQueryService remoteZoneQueryService;
    
    @Autowired
    private IFeedsSplitter feedsSplitter;
    
    /**
     * These defaults can be replaced through the setters. The page size sets both the fetched
     * range and the page-count math, and the max page count bounds both validation and the
     * reported count.
     */
    private int homeFeedPageSize = 50;// 首页显示的feed数目
    private int maxHomeFeedPageCount = 10;// 首页最大页数
    
    private int zoneFeedPageSize = 50;// 论坛FEED显示的feed数目
    private int maxZoneFeedPageCount = 10;// 论坛FEED最大页数
    
    
	public int getHomeFeedPageSize() {
		return homeFeedPageSize;
	}

	public void setHomeFeedPageSize(int homeFeedPageSize) {
		this.homeFeedPageSize = homeFeedPageSize;
	}

	public int getMaxHomeFeedPageCount() {
		return maxHomeFeedPageCount;
	}

	public void setMaxHomeFeedPageCount(int maxHomeFeedPageCount) {
		this.maxHomeFeedPageCount = maxHomeFeedPageCount;
	}

	public int getZoneFeedPageSize() {
		return zoneFeedPageSize;
	}

	public void setZoneFeedPageSize(int zoneFeedPageSize) {
		this.zoneFeedPageSize = zoneFeedPageSize;
	}

	public int getMaxZoneFeedPageCount() {
		return maxZoneFeedPageCount;
	}

	public void setMaxZoneFeedPageCount(int maxZoneFeedPageCount) {
		this.maxZoneFeedPageCount = maxZoneFeedPageCount;
	}

	private FeedView formHomeFeedView(MsgPage msgPage, int pageId) throws FeedReadException {
    	return formFeedView(msgPage, pageId, maxHomeFeedPageCount, homeFeedPageSize);
    }
    
    private FeedView formZoneFeedView(MsgPage msgPage, int pageId) throws FeedReadException {
    	return formFeedView(msgPage, pageId, maxZoneFeedPageCount, zoneFeedPageSize);
    }
    
    /**
     * Shared by home and zone views. Only maxPageCount and pageSize differ between them, and
     * neither affects how feeds are merged.
     */
    private FeedView formFeedView(MsgPage msgPage, int pageId, int maxPageCount, int pageSize) throws FeedReadException {
    	Msg[] msgs = msgPage.getMsgs();
        int msgLength = msgs.length;
        Feed[] feeds = new Feed[msgLength];
        
        // Keyed first by operation type, then by a Long the categorizer picks. Each innermost list
        // is later split and merged as one unit. The initial capacity comes from the number of
        // merged operation types in the configuration.
        Map<OperationType, Map<Long, List<Feed>>> feedGroupMap = new HashMap<OperationType, Map<Long, List<Feed>>>(feedConfiguration.getMergedOperationTypeCount());
        List<MergedFeed> directMergedFeedList = new ArrayList<MergedFeed>();
        for (int i = 0; i < msgLength; i++) {
            OperationType operationType = getOperationType(msgs[i]);
            FeedHandlingInfo feedHandlingInfo = feedConfiguration.getFeedHandlingInfo (operationType);
            // A message whose operation type has no handling info is dropped silently, and its
            // slot in feeds stays null.
            if (feedHandlingInfo != null) {
                try {
                    // The handling info decides which FeedContent subclass the message's JSON is
                    // decoded into.
                    feeds[i] = assembleFeed(msgs[i], feedHandlingInfo.getFeedContentClassType(), operationType);
                    boolean needMerge = feedHandlingInfo.isNeedMerge();
                    if (needMerge) {
                        // 在merge时，需要对Feed进行分组
                        categorizer.groupFeed (feedGroupMap, feeds[i]);
                    } else {
                        // Feeds that need no merge still go through their merger, one at a time,
                        // so that every result has the same MergedFeed shape.
                        directMergedFeedList.addAll(feedHandlingInfo.getFeedMerger().mergeFeeds(Collections.singletonList(feeds[i])));
                    }
                } catch (JsonParseException e) {
                    log.error(e.getMessage(), e);
                    /** 如果解析数据出现问题，那么忽略该msg, 不向用户展示 */
                }
            }
        }
        List<MergedFeed> mergedFeedList = new ArrayList<MergedFeed>();
        // Second pass over only the feeds that were grouped for merging. Each (operation type,
        // key) group is split by that type's FeedSplitInfo before merging.
        for (Map.Entry<OperationType, Map<Long, List<Feed>>> feedGroupMapEntry : feedGroupMap.entrySet()) {
            Map<Long, List<Feed>> userFeeds = feedGroupMapEntry.getValue();
            OperationType operationType = feedGroupMapEntry.getKey();
            for (Map.Entry<Long, List<Feed>> userFeedsEntry : userFeeds.entrySet()) {
                FeedHandlingInfo feedHandlingInfo = feedConfiguration.getFeedHandlingInfo (operationType);
                IFeedMerger feedMerger = feedHandlingInfo.getFeedMerger();
                
                List<Feed> feedTypeList = userFeedsEntry.getValue();
                FeedSplitInfo feedSplitInfo = feedConfiguration.getFeedSplitInfo (operationType);
                
                
                List<SplittedFeed> splittedFeeds = feedsSplitter.splitFeeds (feedTypeList, feedSplitInfo);
                
                for (SplittedFeed splittedFeed : splittedFeeds) {
                    List<Feed> feedList = splittedFeed.getFeeds();
                    // Splits can come back empty. Those are skipped so the merger never receives
                    // an empty list.
                    if (!feedList.isEmpty()) {
                        List<MergedFeed> userMergedFeeds = feedMerger.mergeFeeds (feedList);
                        mergedFeedList.addAll (userMergedFeeds);
                    }
                }
            }
        }

        // Only the grouped results are sorted here. They are then combined with the direct list
        // using the same comparator, so both lists are ordered by one rule.
        mergedFeedsSorter.sort(mergedFeedList);
        List<MergedFeed> sortedList = CollectionUtils.mergeSortedList (directMergedFeedList, mergedFeedList, mergedFeedsSorter.getComparator());
        
        // Logos are set before rendering so that the viewer can read them from each MergedFeed.
        handleCreaterPics(sortedList);
        
        try {
        	FeedView feedView = new FeedView();
        	String[] viewContents = feedViewer.resolveFeedView(sortedList);
        	feedView.setViewContents(viewContents);
        	int totalCount = msgPage.getTotalCount();
        	handleFeedPagination(feedView, totalCount, pageId, maxPageCount, pageSize);
			return feedView;
		} catch (Exception e) {
			log.error("Resolve feed view fails.", e);
			throw new FeedReadException(FeedReadException.TEMPATE_PARSE_ERROR, "Resolve feed view fails!" + e.getMessage(), e);
		}
    }
    
    /**
     * Works in two passes. It first collects creator ids split by platform type, then runs at most
     * one batch lookup per kind, and finally writes a logo URL to each feed. A lookup is skipped
     * when its id set is empty. An id missing from the returned map gets null as its URL.
     */
    private void handleCreaterPics (final List<MergedFeed> mergedFeeds) {
        Set<Long> uids = new HashSet<Long>();
        Set<Long> zids = new HashSet<Long>();
        for (MergedFeed mergedFeed : mergedFeeds) {
            final int createrType = mergedFeed.getPlatformType();
            final long createrId = mergedFeed.getCreaterId();
            // 平台类型0为用户，其余为论坛
            if (createrType == PlatformType.HOME_VAL) {
                uids.add(createrId);
            } else {
                zids.add (createrId);
            }
        }
        
        Map<Long, String> userLogoMap = Collections.emptyMap();
        if (!CollectionUtils.isEmpty(uids)) {
            userLogoMap = userProfileService.getMultiLogoPicByUidsFromDb(uids, UserLogoSize.USER_LOGO_MIDDLE);
        }
        
        Map<Long, String> zoneLogoMap = Collections.emptyMap();
        if (!CollectionUtils.isEmpty(zids)) {
            zoneLogoMap = remoteZoneQueryService.getMultiQunLogoPathById (zids, ZoneLogoSize.ZONE_LOGO_MIDDLE);
        }
        
        for (MergedFeed mergedFeed : mergedFeeds) {
            final int createrType = mergedFeed.getPlatformType();
            final long createrId = mergedFeed.getCreaterId();
            String logoUrl = "";
            if (createrType == PlatformType.HOME_VAL) {
                logoUrl = userLogoMap.get (createrId);
            } else {
                logoUrl = zoneLogoMap.get (createrId);
            }
            mergedFeed.setCreaterLogoUrl(logoUrl);
        }
    }
    
    private void handleFeedPagination(FeedView feedView, int totalCount, int pageId, int maxPageCount, int pageSize) {
    	// Ceiling division capped by maxPageCount. For example, 120 messages at 50 per page give 2
    	// full pages plus 20 left over, so 3 pages, then min(3, 10) = 3. Zero messages give 0
    	// pages.
    	int totalPageCount = totalCount/pageSize;
    	int leftCount = totalCount % pageSize;
    	if (leftCount > 0) {
    		totalPageCount++;
    	}
    	int realCount = Math.min(totalPageCount, maxPageCount);
    	feedView.addGlobalValue(FeedView.PAGE_COUNT, String.valueOf(realCount));
    }
    
	/**
	 * Every public query follows this order: validate the page, fetch that page's range, then
	 * build the view with the matching home or zone settings.
	 */
	@Override
	public FeedView queryUInboxFeedsByUserId(Long userId, int pageId) throws FeedReadException {
    	validation(pageId, maxHomeFeedPageCount, homeFeedPageSize);
    	
    	MsgPage msgPage = feedQueryService.queryUInboxFeedsByUserId(userId, getStartNumber(pageId, homeFeedPageSize), getEndNumber(pageId, homeFeedPageSize));
    	return formHomeFeedView(msgPage, pageId);
    }
    
    /**
     * The same as the unfiltered inbox query, except that feedType is passed on to narrow which
     * messages are fetched.
     */
    @Override
    public FeedView queryUInboxFeedsByUserIdAndType(Long userId, Integer feedType, int pageId) throws FeedReadException {
    	validation(pageId, maxHomeFeedPageCount, homeFeedPageSize);
    	
    	MsgPage msgPage = feedQueryService.queryUInboxFeedsByUserIdAndType(userId, feedType, getStartNumber(pageId, homeFeedPageSize), getEndNumber(pageId, homeFeedPageSize));
    	return formHomeFeedView(msgPage, pageId);
    }
    
    /**
     * Zone queries use the zone page size and max page count for both validation and paging.
     */
    @Override
    public FeedView queryZInboxFeedsByZoneId(Long zoneId, int pageId) throws FeedReadException {
    	validation(pageId, maxZoneFeedPageCount, zoneFeedPageSize);
    	
    	MsgPage msgPage = feedQueryService.queryZInboxFeedsByZoneId(zoneId, getStartNumber(pageId, zoneFeedPageSize), getEndNumber(pageId, zoneFeedPageSize));
    	return formZoneFeedView(msgPage, pageId);
    }
    
    @Override
    public FeedView queryZInboxFeedsByZoneIdAndType(Long zoneId, Integer feedType, int pageId) throws FeedReadException {
    	validation(pageId, maxZoneFeedPageCount, zoneFeedPageSize);
    	
    	MsgPage msgPage = feedQueryService.queryZInboxFeedsByZoneIdAndType(zoneId, feedType, getStartNumber(pageId, zoneFeedPageSize), getEndNumber(pageId, zoneFeedPageSize));
    	return formZoneFeedView(msgPage, pageId);
    }

    private OperationType getOperationType(Msg msg) {
        Integer feedTypeVal = msg.getMsgType();
        Integer operationTypeVal = msg.getOperationType();
        // map the msg type and operation type values to the configured OperationType
        return feedTypeConfiguration.getOperationType(feedTypeVal, operationTypeVal);
    }
    
    /**
     * Throws JsonParseException when the content does not decode into clazz. formFeedView catches
     * this and skips the message. Id, create time and msg type are copied directly from the
     * message.
     */
    private Feed assembleFeed(Msg msg, Class<? extends FeedContent> clazz, OperationType operationType) throws JsonParseException {
        Feed feed = new Feed();
        String content = msg.getContent();
        FeedContent feedContent = feedSerializer.toBean(content, clazz);
        feed.setCreateTime(msg.getCreateTime());
        feed.setFeedContent(feedContent);
        feed.setOperationType(operationType);
        feed.setFeedId(msg.getId());
        feed.setFeedType(msg.getMsgType());

        return feed;
    }
	
	/**
	 * Outbox queries use the home page settings, just like the user inbox queries.
	 */
	@Override
	public FeedView queryUOutboxFeedsByUserId(Long userId, int pageId) throws FeedReadException {
		validation(pageId, maxHomeFeedPageCount, homeFeedPageSize);
		
		MsgPage msgPage = feedQueryService.queryUOutboxFeedsByUserId(userId, getStartNumber(pageId, homeFeedPageSize), getEndNumber(pageId, homeFeedPageSize));
		return formHomeFeedView(msgPage, pageId);
	}
	
	@Override
	public FeedView queryUOutboxFeedsByUserIdAndType(Long userId, Integer feedType, int pageId) throws FeedReadException {
		validation(pageId, maxHomeFeedPageCount, homeFeedPageSize);
		
		MsgPage msgPage = feedQueryService.queryUOutboxFeedsByUserIdAndType(userId, feedType, getStartNumber(pageId, homeFeedPageSize), getEndNumber(pageId, homeFeedPageSize));
		return formHomeFeedView(msgPage, pageId);
	}
	
	/**
	 * Accepts only pageIds from 1 to maxPageCount inclusive. This keeps the computed start offset
	 * non-negative.
	 */
	private void validation(int pageId, int maxPageCount, int pageSize) throws FeedReadException {
		if (pageId < 1 || pageId > maxPageCount) {
			throw new FeedReadException(FeedReadException.PAGINATION_ERROR, "对不起，你访问的页面不存在!");
		}
	}
	
	/**
	 * Zero-based offset of the page's first message. Page 2 with size 50 gives 50.
	 */
	private int getStartNumber(int pageId, int pageSize) {
		return (pageId -1)*pageSize;
	}
	
	/**
	 * Offset of the page's last message. Page 2 with size 50 gives 99, so with start 50 the range
	 * covers 50 entries when both ends are counted.
	 */
	private int getEndNumber(int pageId, int pageSize) {
		return (pageId)*pageSize - 1;
	}

	/**
	 * Passed straight to the query service, with no paging or view building.
	 */
	@Override
	public int getUnReadFeedNumber(long userId) {
		return feedQueryService.getUnReadFeedNumber(userId);
	}

	@Override
	public long getCreaterId(long feedId) {
		return feedQueryService.getCreaterId(feedId);
	}

	
}
