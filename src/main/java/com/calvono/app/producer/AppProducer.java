/*
 * Spring JMS producer for app messages that hands an injected JmsTemplate and Queue to
 * SpringProducer; both stay null until their setters run, and the before and after hooks do
 * nothing.
 */
package com.calvono.app.producer;

import com.calvono.app.message.AppMessage;
import com.calvono.common.jms.producer.SpringProducer;

import javax.jms.Destination;
import javax.jms.Queue;

import org.springframework.jms.core.JmsTemplate;

public class AppProducer<T extends AppMessage> extends SpringProducer<T> {
	private JmsTemplate jmsTemplate;
	private Queue destination;

	@Override
	protected JmsTemplate getJmsTemplate() {
		return this.jmsTemplate;
	}

	@Override
	protected Destination getDestination() {
		return this.destination;
	}

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	/**
	 * A Queue is required here although getDestination returns the wider Destination type.
	 */
	public void setDestination(Queue appDestination) {
		this.destination = appDestination;
	}

	@Override
	protected void doBefore(T message) {
	}

	@Override
	protected void doAfter(T message) {
	}
}
