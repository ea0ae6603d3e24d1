/*
 * Checks that the feed, app and msg producers, and an anonymous SpringProducer, each put a message
 * on a queue of an in-memory ActiveMQ broker, and that a JmsTemplate receive gives back an object
 * with equal content. The broker and one JmsTemplate are built once for the class and shared by
 * every test. The template's send is overridden to append "send" to a shared event list, so the
 * charge-order test can see where the send falls between the producer's doBefore and doAfter
 * hooks. Each test uses its own queue name, so no test reads another test's messages.
 */
package com.calvono.common.jms.producer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.calvono.app.message.AppMessage;
import com.calvono.app.message.AppNewReplyMessage;
import com.calvono.app.producer.AppProducer;
import com.calvono.feed.message.FeedMessage;
import com.calvono.feed.message.app.CreateTopicMessage;
import com.calvono.feed.message.group.DismissQunMessage;
import com.calvono.feed.producer.FeedProducer;
import com.calvono.msg.message.MsgMessage;
import com.calvono.msg.message.RemoveZoneMsgMessage;
import com.calvono.msg.producer.MsgProducer;
import com.calvono.pay.charge.msg.ChargeOrderMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.jms.Destination;
import javax.jms.ObjectMessage;
import javax.jms.Queue;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jms.connection.CachingConnectionFactory;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * Each producer family sends through an embedded vm:// ActiveMQ broker and a consumer reads the object message back.
 */
public class SpringProducerTest {

	private static BrokerService broker;
	private static CachingConnectionFactory connectionFactory;
	/**
	 * Shared by all tests: every send through the template appends to it, so it grows across tests
	 * until the charge-order test clears it.
	 */
	private static final List<String> events = new ArrayList<String>();
	private static JmsTemplate template;

	@BeforeClass
	public static void startBroker() throws Exception {
		broker = new BrokerService();
		broker.setBrokerName("springProducerTest");
		// Non-persistent, without JMX and without a shutdown hook, so the broker lives only in
		// memory and stopBroker alone ends it.
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setUseShutdownHook(false);
		broker.start();
		ActiveMQConnectionFactory amq = new ActiveMQConnectionFactory("vm://springProducerTest?create=false");
		// ObjectMessage bodies are deserialized only for classes in these packages: the message
		// classes plus the JDK types their fields hold.
		amq.setTrustedPackages(Arrays.asList("com.calvono", "java.lang", "java.util"));
		connectionFactory = new CachingConnectionFactory(amq);
		// Counting each send here is what shows the send happening between the hooks in the
		// charge-order test.
		template = new JmsTemplate(connectionFactory) {
			@Override
			public void send(Destination destination, MessageCreator messageCreator) {
				events.add("send");
				super.send(destination, messageCreator);
			}
		};
		// receive waits at most 5 seconds and then returns null, so a missing message makes
		// receive() fail on getObject rather than hang.
		template.setReceiveTimeout(5000);
	}

	@AfterClass
	public static void stopBroker() throws Exception {
		// The caching factory is destroyed first so its cached connections close while the broker
		// is still running.
		connectionFactory.destroy();
		broker.stop();
		broker.waitUntilStopped();
	}

	private static Serializable receive(Queue queue) throws Exception {
		// Every producer here sends an ObjectMessage, so the cast holds for these queues.
		ObjectMessage received = (ObjectMessage) template.receive(queue);
		return received.getObject();
	}

