/*
 * Paging result that is itself a Limit. It copies the paging fields of a given Limit, can derive
 * the page count from a total record count, and carries the list of records for the page. Nothing
 * here fills the records; callers set them through setResults.
 */
package com.calvono.common.model;

import java.util.List;

@Deprecated
public class PageResult<T> extends Limit {

    // //////////////////////////////////////////////////////////////////////////
    // constructor
    // //////////////////////////////////////////////////////////////////////////
    public PageResult(Limit limit) {
        super();
        // The fields are copied one by one, so later changes to the source Limit do not reach this
        // result.
        super.currentPageIndex = limit.currentPageIndex;
        super.maxRows = limit.maxRows;
        super.offset = limit.offset;
        super.pageSize = limit.pageSize;
    }

    public PageResult(Limit limit, int count) {
        super();
        super.currentPageIndex = limit.currentPageIndex;
        super.maxRows = limit.maxRows;
        super.offset = limit.offset;
        super.pageSize = limit.pageSize;
        this.totalCount = count;

        // Ceiling division on the copied pageSize, so it must follow the copy above. For example,
        // 25 records with pageSize 10 give (25 + 9) / 10 = 3 pages, and a count of 0 or less gives
        // 0 without dividing.
        this.totalPageCount = count <= 0 ? 0 : ((count + pageSize - 1) / pageSize);
    }

    // //////////////////////////////////////////////////////////////////////////
    // property
    // //////////////////////////////////////////////////////////////////////////
    /** 记录 */
    private List<T> results;

    public void setResults(List<T> results) {
        this.results = results;
    }

    /** 总页数 */
    public int totalPageCount = 0;

    /** 符合条件的总记录数 */

    public int totalCount = 0;

    // //////////////////////////////////////////////////////////////////////////
    // method
    // //////////////////////////////////////////////////////////////////////////

    public List<T> getResults() {
        return results;
    }

}
