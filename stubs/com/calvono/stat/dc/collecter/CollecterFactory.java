/*
 * Stand-in for the behaviour-record collector client (com.calvono.stat.dc), which can't be had.
 * Hands out one collector per name.
 */
package com.calvono.stat.dc.collecter;

import com.calvono.stat.dc.behavior.collecter.BehaviorCollecter;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class CollecterFactory {

	private static final ConcurrentMap<String, BehaviorCollecter> COLLECTERS =
			new ConcurrentHashMap<String, BehaviorCollecter>();

	private CollecterFactory() {
	}

	/** The collector for this name, made on first use; its log4j logger has the same name. */
	public static BehaviorCollecter getBehaviorCollecter(String name) {
		BehaviorCollecter collecter = COLLECTERS.get(name);
		if (collecter == null) {
			BehaviorCollecter made = new BehaviorCollecter(name);
			collecter = COLLECTERS.putIfAbsent(name, made);
			if (collecter == null) {
				collecter = made;
			}
		}
		return collecter;
	}
}
