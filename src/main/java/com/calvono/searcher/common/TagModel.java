/*
 * Pairs a zone's id, name, description, join mode and logo with a user's id, name, signature and
 * logo.
 */
package com.calvono.searcher.common;

public class TagModel {
	private long zoneId;
	private String zoneName;
	private String zoneDescription;
	private String zoneJoinModel;
	private String zoneLogo;
	private long uid;
	private String name;
	private String signature;
	private String userLogoPic;
}
