/*
 * Room category with an id, a name and a sort value for ordering.
 */
package com.weldeno.catandfish.entity;

public class RoomTypeEntity {

    public int roomTypeId;
    public String typeName;
    public int sort;
}
