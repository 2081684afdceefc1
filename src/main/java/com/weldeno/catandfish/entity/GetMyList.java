/*
 * Response holding the list of wawa the user owns.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

public class GetMyList extends BaseResponse {
    //  我有的Wawa
    public List<WawaEntity> myList;

    @Override
    public String toString() {
        // Only the code and message are printed; the owned wawa list is skipped.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
