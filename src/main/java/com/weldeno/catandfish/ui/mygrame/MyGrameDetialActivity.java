/*
 * Shows the full detail of one game record, taken entirely from the intent extras set by the list
 * adapter. It also shows an image whose URL comes from the cached system settings. setUp reads the
 * extras, fills the fields by the same rules as a list row, then loads that image if the cache and
 * its URL are present. Tapping the record area opens video playback of the grab when a recording
 * URL was passed.
 */
package com.weldeno.catandfish.ui.mygrame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.ui.html.VideoViewActivity;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;

import java.text.ParseException;

public class MyGrameDetialActivity extends BaseActivity {
    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.title_right)
    RelativeLayout editRl;
    @BindView(R.id.wawaImg)
    ImageView wawaImg;
    @BindView(R.id.friendName)
    TextView friendName;
    @BindView(R.id.getGold)
    TextView getGold;
    @BindView(R.id.getState)
    TextView getState;
    @BindView(R.id.friendTime)
    TextView friendTime;
    @BindView(R.id.MyLinear)
    LinearLayout MyLinear;
    @BindView(R.id.CodeImg)
    ImageView CodeImg;

    /**
     * Filled from the intent extras in setUp, using the defaults given there.
     */
    int qty,gold,isSuccss;
    long grapTime;
    String description,imgUrl,recordVideoUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mygramedetial);
        context=this;
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("游戏记录详情");
        editRl.setVisibility(View.GONE);
        description=getIntent().getStringExtra("description");
        imgUrl=getIntent().getStringExtra("imgUrl");
        qty=getIntent().getIntExtra("qty",0);
        gold=getIntent().getIntExtra("gold",0);
        // A missing isSuccss extra defaults to 1, so the success label is shown. A missing
        // grapTime defaults to 0, which keeps the "--" time.
        isSuccss=getIntent().getIntExtra("isSuccss",1);
        grapTime=getIntent().getLongExtra("grapTime",0);
        recordVideoUrl=getIntent().getStringExtra("recordVideoUrl");

        String viewtime = "--";

        friendName.setText(CommonUtils.returnNoNullStrDefault(description,"宝贝"));
        getGold.setText(gold+"币");
        // The display rules match LoadMyGrameAdapter.convert: an empty URL gives the head image, a
        // flag of 0 the gray failure label, and a time of 0 or a ParseException the "--" text.
        if (CommonUtils.isEmpty(imgUrl)){
            wawaImg.setImageResource(R.mipmap.me_head);
        }else {
            Picasso.with(context).load(imgUrl).placeholder(R.mipmap.index_loading)
                    .error(R.mipmap.index_loading).into(wawaImg);
        }
        if (isSuccss==0){
            getState.setText("抓取失败");
            getState.setTextColor(getResources().getColor(R.color.gray));
        }else {
            getState.setText("抓取成功");
            getState.setTextColor(getResources().getColor(R.color.text_green));
        }
        if (grapTime!=0){
            try {
                viewtime = CommonUtils.isYeaterdayString(grapTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        friendTime.setText(viewtime);

        // With no cached system settings, setUp ends here and the image view keeps its layout
        // content; an empty URL also skips loading.
        if (CommonUtils.isEmptyObj(CacheData.getSysCache())){
            return;
        }
        if (!CommonUtils.isEmpty(CacheData.getSysCache().publicQrCodeImgUrl)) {
            Picasso.with(context).load(CacheData.getSysCache().publicQrCodeImgUrl).placeholder(R.mipmap.index_loading)
                    .error(R.mipmap.index_loading).into(CodeImg);
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @OnClick({R.id.MyLinear, R.id.title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MyLinear:
                LogUtils.log("MyLinear_onClick_recordVideoUrl:"+recordVideoUrl);
                // An empty recording URL makes the tap do nothing beyond the log line. Otherwise
                // VideoViewActivity receives the URL and a fixed title through the url and title
                // extras.
                if (!CommonUtils.isEmpty(recordVideoUrl)) {
                    Intent it = new Intent(this, VideoViewActivity.class);
                    it.putExtra("url", recordVideoUrl);
                    it.putExtra("title", "视频回放");
                    startActivity(it);
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

}
