package com.weldeno.catandfish.base;

/**
 * String参数回调
 */
public interface BaseStringInterface {
    void ToDo(String s);
}
