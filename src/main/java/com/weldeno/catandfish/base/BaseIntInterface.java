/*
 * Single-method callback that hands one int to the caller's action.
 */
package com.weldeno.catandfish.base;

/**
 * int参数回调（如列表位置）
 */
public interface BaseIntInterface {
    void ToDo(int position);
}
