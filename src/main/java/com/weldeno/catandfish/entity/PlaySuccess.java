/*
 * Holds a player's success count, name, avatar and a list of SuccessEntity records.
 */
package com.weldeno.catandfish.entity;

import java.util.ArrayList;

public class PlaySuccess {

    public int gameSuccSum;
    public String nickName;
    public String headimgurl;
    public ArrayList<SuccessEntity> successList;
}
