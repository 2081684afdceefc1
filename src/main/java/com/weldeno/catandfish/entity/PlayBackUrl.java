/*
 * Response that adds a single PlaybackUrl string to the base result.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class PlayBackUrl extends BaseResponse {
    /**
     * 回放地址
     */
    public String PlaybackUrl;
}
