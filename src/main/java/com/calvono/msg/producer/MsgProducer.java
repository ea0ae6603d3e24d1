/*
 * Supplies the JmsTemplate and Queue that the SpringProducer base class sends with. Both must be
 * set through the setters before a send. doBefore and doAfter are empty, so nothing runs around a
 * send unless a subclass overrides them.
 */
package com.calvono.msg.producer;

import com.calvono.common.jms.producer.SpringProducer;
import com.calvono.msg.message.MsgMessage;

import javax.jms.Destination;
import javax.jms.Queue;

import org.springframework.jms.core.JmsTemplate;

/**
 * 消息生产者对象,默认负责发送消息消息体将要继承的
 * 
 * @see com.calvono.msg.message.MsgMessage
 * 
 * @param <T>
 *            消息队列消息
 */
public class MsgProducer<T extends MsgMessage> extends SpringProducer<T> {

	/**
	 * 消息发送的具体节点地址
	 */
	private JmsTemplate jmsTemplate;
	/**
	 * 概念上的目标队列
	 */
	private Queue destination;

	@Override
	protected void doAfter(T message) {
	}

	@Override
	protected void doBefore(T message) {
	}

	/**
	 * Returns the Queue given to setDestination, typed as the wider Destination, or null until
	 * that setter has run.
	 */
	@Override
	protected Destination getDestination() {
		return destination;
	}

	@Override
	protected JmsTemplate getJmsTemplate() {
		return jmsTemplate;
	}

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	public void setDestination(Queue destination) {
		this.destination = destination;
	}

}
