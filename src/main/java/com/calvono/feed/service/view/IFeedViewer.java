package com.calvono.feed.service.view;

import com.calvono.feed.data.service.MergedFeed;

import java.util.List;

/**
 * 用于处理合并后消息的视图
 *
 */
public interface IFeedViewer {

    /**
     * 处理合并后的消息
     * 
     * @param mergedFeeds 合并后的消息
     * @return 消息生成的视图文本
     */
    String[] resolveFeedView(List<MergedFeed> mergedFeeds) throws Exception;
}
