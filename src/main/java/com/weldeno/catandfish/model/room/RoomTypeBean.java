/*
 * Describes one room type as a MultiItem entry, adding an id, a type_name and a sort value to the
 * item type and span size that its base class holds.
 */
package com.weldeno.catandfish.model.room;

import com.weldeno.catandfish.model.MultiItem;

public class RoomTypeBean extends MultiItem {

    private int roomTypeId;
    private String type_name;
    private int sort;

    /**
     * Only the list-layout values are set here; the id, name and sort start at 0 or null until
     * their setters run.
     */
    public RoomTypeBean(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
