/*
 * Carries one page of a room query: the RoomLhView list plus a total count that is set separately,
 * so it need not equal the list size.
 */
package com.calvono.karaoke.view;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class QueryRoomLhResult implements Serializable {
    private static final long serialVersionUID = 3850796413230959131L;
    private List<RoomLhView> viewList;
    private int totalCnt;

    public List<RoomLhView> getViewList() {
        return viewList;
    }

    public void setViewList(List<RoomLhView> viewList) {
        this.viewList = viewList;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    /**
     * Returns a result with an immutable empty list and totalCnt left at 0, so callers can iterate
     * without a null check; a plain new instance leaves viewList null instead.
     */
    public static QueryRoomLhResult empty() {
        QueryRoomLhResult result = new QueryRoomLhResult();
        result.setViewList(Collections.<RoomLhView> emptyList());
        return result;
    }
}
