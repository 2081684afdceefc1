/*
 * Room list item with code, name, image, gold, status, queue counts, IM group id, wawaId and
 * index, shown as a single-type list item.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WawaRoomEntity implements MultiItemEntity {

    /**
     * wawaId  娃娃机id
     * index   房间号
     */

    public int queueSum;
    public String roomCode;
    public String name;
    public String imgUrl;
    public int gold;
    public int statusValue;
    public String statusDesc;
    public int maxCount;
    public String imGroupId;
    public int wawaId;
    /**
     * A plain int assigned from outside; the class never computes it.
     */
    public int index;

    @Override
    public int getItemType() {
        return 0;
    }
}
