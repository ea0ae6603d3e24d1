package com.calvono.feed.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvono.feed.config.FeedSplitInfo;
import com.calvono.feed.config.FeedTypeConfiguration;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.type.FeedType;
import com.calvono.feed.data.type.OperationType;
import com.calvono.feed.data.type.OperationType.APPTopicOperationTypes;
import com.calvono.feed.data.type.OperationType.APPVoteOperationTypes;
import com.calvono.feed.data.type.OperationType.GroupOperationTypes;
import com.calvono.feed.data.type.OperationType.PersonalOperationTypes;
import com.calvono.feed.exception.FeedReadException;
import com.calvono.feed.model.Msg;
import com.calvono.feed.service.IFeedQuerier;
import com.calvono.feed.service.InMemoryFeedQueryService;
import com.calvono.feed.service.splitter.SplittedFeed;
import com.calvono.feed.service.splitter.TimeAndCountSplitter;
import com.calvono.feed.service.view.FeedView;
import com.calvono.profile.service.InMemoryUserProfileService;
import com.calvono.zone.service.InMemoryZoneQueryService;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;

public class FeedQuerierTest {

	/**
	 * Both contexts load the same XML. Only groupApp sets feed.usedByGroupApp. Store beans are
	 * shared across tests, so each test uses its own user or zone ids.
	 */
	private static GenericXmlApplicationContext personal, groupApp;

