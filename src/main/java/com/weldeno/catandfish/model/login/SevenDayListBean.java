package com.weldeno.catandfish.model.login;

/**
 * 七日签到一天：只作 SevenDayResponse 的元素类型，无人读取其字段（签到读的是 entity.SenvenDayEntry）
 */
public class SevenDayListBean {
}
