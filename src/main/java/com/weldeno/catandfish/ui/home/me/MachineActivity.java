/*
 * Activity with only a title bar: onCreate inflates the layout and binds the views, then setUp
 * shows the back button and sets the title. A tap on back finishes the page, and the four
 * state-view overrides are empty.
 */
package com.weldeno.catandfish.ui.home.me;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;

/**
 * 机器页：只有标题栏的四个控件（由 MachineActivity_ViewBinding 绑定）；应用里没有页面打开它。
 */
public class MachineActivity extends BaseActivity {

    @BindView(R.id.title_back)
    RelativeLayout backRl;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.title_right)
    RelativeLayout editRl;
    @BindView(R.id.title_edit)
    TextView titleEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine);
        // context was already set to this in BaseActivity.onCreate, so this line leaves it
        // unchanged.
        context = this;
        // Binding has to come after setContentView and before setUp, because setUp dereferences
        // the bound fields.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText("机器");
    }

    @OnClick(R.id.title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showNormalView() {
    }
}
