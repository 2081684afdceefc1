/*
 * Adds the user object to the shared status fields; getUser returns null when no user was set.
 */
package com.weldeno.catandfish.model.me;

import com.weldeno.catandfish.model.base.BaseResponse;

/**
 * 登录/用户信息返回，JSON: {"resultCode":0,"resultMsg":"","user":{...}}
 */
public class MeResponse extends BaseResponse {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }
}
