/*
 * An operation within a feed category: a FeedType, an int operation bit and a name. Nested holder
 * classes define the shared instances for each category. The app categories draw their creation,
 * forward and prime bits from the generic APP_* values, so the same bit recurs across categories
 * and only the FeedType tells them apart. Each holder also sums its bits into an ALL_*_OPS_VAL
 * mask. equals and hashCode both combine the FeedType value with the operation bit, and both need
 * feedType to be set.
 */
package com.calvono.feed.data.type;

public class OperationType {
	
	private FeedType feedType;
	private int operationTypeVal;
	private String typeName;
	
	/**
	 * Leaves feedType null. Set it before hashing or comparing: otherwise hashCode throws
	 * NullPointerException, and equals returns false against every instance but itself.
	 */
	public OperationType(){
		
	}
	
	public OperationType(FeedType feedType, int operationType, String typeName){
		this.feedType = feedType;
		this.operationTypeVal = operationType;
		this.typeName = typeName;
	}
	
	public FeedType getFeedType() {
		return feedType;
	}
	public int getOperationTypeVal() {
		return operationTypeVal;
	}
	public void setFeedType(FeedType feedType) {
		this.feedType = feedType;
	}
	public void setOperationTypeVal(int operationTypeVal) {
		this.operationTypeVal = operationTypeVal;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/**hashcode = (feedtype * 1000) + operationType*/
	@Override
	public int hashCode() {
		// Examples: TOPIC_FORWARD hashes to 4*1000+2 = 4002, VOTE_JOIN to 8*1000+8 = 8008, and
		// GROUP_JOIN to 1*1000+1 = 1001. Distinct feed values keep the shown constants' hashes
		// apart.
		return feedType.getTypeVal() * 1000 + operationTypeVal;
	}

	@Override
	public boolean equals(Object obj) {
		
		if(obj == this){return true;}
		
		if(obj instanceof OperationType){
			OperationType opType = (OperationType) obj;
			 // The conditional spans the whole && expression, so a null feedType on the other side
			 // gives false. Otherwise FeedType equality (by typeVal only) and the operation bit
			 // must both match. TOPIC_CREATION and PASTE_CREATION share bit 1 but have feed values
			 // 4 and 16, so they are unequal.
			 return opType.feedType == null ? false : opType.feedType.equals(this.feedType) && (this.operationTypeVal == opType.operationTypeVal);
		}else{
			return false;
		}
	}

//	*************************************通用operation********************************************
	
	public static int APP_CREATION_VAL = 0x00000001;
	/**
	 * The generic app bits are 1, 2 and 4. The nested constants copy them when their holder class
	 * initializes, and these fields are not final, so a reassignment reaches only holders that
	 * initialize afterwards.
	 */
	public static int APP_FORWARD_VAL = 0x00000002;
	public static int APP_PRIME_VAL = 0x00000004;
	
	/**
	 * Every bit set, which is -1 as an int, so it overlaps any nonzero operation bit.
	 */
	public static int APP_ALL_OP_VAL = 0xFFFFFFFF;
	/**
	 * No bit set; ANDing any operation value with it yields 0.
	 */
	public static int APP_NO_OP_VAL = 0x00000000;
	
//	**************************************Group operation*******************************************
	
	public static class GroupOperationTypes{
		
		/**群组join操作类型*/
		private static final String GROUP_JOIN_TYPE_NAME = "Group_Join";
		/**
		 * Group bits stand apart from the generic APP_* fields even though the numbers coincide;
		 * GROUP_JOIN still differs from TOPIC_CREATION through its FeedType.
		 */
		private static final int GROUP_JOIN_VAL = 0x00000001;
		public static final OperationType GROUP_JOIN = new OperationType(FeedType.GROUP, GROUP_JOIN_VAL, GROUP_JOIN_TYPE_NAME);
		
		/**群组创建操作类型*/
		private static final String GROUP_CREATE_TYPE_NAME = "Group_Creation";
		private static final int GROUP_CREATE_VAL = 0x00000002;
		public static final OperationType GROUP_CREATION = new OperationType(FeedType.GROUP, GROUP_CREATE_VAL, GROUP_CREATE_TYPE_NAME);
		
		/**群组晋升管理员操作类型*/
		private static final String GROUP_PROMOTE_MANAGER_TYPE_NAME = "Group_Promote_Manager";
		private static final int GROUP_PROMOTE_MANAGER_VAL = 0x00000004;
		public static final OperationType GROUP_PROMOTE_MANAGER = new OperationType(FeedType.GROUP, GROUP_PROMOTE_MANAGER_VAL, GROUP_PROMOTE_MANAGER_TYPE_NAME);
		
		/**群组晋升VIP操作类型*/
		private static final String GROUP_PROMOTE_VIP_TYPE_NAME = "Group_Promote_VIP";
		private static final int GROUP_PROMOTE_VIP_VAL = 0x00000008;
		public static final OperationType GROUP_PROMOTE_VIP = new OperationType(FeedType.GROUP, GROUP_PROMOTE_VIP_VAL, GROUP_PROMOTE_VIP_TYPE_NAME);
		
		/**
		 * The values are distinct single bits, so their sum equals their OR: 1+2+4+8 = 15 (0x0F).
		 */
		public static final int ALL_GROUP_OPS_VAL = GROUP_JOIN_VAL + GROUP_CREATE_VAL + GROUP_PROMOTE_MANAGER_VAL + GROUP_PROMOTE_VIP_VAL;

	}
	
//	*********************************Personal operation******************************************** 
	
	
	public static class PersonalOperationTypes{
	
		/**好友关注操作类型*/
		private static final String FREIND_ATTENTION_TYPE_NAME = "Freind_Attention";
		private static final int FREIND_ATTENTION_VAL = 0x00000001;
		public static final OperationType FREIND_ATTENTION = new OperationType(FeedType.PERSONAL, FREIND_ATTENTION_VAL, FREIND_ATTENTION_TYPE_NAME);
		
		/**
		 * There is only one personal operation, so the mask is just 1.
		 */
		public static final int ALL_PERSONAL_OPS_VAL = FREIND_ATTENTION_VAL;
	}
	
//	**************************************Topic APP operation*****************************************
	
	public static class APPTopicOperationTypes{
		
		/**专题app创建操作类型*/
		private static final String TOPIC_CREATION_TYPE_NAME = "Topic_Creation";
		/**
		 * Reuses the generic bits, so the topic operations are 1, 2 and 4 under
		 * FeedType.APP_TOPIC.
		 */
		private static final int TOPIC_CREATION_VAL = APP_CREATION_VAL;
		public static final OperationType TOPIC_CREATION = new OperationType(FeedType.APP_TOPIC, TOPIC_CREATION_VAL, TOPIC_CREATION_TYPE_NAME);
		
		/**专题app转发操作类型*/
		private static final String TOPIC_FORWARD_TYPE_NAME = "Topic_Forward";
		private static final int TOPIC_FORWARD_VAL = APP_FORWARD_VAL;
		public static final OperationType TOPIC_FORWARD = new OperationType(FeedType.APP_TOPIC, TOPIC_FORWARD_VAL, TOPIC_FORWARD_TYPE_NAME);
		
		/**专题app精华帖操作类型*/
		private static final String TOPIC_PRIME_TYPE_NAME = "Topic_Prime";
		private static final int TOPIC_PRIME_VAL = APP_PRIME_VAL;
		public static final OperationType TOPIC_PRIME = new OperationType(FeedType.APP_TOPIC, TOPIC_PRIME_VAL, TOPIC_PRIME_TYPE_NAME);
		
		/**
		 * 1+2+4 = 7.
		 */
		public static final int ALL_TOPIC_OPS_VAL = TOPIC_CREATION_VAL + TOPIC_FORWARD_VAL + TOPIC_PRIME_VAL;
	}
	
//	*******************************************Vote APP Operation***********************************************
	
	public static class APPVoteOperationTypes{
		
		/**投票app开新投...操作类型*/
		private static final String VOTE_CREATION_TYPE_NAME = "Vote_Creation";
		private static final int VOTE_CREATION_VAL = APP_CREATION_VAL;
		public static final OperationType VOTE_CREATION = new OperationType(FeedType.APP_VOTE, VOTE_CREATION_VAL, VOTE_CREATION_TYPE_NAME);
		
		/**投票app评为精华帖操作类型*/
		private static final String VOTE_PRIME_TYPE_NAME = "Vote_Prime";
		private static final int VOTE_PRIME_VAL = APP_PRIME_VAL;
		public static final OperationType VOTE_PRIME = new OperationType(FeedType.APP_VOTE, VOTE_PRIME_VAL, VOTE_PRIME_TYPE_NAME);
		
		/**投票app转发操作类型*/
		private static final String VOTE_FORWARD_TYPE_NAME = "Vote_Forward";
		private static final int VOTE_FORWARD_VAL = APP_FORWARD_VAL;
		public static final OperationType VOTE_FORWARD = new OperationType(FeedType.APP_VOTE, VOTE_FORWARD_VAL, VOTE_FORWARD_TYPE_NAME);
		
		/**投票app加入操作类型*/
		private static final String VOTE_JOIN_TYPE_NAME = "Vote_Join";
		/**
		 * Vote's own operation sits at 8, the first bit above the generic ones, so it cannot clash
		 * with creation, forward or prime.
		 */
		private static final int VOTE_JOIN_VAL = 0x00000008;
		public static final OperationType VOTE_JOIN = new OperationType(FeedType.APP_VOTE, VOTE_JOIN_VAL, VOTE_JOIN_TYPE_NAME);
		
		/**
		 * 1+2+4+8 = 15, the same mask value as the group operations, told apart only by FeedType.
		 */
		public static final int ALL_VOTE_OPS_VAL = VOTE_CREATION_VAL + VOTE_JOIN_VAL + VOTE_FORWARD_VAL + VOTE_PRIME_VAL;

	}

//	*********************************************Paste APP Operation**********************************************
	
	public static class APPPasteOperationTypes{
		
		/**段子app创建操作类型*/
		private static final String PASTE_CREATION_TYPE_NAME = "Paste_Creation";
		/**
		 * Paste reuses the generic bits 1, 2 and 4 under FeedType.APP_PASTE.
		 */
		private static final int PASTE_CREATION_VAL = APP_CREATION_VAL;
		public static final OperationType PASTE_CREATION = new OperationType(FeedType.APP_PASTE, PASTE_CREATION_VAL, PASTE_CREATION_TYPE_NAME);
		
		/**段子app转发操作类型*/
		private static final String PASTE_FORWARD_TYPE_NAME = "Paste_Forward";
		private static final int PASTE_FORWARD_VAL = APP_FORWARD_VAL;
		public static final OperationType PASTE_FORWARD = new OperationType(FeedType.APP_PASTE, PASTE_FORWARD_VAL, PASTE_FORWARD_TYPE_NAME);
		
		/**段子app评为精华帖操作类型*/
		private static final String PASTE_PRIME_TYPE_NAME = "Paste_Prime";
		private static final int PASTE_PRIME_VAL = APP_PRIME_VAL;
		public static final OperationType PASTE_PRIME = new OperationType(FeedType.APP_PASTE, PASTE_PRIME_VAL, PASTE_PRIME_TYPE_NAME);
		
		/**
		 * 1+2+4 = 7, the same value as the topic mask.
		 */
		public static final int ALL_PASTE_OPS_VAL = PASTE_CREATION_VAL + PASTE_FORWARD_VAL + PASTE_PRIME_VAL;
	}
	
}
