package com.calvono.feed.service.merge.impl.personal;

import com.calvono.common.util.DateFormatUtil;
import com.calvono.feed.constants.PromotionConstants;
import com.calvono.feed.data.content.group.PromoteContent;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;
import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.service.merge.impl.AbstractFeedMerger;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户ID群推广消息聚合类。<br>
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
 * <td align="left">推广者的ID，即推广消息中的用户ID</td>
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
 * <td align="left">messageContent</td>
 * <td align="left">消息内容</td>
 * <td align="left"><ul>
 * <li><strong>uid</strong> 用户ID</li>
 * <li><strong>userName</strong> 用户昵称</li>
 * <li><strong>promoteType</strong> 推广类型</li>
 * <li><strong>qunId</strong> 群ID列表</li>
 * <li><strong>qunName</strong> 群名列表</li>
 * </ul></td>
 * </tr>
 * </tbody>
 * </table>
 * 
 */
public class UserIdGroupPromotionMerger extends AbstractFeedMerger implements
		PromotionConstants {

	/**
	 * Copies the shared header and user fields from the given feed. Only the first feed is passed
	 * in, so its user counts as the promoter for the whole group.
	 */
	private void initMergedFeed(MergedFeed mergedFeed, Feed feed) {
	    mergedFeed.setOperationType(feed.getOperationType());
        // The content must be a PromoteContent, or this cast throws ClassCastException.
        PromoteContent firstFeedContent = (PromoteContent) feed.getFeedContent();
        
        mergedFeed.setCreateTime(DateFormatUtil.format(feed.getCreateTime(), DATE_PATTERN));
        long uid = firstFeedContent.getUid();
        mergedFeed.addMergedFeedContent(USER_ID_KEY, uid);
        mergedFeed.addMergedFeedContent(USER_NAME_KEY, firstFeedContent.getUserName());
        mergedFeed.addMergedFeedContent(PROMOTION_TYPE_KEY, firstFeedContent.getPromoteType());
        
        mergedFeed.setCreaterId(uid);
        mergedFeed.setPlatformType(PlatformType.HOME_VAL);
	}
	
	@SuppressWarnings("unchecked")
    @Override
	public List<MergedFeed> mergeFeeds(List<Feed> feeds) {
	    // There is no empty check, so an empty list throws IndexOutOfBoundsException at get(0).
	    MergedFeed mergedFeed = new MergedFeed(5);
	    Feed firstFeed = feeds.get(0);
	    initMergedFeed(mergedFeed, firstFeed);
	    List<Long> qunIdList = new ArrayList<Long>(feeds.size());
	    List<String> qunNameList = new ArrayList<String>(feeds.size());
	    // Group IDs and names are kept in two parallel lists in input order. Duplicates are not
	    // removed.
	    for (Feed feed : feeds) {
	        PromoteContent promoteContent = (PromoteContent) feed.getFeedContent();
	        qunIdList.add(promoteContent.getQunId());
	        qunNameList.add(promoteContent.getQunName());
	    }
	    mergedFeed.addMergedFeedContent(QUN_ID_KEY, qunIdList);
	    mergedFeed.addMergedFeedContent(QUN_NAME_KEY, qunNameList);
	    List<MergedFeed> mergedFeedList = new ArrayList<MergedFeed>(1);
	    mergedFeedList.add(mergedFeed);
	    return mergedFeedList;
	}
}
