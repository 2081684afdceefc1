/*
 * Response wrapping the system info record.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetSysInfo extends BaseResponse {
    public SysEntity sysInfo;
}
