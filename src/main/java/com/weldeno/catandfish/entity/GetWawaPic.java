/*
 * Response holding the wawa image URL entries.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

/**
 * describe: 玩偶图片url列表 接口
 */
public class GetWawaPic extends BaseResponse {
    public List<WawaImgs> wawaImgList;

    @Override
    public String toString() {
        // Prints the base code and message only; the image entries are not included.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
