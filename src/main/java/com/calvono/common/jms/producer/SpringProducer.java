package com.calvono.common.jms.producer;

import com.calvono.common.jms.JMessage;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * Sends a message as an object message through the subclass's JmsTemplate to its destination,
 * between doBefore and doAfter.
 */
public abstract class SpringProducer<T extends JMessage> {

	protected abstract JmsTemplate getJmsTemplate();

	protected abstract Destination getDestination();

	protected abstract void doBefore(T message);

	protected abstract void doAfter(T message);

	/**
	 * message is final because the anonymous creator reads it.
	 */
	public void send(final T message) {
		doBefore(message);
		getJmsTemplate().send(getDestination(), new MessageCreator() {
			@Override
			public Message createMessage(Session session) throws JMSException {
				// JMessage extends Serializable, which createObjectMessage requires.
				return session.createObjectMessage(message);
			}
		});
		// Runs only when the send did not throw; doBefore always runs first.
		doAfter(message);
	}
}
