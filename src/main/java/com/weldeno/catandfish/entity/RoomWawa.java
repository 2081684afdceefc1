/*
 * Prize option of a room with images, name, gold cost and an isDefault int flag; Serializable so
 * it can go through Java serialization.
 */
package com.weldeno.catandfish.entity;

import java.io.Serializable;

public class RoomWawa implements Serializable {

    public String roomCode;
    public int wawaId;
    public String wawaImgUrl;
    public String wawaThumImgUrl;
    public String wawaName;
    public int gold;
    public int isDefault;
}
