package com.weldeno.catandfish.entity;

/**
 * One home page advert. sort gives its display order.
 */
public class AdEntity {
    public int adId;//0,广告ID
    public String subject;//S,广告主题
    public String imgUrl;//S,广告图片
    public String contextUrl;//S,广告内容
    public String status;//S,广告状态
    public int sort;//0,排序
}
