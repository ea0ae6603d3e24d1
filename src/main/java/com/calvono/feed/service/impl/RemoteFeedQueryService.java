/*
 * Implements IFeedQueryService by forwarding each of its eight methods, with the same arguments,
 * to another injected IFeedQueryService and returning that result unchanged. It adds no logic and
 * keeps no state beyond that reference.
 */
package com.calvono.feed.service.impl;

import com.calvono.feed.data.pagination.MsgPage;
import com.calvono.feed.exception.FeedReadException;
import com.calvono.feed.service.IFeedQueryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RemoteFeedQueryService implements IFeedQueryService {
	
	/**
	 * The target of every call. It has to resolve to a different IFeedQueryService bean, because a
	 * reference back to this class would make each call recurse without end.
	 */
	@Autowired
	private IFeedQueryService feedQueryService;

	/**
	 * start and end are passed on without any checks. FeedQuerier derives and validates them
	 * before calling.
	 */
	@Override
	public MsgPage queryUInboxFeedsByUserId(Long userId, int start, int end)
			throws FeedReadException {
		return feedQueryService.queryUInboxFeedsByUserId(userId, start, end);
	}

	@Override
	public MsgPage queryUInboxFeedsByUserIdAndType(Long userId, Integer feedType,
			int start, int end) throws FeedReadException {
		return feedQueryService.queryUInboxFeedsByUserIdAndType(userId, feedType, start, end);
	}

	@Override
	public MsgPage queryZInboxFeedsByZoneId(Long zoneId, int start, int end)
			throws FeedReadException {
		return feedQueryService.queryZInboxFeedsByZoneId(zoneId, start, end);
	}

	@Override
	public MsgPage queryZInboxFeedsByZoneIdAndType(Long zoneId,
			Integer feedType, int start, int end) throws FeedReadException {
		return feedQueryService.queryZInboxFeedsByZoneIdAndType(zoneId, feedType, start, end);
	}

	@Override
	public MsgPage queryUOutboxFeedsByUserId(Long userId, int start, int end)
			throws FeedReadException {
		return feedQueryService.queryUOutboxFeedsByUserId(userId, start, end);
	}

	@Override
	public MsgPage queryUOutboxFeedsByUserIdAndType(Long userId, Integer feedType, int start, int end) throws FeedReadException {
		return feedQueryService.queryUOutboxFeedsByUserIdAndType(userId, feedType, start, end);
	}

	@Override
	public int getUnReadFeedNumber(long userId) {
		return feedQueryService.getUnReadFeedNumber(userId);
	}

	@Override
	public long getCreaterId(long feedId) {
		return feedQueryService.getCreaterId(feedId);
	}
	
}
