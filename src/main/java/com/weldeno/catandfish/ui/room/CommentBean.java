/*
 * Holds one room comment's nickname and text as public mutable fields.
 */
package com.weldeno.catandfish.ui.room;

public class CommentBean {

    public String niName;//昵称
    public String say;//说的话

    public CommentBean(String niName,String say){
        this.say = say;
        this.niName = niName;
    }
}
