/*
 * Flat set of system settings: int flags and counts, String urls and IM ids, with no logic and no
 * defaults beyond Java's 0 and null.
 */
package com.weldeno.catandfish.entity;

public class SysEntity {

    public int playAgainSecond;
    public int regiterGiveGold;


    /**
     * Flags such as mjad06RbOK and wxpayRbOK are ints, so how a value is tested is left to the
     * caller.
     */
    public int mjad06RbOK;
    public int wxpayRbOK;
    public int firstPayGiveGold;
    public int firstPayGivePoint;
    public String qrCodeImgUrl;
    public String giftUrl;
    public int recordSecond;
    public int grabWawaSecond;
    public int extensionRbOK;
    public int giftRbOK;
    public String agentUrl;
    public String cooperationUrl;
    public int openAccountLogin;
    /**
     * The four back-url fields are plain Strings with no validation here.
     */
    public String chargeGoldWxBackUrl;
    public String chargeGoldZfbBackUrl;
    public String chargeFreightWxBackUrl;
    public String chargeFreightZfbBackUrl;

    public int imAccountType;

    public String imAppId;
    public int playFailedAddPoint;
    public int wawaDeliveryCount;
    public String myDollUrl;
    public String shareIconUrl;
    public String appShareUrl;
    public String appAndroidDownUrl;
    public String appIosDownUrl;
    public int wawaExpireTimeDays;
    public int catandfishSwitch01;
    public int senvenDayPointSum;


    public int senvenDayGoldSum;
    public String publicQrCodeImgUrl;
    public int inviteGoldGiveCount;
    public String h5AgreeUrl;
    public int androidOpenAccountLogin;

    public int startGameDelayTime;

}
