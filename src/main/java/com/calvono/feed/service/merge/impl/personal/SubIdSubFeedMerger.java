package com.calvono.feed.service.merge.impl.personal;

import com.calvono.common.util.DateFormatUtil;
import com.calvono.feed.constants.SubConstants;
import com.calvono.feed.data.content.sub.SubContent;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;
import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.service.merge.impl.AbstractFeedMerger;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

/**
 * 订阅ID订阅消息聚合。<br>
 * <table>
 * <thead>
 * <tr>
 * <th align="left">属性</th>
 * <th align="left">含义</th>
 * <th align="left">取值</th>
 * </tr>
 * </thead> <tbody>
 * <tr>
 * <td align="left">createTime</td>
 * <td align="left">消息的创建时间</td>
 * <td align="left">第一个子消息的创建时间</td>
 * </tr>
 * <tr>
 * <td align="left">operationType</td>
 * <td align="left">消息的操作类型</td>
 * <td align="left">第一个子消息的操作类型</td>
 * </tr>
 * <tr>
 * <td align="left">createrId</td>
 * <td align="left">消息的创建者ID</td>
 * <td align="left">第一个子消息中的订阅ID</td>
 * </tr>
 * <tr>
 * <td align="left">createrLogoUrl</td>
 * <td align="left">消息的创建者图像URL</td>
 * <td align="left">null</td>
 * </tr>
 * <tr>
 * <td align="left">platformType</td>
 * <td align="left">平台类型</td>
 * <td align="left">0</td>
 * </tr>
 * <tr>
 * <td align="left">feedMessage</td>
 * <td align="left">消息内容</td>
 * <td align="left"><ul>
 * <li><strong>subId</strong> 订阅者的订阅ID</li>
 * <li><strong>subName</strong> 订阅者的订阅名</li>
 * <li><strong>subType</strong> 订阅者的订阅类型</li>
 * <li><strong>targetId</strong> 目标的ID</li>
 * <li><strong>targetName</strong> 目标的名称</li>
 * </ul></td>
 * </tr>
 * </tbody>
 * </table>
 * 
 */
public class SubIdSubFeedMerger extends AbstractFeedMerger implements
		SubConstants {

	/**
	 * Merges every feed in the list into one MergedFeed. Subscriber fields come from the first
	 * feed only, so the list is assumed to share one subscription ID; later feeds add just their
	 * targets.
	 */
	@SuppressWarnings("unchecked")
    @Override
	public List<MergedFeed> mergeFeeds(List<Feed> feedList) {
	    // An empty list fails here with IllegalArgumentException instead of an
	    // IndexOutOfBoundsException at get(0).
	    Assert.notEmpty(feedList, "");
	    MergedFeed mergedFeed = new MergedFeed(6);
	    Feed fstFeed = feedList.get(0);
	    mergedFeed.setOperationType(fstFeed.getOperationType());
	    // Every feed's content must be a SubContent, or a ClassCastException is thrown here or in
	    // the loop.
	    SubContent firstFeedContent = (SubContent) fstFeed.getFeedContent();
	    
	    mergedFeed.setCreateTime(DateFormatUtil.format(fstFeed.getCreateTime(), DATE_PATTERN));
	    long subId = firstFeedContent.getSubId();
        mergedFeed.addMergedFeedContent(SUB_ID_KEY, subId);
        mergedFeed.addMergedFeedContent(SUB_NAME_KEY, firstFeedContent.getSubName());
        mergedFeed.addMergedFeedContent(SUB_TYPE_KEY, firstFeedContent.getSubType());
        
        int feedListSize = feedList.size();
        List<Long> targetIds = new ArrayList<Long>(feedListSize);
        List<String> targetNames = new ArrayList<String>(feedListSize);
        // Target IDs and names are kept in two parallel lists, in input order and with duplicates
        // kept, so index i of one matches index i of the other.
        for (Feed feed : feedList) {
            SubContent subContent = (SubContent) feed.getFeedContent();
            targetIds.add(subContent.getTargetId());
            targetNames.add(subContent.getTargetName());
        }
        mergedFeed.addMergedFeedContent(TARGET_ID_KEY, targetIds);
        mergedFeed.addMergedFeedContent(TARGET_NAME_KEY, targetNames);
        
        // The creator ID is the subscription ID, not a user ID.
        mergedFeed.setCreaterId(subId);
        mergedFeed.setPlatformType(PlatformType.HOME_VAL);
        
        List<MergedFeed> rtnList = new ArrayList<MergedFeed>(1);
        rtnList.add(mergedFeed);
        return rtnList;
	}
}
