/*
 * Declares the app's HTTP calls to its game server as a Retrofit interface, covering login and
 * account data, rooms and play, coins and points, addresses, orders and promotions. Retrofit
 * builds the implementation, turns each method into a form-encoded POST to the path in its
 * annotation, and resolves that path against the base URL of the Retrofit instance that creates
 * it. The first four fields of every call are always huaAppId, appVer, appType and systemType.
 * Only getSysInfo and the three login calls (accountLogin, wxLogin, login) send no token field;
 * tokenLogin and all other calls pass one. Each call returns an RxJava Observable, and the request
 * runs when that Observable is subscribed to.
 */
package com.weldeno.catandfish.service;

import com.weldeno.catandfish.entity.FirstCharge;
import com.weldeno.catandfish.entity.GetActivity;
import com.weldeno.catandfish.entity.GetAddress;
import com.weldeno.catandfish.entity.GetApps;
import com.weldeno.catandfish.entity.GetChargeCategory;
import com.weldeno.catandfish.entity.GetChargeOrder;
import com.weldeno.catandfish.entity.GetCondition;
import com.weldeno.catandfish.entity.GetEenvenDay;
import com.weldeno.catandfish.entity.GetEnterRoom;
import com.weldeno.catandfish.entity.GetExtension;
import com.weldeno.catandfish.entity.GetGameDetail;
import com.weldeno.catandfish.entity.GetGrapedList;
import com.weldeno.catandfish.entity.GetHomeAd;
import com.weldeno.catandfish.entity.GetIncome;
import com.weldeno.catandfish.entity.GetLastOrder;
import com.weldeno.catandfish.entity.GetMyGrapedList;
import com.weldeno.catandfish.entity.GetMyList;
import com.weldeno.catandfish.entity.GetNotice;
import com.weldeno.catandfish.entity.GetOrderInfo;
import com.weldeno.catandfish.entity.GetOrderList;
import com.weldeno.catandfish.entity.GetPayWaWaOrder;
import com.weldeno.catandfish.entity.GetPlaySuccess;
import com.weldeno.catandfish.entity.GetPrivince;
import com.weldeno.catandfish.entity.GetRank;
import com.weldeno.catandfish.entity.GetRoomList;
import com.weldeno.catandfish.entity.GetRoomMember;
import com.weldeno.catandfish.entity.GetRoomRank;
import com.weldeno.catandfish.entity.GetRoomTypeList;
import com.weldeno.catandfish.entity.GetRoomWawa;
import com.weldeno.catandfish.entity.GetSpread;
import com.weldeno.catandfish.entity.GetSubmitWaWaOrder;
import com.weldeno.catandfish.entity.GetSysInfo;
import com.weldeno.catandfish.entity.GetWawaPic;
import com.weldeno.catandfish.entity.GetWawaRoomList;
import com.weldeno.catandfish.entity.PlayAgain;
import com.weldeno.catandfish.entity.PlayBackUrl;
import com.weldeno.catandfish.entity.StartGame;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.model.me.MeResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * app信息查询接口
     */
    @FormUrlEncoded
    @POST("sys/GetSysInfo")
    Observable<GetSysInfo> getSysInfo(@Field("huaAppId") int huaAppId,
                                      @Field("appVer") String appVer,
                                      @Field("appType") int appType,
                                      @Field("systemType") int systemType);

    /**
     * 广告图接口
     */
    @FormUrlEncoded
    @POST("sys/GetHomeAd")
    Observable<GetHomeAd> getHomeAd(@Field("huaAppId") int huaAppId,
                                    @Field("appVer") String appVer,
                                    @Field("appType") int appType,
                                    @Field("systemType") int systemType,
                                    @Field("token") String token
    );

    /**
     * 通知接口
     */
    @FormUrlEncoded
    @POST("sys/GetNoticeList")
    Observable<GetNotice> getNoticeList(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("pageSize") int pageSize,
                                        @Field("pageNum") int pageNum
    );

    /**
     * 活动接口
     */
    @FormUrlEncoded
    @POST("sys/GetActivityList")
    Observable<GetExtension> getActivityList(@Field("huaAppId") int huaAppId,
                                             @Field("appVer") String appVer,
                                             @Field("appType") int appType,
                                             @Field("systemType") int systemType,
                                             @Field("activityType") int activityType, // 1推广；2活动
                                             @Field("token") String token,
                                             @Field("pageSize") int pageSize,
                                             @Field("pageNum") int pageNum

    );

    /**
     * 查看领取的抓取记录
     * 我领取的
     */
    @FormUrlEncoded
    @POST("game/GetGrapedList")
    Observable<GetMyGrapedList> getGrapedList(@Field("huaAppId") int huaAppId,
                                              @Field("appVer") String appVer,
                                              @Field("appType") int appType,
                                              @Field("systemType") int systemType,
                                              @Field("token") String token,
                                              @Field("pageSize") int pageSize,
                                              @Field("pageNum") int pageNum

    );

    /**
     * 查看房间领取记录
     */
    @FormUrlEncoded
    @POST("room/GetGrapedList")
    Observable<GetGrapedList> getGrapedList(@Field("huaAppId") int huaAppId,
                                            @Field("appVer") String appVer,
                                            @Field("appType") int appType,
                                            @Field("systemType") int systemType,
                                            @Field("roomCode") String roomCode,
                                            @Field("token") String token,
                                            @Field("pageSize") int pageSize,
                                            @Field("pageNum") int pageNum

    );

    /**
     * 提交推广人申请
     */
    @FormUrlEncoded
    @POST("sys/SubmitPartner")
    Observable<BaseResponse> submitPartner(@Field("huaAppId") int huaAppId,
                                           @Field("appVer") String appVer,
                                           @Field("appType") int appType,
                                           @Field("systemType") int systemType,
                                           @Field("token") String token,
                                           @Field("area") String area,
                                           @Field("money") int money,
                                           @Field("contactor") String contactor,
                                           @Field("phone") String phone,
                                           @Field("email") String email,
                                           @Field("submitContext") String submitContext
    );

    /**
     * 派发推广或活动金币
     */
    @FormUrlEncoded
    @POST("sys/PutReward")
    Observable<BaseResponse> putReward(@Field("huaAppId") int huaAppId,
                                       @Field("appVer") String appVer,
                                       @Field("appType") int appType,
                                       @Field("systemType") int systemType,
                                       @Field("token") String token
    );

    /**
     * 查询七天登录内容
     */
    @FormUrlEncoded
    @POST("sys/GetSenvenDayList")
    Observable<GetEenvenDay> getSenvenDayList(@Field("huaAppId") int huaAppId,
                                              @Field("appVer") String appVer,
                                              @Field("appType") int appType,
                                              @Field("systemType") int systemType,
                                              @Field("token") String token
    );

    /**
     * 查询七天登录进行到了第几天
     */
    @FormUrlEncoded
    @POST("sys/GetSenvenDaySum")
    Observable<GetEenvenDay> getSenvenDaySum(@Field("huaAppId") int huaAppId,
                                             @Field("appVer") String appVer,
                                             @Field("appType") int appType,
                                             @Field("systemType") int systemType,
                                             @Field("token") String token
    );

    /**
     * 触发七天登录
     */
    @FormUrlEncoded
    @POST("sys/PutSenvenDaySum")
    Observable<BaseResponse> putSenvenDaySum(@Field("huaAppId") int huaAppId,
                                             @Field("appVer") String appVer,
                                             @Field("appType") int appType,
                                             @Field("systemType") int systemType,
                                             @Field("token") String token
    );

    /**
     * 查询首冲内容
     */
    @FormUrlEncoded
    @POST("sys/GetFirstCharge")
    Observable<FirstCharge> getFirstCharge(@Field("huaAppId") int huaAppId,
                                           @Field("appVer") String appVer,
                                           @Field("appType") int appType,
                                           @Field("systemType") int systemType,
                                           @Field("token") String token
    );

    /**
     * 查询弹窗活动
     */
    @FormUrlEncoded
    @POST("sys/GetPopupActivity")
    Observable<GetActivity> getPopupActivity(@Field("huaAppId") int huaAppId,
                                             @Field("appVer") String appVer,
                                             @Field("appType") int appType,
                                             @Field("systemType") int systemType,
                                             @Field("token") String token
    );

    /**
     * 使用推荐码
     */
    @FormUrlEncoded
    @POST("sys/UseInviteCode")
    Observable<BaseResponse> useInviteCode(@Field("huaAppId") int huaAppId,
                                           @Field("appVer") String appVer,
                                           @Field("appType") int appType,
                                           @Field("systemType") int systemType,
                                           @Field("token") String token,
                                           @Field("inviteCode") String inviteCode
    );

    /**
     * 查看房间排行榜
     */
    @FormUrlEncoded
    @POST("user/GetRoomFirst")
    Observable<GetRoomRank> getRoomFirst(@Field("huaAppId") int huaAppId,
                                         @Field("appVer") String appVer,
                                         @Field("appType") int appType,
                                         @Field("systemType") int systemType,
                                         @Field("roomCode") String roomCode,
                                         @Field("token") String token,
                                         @Field("pageSize") int pageSize,
                                         @Field("pageNum") int pageNum
    );

    /**
     * 查询地址
     */
    @FormUrlEncoded
    @POST("sys/GetAddress")
    Observable<MeResponse> getAddress(@Field("huaAppId") int huaAppId,
                                      @Field("appVer") String appVer,
                                      @Field("appType") int appType,
                                      @Field("systemType") int systemType,
                                      @Field("token") String token,
                                      @Field("myAddressId") int myAddressId
    );

    /**
     * 查询游戏详情
     */
    @FormUrlEncoded
    @POST("game/GetGameDetail")
    Observable<GetGameDetail> getGameDetail(@Field("huaAppId") int huaAppId,
                                            @Field("appVer") String appVer,
                                            @Field("appType") int appType,
                                            @Field("systemType") int systemType,
                                            @Field("token") String token,
                                            @Field("gameId") int gameId
    );

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("sys/SaveAddress")
    Observable<MeResponse> saveAddress(@Field("huaAppId") int huaAppId,
                                       @Field("appVer") String appVer,
                                       @Field("appType") int appType,
                                       @Field("systemType") int systemType,
                                       @Field("token") String token,
                                       @Field("provinceId") int provinceId,
                                       @Field("cityId") int cityId,
                                       @Field("areaId") int areaId,
                                       @Field("address") String address,
                                       @Field("contact") String contact,
                                       @Field("phone") String phone,
                                       @Field("myAddressId") int myAddressId
    );

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("sys/SetDeftultAddress")
    Observable<BaseResponse> setDeftultAddress(@Field("huaAppId") int huaAppId,
                                               @Field("appVer") String appVer,
                                               @Field("appType") int appType,
                                               @Field("systemType") int systemType,
                                               @Field("token") String token,
                                               @Field("myAddressId") int myAddressId
    );

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("sys/DelAddress")
    Observable<BaseResponse> delAddress(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("myAddressId") int myAddressId
    );

    /**
     * 查询地址列表
     */
    @FormUrlEncoded
    @POST("sys/GetAddressList")
    Observable<GetAddress> getAddressList(@Field("huaAppId") int huaAppId,
                                          @Field("appVer") String appVer,
                                          @Field("appType") int appType,
                                          @Field("systemType") int systemType,
                                          @Field("token") String token,
                                          @Field("pageSize") int pageSize,
                                          @Field("pageNum") int pageNum
    );

    /**
     * 查询省列表
     */
    @FormUrlEncoded
    @POST("sys/GetProvinceList")
    Observable<GetPrivince> getPrivinceList(@Field("huaAppId") int huaAppId,
                                            @Field("appVer") String appVer,
                                            @Field("appType") int appType,
                                            @Field("systemType") int systemType,
                                            @Field("token") String token
    );

    /**
     * 查询城市
     */
    @FormUrlEncoded
    @POST("sys/GetCityList")
    Observable<GetPrivince> getCityList(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("provinceId") int provinceId
    );

    /**
     * 查询区域
     */
    @FormUrlEncoded
    @POST("sys/GetAreaList")
    Observable<GetPrivince> getAreaList(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("cityId") int cityId
    );

    /**
     * 发送建议
     */
    @FormUrlEncoded
    @POST("sys/SubmitFeedBack")
    Observable<BaseResponse> submitFeedBack(@Field("huaAppId") int huaAppId,
                                            @Field("appVer") String appVer,
                                            @Field("appType") int appType,
                                            @Field("systemType") int systemType,
                                            @Field("token") String token,
                                            @Field("contactType") String contactType, // 联系方式
                                            @Field("context") String context
    );

    /**
     * 查看房间类型列表
     */
    @FormUrlEncoded
    @POST("room/GetRoomType")
    Observable<GetRoomTypeList> getRoomType(@Field("huaAppId") int huaAppId,
                                            @Field("appVer") String appVer,
                                            @Field("appType") int appType,
                                            @Field("systemType") int systemType,
                                            @Field("token") String token
    );

    /**
     * 查看所有房间列表
     */
    @FormUrlEncoded
    @POST("room/GetRoomList")
    Observable<GetRoomList> getRoomList(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("roomTypeId") int roomTypeId,
                                        @Field("pageSize") int pageSize,
                                        @Field("pageNum") int pageNum
    );

    /**
     * 查询游戏成功列表
     */
    @FormUrlEncoded
    @POST("game/GetSuccList")
    Observable<GetPlaySuccess> getSuccList(@Field("huaAppId") int huaAppId,
                                           @Field("appVer") String appVer,
                                           @Field("appType") int appType,
                                           @Field("systemType") int systemType,
                                           @Field("token") String token,
                                           @Field("inviteCode") String inviteCode,
                                           @Field("pageSize") int pageSize,
                                           @Field("pageNum") int pageNum
    );

    /**
     * 查看房间成员
     */
    @FormUrlEncoded
    @POST("room/GetRoomMemberList")
    Observable<GetRoomMember> getRoomMemberList(@Field("huaAppId") int huaAppId,
                                                @Field("appVer") String appVer,
                                                @Field("appType") int appType,
                                                @Field("systemType") int systemType,
                                                @Field("token") String token,
                                                @Field("roomCode") String roomCode
    );

    /**
     * 查询帮助类型
     */
    @FormUrlEncoded
    @POST("sys/GetSysUrl")
    Observable<MeResponse> getSysUrl(@Field("huaAppId") int huaAppId,
                                     @Field("appVer") String appVer,
                                     @Field("appType") int appType,
                                     @Field("systemType") int systemType,
                                     @Field("token") String token,
                                     @Field("type") int type
    );

    /**
     * 账号登陆
     */
    @FormUrlEncoded
    @POST("user/AccountLogin")
    Observable<MeResponse> accountLogin(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("account") String account,
                                        @Field("password") String password
    );

    /**
     * 微信登陆
     */
    @FormUrlEncoded
    @POST("user/WxLogin")
    Observable<MeResponse> wxLogin(@Field("huaAppId") int huaAppId,
                                   @Field("appVer") String appVer,
                                   @Field("appType") int appType,
                                   @Field("systemType") int systemType,
                                   @Field("code") String code,
                                   @Field("channelType") String channelType
    );

    /**
     * 微信登陆
     */
    @FormUrlEncoded
    @POST("user/WxLogin")
    Observable<MeResponse> login(@Field("huaAppId") int huaAppId,
                                 @Field("appVer") String appVer,
                                 @Field("appType") int appType,
                                 @Field("systemType") int systemType,
                                 @Field("accessToken") String accessToken,
                                 @Field("openId") String openId
    );

    /**
     * Token登陆
     */
    @FormUrlEncoded
    @POST("user/TokenLogin")
    Observable<MeResponse> tokenLogin(@Field("huaAppId") int huaAppId,
                                      @Field("appVer") String appVer,
                                      @Field("appType") int appType,
                                      @Field("systemType") int systemType,
                                      @Field("token") String token
    );

    /**
     * 退出登陆
     */
    @FormUrlEncoded
    @POST("user/Logout")
    Observable<MeResponse> logout(@Field("huaAppId") int huaAppId,
                                  @Field("appVer") String appVer,
                                  @Field("appType") int appType,
                                  @Field("systemType") int systemType,
                                  @Field("token") String token
    );

    /**
     * 点数领取
     */
    @FormUrlEncoded
    @POST("point/PutExchange")
    Observable<BaseResponse> putExchange(@Field("huaAppId") int huaAppId,
                                         @Field("appVer") String appVer,
                                         @Field("appType") int appType,
                                         @Field("systemType") int systemType,
                                         @Field("token") String token,
                                         @Field("point") int point
    );

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("user/GetInfo")
    Observable<MeResponse> getInfo(@Field("huaAppId") int huaAppId,
                                   @Field("appVer") String appVer,
                                   @Field("appType") int appType,
                                   @Field("systemType") int systemType,
                                   @Field("token") String token
    );

    /**
     * 获取金币收益
     */
    @FormUrlEncoded
    @POST("gold/GetIncomePayList")
    Observable<GetIncome> getIncomePayList(@Field("huaAppId") int huaAppId,
                                           @Field("appVer") String appVer,
                                           @Field("appType") int appType,
                                           @Field("systemType") int systemType,
                                           @Field("token") String token,
                                           @Field("isAdd") int isAdd, // 0查询收益；1查询支出
                                           @Field("pageSize") int pageSize,
                                           @Field("pageNum") int pageNum
    );

    /**
     * 获取积分收益
     */
    @FormUrlEncoded
    @POST("point/GetIncomePayList")
    Observable<GetIncome> getIncomePayListP(@Field("huaAppId") int huaAppId,
                                            @Field("appVer") String appVer,
                                            @Field("appType") int appType,
                                            @Field("systemType") int systemType,
                                            @Field("token") String token,
                                            @Field("isAdd") int isAdd, // 0查询收益；1查询支出
                                            @Field("pageSize") int pageSize,
                                            @Field("pageNum") int pageNum
    );

    /**
     * 查询用户title列表，点数领取排行榜
     */
    @FormUrlEncoded
    @POST("user/GetFirst")
    Observable<GetRank> getFirst(@Field("huaAppId") int huaAppId,
                                 @Field("appVer") String appVer,
                                 @Field("appType") int appType,
                                 @Field("systemType") int systemType,
                                 @Field("token") String token,
                                 @Field("pageSize") int pageSize,
                                 @Field("pageNum") int pageNum
    );

    /**
     * 最后一笔充值记录
     */
    @FormUrlEncoded
    @POST("gold/GetLastOrder")
    Observable<GetLastOrder> getLastOrder(@Field("huaAppId") int huaAppId,
                                          @Field("appVer") String appVer,
                                          @Field("appType") int appType,
                                          @Field("systemType") int systemType,
                                          @Field("token") String token
    );

    /**
     * 提交充值信息记录
     */
    @FormUrlEncoded
    @POST("gold/SubmitChargeOrder")
    Observable<GetChargeOrder> submitChargeOrder(@Field("huaAppId") int huaAppId,
                                                 @Field("appVer") String appVer,
                                                 @Field("appType") int appType,
                                                 @Field("systemType") int systemType,
                                                 @Field("token") String token,
                                                 @Field("goldChargeCategoryId") int goldChargeCategoryId
    );

    /**
     * 获取充值信息列表信息
     */
    @FormUrlEncoded
    @POST("gold/GetChargeCategory")
    Observable<GetChargeCategory> getChargeCategory(@Field("huaAppId") int huaAppId,
                                                    @Field("appVer") String appVer,
                                                    @Field("appType") int appType,
                                                    @Field("systemType") int systemType,
                                                    @Field("token") String token
    );

    /**
     * 支付充值订单
     */
    @FormUrlEncoded
    @POST("gold/PayOrder")
    Observable<GetPayWaWaOrder> payOrder(@Field("huaAppId") int huaAppId,
                                         @Field("appVer") String appVer,
                                         @Field("appType") int appType,
                                         @Field("systemType") int systemType,
                                         @Field("token") String token,
                                         @Field("orderNo") String orderNo,
                                         @Field("payType") int payType
    );

    /**
     * 获取房间类型下的娃娃列表
     */
    @FormUrlEncoded
    @POST("room/GetWawaRoomList")
    Observable<GetWawaRoomList> getWawaRoomList(@Field("huaAppId") int huaAppId,
                                                @Field("appVer") String appVer,
                                                @Field("appType") int appType,
                                                @Field("systemType") int systemType,
                                                @Field("token") String token,
                                                @Field("roomTypeId") int roomTypeId,
                                                @Field("pageSize") int pageSize,
                                                @Field("pageNum") int pageNum
    );

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("room/EnterRoom")
    Observable<GetEnterRoom> enterRoom(@Field("huaAppId") int huaAppId,
                                       @Field("appVer") String appVer,
                                       @Field("appType") int appType,
                                       @Field("systemType") int systemType,
                                       @Field("token") String token,
                                       @Field("roomCode") String roomCode,
                                       @Field("wawaId") String wawaId
    );

    /**
     * 预约房间开启游戏
     */
    @FormUrlEncoded
    @POST("game/AppointStart")
    Observable<MeResponse> appointStart(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("roomCode") String roomCode
    );

    /**
     * 取消预约房间开启游戏
     */
    @FormUrlEncoded
    @POST("game/AppointCancel")
    Observable<MeResponse> appointCancel(@Field("huaAppId") int huaAppId,
                                         @Field("appVer") String appVer,
                                         @Field("appType") int appType,
                                         @Field("systemType") int systemType,
                                         @Field("token") String token,
                                         @Field("roomCode") String roomCode
    );

    /**
     * 切换视角通知抓抓机
     */
    @FormUrlEncoded
    @POST("game/ConDirection")
    Observable<BaseResponse> conDirection(@Field("huaAppId") int huaAppId,
                                          @Field("appVer") String appVer,
                                          @Field("appType") int appType,
                                          @Field("systemType") int systemType,
                                          @Field("token") String token,
                                          @Field("direction") int direction,
                                          @Field("roomCode") String roomCode,
                                          @Field("cameraCode") int cameraCode
    );

    /**
     * 修改用户头像
     */
    @FormUrlEncoded
    @POST("sys/ChangePortrait")
    Observable<MeResponse> changePortrait(@Field("huaAppId") int huaAppId,
                                          @Field("appVer") String appVer,
                                          @Field("appType") int appType,
                                          @Field("systemType") int systemType,
                                          @Field("token") String token,
                                          @Field("portrait") String portrait
    );

    /**
     * 修改用户名称
     */
    @FormUrlEncoded
    @POST("sys/ChangeNickName")
    Observable<MeResponse> changeNickName(@Field("huaAppId") int huaAppId,
                                          @Field("appVer") String appVer,
                                          @Field("appType") int appType,
                                          @Field("systemType") int systemType,
                                          @Field("token") String token,
                                          @Field("nickname") String nickname
    );

    /**
     * 抓取
     */
    @FormUrlEncoded
    @POST("game/grab")
    Observable<BaseResponse> grab(@Field("huaAppId") int huaAppId,
                                  @Field("appVer") String appVer,
                                  @Field("appType") int appType,
                                  @Field("systemType") int systemType,
                                  @Field("token") String token,
                                  @Field("roomCode") String roomCode
    );

    /**
     * 不抓了
     */
    @FormUrlEncoded
    @POST("game/NoPlay")
    Observable<BaseResponse> noPlay(@Field("huaAppId") int huaAppId,
                                    @Field("appVer") String appVer,
                                    @Field("appType") int appType,
                                    @Field("systemType") int systemType,
                                    @Field("token") String token,
                                    @Field("roomCode") String roomCode
    );

    /**
     * 游戏结果转为点数
     */
    @FormUrlEncoded
    @POST("game/GameToPoint")
    Observable<BaseResponse> gameToPoint(@Field("huaAppId") int huaAppId,
                                         @Field("appVer") String appVer,
                                         @Field("appType") int appType,
                                         @Field("systemType") int systemType,
                                         @Field("token") String token,
                                         @Field("gameId") int gameId // 游戏ID
    );

    /**
     * 启动游戏
     */
    @FormUrlEncoded
    @POST("game/StartGame")
    Observable<StartGame> startGame(@Field("huaAppId") int huaAppId,
                                    @Field("appVer") String appVer,
                                    @Field("appType") int appType,
                                    @Field("systemType") int systemType,
                                    @Field("token") String token,
                                    @Field("roomCode") String roomCode
    );

    /**
     * 再来一次启动游戏
     */
    @FormUrlEncoded
    @POST("game/PlayAgain")
    Observable<PlayAgain> playNext(@Field("huaAppId") int huaAppId,
                                   @Field("appVer") String appVer,
                                   @Field("appType") int appType,
                                   @Field("systemType") int systemType,
                                   @Field("token") String token,
                                   @Field("roomCode") String roomCode
    );

    /**
     * 保存回放信息
     */
    @FormUrlEncoded
    @POST("game/SubmitPlayBackUrl")
    Observable<MeResponse> submitPlayBackUrl(@Field("huaAppId") int huaAppId,
                                             @Field("appVer") String appVer,
                                             @Field("appType") int appType,
                                             @Field("systemType") int systemType,
                                             @Field("token") String token,
                                             @Field("gameId") int gameId,
                                             @Field("playBackUrl") String playBackUrl
    );

    /**
     * 获取回放信息
     */
    @FormUrlEncoded
    @POST("game/GetPlayBackUrl")
    Observable<PlayBackUrl> getPlayBackUrl(@Field("huaAppId") int huaAppId,
                                           @Field("appVer") String appVer,
                                           @Field("appType") int appType,
                                           @Field("systemType") int systemType,
                                           @Field("token") String token,
                                           @Field("gameUuId") String gameUuId
    );

    /**
     * 设置房间内指定娃娃
     */
    @FormUrlEncoded
    @POST("room/SetUserRoomWawa")
    Observable<BaseResponse> setUserRoomWawa(@Field("huaAppId") int huaAppId,
                                             @Field("appVer") String appVer,
                                             @Field("appType") int appType,
                                             @Field("systemType") int systemType,
                                             @Field("token") String token,
                                             @Field("roomCode") String roomCode,
                                             @Field("wawaId") int wawaId
    );

    /**
     * 查询推荐应用
     */
    @FormUrlEncoded
    @POST("sys/GetRecommendApp")
    Observable<GetApps> getRecommendApp(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("pageSize") int pageSize,
                                        @Field("pageNum") int pageNum
    );

    /**
     * 获取我的娃娃列表
     */
    @FormUrlEncoded
    @POST("bag/GetMyList")
    Observable<GetMyList> getMyList(@Field("huaAppId") int huaAppId,
                                    @Field("appVer") String appVer,
                                    @Field("appType") int appType,
                                    @Field("systemType") int systemType,
                                    @Field("token") String token,
                                    @Field("pageSize") int pageSize,
                                    @Field("pageNum") int pageNum
    );

    /**
     * 获取推广列表
     */
    @FormUrlEncoded
    @POST("user/GetSpreadList")
    Observable<GetSpread> getSpreadList(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("pageSize") int pageSize,
                                        @Field("pageNum") int pageNum
    );

    /**
     * 我的下单条件
     */
    @FormUrlEncoded
    @POST("bag/GetOrderConditon")
    Observable<GetCondition> getOrderConditon(@Field("huaAppId") int huaAppId,
                                              @Field("appVer") String appVer,
                                              @Field("appType") int appType,
                                              @Field("systemType") int systemType,
                                              @Field("token") String token
    );

    /**
     * 提交娃娃下单请求
     */
    @FormUrlEncoded
    @POST("bag/SubmitWaWaOrder")
    Observable<GetSubmitWaWaOrder> submitWaWaOrder(@Field("huaAppId") int huaAppId,
                                                   @Field("appVer") String appVer,
                                                   @Field("appType") int appType,
                                                   @Field("systemType") int systemType,
                                                   @Field("token") String token,
                                                   @Field("gameIds") String gameIds,
                                                   @Field("myAddressId") int myAddressId
    );

    /**
     * 获取待提交列表
     */
    @FormUrlEncoded
    @POST("bag/GetWaitList")
    Observable<GetOrderList> getWaitList(@Field("huaAppId") int huaAppId,
                                         @Field("appVer") String appVer,
                                         @Field("appType") int appType,
                                         @Field("systemType") int systemType,
                                         @Field("token") String token,
                                         @Field("pageSize") int pageSize,
                                         @Field("pageNum") int pageNum
    );

    /**
     * 支付或取消娃娃下单请求
     */
    @FormUrlEncoded
    @POST("order/PayWaWaOrder")
    Observable<GetPayWaWaOrder> payWaWaOrder(@Field("huaAppId") int huaAppId,
                                             @Field("appVer") String appVer,
                                             @Field("appType") int appType,
                                             @Field("systemType") int systemType,
                                             @Field("token") String token,
                                             @Field("orderNo") String orderNo,
                                             @Field("payType") int payType // 1支付金币；2支付积分；0取消订单
    );

    /**
     * 获取房间娃娃
     */
    @FormUrlEncoded
    @POST("room/GetRoomWawaList")
    Observable<GetRoomWawa> getRoomWawaList(@Field("huaAppId") int huaAppId,
                                            @Field("appVer") String appVer,
                                            @Field("appType") int appType,
                                            @Field("systemType") int systemType,
                                            @Field("token") String token,
                                            @Field("roomCode") String roomCode
    );

    /**
     * 取消待提交订单
     */
    @FormUrlEncoded
    @POST("bag/CancelWaWaOrder")
    Observable<BaseResponse> cancelWaWaOrder(@Field("huaAppId") int huaAppId,
                                             @Field("appVer") String appVer,
                                             @Field("appType") int appType,
                                             @Field("systemType") int systemType,
                                             @Field("token") String token,
                                             @Field("orderNo") String orderNo
    );

    /**
     * 获取存放列表
     */
    @FormUrlEncoded
    @POST("bag/GetPutList")
    Observable<GetOrderList> getPutList(@Field("huaAppId") int huaAppId,
                                        @Field("appVer") String appVer,
                                        @Field("appType") int appType,
                                        @Field("systemType") int systemType,
                                        @Field("token") String token,
                                        @Field("pageSize") int pageSize,
                                        @Field("pageNum") int pageNum
    );

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("bag/GetOrderList")
    Observable<GetOrderList> getOrderList(@Field("huaAppId") int huaAppId,
                                          @Field("appVer") String appVer,
                                          @Field("appType") int appType,
                                          @Field("systemType") int systemType,
                                          @Field("token") String token,
                                          @Field("status") int status, // 订单类型： -1：全部；0:进行中、1：已发货、2：待入库、3：已入库、4：已取消
                                          @Field("pageSize") int pageSize,
                                          @Field("pageNum") int pageNum
    );

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("order/GetOrderInfo")
    Observable<GetOrderInfo> getOrderInfo(@Field("huaAppId") int huaAppId,
                                          @Field("appVer") String appVer,
                                          @Field("appType") int appType,
                                          @Field("systemType") int systemType,
                                          @Field("token") String token,
                                          @Field("orderNo") String orderNo
    );

    /**
     * 获取娃娃的图片列表
     */
    @FormUrlEncoded
    @POST("bag/GetWawaImgList")
    Observable<GetWawaPic> getWawaImgList(@Field("huaAppId") int huaAppId,
                                          @Field("appVer") String appVer,
                                          @Field("appType") int appType,
                                          @Field("systemType") int systemType,
                                          @Field("token") String token,
                                          @Field("wawaId") int wawaId
    );
}
