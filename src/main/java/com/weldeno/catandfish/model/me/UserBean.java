/*
 * Holds a user's profile, IM fields, token, game counts and gold and point balances in private
 * fields reached through getters and setters, plus a public defaultAddress field. The getters and
 * setters only read and write fields, with no checks or derived values. useInviteCode is the one
 * field read through a getter, getUeInviteCode, with no setter; toString gives a one-line text
 * form.
 */
package com.weldeno.catandfish.model.me;

import com.weldeno.catandfish.entity.AddressEntity;

/** Me业务实体类
 */

public class UserBean {

    /**
     * imSign : tencent_im_signature
     * imAppId : tencent_im_appid
     * gameSum : 1024
     * gameSuccSum : 1024
     * nickname : 匿名
     * sex : 0:未知
     * country : 中国
     * province : 四川
     * headimgurl :
     * wxOpenId : abcdefghijklmnopq
     * meInviteCode : 我的邀请码。邀请好友获得赠币奖励。
     * token : absjkdfhjasdlfjlg
     * tokenExpireTime : 2018-04-09 16:39:10
     * currentGold : 1024
     * currentPoint : 1024
     * useInviteCode : 使用过的邀请码
     */
    private String imSign;
    private String imAppId;
    /**
     * gameSum and gameSuccSum are separate ints; nothing here keeps gameSuccSum at or below
     * gameSum.
     */
    private int gameSum;
    private int gameSuccSum;
    private String nickname;
    private int sex;
    private String country;
    private String province;
    private String headimgurl;
    private String wxOpenId;
    private String meInviteCode;
    private String token;
    /**
     * Kept as text, not a number, so any expiry check must parse it first.
     */
    private String tokenExpireTime;
    /**
     * currentGold, currentGiveGold and currentChargeGold are stored separately; the class never
     * checks that any of them add up to another.
     */
    private int currentGold;
    private int currentPoint;
    private String useInviteCode;
    private int currentGiveGold;
    private int currentChargeGold;
    private int weekLoginDaySum;

    /**
     * Public with no accessor, so it is read and written directly, and it starts null.
     */
    public AddressEntity defaultAddress;

    /**
     * 本周累计登录天数，0：至尊会员，1-7：会员登陆第几天
     */
    public int getWeekLoginDaySum() {
        return weekLoginDaySum;
    }


    /**
     * 使用过的邀请码
     */
    public String getUeInviteCode() {
        // The only way to read useInviteCode; no setter exists, so within this class it is never
        // assigned.
        return useInviteCode;
    }


    /**
     * 设置本周累计登录天数，0：至尊会员，1-7：会员登陆第几天
     */
    public void setWeekLoginDaySum(int weekLoginDaySum) {
        // Stores the value as given, with no clamp to the 0 to 7 range.
        this.weekLoginDaySum = weekLoginDaySum;
    }

    /**
     * 获取充值赠币值
     */
    public int getCurrentGiveGold() {
        return currentGiveGold;
    }

    /**
     * 设置充值赠币值
     */
    public void setCurrentGiveGold(int currentGiveGold) {
        this.currentGiveGold = currentGiveGold;
    }

    /**
     * 当前真币值
     */
    public int getCurrentChargeGold() {
        return currentChargeGold;
    }

    /**
     * 当前真币值
     */
    public void setCurrentChargeGold(int currentChargeGold) {
        this.currentChargeGold = currentChargeGold;
    }

    /**
     * 获取im签名
     */
    public String getImSign() {
        return imSign;
    }

    /**
     * 设置im签名
     */
    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    /**
     * 获取抓娃娃总次数
     */
    public int getGameSum() {
        return gameSum;
    }

    /**
     * 设置抓娃娃总次数
     */
    public void setGameSum(int gameSum) {
        this.gameSum = gameSum;
    }

    /**
     * 获取总中奖次数
     */
    public int getGameSuccSum() {
        return gameSuccSum;
    }

    /**
     * 设置总中奖次数
     */
    public void setGameSuccSum(int gameSuccSum) {
        this.gameSuccSum = gameSuccSum;
    }

    /**
     * 获取昵称
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * 设置昵称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 获取性别，0:未知
     */
    public int getSex() {
        return sex;
    }

    /**
     * 设置性别，0:未知
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * 获取国家
     */
    public String getCountry() {
        return country;
    }

    /**
     * 设置国家
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 获取省
     */
    public String getProvince() {
        return province;
    }

    /**
     * 设置省
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * 获取头像地址
     */
    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * 设置头像地址
     */
    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * 获取微信用户唯一标识
     */
    public String getWxOpenId() {
        return wxOpenId;
    }

    /**
     * 设置微信用户唯一标识
     */
    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    /**
     * 获取我的邀请码
     */
    public String getMeInviteCode() {
        return meInviteCode;
    }

    /**
     * 设置我的邀请码
     */
    public void setMeInviteCode(String meInviteCode) {
        this.meInviteCode = meInviteCode;
    }

    /**
     * 获取token
     */
    public String getToken() {
        return token;
    }

    /**
     * 设置token
     */
    public void setToken(String token) {
        // Replacing the token leaves tokenExpireTime as it was.
        this.token = token;
    }

    /**
     * 获取过期时间
     */
    public String getTokenExpireTime() {
        return tokenExpireTime;
    }

    /**
     * 设置过期时间
     */
    public void setTokenExpireTime(String tokenExpireTime) {
        this.tokenExpireTime = tokenExpireTime;
    }

    /**
     * 获取抓币数量
     */
    public int getCurrentGold() {
        return currentGold;
    }

    /**
     * 设置抓币数量
     */
    public void setCurrentGold(int currentGold) {
        // Accepts any int, negatives included; no balance floor is kept here.
        this.currentGold = currentGold;
    }

    /**
     * 获取我的积分
     */
    public int getCurrentPoint() {
        return currentPoint;
    }

    /**
     * 设置我的积分
     */
    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    /**
     * 获取im的appId
     */
    public String getImAppId() {
        return imAppId;
    }

    /**
     * 设置im的appId
     */
    public void setImAppId(String imAppId) {
        this.imAppId = imAppId;
    }

    @Override
    public String toString() {
        // Joins fields in declaration order except imAppId, which comes last and unquoted; a null
        // String prints as null inside its quotes, and currentGiveGold, currentChargeGold,
        // weekLoginDaySum and defaultAddress are left out.
        return "UserBean{" +
                "imSign='" + imSign + '\'' +
                ", gameSum=" + gameSum +
                ", gameSuccSum=" + gameSuccSum +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", wxOpenId='" + wxOpenId + '\'' +
                ", meInviteCode='" + meInviteCode + '\'' +
                ", token='" + token + '\'' +
                ", tokenExpireTime='" + tokenExpireTime + '\'' +
                ", currentGold=" + currentGold +
                ", currentPoint=" + currentPoint +
                ", useInviteCode='" + useInviteCode + '\'' +
                ", imAppId=" + imAppId +
                '}';
    }
}
