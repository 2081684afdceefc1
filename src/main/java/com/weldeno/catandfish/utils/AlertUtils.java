/*
 * Builds and shows the app's modal pop-ups: confirmations, reward and sign-in notices, room
 * win/loss results, promotions and a comment box. Each method inflates a layout and fills its text
 * from the arguments or from the CacheData statics (sys cache, user, firstPay, widthVal). It then
 * creates a Dialog, or fills one the caller owns, shows it, and wires the buttons to dismiss it,
 * call a listener, or start another screen. The one piece of shared state is the static
 * lostDialog, which RoomLostAlert sets and releaseLostDialg dismisses. Callers should run these on
 * the UI thread with a context that can host a window, normally an Activity.
 */
package com.weldeno.catandfish.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.MvpApplication;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseInterface;
import com.weldeno.catandfish.base.BaseStringInterface;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.ActivityEnty;
import com.weldeno.catandfish.entity.SenvenDayEntry;
import com.weldeno.catandfish.ui.home.RewardVideoActivity_CSJ;
import com.weldeno.catandfish.ui.home.TipsAdapter;
import com.weldeno.catandfish.ui.invitecode.MyInviteCodeActivity;
import com.weldeno.catandfish.ui.login.LoginActivity;
import com.weldeno.catandfish.ui.mypackage.MyPackageActivity;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.pay.detail.PayGlodActivity;
import com.weldeno.catandfish.ui.room.RoomActivity;
import com.weldeno.catandfish.ui.room.alertLostInterface;
import com.weldeno.catandfish.ui.room.alertSuccInterface;
import com.weldeno.catandfish.widget.MeasureGridView;

import java.util.TimerTask;

/**
 * Every member is static, so no instance is needed. Many methods follow the same recipe:
 * Translucent_NoTitle style, showdialog animation, width at 80% of CacheData.widthVal, and no
 * cancel on outside touch. A dialog built this way can only be closed by its own buttons or the
 * back key.
 */
public class AlertUtils {
    /**
     * Holds the most recent room-loss dialog so that releaseLostDialg can close it from outside.
     * Each RoomLostAlert call overwrites it, so only one loss dialog should be live at a time.
     */
    private static Dialog lostDialog;

