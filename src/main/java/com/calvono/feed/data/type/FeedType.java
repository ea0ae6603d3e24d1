/*
 * Feed categories as single-bit int values with names: two relation kinds and three app kinds,
 * each held as one shared constant. Identity rests on typeVal alone, so equals and hashCode ignore
 * the name. Because each kind has its own bit, a set of kinds fits in one int mask, which
 * isAppFeedType tests against the app bits. getAppFeedTypes exposes the three app constants as a
 * read-only set.
 */
package com.calvono.feed.data.type;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FeedType {
	
//	*******************************************feedType String*****************************************************
	
	/** feed type里面的群关系类型*/
	private static final String GROUP_RELATION_TYPE_NAME = "Group_Relation";
	/** feed type里面的关注关系关系类型*/
	private static final String PERSONAL_RELATION_TYPE_NAME = "Personal_Relation";
	
	/** feed type里面的专题应用类型*/
	private static final String APP_TOPIC_TYPE_NAME = "APP_Topic";
	/** feed type里面的投票应用类型*/
	private static final String APP_VOTE_TYPE_NAME = "APP_Vote";
	/** feed type里面的段子应用类型*/
	private static final String APP_PASTE_TYPE_NAME = "APP_Paste";

//	*******************************************feedType Value*****************************************************
	
	/** feed type里面的群关系值*/
	private static final int GROUP_VAL = 0x00000001; 
	/** feed type里面的关注关系值*/
	private static final int PERSONAL_VAL = 0x00000002;
	
	/** feed type里面的专题应用值*/
	private static final int APP_TOPIC_VAL = 0x00000004;
	/** feed type里面的投票应用值*/
	private static final int APP_VOTE_VAL = 0x00000008;
	/** feed type里面的段子应用值*/
	private static final int APP_PASTE_VAL = 0x00000010;
	/** 可接收消息值*/
	public static final int ALL_MSG_TYPE_VAL = 0xFFFFFFFF;
	/** 可接收应用消息值*/
	public static final int ALL_APP_TYPE_VAL = APP_TOPIC_VAL + APP_VOTE_VAL + APP_PASTE_VAL;
	
	
	/**群关系feedType类型*/
	public static final FeedType GROUP = new FeedType(GROUP_VAL, GROUP_RELATION_TYPE_NAME);
	
	/**用户关系feedType类型*/
	public static final FeedType PERSONAL = new FeedType(PERSONAL_VAL, PERSONAL_RELATION_TYPE_NAME);
	
	/**专题app类型*/
	public static final FeedType APP_TOPIC = new FeedType(APP_TOPIC_VAL, APP_TOPIC_TYPE_NAME);
	
	/**投票app类型*/
	public static final FeedType APP_VOTE = new FeedType(APP_VOTE_VAL, APP_VOTE_TYPE_NAME);
	
	/**段子app类型*/
	public static final FeedType APP_PASTE = new FeedType(APP_PASTE_VAL, APP_PASTE_TYPE_NAME);
	
	/**
	 * Must stay below the app constants: static initializers run in textual order, so moving this
	 * set or the static block above them would add nulls. A capacity of 4 fits its three entries.
	 */
	private static final Set<FeedType> ALL_APP_FEED_TYPES = new HashSet<FeedType>(4);
	
	static {
		
		ALL_APP_FEED_TYPES.add(APP_TOPIC);
		ALL_APP_FEED_TYPES.add(APP_PASTE);
		ALL_APP_FEED_TYPES.add(APP_VOTE);
		
	}
	
	
	private int typeVal;
	private String typeName;

	
	
	/**
	 * Leaves typeVal at 0, which matches no named constant, and typeName null until the setters
	 * fill them in.
	 */
	public FeedType() {
		
	}
	
	public FeedType(int typeVal, String typeName){
		this.typeVal = typeVal;
		this.typeName = typeName;
	}
	
	public int getTypeVal() {
		return typeVal;
	}
	
	public String getTypeName() {
		return typeName;
	}
	
	
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setTypeVal(int typeVal) {
		this.typeVal = typeVal;
	}

	/**
	 * The hash is typeVal itself, in step with equals; changing typeVal while an instance sits in
	 * a HashSet or serves as a HashMap key leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return typeVal;
	}

	@Override
	public boolean equals(Object obj) {
		
		if(obj == this){return true;}
		
		if(obj instanceof FeedType){
			FeedType feedType = (FeedType) obj;
			 // Names play no part: new FeedType(4, "x") equals APP_TOPIC.
			 return feedType.typeVal == this.typeVal;
		}else{
			return false;
		}
	}
	
	@Override
	public String toString() {
		// APP_TOPIC prints as "FeedType<<typeVal: 4; typeDesc: APP_Topic".
		return new StringBuilder().append("FeedType<<").append("typeVal: ").append(typeVal)
			.append("; ").append("typeDesc: ").append(typeName).toString();
	}
	
//	**************************************************************************************
	
	public static boolean isAppFeedType(int feedTypeVal){
		// ALL_APP_TYPE_VAL is 4 + 8 + 16 = 28 (0x1C), so any overlap with the app bits counts.
		// 0x0C gives 12 and returns true; 0x03 (group plus personal) gives 0 and returns false;
		// ALL_MSG_TYPE_VAL gives 28 and returns true. The AND is never negative because the mask
		// is positive.
		return (ALL_APP_TYPE_VAL & feedTypeVal) > 0;
	}
	
	public static Set<FeedType> getAppFeedTypes(){
		// A read-only view over the shared set; add or remove throws
		// UnsupportedOperationException.
		return Collections.unmodifiableSet(ALL_APP_FEED_TYPES);
	}
	
}
