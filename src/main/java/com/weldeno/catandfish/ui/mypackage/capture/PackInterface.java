/*
 * Callback contract for selecting or deselecting a WawaEntity item.
 */
package com.weldeno.catandfish.ui.mypackage.capture;

import com.weldeno.catandfish.entity.WawaEntity;

public interface PackInterface {
    void toSel(WawaEntity mWawa);

    void toDelSel(WawaEntity mWawa);
}