    /**
     * Fills the caller's dialog with the shared two-button tip layout. Cancel always dismisses it.
     * OK only runs the given listener, so that listener must dismiss the dialog itself if it
     * should close.
     */
    public static void showOkCancelAlert(final Context context, final Dialog dialog, String perTitle, String TipsContenst, String Ok, View.OnClickListener listener) {
        View mView = LayoutInflater.from(context).inflate(R.layout.commen_alert_loc_tips, null);
        TextView TvOk = mView.findViewById(R.id.ButtomOK);
        TextView TvCanel = mView.findViewById(R.id.ButtomCanel);
        TextView TitleTV = mView.findViewById(R.id.perTitle);
        TextView TipsTV = mView.findViewById(R.id.TipsContenst);

        TitleTV.setText(perTitle);

        TipsTV.setText(TipsContenst);
        TvOk.setText(Ok);
        // getWindow() is called on the caller's dialog. That dialog must already have a window,
        // which every Dialog built through its constructor has.
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Truncates toward zero, e.g. a widthVal of 1081 gives 864.8, stored as 864 pixels. The
        // height is left to the layout and the style.
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        // Only outside taps are blocked here; the back key can still cancel, because setCancelable
        // is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel needs no listener from the caller; it just closes the dialog the caller
                // passed in.
                dialog.dismiss();
            }
        });

        // The listener is attached after show(), which is fine because clicks arrive later on the
        // same thread.
        TvOk.setOnClickListener(listener);
    }

    /**
     * Same as showOkCancelAlert except that the cancel button also gets custom text from Candel.
     */
    public static void showOkCancelTextAlert(final Context context, final Dialog dialog, String perTitle, String TipsContenst, String Ok, String Candel, View.OnClickListener listener) {
        View mView = LayoutInflater.from(context).inflate(R.layout.commen_alert_loc_tips, null);
        TextView TvOk = mView.findViewById(R.id.ButtomOK);
        TextView TvCanel = mView.findViewById(R.id.ButtomCanel);
        TextView TitleTV = mView.findViewById(R.id.perTitle);
        TextView TipsTV = mView.findViewById(R.id.TipsContenst);

        TitleTV.setText(perTitle);

        TipsTV.setText(TipsContenst);
        TvOk.setText(Ok);
        TvCanel.setText(Candel);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TvOk.setOnClickListener(listener);
    }

    /**
     * Single-button form that uses the caller's dialog. The OK click is handed entirely to the
     * listener, so closing is the caller's job.
     */
    public static void showOkAlert(final Context context, final Dialog dialog, String perTitle, String TipsContenst, String Ok, View.OnClickListener listener) {
        View mView = LayoutInflater.from(context).inflate(R.layout.commen_alert_loc_tips, null);
        TextView TvOk = mView.findViewById(R.id.ButtomOK);
        TextView TvCanel = mView.findViewById(R.id.ButtomCanel);
        TextView TitleTV = mView.findViewById(R.id.perTitle);
        TextView TipsTV = mView.findViewById(R.id.TipsContenst);

        TitleTV.setText(perTitle);

        TipsTV.setText(TipsContenst);
        TvOk.setText(Ok);
        // Hiding both the divider and the cancel button (GONE, not INVISIBLE) lets OK take the
        // whole button row.
        mView.findViewById(R.id.ButtonLineview).setVisibility(View.GONE);
        TvCanel.setVisibility(View.GONE);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        TvOk.setOnClickListener(listener);
    }


    /**
     * Self-contained single-button alert: it creates its own dialog and closes it on OK, so the
     * caller needs no Dialog or listener.
     */
    public static void showOkAlert(final Context context, String perTitle, String TipsContenst, String Ok) {
        View mView = LayoutInflater.from(context).inflate(R.layout.commen_alert_loc_tips, null);
        TextView TvOk = mView.findViewById(R.id.ButtomOK);
        TextView TvCanel = mView.findViewById(R.id.ButtomCanel);
        TextView TitleTV = mView.findViewById(R.id.perTitle);
        TextView TipsTV = mView.findViewById(R.id.TipsContenst);

        TitleTV.setText(perTitle);

        TipsTV.setText(TipsContenst);
        TvOk.setText(Ok);
        mView.findViewById(R.id.ButtonLineview).setVisibility(View.GONE);
        TvCanel.setVisibility(View.GONE);
        // The dialog is created only after the view is filled, and it is final so the OK handler
        // below can dismiss it.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shown when the session is no longer valid. It cannot be dismissed by back or outside touch,
     * so the only way out is the OK path, which logs the user out.
     */
    public static void showOfflineAlert(final Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.commen_offline, null);
        final TextView TvOk = mView.findViewById(R.id.ButtomOK);
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        // Unlike most dialogs here, back is disabled too, so the user cannot return to screens
        // that assume a logged-in state.
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Order matters: in-memory data is cleared and the stored token is blanked before
                // the login screen starts, so nothing on it can pick up the old session.
                CacheData.ClearCache();
                SharedPreferencesUtils.setString(context, "token", "");
                Intent it = new Intent(context, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task and
                // makes LoginActivity the new root, so back cannot reach the old screens.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            }
        });
    }

    /**
     * Confirms a redeemed invite code and shows the gold reward taken from the sys cache.
     */
    public static void UseInviteSuccessAlert(final Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_use_invite, null);
        final TextView TvOk = mView.findViewById(R.id.ButtomOK);
        TextView glodNum = mView.findViewById(R.id.glodNum);
        // With no sys cache the reward count is unknown, so a fixed label is shown instead of a
        // number.
        if (CommonUtils.isEmptyObj(CacheData.getSysCache())) {
            glodNum.setText("分享金币");
        } else {
            glodNum.setText("金币 * " + CacheData.getSysCache().inviteGoldGiveCount);
        }
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Plain success notice whose OK button runs an optional callback and then closes.
     */
    public static void AgentSuccessAlert(final Context context, final BaseInterface listener) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_agent, null);
        final TextView TvOk = mView.findViewById(R.id.ButtomOK);
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it still sees the dialog open; a null
                // listener is skipped.
                if (!CommonUtils.isEmptyObj(listener)) {
                    listener.ToDo();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Daily login prompt: the adapter supplied by the caller fills a grid, and OK may open the
     * rewarded-video screen depending on the channel and a server switch. Unlike most dialogs here
     * it sets no width, so its size comes from the layout and the style.
     */
    public static void OneDayAlert(final Context context, TipsAdapter adapter, final BaseInterface listener) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        TextView TvOk = mView.findViewById(R.id.ButtomOK);
        View close = mView.findViewById(R.id.dialog_close);
        MeasureGridView huodonggrid = mView.findViewById(R.id.TipsList);
        // Keeps the grid from taking focus away from the dialog's buttons.
        huodonggrid.setFocusable(false);
        huodonggrid.setAdapter(adapter);
        TextView dayNum = mView.findViewById(R.id.dayNum);
        if (!CommonUtils.isEmptyObj(CacheData.getUser())) {
            // Prefixing an empty string turns the count into text. If getWeekLoginDaySum returns
            // an int, this keeps setText from reading it as a string resource id.
            dayNum.setText("" + CacheData.getUser().getWeekLoginDaySum());
        }
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pad short channel names so the suffix checks below don't go out of range
                String channelName = MvpApplication.getChannelName();
                // Worked example: the channel "vivo" (4 chars) becomes "vivolovelove", so its last
                // four characters are "love" and it does not match the vivo branch. "abc" becomes
                // "abclovelove", whose suffixes are "velove" and "love".
                if (channelName.length() < 6) {
                    channelName = channelName + "lovelove";
                }
                // str is the last 6 characters and str2 the last 4, e.g. "app_huawei" gives
                // "huawei" / "awei", and "store_vivo" gives "_vivo" and "vivo".
                String str = channelName.substring(channelName.length() - 6);
                String str2 = channelName.substring(channelName.length() - 4);
                Log.e("***VIVO==>>***","===>>>："+str2);
                // vivo is tested first, so a name ending in "vivo" never reaches the huawei test.
                if(str2.equals("vivo")){
                    Log.e("***VIVO==>>***","===>>>："+"vivo");
                    // On vivo and huawei channels the video opens only when catandfishSwitch01 is
                    // 1; otherwise OK just runs the listener and closes.
                    if(CacheData.getSysCache().catandfishSwitch01==1){
                        Log.e("***开启华为","===>>>VIVO激励视频"+MvpApplication.getChannelName());
                        Intent intent = new Intent(context, RewardVideoActivity_CSJ.class);
                        // When context is null, null is never an Activity, so NEW_TASK is added
                        // and the application instance starts the screen. Otherwise the caller's
                        // context starts it directly.
                        if(context == null){
                            if (!(context instanceof Activity)){
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            MvpApplication.getInstance().startActivity(intent);
                        }else {
                            context.startActivity(intent);
                        }
                    }
                }else if(str.equals("huawei")){
                    //huawei
                    if(CacheData.getSysCache().catandfishSwitch01==1){
                        Intent intent = new Intent(context, RewardVideoActivity_CSJ.class);
                        if(context == null){
                            if (!(context instanceof Activity)){
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            MvpApplication.getInstance().startActivity(intent);
                        }else {
                            context.startActivity(intent);
                        }
                    }
                }else {
                    // Every channel that is neither vivo nor huawei opens the reward video without
                    // checking the switch.
                    Intent intent = new Intent(context, RewardVideoActivity_CSJ.class);
                    if(context == null){
                        if (!(context instanceof Activity)){
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        MvpApplication.getInstance().startActivity(intent);
                    }else {
                        context.startActivity(intent);
                    }
                }

                // The listener runs after the launch request on every branch, whether or not a
                // video was started.
                if (!CommonUtils.isEmptyObj(listener)) {
                    listener.ToDo();
                }
                dialog.dismiss();
            }
        });
        // Closing skips both the video and the listener.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the reward from a daily sign-in entry and returns at once when the entry is empty. OK
     * leads to the invite screen and close just dismisses.
     */
    public static void OneDaySuccessAlert(final Context context, SenvenDayEntry entry, final BaseInterface listener) {
        if (CommonUtils.isEmptyObj(entry)) {
            return;
        }
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_getsenven, null);
        final TextView TvOk = mView.findViewById(R.id.ButtomOK);
        View close = mView.findViewById(R.id.dialog_close);
        TextView glodNum = mView.findViewById(R.id.glodNum);
        TextView glodName = mView.findViewById(R.id.glodName);
        TextView TipsContenst = mView.findViewById(R.id.TipsContenst);

        // rewardType 2 shows rewardPoint with the user's current points; any other value shows
        // rewardGold with the current gold. If no user is cached, the balance line keeps the
        // layout's text.
        if (entry.rewardType == 2) {
            glodNum.setText("+" + entry.rewardPoint);
            glodName.setText("积分");
            if (!CommonUtils.isEmptyObj(CacheData.getUser())) {
                TipsContenst.setText("当前有" + CacheData.getUser().getCurrentPoint() + "积分");
            }
        } else {
            glodNum.setText("+" + entry.rewardGold);
            glodName.setText("金币");
            if (!CommonUtils.isEmptyObj(CacheData.getUser())) {
                TipsContenst.setText("当前有" + CacheData.getUser().getCurrentGold() + "金币");
            }
        }

        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The invite screen is started before the dialog is dismissed, so the dialog
                // closes even though a new screen is coming up.
                Intent it = new Intent(context, MyInviteCodeActivity.class);
                if(context == null){
                    if (!(context instanceof Activity)){
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(it);
                }else {
                    context.startActivity(it);
                }
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Announces the seven-day gold bonus. It needs the sys cache for the amount, so it shows
     * nothing when that cache is empty.
     */
    public static void SevenDaySuccessAlert(final Context context) {
        if (CommonUtils.isEmptyObj(CacheData.getSysCache())) {
            return;
        }
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_getsenven, null);
        View close = mView.findViewById(R.id.dialog_close);
        TextView glodNum = mView.findViewById(R.id.glodNum);
        TextView glodName = mView.findViewById(R.id.glodName);
        TextView TipsContenst = mView.findViewById(R.id.TipsContenst);
        glodNum.setText("+" + CacheData.getSysCache().senvenDayGoldSum);
        glodName.setText("金币");
        if (!CommonUtils.isEmptyObj(CacheData.getUser())) {
            TipsContenst.setText("当前有" + CacheData.getUser().getCurrentGold() + "金币");
        }


        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        // Only the close view is wired; this method attaches no handler to the layout's OK button.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Seven-day reward prompt. The entry is only checked for emptiness; the amount and balance
     * shown come from the sys cache and the user cache, each filled only when present.
     */
    public static void SenvenDayAlert(final Context context, SenvenDayEntry entry, final BaseInterface listener) {
        if (CommonUtils.isEmptyObj(entry)) {
            return;
        }
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_getsenvensuccess, null);
        View TvOk = mView.findViewById(R.id.ButtomOK);
        View close = mView.findViewById(R.id.dialog_close);
        TextView glodNum = mView.findViewById(R.id.glodNum);
        TextView TipsContenst = mView.findViewById(R.id.TipsContenst);
        if (!CommonUtils.isEmptyObj(CacheData.getUser())) {
            TipsContenst.setText("当前有" + CacheData.getUser().getCurrentGold() + "金币");
        }
        if (!CommonUtils.isEmptyObj(CacheData.getSysCache())) {
            glodNum.setText("+" + CacheData.getSysCache().senvenDayGoldSum);
        }

        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // OK runs the optional callback and then closes; close skips the callback.
        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isEmptyObj(listener)) {
                    listener.ToDo();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * First-purchase offer built from CacheData.firstPay; with no cached offer it returns without
     * showing anything.
     */
    public static void FirstChargeAlert(final Context context) {
        if (CommonUtils.isEmptyObj(CacheData.firstPay)) {
            return;
        }
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_firstpay, null);
        View TvOk = mView.findViewById(R.id.ButtomOK);
        View close = mView.findViewById(R.id.dialog_close);
        TextView moneyNum = mView.findViewById(R.id.moneyNum);
        TextView goldNum = mView.findViewById(R.id.goldNum);
        TextView prointNum = mView.findViewById(R.id.prointNum);

        // Price, gold bought and bonus gold are read once, when the dialog is built.
        moneyNum.setText("充" + StringUtils.doubleToInt(CacheData.firstPay.money) + "元");
        goldNum.setText(" " + CacheData.firstPay.chargeGold + "币 ");
        prointNum.setText("+" + CacheData.firstPay.giveGold + "币");

        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PayGlodActivity.class);
                // The extras are read from CacheData.firstPay again at click time, so
                // PayGlodActivity gets whatever the cache holds then, not what was shown.
                intent.putExtra("goldChargeCategoryId", CacheData.firstPay.goldChargeCategoryId);
                intent.putExtra("chargeGold", CacheData.firstPay.chargeGold);
                intent.putExtra("money", CacheData.firstPay.money);
                intent.putExtra("giveGold", CacheData.firstPay.giveGold);
                if(context == null){
                    if (!(context instanceof Activity)){
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(intent);
                }else {
                    context.startActivity(intent);
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Promotion pop-up: shows the activity's image and, when tapped, opens its link in the
     * browser.
     */
    public static void getTopActivityAlert(final Context context, final ActivityEnty topActivity) {
        if (CommonUtils.isEmptyObj(topActivity)) {
            return;
        }
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_top_activity, null);
        ImageView adImg = mView.findViewById(R.id.adImg);
        View close = mView.findViewById(R.id.dialog_close);

        // An empty image URL shows the bundled picture directly. Otherwise Picasso loads the URL
        // and uses that same picture while loading and on error.
        if (CommonUtils.isEmpty(topActivity.displayImgUrl)) {
            adImg.setImageResource(R.mipmap.invite_friends);
        } else {
            Picasso.with(context)
                    .load(topActivity.displayImgUrl)
                    .placeholder(R.mipmap.invite_friends)
                    .error(R.mipmap.invite_friends).into(adImg);
        }

        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no link, tapping the image just closes the dialog.
                if (!CommonUtils.isEmpty(topActivity.contextUrl)) {
                    Intent mIntent = new Intent();
                    mIntent.setAction(Intent.ACTION_VIEW);
                    Uri contentUrl = Uri.parse(topActivity.contextUrl);
                    mIntent.setData(contentUrl);
                    // The intent names one browser activity explicitly instead of letting the
                    // system choose a handler.
                    mIntent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");

                    try {
                        if(context == null){
                            if (!(context instanceof Activity)){
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            MvpApplication.getInstance().startActivity(mIntent);
                        }else {
                            context.startActivity(mIntent);
                        }
                    } catch (Exception ex) {
                        MyToast.showToast(context, "无法获取活动信息");
                    }
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * s1 to s5 are only written to the log; the dialog uses addImg alone. Both the image and the
     * OK button open RoomActivity with the same fixed extras, whatever the arguments are.
     */
    public static void getMallActivityAlert(final Context context, String s1, String s2, String addImg,String s3,String s4,Boolean s5) {
        Log.v("debug","数据4==>>>"+s1+"***"+s2+"***"+addImg+"***"+s3+"***"+s4+"***"+s5);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_mall_activity, null);
        ImageView adImg = mView.findViewById(R.id.adImg);
        View ButtomOK = mView.findViewById(R.id.ButtomOK);
        View close = mView.findViewById(R.id.dialog_close);
        // Picasso loads addImg with no placeholder or error image, so a failed load leaves the
        // view as the layout defines it.
        Picasso.with(context).load(addImg).into(adImg);
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three extras are constants, so every tap opens the same room, whatever
                // arguments the dialog was shown with.
                Intent intent = new Intent(context, RoomActivity.class);
                intent.putExtra("wawaId", 2094);
                intent.putExtra("roomCode", "04");
                intent.putExtra("gold", 19);
                if(context == null){
                    if (!(context instanceof Activity)){
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(intent);
                }else {
                    context.startActivity(intent);
                }

                dialog.dismiss();
            }
        });
        ButtomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RoomActivity.class);
                intent.putExtra("wawaId", 2094);
                intent.putExtra("roomCode", "04");
                intent.putExtra("gold", 19);
                if(context == null){
                    if (!(context instanceof Activity)){
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(intent);
                }else {
                    context.startActivity(intent);
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Result dialog after a lost round. It offers to play again for points, with a countdown on
     * the retry button, or to stop. Every button reports back through alertLostInterface: Lost for
     * stop and close, Agan for retry.
     */
    public static void RoomLostAlert(final Context context, final alertLostInterface listener) {

        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_room_lost, null);
        final TextView againTv = mView.findViewById(R.id.ButtomOK);
        final TextView TipsContenst = mView.findViewById(R.id.glodNum);
        final View close = mView.findViewById(R.id.dialog_close);
        View nowTv = mView.findViewById(R.id.ButtomNo);
        // Defaults to 0, so with no sys cache the label still shows a valid number.
        int num = 0;
        if (!CommonUtils.isEmptyObj(CacheData.getSysCache())) {
            num = CacheData.getSysCache().playFailedAddPoint;
        }
        TipsContenst.setText("收取" + num + "积分，再来一局");
        // Stored in the static field so releaseLostDialg can close it. The click handlers below
        // also read the field when clicked, so they act on whichever loss dialog was stored last.
        lostDialog = new Dialog(context, R.style.Translucent_NoTitle);
        lostDialog.setContentView(mView);
        WindowManager.LayoutParams params = lostDialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        lostDialog.getWindow().setAttributes(params);
        lostDialog.setCanceledOnTouchOutside(false);
        // Back is disabled, so the round can only end through the three buttons, each of which
        // calls the listener.
        lostDialog.setCancelable(false);
        lostDialog.getWindow().setWindowAnimations(R.style.showdialog);
        lostDialog.show();

        if (!CommonUtils.isEmptyObj(CacheData.getSysCache()) && CacheData.getSysCache().playAgainSecond > 0) {
            // The duration is one second longer than playAgainSecond, ticking every 1000 ms; e.g.
            // playAgainSecond 5 gives 6000 ms. The retry button, its label and the dialog are
            // handed to TimeCountUtil. With a zero or missing setting no countdown starts.
            TimeCountUtil timeCountUtil = new TimeCountUtil(context, (CacheData.getSysCache().playAgainSecond + 1) * 1000, 1000L, againTv, "再抓一次", lostDialog);
            timeCountUtil.start();
        }

        // Stop and close behave the same: report Lost, then dismiss.
        nowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isEmptyObj(listener)) {
                    listener.Lost();
                }
                lostDialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isEmptyObj(listener)) {
                    listener.Lost();
                }
                lostDialog.dismiss();
            }
        });
        againTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isEmptyObj(listener)) {
                    // Agan is called before dismissing, so the listener acts while the dialog is
                    // still showing.
                    listener.Agan();
                }
                lostDialog.dismiss();
            }
        });
    }

    /**
     * Result dialog after a win. OK opens the user's package screen, Share hands off to the
     * listener, and an optional countdown runs on the share button.
     */
    public static void RoomSuccAlert(final Context context, String wawaName, final alertSuccInterface listener) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_room_success, null);
        final TextView TvOk = mView.findViewById(R.id.ButtomOK);
        final TextView Tips = mView.findViewById(R.id.TipsContenst);
        final View close = mView.findViewById(R.id.dialog_close);
        final TextView Share = mView.findViewById(R.id.ButtomShare);

        // The second argument is a fixed default label for a missing name, so the sentence always
        // names a prize.
        Tips.setText("您获得一只" + CommonUtils.returnNoNullStrDefault(wawaName, "宝贝") + "已放入您的背包!");

        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.show();

        if (!CommonUtils.isEmptyObj(CacheData.getSysCache()) && CacheData.getSysCache().recordSecond > 0) {
            // Same duration rule as the loss countdown: (recordSecond + 1) * 1000 ms, e.g. 10
            // gives 11000 ms; nothing starts when recordSecond is 0 or less.
            ShareTimeCountUtil shareTimeCount = new ShareTimeCountUtil(context, (CacheData.getSysCache().recordSecond + 1) * 1000, 1000L, Share, "分享成功视频领金币", dialog);
            shareTimeCount.start();
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, MyPackageActivity.class);
                if(context == null){
                    if (!(context instanceof Activity)){
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(it);
                }else {
                    context.startActivity(it);
                }

                dialog.dismiss();
            }
        });
        // The listener's StartShare runs before the dialog closes; with a null listener Share only
        // closes.
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isEmptyObj(listener)) {
                    listener.StartShare();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Shown when the player needs gold. The cancel button leads to the invite screen and OK to the
     * gold purchase list, so both buttons navigate and only close just dismisses.
     */
    public static void roomToGetGlodAlert(final Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.commen_alert_two_tips, null);
        TextView TvOk = mView.findViewById(R.id.ButtomOK);
        TextView TvCanel = mView.findViewById(R.id.ButtomCanel);
        final View close = mView.findViewById(R.id.dialog_close);

        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Despite being the cancel button, it opens MyInviteCodeActivity before dismissing.
        TvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, MyInviteCodeActivity.class);
                if(context == null){
                    if (!(context instanceof Activity)){
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(it);
                }else {
                    context.startActivity(it);
                }
                dialog.dismiss();
            }
        });

        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, PayGlodListActivity.class);
                if(context == null){
                    if (!(context instanceof Activity)){
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    MvpApplication.getInstance().startActivity(it);
                }else {
                    context.startActivity(it);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Three-button notice in which close, cancel and OK all just dismiss; it reports nothing back
     * to the caller.
     */
    public static void userYingsiAlert(final Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.commen_alert_useryingsi, null);
        TextView TvOk = mView.findViewById(R.id.ButtomOK);
        TextView TvCanel = mView.findViewById(R.id.ButtomCanel);
        final View close = mView.findViewById(R.id.dialog_close);

        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.getWindow().setWindowAnimations(R.style.showdialog);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Comment entry box: it opens with the keyboard raised and passes the trimmed text to the
     * listener on OK.
     */
    public static void roomToCommentAlert(final Context context, final BaseStringInterface listener) {
        View mView = LayoutInflater.from(context).inflate(R.layout.add_comment, null);
        View TvOk = mView.findViewById(R.id.ButtomOK);
        View TvCanel = mView.findViewById(R.id.ButtomCanel);
        final EditText cEdit = mView.findViewById(R.id.cEdit);

        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        dialog.setContentView(mView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // open the soft keyboard on the comment field shortly after the dialog shows
        Handler handler = new Handler();
        // postDelayed takes any Runnable, and TimerTask is one, so the task runs on this Handler's
        // thread after 200 ms, once show() has returned. The no-argument Handler binds to the
        // calling thread's Looper, so this method must be called on a Looper thread such as the UI
        // thread.
        handler.postDelayed(new TimerTask() {
            public void run() {
                if (cEdit != null) {
                    cEdit.setFocusable(true);
                    cEdit.setFocusableInTouchMode(true);
                    cEdit.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) cEdit
                            .getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(cEdit, 0);
                }
            }
        }, 200L);

        TvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means whitespace-only input such as "   " counts as empty: a toast
                // appears and the dialog stays open for another try.
                String content = cEdit.getText().toString().trim();
                if (CommonUtils.isEmpty(content)) {
                    MyToast.showToast(context, "请先填写评论");
                } else {
                    if (!CommonUtils.isEmptyObj(listener)) {
                        listener.ToDo(content);
                    }
                    // The dialog closes only after non-empty text was handed on.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Single-button alert built on its own new dialog. The dialog argument is not used, and the OK
     * click runs only the given listener.
     */
    public static void showOkAlertListen(final Context context, final Dialog dialog, String perTitle, String TipsContenst, String Ok, View.OnClickListener listener) {
        View mView = LayoutInflater.from(context).inflate(R.layout.commen_alert_loc_tips, null);
        TextView TvOk = mView.findViewById(R.id.ButtomOK);
        TextView TvCanel = mView.findViewById(R.id.ButtomCanel);
        TextView TitleTV = mView.findViewById(R.id.perTitle);
        TextView TipsTV = mView.findViewById(R.id.TipsContenst);

        TitleTV.setText(perTitle);

        TipsTV.setText(TipsContenst);
        TvOk.setText(Ok);
        mView.findViewById(R.id.ButtonLineview).setVisibility(View.GONE);
        TvCanel.setVisibility(View.GONE);
        // This dialog is local, so nothing outside this method holds a reference to it once it is
        // shown.
        Dialog alertDialog = new Dialog(context, R.style.Translucent_NoTitle);
        alertDialog.setContentView(mView);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (int) (CacheData.widthVal * 0.8);
        alertDialog.getWindow().setAttributes(params);
        alertDialog.getWindow().setWindowAnimations(R.style.showdialog);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        TvOk.setOnClickListener(listener);
    }

    /**
     * Closes the latest room-loss dialog, if RoomLostAlert has ever stored one. Calling it when
     * none exists does nothing.
     */
    public static void releaseLostDialg() {
        if (!CommonUtils.isEmptyObj(lostDialog)) {
            lostDialog.dismiss();
        }
    }
}