	@BeforeClass
	public static void load() {
		personal = new GenericXmlApplicationContext("classpath:feed/feed-context.xml");
		groupApp = new GenericXmlApplicationContext();
		// addFirst gives this source precedence, and it must be in place before load and refresh.
		groupApp.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test",
				Collections.<String, Object> singletonMap("feed.usedByGroupApp", "true")));
		groupApp.load("classpath:feed/feed-context.xml");
		groupApp.refresh();
	}

	@AfterClass
	public static void close() {
		personal.close();
		groupApp.close();
	}

	private static Msg msg(long id, OperationType op, String time, String json) throws Exception {
		return msg(id, op.getFeedType().getTypeVal(), op.getOperationTypeVal(), time, json);
	}

	private static Msg msg(long id, int msgType, int opType, String time, String json) throws Exception {
		Msg msg = new Msg();
		msg.setId(id);
		msg.setMsgType(msgType);
		msg.setOperationType(opType);
		// Every feed falls on one day; only the minutes differ, which decides time slots and
		// ordering.
		msg.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2012-05-02 " + time));
		msg.setContent(json);
		return msg;
	}

	private static String app(long uid, String title) {
		return "{\"createUid\":" + uid + ",\"createUname\":\"bob\",\"appContentId\":11,\"appTitle\":\"" + title
				+ "\",\"attachTargetId\":70,\"attachTargetName\":\"z70\"}";
	}

	private static String sub(long subId, String target) {
		return "{\"subId\":" + subId + ",\"subName\":\"s" + subId + "\",\"targetId\":7,\"targetName\":\"" + target + "\"}";
	}

	/**
	 * Asserts the page count and returns the rendered views, newest first.
	 */
	private static String[] views(FeedView view, int pageCount) {
		assertEquals(String.valueOf(pageCount), view.getGlobalValues().get(FeedView.PAGE_COUNT));
		return view.getViewContents();
	}

	@Test
	public void rendersOnePageOfEachBoxAlsoByType() throws Exception {
		InMemoryFeedQueryService store = personal.getBean(InMemoryFeedQueryService.class);
		personal.getBean(InMemoryUserProfileService.class).putLogoPic(5, "a.jpg");
		store.addToUserInbox(100, msg(1, APPTopicOperationTypes.TOPIC_CREATION, "10:00", app(5, "t1")));
		store.addToUserInbox(100, msg(2, APPVoteOperationTypes.VOTE_CREATION, "10:01", app(6, "v1")));
		store.addToUserOutbox(100, msg(3, APPVoteOperationTypes.VOTE_JOIN, "10:02", app(6, "v2")));
		store.addToZoneInbox(700, msg(4, APPTopicOperationTypes.TOPIC_FORWARD, "10:03", app(6, "f1")));
		IFeedQuerier querier = personal.getBean(IFeedQuerier.class);
		int topic = FeedType.APP_TOPIC.getTypeVal(), vote = FeedType.APP_VOTE.getTypeVal();

		String[] inbox = views(querier.queryUInboxFeedsByUserId(100L, 1), 1);
		assertEquals(2, inbox.length);
		assertTrue(inbox[0], inbox[0].contains("appTitle=v1"));
		// Uid 5's logo a.jpg becomes "/500/000/0/50/a.jpg". A missing digest renders as empty.
		assertEquals("2012-05-02 10:00:00 /500/000/0/50/a.jpg feedId=1 feedType=4 createUid=5 createUname=bob"
				+ " appContentId=11 appTitle=t1 digestContent= attachTargetId=70 attachTargetName=z70\n", inbox[1]);
		String[] byType = views(querier.queryUInboxFeedsByUserIdAndType(100L, topic, 1), 1);
		assertEquals(1, byType.length);
		assertTrue(byType[0], byType[0].contains("appTitle=t1"));

		assertTrue(views(querier.queryUOutboxFeedsByUserId(100L, 1), 1)[0].contains("appTitle=v2"));
		// An empty box reports a page count of 0.
		assertEquals(0, views(querier.queryUOutboxFeedsByUserIdAndType(100L, topic, 1), 0).length);
		assertTrue(views(querier.queryZInboxFeedsByZoneId(700L, 1), 1)[0].contains("appTitle=f1 "));
		assertEquals(0, views(querier.queryZInboxFeedsByZoneIdAndType(700L, vote, 1), 0).length);
	}

	@Test
	public void mergesGroupsPerTimeSlotAndInterleavesDirectFeeds() throws Exception {
		InMemoryFeedQueryService store = personal.getBean(InMemoryFeedQueryService.class);
		OperationType follow = PersonalOperationTypes.FREIND_ATTENTION;
		store.addToUserInbox(200, msg(1, follow, "10:01", sub(1, "t1")));
		store.addToUserInbox(200, msg(2, follow, "10:02", sub(2, "t9")));
		store.addToUserInbox(200, msg(3, APPTopicOperationTypes.TOPIC_CREATION, "10:03", app(5, "topic")));
		store.addToUserInbox(200, msg(4, follow, "10:05", sub(1, "t2")));
		// 10:45 falls outside the slot of 10:05, so it is not merged with it.
		store.addToUserInbox(200, msg(5, follow, "10:45", sub(1, "t3")));

		String[] views = views(personal.getBean(IFeedQuerier.class).queryUInboxFeedsByUserId(200L, 1), 1);
		assertEquals(4, views.length);
		// A double space means no logo for the creator.
		assertTrue(views[0], views[0].startsWith("2012-05-02 10:45:00  subId=1 subName=s1 subType=0 targetId=[7] targetName=[t3]"));
		// Follows by the same subId in one slot merge, newest target first. The topic at 10:03
		// sits between them by time.
		assertTrue(views[1], views[1].startsWith("2012-05-02 10:05:00  subId=1") && views[1].contains("targetName=[t2, t1]"));
		assertTrue(views[2], views[2].contains("appTitle=topic"));
		// A different subId stays a separate view.
		assertTrue(views[3], views[3].contains("subId=2 ") && views[3].contains("targetName=[t9]"));
	}

	@Test
	public void dropsBadJsonAndUnknownTypesButCountsThemInPages() throws Exception {
		InMemoryFeedQueryService store = personal.getBean(InMemoryFeedQueryService.class);
		store.addToUserInbox(300, msg(1, APPTopicOperationTypes.TOPIC_CREATION, "10:00", app(5, "ok")));
		// The JSON is cut short, op type 16 is unknown for votes, and type 64 is unknown. All
		// three are dropped from the views but still count toward the pages.
		store.addToUserInbox(300, msg(2, APPTopicOperationTypes.TOPIC_CREATION, "10:01", "{\"createUid\":"));
		store.addToUserInbox(300, msg(3, FeedType.APP_VOTE.getTypeVal(), 16, "10:02", app(5, "op")));
		store.addToUserInbox(300, msg(4, 64, 1, "10:03", app(5, "type")));

		String[] views = views(personal.getBean(IFeedQuerier.class).queryUInboxFeedsByUserId(300L, 1), 1);
		assertEquals(1, views.length);
		assertTrue(views[0], views[0].contains("appTitle=ok"));
	}

	@Test
	public void pagesFromTheStoreTotalAndRefusesPagesOutOfRange() throws Exception {
		InMemoryFeedQueryService store = personal.getBean(InMemoryFeedQueryService.class);
		for (int i = 0; i < 51; i++) {
			// SimpleDateFormat is lenient by default, so "10:60" for i = 50 parses as 11:00.
			store.addToZoneInbox(701, msg(i, APPTopicOperationTypes.TOPIC_CREATION, "10:" + (10 + i), app(5, "n" + i)));
		}
		IFeedQuerier querier = personal.getBean(IFeedQuerier.class);
		// 51 feeds give two pages, the second holding only the oldest (n0).
		String[] last = views(querier.queryZInboxFeedsByZoneId(701L, 2), 2);
		assertEquals(1, last.length);
		assertTrue(last[0], last[0].contains("appTitle=n0 "));
		// Page 0 and page 11 are both refused with PAGINATION_ERROR.
		for (int page : new int[] { 0, 11 }) {
			try {
				querier.queryZInboxFeedsByZoneId(701L, page);
				fail("page " + page);
			} catch (FeedReadException e) {
				assertEquals(FeedReadException.PAGINATION_ERROR, e.getErrorCode());
			}
		}
	}

	@Test
	public void takesUserLogosForUserCreatorsAndZoneLogosForZoneCreators() throws Exception {
		InMemoryFeedQueryService store = personal.getBean(InMemoryFeedQueryService.class);
		personal.getBean(InMemoryUserProfileService.class).putLogoPic(5, "a.jpg");
		personal.getBean(InMemoryZoneQueryService.class).putLogo(70, "z.png");
		store.addToUserInbox(400, msg(1, APPTopicOperationTypes.TOPIC_CREATION, "10:00", app(5, "mine")));
		store.addToUserInbox(400, msg(2, APPTopicOperationTypes.TOPIC_PRIME, "10:01", app(5, "prime")));
		store.addToUserInbox(400, msg(3, APPTopicOperationTypes.TOPIC_CREATION, "10:02", app(8, "nologo")));

		String[] views = views(personal.getBean(IFeedQuerier.class).queryUInboxFeedsByUserId(400L, 1), 1);
		// Uid 8 has no logo, so the logo field is blank.
		assertTrue(views[0], views[0].startsWith("2012-05-02 10:02:00  feedId=3"));
		// A prime feed shows the logo of zone 70, its attach target, not the creator's. Outside
		// the group app, isPrime stays empty.
		assertTrue(views[1], views[1].startsWith("2012-05-02 10:01:00 /620/000/0/50/z.png ") && views[1].endsWith(" isPrime=\n"));
		assertTrue(views[2], views[2].startsWith("2012-05-02 10:00:00 /500/000/0/50/a.jpg "));
	}

	@Test
	public void countsTheUsersUnreadFeedsAndFindsAFeedsCreator() throws Exception {
		InMemoryFeedQueryService store = personal.getBean(InMemoryFeedQueryService.class);
		store.addToUserInbox(600, msg(1061, APPTopicOperationTypes.TOPIC_CREATION, "10:00", app(5, "t")));
		store.addToUserInbox(600, msg(1062, PersonalOperationTypes.FREIND_ATTENTION, "10:01", sub(9, "t9")));
		IFeedQuerier querier = personal.getBean(IFeedQuerier.class);
		// Every inbox feed counts as unread; an unknown user has 0.
		assertEquals(2, querier.getUnReadFeedNumber(600));
		assertEquals(0, querier.getUnReadFeedNumber(601));
		// The creator comes from createUid for app feeds and from subId for follow feeds.
		assertEquals(5, querier.getCreaterId(1061));
		assertEquals(9, querier.getCreaterId(1062));
	}

	@Test
	public void voteForwardsArePushedEverywhereAndVotePrimesNotToTheSentBox() {
		FeedTypeConfiguration types = personal.getBean(FeedTypeConfiguration.class);
		OperationType forward = APPVoteOperationTypes.VOTE_FORWARD;
		assertTrue(types.isFollowerOperationType(forward) && types.isZoneOperationType(forward)
				&& types.isMemberOperationType(forward) && types.isSentBoxOperationType(forward));
		assertFalse(types.isSentBoxOperationType(APPVoteOperationTypes.VOTE_PRIME));
	}

	@Test
	public void aBatchThresholdOfZeroOrLessKeepsATimeSlotInOneSplit() {
		Feed feed = new Feed();
		feed.setCreateTime(new Date());
		for (int threshold : new int[] { 0, -1 }) {
			// Both feeds share one time, so they fall in one time slot. A threshold of 0 or less
			// never splits it by count.
			List<SplittedFeed> splits = new TimeAndCountSplitter().splitFeeds(Arrays.asList(feed, feed), new FeedSplitInfo(threshold, 30));
			assertEquals(1, splits.size());
			assertEquals(2, splits.get(0).getFeeds().size());
		}
	}

	@Test
	public void groupAppMarksPrimeFeedsAndGivesMergedGroupFeedsTheirCreatorsLogo() throws Exception {
		InMemoryFeedQueryService store = groupApp.getBean(InMemoryFeedQueryService.class);
		InMemoryUserProfileService profiles = groupApp.getBean(InMemoryUserProfileService.class);
		profiles.putLogoPic(2, "s2.jpg");
		profiles.putLogoPic(3, "p3.jpg");
		store.addToZoneInbox(500, msg(1, GroupOperationTypes.GROUP_JOIN, "10:01", sub(1, "qun7")));
		store.addToZoneInbox(500, msg(2, GroupOperationTypes.GROUP_JOIN, "10:02", sub(2, "qun7")));
		store.addToZoneInbox(500, msg(3, GroupOperationTypes.GROUP_PROMOTE_MANAGER, "10:03",
				"{\"uid\":3,\"userName\":\"cat\",\"qunId\":7,\"qunName\":\"qun7\",\"promoteType\":1}"));
		store.addToZoneInbox(500, msg(4, APPTopicOperationTypes.TOPIC_PRIME, "10:04", app(5, "prime")));

		// Four feeds render as three views, because the two joins within one slot merge.
		String[] views = views(groupApp.getBean(IFeedQuerier.class).queryZInboxFeedsByZoneId(500L, 1), 1);
		assertEquals(3, views.length);
		assertTrue(views[0], views[0].endsWith(" isPrime=true\n"));
		// A promotion takes the logo of its uid, 3.
		assertEquals("2012-05-02 10:03:00 /300/000/0/50/p3.jpg promoteType=1 uid=[3] userName=[cat] qunId=7 qunName=qun7\n", views[1]);
		// A merged join view lists subIds newest first and takes the logo of the newest joiner,
		// uid 2.
		assertEquals("2012-05-02 10:02:00 /200/000/0/50/s2.jpg subId=[2, 1] subName=[s2, s1] subType=0 targetId=7 targetName=qun7\n", views[2]);
	}
}
