package com.weldeno.catandfish.base;

/**
 * 无参回调
 */
public interface BaseInterface {
    /**
     * This is the only method. It is called with no data once the awaited action happens.
     */
    void ToDo();
}
