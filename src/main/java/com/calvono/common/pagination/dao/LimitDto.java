/*
 * Marks a query example that carries a paging Limit.
 */
package com.calvono.common.pagination.dao;

import com.calvono.common.model.Limit;

public interface LimitDto {

    public Limit getLimit();

}
