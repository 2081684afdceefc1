/*
 * Holds one activity's id, subject, display image link and content link.
 */
package com.weldeno.catandfish.entity;

public class ActivityEnty {
    public int activityId;
    public String subject;
    public String displayImgUrl;
    public String contextUrl;
}
