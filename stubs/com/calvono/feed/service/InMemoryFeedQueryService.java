/*
 * Stand-in for the feed store server (IFeedQueryService), which can't be had. Keeps the messages
 * put into each user inbox, user outbox and zone inbox, and answers the page queries from them,
 * newest first, optionally only those of one msg type. start and end are 0-based and inclusive,
 * as FeedQuerier passes them; the total counts every matching message. Every feed held in a
 * user inbox counts as unread, and a feed's creator is read from its content with the feed
 * pipeline's own settings.
 */
package com.calvono.feed.service;

import com.calvono.common.serialization.json.IJsonSerializer;
import com.calvono.common.serialization.json.JsonParseException;
import com.calvono.feed.config.FeedHandlingConfiguration;
import com.calvono.feed.config.FeedHandlingInfo;
import com.calvono.feed.config.FeedTypeConfiguration;
import com.calvono.feed.data.pagination.MsgPage;
import com.calvono.feed.model.Msg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class InMemoryFeedQueryService implements IFeedQueryService {

	private static final Comparator<Msg> NEWEST_FIRST = new Comparator<Msg>() {
		@Override
		public int compare(Msg m1, Msg m2) {
			return m2.getCreateTime().compareTo(m1.getCreateTime());
		}
	};

	private final Map<String, List<Msg>> boxes = new HashMap<String, List<Msg>>();

	@Autowired
	private FeedTypeConfiguration feedTypeConfiguration;

	@Autowired
	private FeedHandlingConfiguration feedConfiguration;

	@Autowired
	private IJsonSerializer feedSerializer;

	public void addToUserInbox(long userId, Msg msg) {
		add("uin" + userId, msg);
	}

	public void addToUserOutbox(long userId, Msg msg) {
		add("uout" + userId, msg);
	}

	public void addToZoneInbox(long zoneId, Msg msg) {
		add("zin" + zoneId, msg);
	}

	private synchronized void add(String box, Msg msg) {
		List<Msg> msgs = boxes.get(box);
		if (msgs == null) {
			msgs = new ArrayList<Msg>();
			boxes.put(box, msgs);
		}
		msgs.add(msg);
	}

	private synchronized MsgPage page(String box, Integer type, int start, int end) {
		List<Msg> msgs = new ArrayList<Msg>();
		if (boxes.containsKey(box)) {
			for (Msg msg : boxes.get(box)) {
				if (type == null || type.equals(msg.getMsgType())) {
					msgs.add(msg);
				}
			}
		}
		Collections.sort(msgs, NEWEST_FIRST);
		int from = Math.min(start, msgs.size());
		int to = Math.min(end + 1, msgs.size());
		return new MsgPage(msgs.subList(from, to).toArray(new Msg[to - from]), msgs.size());
	}

	@Override
	public MsgPage queryUInboxFeedsByUserId(Long userId, int start, int end) {
		return page("uin" + userId, null, start, end);
	}

	@Override
	public MsgPage queryZInboxFeedsByZoneId(Long zoneId, int start, int end) {
		return page("zin" + zoneId, null, start, end);
	}

	@Override
	public MsgPage queryZInboxFeedsByZoneIdAndType(Long zoneId, Integer type, int start, int end) {
		return page("zin" + zoneId, type, start, end);
	}

	@Override
	public MsgPage queryUInboxFeedsByUserIdAndType(Long userId, Integer type, int start, int end) {
		return page("uin" + userId, type, start, end);
	}

	@Override
	public MsgPage queryUOutboxFeedsByUserId(Long userId, int start, int end) {
		return page("uout" + userId, null, start, end);
	}

	@Override
	public MsgPage queryUOutboxFeedsByUserIdAndType(Long userId, Integer type, int start, int end) {
		return page("uout" + userId, type, start, end);
	}

	/** Nothing marks a feed read here, so every feed in the user's inbox counts. */
	@Override
	public synchronized int getUnReadFeedNumber(long userId) {
		List<Msg> msgs = boxes.get("uin" + userId);
		return msgs == null ? 0 : msgs.size();
	}

	/** The creator of the held feed's content, as the feed pipeline reads it; 0 when none is known. */
	@Override
	public synchronized long getCreaterId(long feedId) {
		for (List<Msg> msgs : boxes.values()) {
			for (Msg msg : msgs) {
				if (msg.getId() == feedId) {
					FeedHandlingInfo info = feedConfiguration.getFeedHandlingInfo(
							feedTypeConfiguration.getOperationType(msg.getMsgType(), msg.getOperationType()));
					try {
						return info == null ? 0 : feedSerializer.toBean(msg.getContent(), info.getFeedContentClassType()).getCreaterId();
					} catch (JsonParseException e) {
						return 0;
					}
				}
			}
		}
		return 0;
	}
}
