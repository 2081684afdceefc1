/*
 * Wraps a Retrofit-generated ApiService in a lazily created, process-wide singleton and exposes
 * one callback-style method per backend request. The constructor builds an OkHttp client with a
 * six-second connect timeout. It points Retrofit at a base URL that a system property can
 * override, and it registers Gson for JSON bodies and the RxJava 2 adapter for reactive return
 * types. Each public method puts the same four leading arguments (huaAppId, appVer, the literal 1,
 * systemType) ahead of its own parameters. It runs the request on RxJava's IO scheduler and hands
 * the result or the error to the caller's two consumers on the Android main thread. Most methods
 * take a loginSession string from the caller, because the class holds no session of its own and
 * never changes its fields after construction.
 */
package com.weldeno.catandfish.http;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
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
import com.weldeno.catandfish.service.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every public method follows one pattern: it forwards its arguments to the ApiService method of
 * the same name and attaches one fixed scheduler chain. A new endpoint needs a matching ApiService
 * declaration before a wrapper here can compile.
 */
public class HttpMethod {
    /**
     * The proxy is created once in the constructor, and every request in this class goes through
     * it. Its methods take the shared leading values first, then endpoint-specific values.
     */
    private ApiService apiService;
    /**
     * Holds the configured Retrofit instance. In this class it is used only to create apiService
     * during construction.
     */
    private Retrofit retrofit;
    /**
     * Used only when the system property catandfish.server is unset. Retrofit rejects a base URL
     * that does not end in '/', so any replacement value must keep the trailing slash.
     */
    private static final String BASE_URL = "https://www.clawmachine.example/wawaapi/";
    /**
     * Measured in seconds and applied only as the connect timeout. Read and write timeouts are
     * left at OkHttp's defaults.
     */
    private static final int TIME_OUT = 6;
    /**
     * Sent as the first argument of every request. Nothing in this class reassigns it, so all
     * calls carry the same value.
     */
    private int huaAppId = 3;
    /**
     * Sent as the second argument of every request, directly after huaAppId.
     */
    private String appVer = "1.0";
    /**
     * Sent as the fourth argument of every request, after the literal 1 that each call passes in
     * third position.
     */
    private int systemType = 2;

