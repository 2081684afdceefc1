/*
 * Lets an address row ask its host to delete an address or make it the default.
 */
package com.weldeno.catandfish.ui.address;

import com.weldeno.catandfish.entity.AddressEntity;

public interface AddressItemInterface {
    void AddressDel(AddressEntity AddressBean);

    void AddressDefault(AddressEntity AddressBean);
}
