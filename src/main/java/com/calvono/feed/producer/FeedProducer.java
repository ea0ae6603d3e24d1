/*
 * Hands an injected JmsTemplate and Queue to the SpringProducer base for feed messages through its
 * overridden getters, and leaves the before and after hooks empty.
 */
package com.calvono.feed.producer;

import com.calvono.common.jms.producer.SpringProducer;
import com.calvono.feed.message.FeedMessage;

import javax.jms.Destination;
import javax.jms.Queue;

import org.springframework.jms.core.JmsTemplate;

public class FeedProducer <T extends FeedMessage> extends SpringProducer<T> {

	/**
	 * Set only through the setters below; if a setter is never called, its getter returns null.
	 */
	private JmsTemplate jmsTemplate;
	private Queue destination;
	
	/**
	 * Empty overrides: no extra work is done for each message.
	 */
	@Override
	protected void doAfter(T message) {
		
	}

	@Override
	protected void doBefore(T message) {
		
	}

	@Override
	protected Destination getDestination() {
		return this.destination;
	}

	@Override
	protected JmsTemplate getJmsTemplate() {
		return this.jmsTemplate;
	}

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	public void setDestination(Queue destination) {
		this.destination = destination;
	}
	
	
}
