package com.calvono.searcher.service;

import com.calvono.common.pagination.PageResult;
import com.calvono.searcher.common.RequestModel;
import com.calvono.searcher.common.SceneSearchResultUnit;

import java.io.IOException;
import java.util.List;

/**
 * Full-text search entry point over the index fields in SearchFieldConstants.
 */
public interface INaliSearchService {
	
	/**
	 * @param request
	 * <pre>
	 * 
	 * 主要字段说明
	 *   request.highLightFields 需要进行亮显的字段，比如查询一个地图名字的"New"而地图名字为"New York" 
	 *   那么亮显查询结果将是"<font color='red'>New</font> York"
	 *   request.facetFields 收集了我们将进行条件设置的字段，针对于不同的字段需要进行不同的条件统计方法
	 *   request.globalQuery 排序关键字
	 *   request.pageInfo 诸如当前的页码和每一页多少条
	 *   request.sortInfo 排序字段和排序方式
	 *   request.fields 需要返回的字段
	 * </pre>
	 * @throws IOException 
	 */
	public <T>PageResult<T> search(RequestModel request) throws IOException;
	
	/**
	 * Quick search for query q within the given scene. It returns the hits directly, without
	 * paging.
	 */
	public List<SceneSearchResultUnit> flashSearch(String q, String scene) throws IOException;
	
}
