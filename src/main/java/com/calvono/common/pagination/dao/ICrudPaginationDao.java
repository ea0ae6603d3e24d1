/*
 * DAO contract for counting and selecting rows that match an example, and for combining both into
 * one page result.
 */
package com.calvono.common.pagination.dao;

import com.calvono.common.pagination.PageResult;

import java.util.List;

public interface ICrudPaginationDao<M, E extends LimitDto> {

    public int countByExample(E example);

    public List<M> selectByExample(E example);

    public PageResult<M> queryPageResult(E example);

}