	@Test
	public void feedMessagesTravelAsObjectMessages() throws Exception {
		CreateTopicMessage topic = CreateTopicMessage.getBuilder().buildAppCotentId(5).buildCreateUid(33).buildAppTitle("t")
				.buildAttachTargetType("zone").buildAttachTargetId(7).buildEnd();
		DismissQunMessage dismiss = new DismissQunMessage();
		dismiss.setQunId(7);
		dismiss.setCreaterId(33);
		Queue queue = new ActiveMQQueue("springProducerTest.feed");
		FeedProducer<FeedMessage> producer = new FeedProducer<FeedMessage>();
		producer.setJmsTemplate(template);
		producer.setDestination(queue);
		producer.send(topic);
		// Two sends to one queue; the receives below expect them back in the same order.
		producer.send(dismiss);

		// The message is compared by content map and create time, since those are what travel.
		FeedMessage got = (FeedMessage) receive(queue);
		assertEquals(topic.getContentMap(), got.getContentMap());
		assertEquals(topic.getCreateTime(), got.getCreateTime());
		DismissQunMessage gotDismiss = (DismissQunMessage) receive(queue);
		assertEquals(7, gotDismiss.getQunId());
		// Set through setCreaterId and read through getCreateUid, so this checks that both names
		// reach the same value.
		assertEquals(33, gotDismiss.getCreateUid());
	}

	@Test
	public void appAndMsgMessagesTravelAsObjectMessages() throws Exception {
		Queue appQueue = new ActiveMQQueue("springProducerTest.app");
		AppProducer<AppMessage> app = new AppProducer<AppMessage>();
		app.setJmsTemplate(template);
		app.setDestination(appQueue);
		// The first constructor argument becomes the content id and the last two the excluded
		// uids, as the asserts below show.
		app.send(new AppNewReplyMessage(5, 7, 8));
		AppNewReplyMessage reply = (AppNewReplyMessage) receive(appQueue);
		assertEquals(5, reply.getAppContentId());
		assertArrayEquals(new long[] { 7, 8 }, reply.getExcludeUids());
		assertTrue(reply.getContentMap().isEmpty());

		Queue msgQueue = new ActiveMQQueue("springProducerTest.msg");
		MsgProducer<MsgMessage> msg = new MsgProducer<MsgMessage>();
		msg.setJmsTemplate(template);
		msg.setDestination(msgQueue);
		RemoveZoneMsgMessage removeZone = new RemoveZoneMsgMessage(7, "q", 3, 9L, 10L);
		msg.send(removeZone);
		MsgMessage got = (MsgMessage) receive(msgQueue);
		assertEquals(removeZone.getContentMap(), got.getContentMap());
		assertEquals(removeZone.getSubMsgType(), got.getSubMsgType());
		// The last two constructor arguments, 9L and 10L, come back as the receivers.
		assertArrayEquals(new Long[] { 9L, 10L }, got.getReceiverIds());
	}

	@Test
	public void chargeOrderIsSentBetweenDoBeforeAndDoAfter() throws Exception {
		final Queue queue = new ActiveMQQueue("springProducerTest.charge");
		SpringProducer<ChargeOrderMessage> producer = new SpringProducer<ChargeOrderMessage>() {
			protected JmsTemplate getJmsTemplate() {
				return template;
			}

			protected Destination getDestination() {
				return queue;
			}

			protected void doBefore(ChargeOrderMessage message) {
				events.add("before " + message.getOrderId());
			}

			protected void doAfter(ChargeOrderMessage message) {
				events.add("after " + message.getOrderId());
			}
		};
		ChargeOrderMessage order = new ChargeOrderMessage();
		order.setOrderId(11L);
		order.setMainUid(33L);
		order.setNalibiAmount("12.50");
		order.setChannelId(2);
		order.setCreateTime(new Date(1000L));
		order.setDivideToUid(44L);
		// ChargeOrderMessage does not support getContentMap, which is why the received copy is
		// compared by toString below.
		assertThrows(UnsupportedOperationException.class, () -> order.getContentMap());
		// Earlier tests may have left "send" entries, so the list is emptied before the ordered
		// check.
		events.clear();
		producer.send(order);
		assertEquals(Arrays.asList("before 11", "send", "after 11"), events);

		ChargeOrderMessage got = (ChargeOrderMessage) receive(queue);
		// Removing each "@" and the word characters after it drops the identity-hash parts of
		// default toString output, which differ between the sent object and its deserialized copy.
		assertEquals(order.toString().replaceAll("@\\w+", ""), got.toString().replaceAll("@\\w+", ""));
	}
}
