/*
 * Stand-in for the behaviour-record collector client (com.calvono.stat.dc), which can't be had.
 * Each record is written as one tab-separated line to the log4j logger named after the
 * collector. Writing happens on one shared background thread, so log() does not block the
 * caller; when the queue is full the record is refused with a DataCollectionException.
 */
package com.calvono.stat.dc.behavior.collecter;

import com.calvono.stat.dc.behavior.command.BehaviorListTimeLogCommand;
import com.calvono.stat.dc.exception.DataCollectionException;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class BehaviorCollecter {

	private static final int QUEUE_SIZE = 10000;

	private static final ExecutorService WRITER = new ThreadPoolExecutor(1, 1, 0L,
			TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(QUEUE_SIZE),
			new ThreadFactory() {
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "behavior-collecter");
					t.setDaemon(true);
					return t;
				}
			});

	/** Used only on the single writer thread. */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private final String name;

	private final Logger logger;

	public BehaviorCollecter(String name) {
		this.name = name;
		this.logger = Logger.getLogger(name);
	}

	public String getName() {
		return name;
	}

	public void log(BehaviorListTimeLogCommand command) throws DataCollectionException {
		if (command == null || command.getValues() == null) {
			throw new DataCollectionException("No values to log for collecter " + name);
		}
		// Copied here so that later changes to the caller's list don't reach the written line.
		final List<Serializable> values = new ArrayList<Serializable>(command.getValues());
		try {
			WRITER.execute(new Runnable() {
				public void run() {
					logger.info(toLine(values));
				}
			});
		} catch (RejectedExecutionException e) {
			throw new DataCollectionException("Log queue is full for collecter " + name, e);
		}
	}

	private static String toLine(List<Serializable> values) {
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				line.append('\t');
			}
			Object value = values.get(i);
			String text = value instanceof Date ? DATE_FORMAT.format((Date) value) : String.valueOf(value);
			// Tabs and line breaks inside a value would split the record.
			line.append(text.replace('\t', ' ').replace('\r', ' ').replace('\n', ' '));
		}
		return line.toString();
	}
}
