/*
 * Builds the paged query of the DAO contract from the subclass's own count and select methods. The
 * example's Limit supplies the page index and size, the select supplies the rows, and the count
 * supplies the total for the returned PageResult. Concrete subclasses provide the iBATIS template
 * and both queries.
 */
package com.calvono.common.pagination.dao;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;

import java.util.List;

import org.springframework.orm.ibatis.SqlMapClientTemplate;

public abstract class CrudDaoSupport<M, E extends LimitDto> implements
	ICrudPaginationDao<M, E> {

    /**
     * 子类必须实现的方法
     */
    public abstract SqlMapClientTemplate getSqlMapClientTemplate();

    @Override
    public PageResult<M> queryPageResult(E example) {
	Limit limit = example.getLimit();

	// Rejects an example without a Limit before any query runs.
	if (limit == null) {
	    throw new IllegalArgumentException("the limit is null");
	}

	List<M> list = selectByExample(example);

	int count = countByExample(example);

	return new PageResult<M>(list, limit.getCurrentPageIndex(), limit
		.getPageSize(), count);
    }

}
