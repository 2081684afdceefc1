/*
 * A feedback screen. The user types an opinion and a phone number, then taps the right title
 * button to send them with the cached token. A watcher keeps a character counter current. Input is
 * checked in a fixed order before any request is made. A loading overlay covers the screen while
 * the request runs and is hidden in both callbacks. Success shows a confirmation alert, and the
 * screen closes only after that alert is dismissed.
 */
package com.weldeno.catandfish.ui.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.utils.AlertUtils;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.title_back) RelativeLayout backRl;
    @BindView(R.id.title_name) TextView titleTv;
    @BindView(R.id.title_right) RelativeLayout editRl;
    @BindView(R.id.title_edit) TextView editTv;
    @BindView(R.id.activity_edit_bio_et) EditText activityEditBioEt;
    @BindView(R.id.activity_feedback_tv) TextView activityFeedbackTv;
    //加载
    @BindView(R.id.loading_pb) ProgressBar loadingPb;
    @BindView(R.id.loading_tv_msg) TextView loadingTvMsg;
    @BindView(R.id.detail_loading) RelativeLayoutNoTouch detailLoading;
    @BindView(R.id.fphone) EditText fphone;//手机号

    /**
     * Created anew on each successful submit and held in a field so the alert's button listener
     * can dismiss it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // The inherited context field is set before setUp because the click handler and the
        // network callbacks pass it to helpers.
        context = this;
        // Views must be bound before setUp, which writes to them; the returned Unbinder is handed
        // to the base class.
        setUnBinder(ButterKnife.bind(this));
        setUp();

    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_feedback));
        editRl.setVisibility(View.VISIBLE);
        editTv.setText(getString(R.string.feedback_commit));

        activityEditBioEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter counts trimmed text, so "  ab " shows "2/180". Only the label
                // changes here; the text is not cut.
                activityFeedbackTv.setText(activityEditBioEt.getText().toString().trim().length() + "/180");
            }
        });

    }

    /**
     * The base class's view-state hooks are left empty; this screen shows progress through the
     * detailLoading overlay instead.
     */
    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    @OnClick({R.id.title_right, R.id.title_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_back:
                CommonUtils.hideSoftInput(context, backRl);
                finish();
                break;
            case R.id.title_right:
                CommonUtils.hideSoftInput(context, editRl);
                // Checks run in order: feedback text, phone present, phone format, cached user,
                // cached token. The first one that fails shows a message and returns before any
                // request is sent.
                String feedBack = activityEditBioEt.getText().toString().trim();
                if (CommonUtils.isEmpty(feedBack)){
                    showMessage("请写下您宝贵的意见");
                    return;
                }
                String phone = fphone.getText().toString().trim();
                if (CommonUtils.isEmpty(phone)){
                    showMessage(getResources().getString(R.string.prompt_must_phone));
                    return;
                }else {
                    if (!CommonUtils.isMobilePhone(phone)){
                        showMessage(getResources().getString(R.string.prompt_phone));
                        return;
                    }
                }


                if (CommonUtils.isEmptyObj(CacheData.getUser())){
                    showMessage("用户信息已过期");
                    return;
                }

                if (CommonUtils.isEmpty(CacheData.getToken())){
                    showMessage("用户信息已过期");
                    return;
                }
                // The overlay is shown before the call. The success callback and the error
                // callback each fade it out first, so it never stays up after a response.
                AnimationUtil.fadeIn(context, detailLoading);
                //请求接口，发表意见
                HttpMethod.getInstance().submitFeedBack(CacheData.getToken(), phone, feedBack, new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        AnimationUtil.fadeOut(context, detailLoading);
                        LogUtils.log("问题反馈返回：" + baseResponse.toString());
                        // A result code of -2 ends silently once the overlay is hidden: no message
                        // is shown and the screen stays open.
                        if (baseResponse.getResultCode() == -2){
                            return;
                        }
                        // Code 0 means success. The activity finishes only when the user taps the
                        // alert's button, not when the response arrives.
                        if (baseResponse.getResultCode() == 0){
                            dialog = new Dialog(context, R.style.Translucent_NoTitle);
                            AlertUtils.showOkAlert(context, dialog, "提示", "我们已经收到您宝贵的意见", "好的", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                        } else {
                            // Any other code shows the response's message, with "操作失败" passed as
                            // the fallback text.
                            showMessage(CommonUtils.returnNoNullStrDefault(baseResponse.getResultMsg(), "操作失败"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnimationUtil.fadeOut(context, detailLoading);
                        LogUtils.log("问题反馈失败：" + throwable.toString());
                        // A thrown error, for example a failed connection, always shows the
                        // generic network error string, whatever the throwable was.
                        showMessage(getResources().getString(R.string.network_err));
                    }
                });
                break;
        }
    }

}
