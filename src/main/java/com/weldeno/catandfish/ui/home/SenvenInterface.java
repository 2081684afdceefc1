package com.weldeno.catandfish.ui.home;

import com.weldeno.catandfish.entity.SenvenDayEntry;

/**
 * A callback that receives one SenvenDayEntry.
 */
public interface SenvenInterface {
    void ToDo(SenvenDayEntry senvenEntity);
}