    /**
     * Private so that the only instance is the one the holder class creates. Building the client
     * and the proxy here means that cost is paid once, on the first getInstance call.
     */
    private HttpMethod() {
        OkHttpClient client = new OkHttpClient();
        // newBuilder keeps the default client's settings and changes only the connect timeout.
        // Reassigning client discards the unused default instance before Retrofit sees it.
        client = client.newBuilder().connectTimeout(TIME_OUT, TimeUnit.SECONDS).build();
        // Reads catandfish.server at construction time only, so later changes to the property have
        // no effect. If the resulting URL is malformed or lacks a trailing slash, Retrofit throws
        // here. Inside the holder's static initializer, that surfaces as
        // ExceptionInInitializerError on the first getInstance call and NoClassDefFoundError on
        // later ones.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("catandfish.server", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The proxy that Retrofit generates turns each ApiService method call into a reactive
        // stream. The HTTP request starts only when that stream is subscribed to.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Reading the holder's field triggers its class initialization on first use. The JVM runs that
     * initialization once and across threads, so every caller gets the same instance without
     * explicit locking.
     */
    public static HttpMethod getInstance() {
        return sinalInstance.instance;
    }

    /**
     * Initialization-on-demand holder. Loading HttpMethod alone does not build the network client,
     * because the holder is initialized only when getInstance first touches it.
     */
    private static class sinalInstance {
        /**
         * Created during the holder's static initialization, which the JVM guarantees happens at
         * most once.
         */
        public static final HttpMethod instance = new HttpMethod();
    }

    /**
     * 点数登录
     */
    public void login(String accessToken, String openId, Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer) {
        // Forwards accessToken and then openId after the shared values. subscribeOn(io) moves the
        // HTTP work off the caller's thread, and unsubscribeOn(io) runs disposal there as well.
        // observeOn(mainThread) makes both consumers run on the Android UI thread, so they may
        // update views directly. The Disposable that subscribe returns is not kept, so this
        // request, like every other one here, runs until it succeeds or fails.
        apiService.login(huaAppId, appVer, 1, systemType, accessToken, openId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 账号登录
     */
    public void accountLogin(String account, String pwd, Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer)  {
        // Sends account and then pwd exactly as given, with no trimming or checks in this class. A
        // MeResponse goes to consumer; a network, HTTP or JSON-conversion failure goes to
        // throwableConsumer instead.
        apiService.accountLogin(huaAppId, appVer, 1, systemType, account, pwd)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 微信登录
     */
    public void wxLogin(String wxTokenCode, String channelType,Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer) {
        // wxTokenCode is sent before channelType. Both are Strings, so swapping them in this call
        // would still compile while putting each value in the other's slot.
        apiService.wxLogin(huaAppId, appVer, 1, systemType, wxTokenCode, channelType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * token登录
     */
    public void tokenLogin(String loginSession, Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Besides the shared values, only loginSession is sent. Like the other login variants, the
        // result is delivered as a MeResponse.
        apiService.tokenLogin(huaAppId, appVer, 1, systemType, loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取首页个人中奖
     */
    public void getFirst( String loginSession, int pageSize, int pageNum, Consumer<GetRank> consumer, Consumer<Throwable> throwableConsumer){
        // The paging arguments go pageSize first, then pageNum, the order every paged call in this
        // class uses. Neither is range-checked here, so zero or negative values reach the server
        // unchanged.
        apiService.getFirst(huaAppId, appVer, 1, systemType, loginSession, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 首页扭蛋机
     */
    public void getActivityList( String loginSession, int type, int pageSize, int pageNum, Consumer<GetExtension> consumer, Consumer<Throwable> throwableConsumer){
        // The caller passes loginSession before type, but the outgoing call puts type ahead of
        // loginSession to match the ApiService parameter order. Keep that order if the signature
        // changes.
        apiService.getActivityList(huaAppId, appVer, 1, systemType, type, loginSession, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取房间抓中列表
     */
    public void getGrapedList(String loginSession, String roomCode, int pageSize, int pageNum, Consumer<GetGrapedList> consumer, Consumer<Throwable> throwableConsumer){
        // roomCode goes ahead of loginSession in the outgoing call, even though the caller
        // supplies the session first. Both are Strings, so the compiler would not catch a swap.
        // This overload is chosen when a roomCode is passed; the overload without it returns
        // GetMyGrapedList instead.
        apiService.getGrapedList(huaAppId, appVer, 1, systemType, roomCode, loginSession, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 房间获取排行榜
     */
    public void getRoomFirst( String loginSession,String roomCode, int pageSize, int pageNum, Consumer<GetRoomRank> consumer, Consumer<Throwable> throwableConsumer){
        // Uses the same reordering as getGrapedList: roomCode first, then loginSession, then the
        // paging pair. The ranking arrives as GetRoomRank.
        apiService.getRoomFirst(huaAppId, appVer, 1, systemType, roomCode, loginSession, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     *  获取娃娃所有图片
     */
    public void getWawaImgList(String loginSession,int wawaId,Consumer<GetWawaPic> consumer, Consumer<Throwable> throwableConsumer){
        // wawaId is an int here, while enterRoom takes wawaId as a String, so callers holding one
        // form must convert it for the other call.
        apiService.getWawaImgList(huaAppId, appVer, 1, systemType, loginSession,wawaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     *  获取七日签到
     */
    public void getSenvenDayList(String loginSession,Consumer<GetEenvenDay> consumer, Consumer<Throwable> throwableConsumer){
        // A read-only lookup whose result has the same GetEenvenDay type as getSenvenDaySum, so
        // one consumer implementation can serve both.
        apiService.getSenvenDayList(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     *  签到
     */
    public void putReward(String loginSession,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Returns the generic BaseResponse rather than the GetEenvenDay shape that
        // getSenvenDayList delivers.
        apiService.putReward(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     *  获取累计签到
     */
    public void getSenvenDaySum(String loginSession,Consumer<GetEenvenDay> consumer, Consumer<Throwable> throwableConsumer){
        // Has the same parameters and result type as getSenvenDayList; only the ApiService method
        // it calls differs.
        apiService.getSenvenDaySum(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     *  累计签到
     */
    public void putSenvenDaySum(String loginSession,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // The write call that pairs with getSenvenDaySum. Like putReward, it reports back only
        // through BaseResponse.
        apiService.putSenvenDaySum(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取首页Ad
     */
    public void getHomeAd(String loginSession,Consumer<GetHomeAd> consumer, Consumer<Throwable> throwableConsumer){
        // Takes no parameters beyond the session, so repeated calls send identical requests.
        apiService.getHomeAd(huaAppId, appVer, 1, systemType, loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取个人信息
     */
    public void getInfo(String loginSession,Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Yields the same MeResponse type as the login calls, so code that handles a login result
        // can also handle a profile refresh.
        apiService.getInfo(huaAppId, appVer, 1, systemType, loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取房间分类
     */
    public void getRoomType(String loginSession,Consumer<GetRoomTypeList> consumer, Consumer<Throwable> throwableConsumer){
        // Fetches the category list as GetRoomTypeList. Its entries presumably feed the roomType
        // or roomTypeId arguments of the room-list calls, though nothing here links them.
        apiService.getRoomType(huaAppId, appVer, 1, systemType, loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取房间列表
     */
    public void getRoomList( String loginSession, int roomType,  int pageSize, int pageNum, Consumer<GetRoomList> consumer, Consumer<Throwable> throwableConsumer){
        // roomType is an int sent between loginSession and the paging pair. Unlike the room-code
        // calls above, the session stays first.
        apiService.getRoomList(huaAppId, appVer, 1, systemType, loginSession, roomType,  pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取房间列表
     */
    public void getWawaRoomList( String loginSession, int roomTypeId,  int pageSize, int pageNum, Consumer<GetWawaRoomList> consumer, Consumer<Throwable> throwableConsumer){
        // Its argument list matches getRoomList's, but it calls a separate ApiService method and
        // produces a GetWawaRoomList instead of a GetRoomList.
        apiService.getWawaRoomList(huaAppId, appVer, 1, systemType, loginSession, roomTypeId,  pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 选择娃娃进入房间
     */
    public void enterRoom( String loginSession, String roomId,String wawaId,Consumer<GetEnterRoom> consumer, Consumer<Throwable> throwableConsumer){
        // roomId and wawaId are both Strings and are sent in that order after loginSession.
        // Reversing them in this call would still compile.
        apiService.enterRoom(huaAppId, appVer, 1, systemType, loginSession, roomId,wawaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获得房间成员列表
     */
    public void getRoomMemberList( String loginSession, String roomId ,Consumer<GetRoomMember> consumer, Consumer<Throwable> throwableConsumer){
        // Identifies the room by roomId as a String, the same form enterRoom uses.
        apiService.getRoomMemberList(huaAppId, appVer, 1, systemType, loginSession, roomId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获得房间娃娃列表
     */
    public void getRoomWawaList( String loginSession, String roomId ,Consumer<GetRoomWawa> consumer, Consumer<Throwable> throwableConsumer){
        // Has the same arguments as getRoomMemberList; the result is decoded into GetRoomWawa.
        apiService.getRoomWawaList(huaAppId, appVer, 1, systemType, loginSession, roomId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 用户选择房内娃娃
     */
    public void setUserRoomWawa( String loginSession, String roomId ,int wawaId,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // The room id is a String but wawaId is an int here, unlike enterRoom, where both are
        // Strings.
        apiService.setUserRoomWawa(huaAppId, appVer, 1, systemType, loginSession, roomId, wawaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 开始游戏
     */
    public void startGame( String loginSession, String roomId ,Consumer<StartGame> consumer, Consumer<Throwable> throwableConsumer){
        // Yields a StartGame object. Later game calls in this class take either a roomId String or
        // an int gameId, and nothing here carries values from one call to the next.
        apiService.startGame(huaAppId, appVer, 1, systemType, loginSession, roomId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 开通预约
     */
    public void appointStart( String loginSession, String roomId ,Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer){
        // appointStart and appointCancel share one signature and the MeResponse result. Only the
        // ApiService method they reach differs.
        apiService.appointStart(huaAppId, appVer, 1, systemType, loginSession, roomId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 取消预约
     */
    public void appointCancel( String loginSession, String roomId ,Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Mirrors appointStart with the same roomId argument. Nothing here stops both requests
        // from being in flight together.
        apiService.appointCancel(huaAppId, appVer, 1, systemType, loginSession, roomId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 不再继续
     */
    public void noPlay( String loginSession, String roomId ,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Answers with BaseResponse, while playNext, which takes the same arguments, answers with
        // PlayAgain.
        apiService.noPlay(huaAppId, appVer, 1, systemType, loginSession, roomId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 继续下一局
     */
    public void playNext( String loginSession, String roomId ,Consumer<PlayAgain> consumer, Consumer<Throwable> throwableConsumer){
        // Sends the same values as noPlay; the response is decoded as PlayAgain.
        apiService.playNext(huaAppId, appVer, 1, systemType, loginSession, roomId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 上传回放地址
     */
    public void submitPlayBackUrl(String loginSession,int gameId,String url,Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer){
        // gameId is an int and url a String, sent in that order after the session. The url is
        // forwarded unchanged.
        apiService.submitPlayBackUrl(huaAppId, appVer, 1, systemType,loginSession,gameId,url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 回放地址
     */
    public void getPlayBackUrl(String loginSession,String gameUuId,Consumer<PlayBackUrl> consumer, Consumer<Throwable> throwableConsumer){
        // The recording is looked up by the String gameUuId, not by the int gameId that
        // submitPlayBackUrl sends.
        apiService.getPlayBackUrl(huaAppId, appVer, 1, systemType,loginSession,gameUuId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 首次充值
     */
    public void getFirstCharge(String loginSession,Consumer<FirstCharge> consumer, Consumer<Throwable> throwableConsumer){
        // Takes only the session; the reply is decoded into FirstCharge.
        apiService.getFirstCharge(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 弹窗活动
     */
    public void getPopupActivity(String loginSession,Consumer<GetActivity> consumer, Consumer<Throwable> throwableConsumer){
        // Session-only request whose result arrives as GetActivity on the main thread.
        apiService.getPopupActivity(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取充值分类列表
     */
    public void getChargeCategory(String loginSession,Consumer<GetChargeCategory> consumer, Consumer<Throwable> throwableConsumer){
        // Fetches the category list. Its ids are the kind of int that submitChargeOrder expects as
        // goldChargeCategoryId.
        apiService.getChargeCategory(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 提交充值订单
     */
    public void submitChargeOrder(String loginSession,int goldChargeCategoryId,Consumer<GetChargeOrder> consumer, Consumer<Throwable> throwableConsumer){
        // goldChargeCategoryId is forwarded as an int with no check that it came from
        // getChargeCategory.
        apiService.submitChargeOrder(huaAppId, appVer, 1, systemType,loginSession,goldChargeCategoryId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 最新中奖记录
     */
    public void getLastOrder(String loginSession,Consumer<GetLastOrder> consumer, Consumer<Throwable> throwableConsumer){
        // Session-only request; the reply type is GetLastOrder.
        apiService.getLastOrder(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取资产收支列表
     */
    public void getIncomePayList(String loginSession,int type ,int pageSize,int pageNum,Consumer<GetIncome> consumer, Consumer<Throwable> throwableConsumer){
        // type is sent before the paging pair. Its allowed values are defined by the server, not
        // checked here.
        apiService.getIncomePayList(huaAppId, appVer, 1, systemType,loginSession,type, pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 退出登陆
     */
    public void logout(String loginSession,Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Only notifies the server. This class holds no session, so the caller must discard its
        // own loginSession after a successful reply.
        apiService.logout(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 兑换到余额
     */
    public void putExchange(String loginSession, int amount,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // amount is passed as an int with no sign or range check, so zero or negative values reach
        // the server as given.
        apiService.putExchange(huaAppId, appVer, 1, systemType,loginSession,amount)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取资产收支列表P
     */
    public void getIncomePayListP(String loginSession,int type ,int pageSize,int pageNum,Consumer<GetIncome> consumer, Consumer<Throwable> throwableConsumer){
        // Identical in signature and result type to getIncomePayList; only the ApiService method
        // it calls differs.
        apiService.getIncomePayListP(huaAppId, appVer, 1, systemType,loginSession,type, pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取我的扭蛋机列表
     */
    public void getMyList(String loginSession ,int pageSize,int pageNum,Consumer<GetMyList> consumer, Consumer<Throwable> throwableConsumer){
        // Paged call with no filter parameter, sending just the session, pageSize and pageNum.
        apiService.getMyList(huaAppId, appVer, 1, systemType,loginSession, pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取待寄出列表
     */
    public void getWaitList(String loginSession ,int pageSize,int pageNum,Consumer<GetOrderList> consumer, Consumer<Throwable> throwableConsumer){
        // Decodes into GetOrderList, the same type getPutList and getOrderList use, so one list
        // adapter can serve all three.
        apiService.getWaitList(huaAppId, appVer, 1, systemType,loginSession, pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 注销待寄出订单
     */
    public void cancelWaWaOrder(String loginSession ,String orderId,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // orderId is a String, the same form that payWaWaOrder, getOrderInfo and payOrder take.
        apiService.cancelWaWaOrder(huaAppId, appVer, 1, systemType,loginSession, orderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取申租列表
     */
    public void getPutList(String loginSession ,int pageSize,int pageNum,Consumer<GetOrderList> consumer, Consumer<Throwable> throwableConsumer){
        // Has the same shape as getWaitList: session, then pageSize, then pageNum.
        apiService.getPutList(huaAppId, appVer, 1, systemType,loginSession, pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取寄送订单条件
     */
    public void getOrderConditon(String loginSession ,Consumer<GetCondition> consumer, Consumer<Throwable> throwableConsumer){
        // Session-only request returning GetCondition.
        apiService.getOrderConditon(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 提交寄送订单
     */
    public void submitWaWaOrder(String loginSession ,String gameIds,int myAddressId,Consumer<GetSubmitWaWaOrder> consumer, Consumer<Throwable> throwableConsumer){
        // gameIds is a single String forwarded as is, so the caller must build any multi-id format
        // itself. myAddressId is the int that follows it.
        apiService.submitWaWaOrder(huaAppId, appVer, 1, systemType,loginSession,gameIds,myAddressId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取全部列表
     */
    public void getOrderList(String loginSession ,int type,int pageSize,int pageNum,Consumer<GetOrderList> consumer, Consumer<Throwable> throwableConsumer){
        // type comes before the paging pair, the same position it takes in getIncomePayList.
        apiService.getOrderList(huaAppId, appVer, 1, systemType,loginSession,type,pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 支付寄送订单
     */
    public void payWaWaOrder(String loginSession ,String orderId,int type,Consumer<GetPayWaWaOrder> consumer, Consumer<Throwable> throwableConsumer){
        // orderId then type. The signature and result type are the same as payOrder's, so a call
        // that picks the wrong method still compiles.
        apiService.payWaWaOrder(huaAppId, appVer, 1, systemType,loginSession,orderId,type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取订单明细
     */
    public void getOrderInfo(String loginSession ,String orderId,Consumer<GetOrderInfo> consumer, Consumer<Throwable> throwableConsumer){
        // Looks up one order by its String orderId and decodes it into GetOrderInfo.
        apiService.getOrderInfo(huaAppId, appVer, 1, systemType,loginSession,orderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 支付单个订单
     */
    public void payOrder(String loginSession ,String orderId,int type,Consumer<GetPayWaWaOrder> consumer, Consumer<Throwable> throwableConsumer){
        // Sends the same argument types as payWaWaOrder and yields the same GetPayWaWaOrder
        // result.
        apiService.payOrder(huaAppId, appVer, 1, systemType,loginSession,orderId,type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取省列表
     */
    public void getPrivinceList(String loginSession,Consumer<GetPrivince> consumer, Consumer<Throwable> throwableConsumer){
        // Starts the three-level region lookup; an id from this list feeds getCityList.
        apiService.getPrivinceList(huaAppId, appVer, 1, systemType,loginSession)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取城市列表
     */
    public void getCityList(String loginSession,int privinceId,Consumer<GetPrivince> consumer, Consumer<Throwable> throwableConsumer){
        // privinceId is the int taken from a getPrivinceList entry. The reply reuses the
        // GetPrivince type.
        apiService.getCityList(huaAppId, appVer, 1, systemType,loginSession,privinceId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取区列表
     */
    public void getAreaList(String loginSession,int cityId,Consumer<GetPrivince> consumer, Consumer<Throwable> throwableConsumer){
        // cityId comes from a getCityList entry. All three region calls decode into GetPrivince.
        apiService.getAreaList(huaAppId, appVer, 1, systemType,loginSession,cityId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 操作游戏
     */
    public void conDirection(String loginSession,int direction,String roomCode,int cameraCode,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // direction, roomCode and cameraCode go out in that order after the session. Each move is
        // its own request on the IO scheduler, and nothing here orders successive calls, so two
        // quick moves are not guaranteed to arrive in the order they were issued.
        apiService.conDirection(huaAppId, appVer, 1, systemType,loginSession,direction,roomCode,cameraCode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 抓取娃娃
     */
    public void grab(String loginSession,String roomId,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Takes roomId, whereas conDirection identifies the room by roomCode. Both are Strings, so
        // callers must pass the right one.
        apiService.grab(huaAppId, appVer, 1, systemType,loginSession,roomId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取用户收获地址
     */
    public void getAddressList(String loginSession, int pageSize,int pageNum,Consumer<GetAddress> consumer, Consumer<Throwable> throwableConsumer){
        // Paged address list. getAddress, setDeftultAddress and delAddress identify single entries
        // by an int id.
        apiService.getAddressList(huaAppId, appVer, 1, systemType,loginSession,pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 推荐APP列表
     */
    public void getRecommendApp(String loginSession, int pageSize,int pageNum,Consumer<GetApps> consumer, Consumer<Throwable> throwableConsumer){
        // Session plus the usual pageSize and pageNum pair; results arrive as GetApps.
        apiService.getRecommendApp(huaAppId, appVer, 1, systemType,loginSession,pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 获取收获地址详情
     */
    public void getAddress(String loginSession, int id,Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer){
        // The id is an int and the reply is decoded into MeResponse, not an address-specific type.
        apiService.getAddress(huaAppId, appVer, 1, systemType,loginSession,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 保存修改地址信息
     */
    public void saveAddress(String loginSession, int provinceId,int cityId,int areaId,String address,String contact,String phone,int myAddressId,Consumer<MeResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Seven values follow the session in a fixed order: provinceId, cityId, areaId, address,
        // contact, phone, myAddressId. The three Strings and four ints are each interchangeable by
        // type, so a reordering here would still compile.
        apiService.saveAddress(huaAppId, appVer, 1, systemType,loginSession,provinceId,cityId,areaId,address,contact,phone,myAddressId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 设置默认地址
     */
    public void setDeftultAddress(String loginSession, int addressId,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // addressId is forwarded unchanged; any check that it belongs to the user is left to the
        // server.
        apiService.setDeftultAddress(huaAppId, appVer, 1, systemType,loginSession,addressId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 删除收获地址
     */
    public void delAddress(String loginSession, int addressId,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Same argument shape as setDeftultAddress; the result is a plain BaseResponse.
        apiService.delAddress(huaAppId, appVer, 1, systemType,loginSession,addressId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 游戏建议反馈
     */
    public void submitFeedBack(String loginSession,String linkWay,String content,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // linkWay precedes content, and both Strings are sent without trimming or length limits
        // here.
        apiService.submitFeedBack(huaAppId, appVer, 1, systemType,loginSession,linkWay,content)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取我的推广
     */
    public void getSpreadList(String loginSession ,int pageSize,int pageNum,Consumer<GetSpread> consumer, Consumer<Throwable> throwableConsumer){
        // Paged request returning GetSpread, with no filter beyond the session.
        apiService.getSpreadList(huaAppId, appVer, 1, systemType,loginSession,pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取用户中奖列表
     */
    public void getGrapedList(String loginSession ,int pageSize,int pageNum,Consumer<GetMyGrapedList> consumer, Consumer<Throwable> throwableConsumer){
        // This overload has no roomCode, so loginSession stays first. It returns GetMyGrapedList
        // rather than the room variant's GetGrapedList.
        apiService.getGrapedList(huaAppId, appVer, 1, systemType,loginSession,pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 游戏成功率
     */
    public void getSuccList(String loginSession,String inviteCode ,int pageSize,int pageNum,Consumer<GetPlaySuccess> consumer, Consumer<Throwable> throwableConsumer){
        // inviteCode sits between the session and the paging pair and is forwarded as is.
        apiService.getSuccList(huaAppId, appVer, 1, systemType,loginSession,inviteCode,pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 提交合作表单
     */
    public void submitPartner(String loginSession, String area, int money,String contactor,String phone,String email ,String submitContext,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // money is an int; area, contactor, phone, email and submitContext are Strings sent in
        // that order, so a swap between the Strings would still compile.
        apiService.submitPartner(huaAppId, appVer, 1, systemType,loginSession,area,money,contactor,phone,email,submitContext)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 修改昵称
     */
    public void changeNickName(String loginSession, String nickname,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // The nickname is forwarded unchanged after the session.
        apiService.changeNickName(huaAppId, appVer, 1, systemType,loginSession,nickname)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 获取系统数据
     */
    public void getSysInfo(Consumer<GetSysInfo> consumer, Consumer<Throwable> throwableConsumer){
        // The only call without a loginSession, so it can run before any login. It sends just the
        // four shared values.
        apiService.getSysInfo(huaAppId, appVer, 1, systemType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 消息列表
     */
    public void getNoticeList(String loginSession, int pageSize,int pageNum,Consumer<GetNotice> consumer, Consumer<Throwable> throwableConsumer){
        // Paged request in the standard order, returning GetNotice.
        apiService.getNoticeList(huaAppId, appVer, 1, systemType,loginSession,pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 绑定邀请码
     */
    public void useInviteCode(String loginSession, String inviteCode,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // inviteCode is forwarded as a String after the session; the result is a plain
        // BaseResponse.
        apiService.useInviteCode(huaAppId, appVer, 1, systemType,loginSession,inviteCode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 游戏详情
     */
    public void getGameDetail(String loginSession, int gameId,Consumer<GetGameDetail> consumer, Consumer<Throwable> throwableConsumer){
        // Looks up a game by its int gameId, the same id type that submitPlayBackUrl and
        // gameToPoint use.
        apiService.getGameDetail(huaAppId, appVer, 1, systemType,loginSession,gameId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
    /**
     * 游戏币转点数
     */
    public void gameToPoint(String loginSession, int gameId,Consumer<BaseResponse> consumer, Consumer<Throwable> throwableConsumer){
        // Takes the same int gameId as getGameDetail but returns only BaseResponse, so a caller
        // that needs updated details must call getGameDetail afterwards.
        apiService.gameToPoint(huaAppId, appVer, 1, systemType,loginSession,gameId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }
}
