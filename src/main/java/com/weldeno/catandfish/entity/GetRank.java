/*
 * Ranking response holding the ranked item list, the caller's myFirst value and a total, kept
 * private behind getters and setters.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.model.rank.RankItemBean;

import java.util.List;

public class GetRank extends BaseResponse {

    private List<RankItemBean> firstList;
    private int myFirst;
    private int total;

    public List<RankItemBean> getFirstList() {
        return firstList;
    }

    public void setFirstList(List<RankItemBean> firstList) {
        this.firstList = firstList;
    }

    public int getMyFirst() {
        return myFirst;
    }

    public void setMyFirst(int myFirst) {
        this.myFirst = myFirst;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Unlike the other responses here, this prints the list, myFirst and total after the code
        // and message. With myFirst 3 and total 20, the tail reads "-- myFirst:3 |total:20".
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}'+firstList+"-- myFirst:"+myFirst+" |total:"+total;
    }

}
