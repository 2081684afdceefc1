/*
 * Carries a ranking reply on top of BaseResponse: an int total, an int myFirst and a list of
 * RankItemBean rows, each read and written through plain getters and setters.
 */
package com.weldeno.catandfish.model.rank;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class RankResponse extends BaseResponse {

    private int total;
    private int myFirst;
    /**
     * Stays null until setFirstList runs; getFirstList hands back the stored list itself.
     */
    private List<RankItemBean> firstList;

    public List<RankItemBean> getFirstList() {
        return firstList;
    }

    public void setFirstList(List<RankItemBean> firstList) {
        this.firstList = firstList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMyFirst() {
        return myFirst;
    }

    public void setMyFirst(int myFirst) {
        this.myFirst = myFirst;
    }

}
