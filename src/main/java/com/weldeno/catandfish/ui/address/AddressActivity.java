/*
 * Lets the user edit a delivery address: setUp fills the form from intent extras, three linked
 * lists pick province, city and district, and the save button posts the result to the server. Each
 * picker level is read from the local database cache first; only when that is empty is it
 * requested over the network, and the response is then cached. Provinces load in initCity, cities
 * on a province tap and districts on a city tap, so each level depends on the one before it.
 * savaRegion holds the selection in progress, and the district tap copies its ids into provinceId,
 * cityId and areaId, which the save request sends. isInitCity and isCanFinish record whether the
 * picker has been built and whether it is open, so the back key closes the picker before it leaves
 * the page.
 */
package com.weldeno.catandfish.ui.address;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldeno.catandfish.R;
import com.weldeno.catandfish.base.BaseActivity;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.dbdata.DatabaseManager;
import com.weldeno.catandfish.entity.GetPrivince;
import com.weldeno.catandfish.entity.RegionInfo;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.utils.AnimationUtil;
import com.weldeno.catandfish.utils.CommonUtils;
import com.weldeno.catandfish.utils.LogUtils;
import com.weldeno.catandfish.utils.broadcast.BroadcastReceiverUtils;
import com.weldeno.catandfish.widget.RelativeLayoutNoTouch;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/*
 * 收货地址编辑页面
 */
public class AddressActivity extends BaseActivity {

    /**
     * These views are dereferenced without null checks throughout the class, starting with setUp,
     * which runs right after binding in onCreate.
     */
    RelativeLayout backRl;
    TextView titleTv;
    RelativeLayoutNoTouch detailLoading;
    ProgressBar loadingPb;
    TextView loadingTvMsg;
    RelativeLayout editRl;
    TextView editTv;
    EditText addName;
    EditText addPhone;
    EditText addDetial;
    /**
     * cityParent and SelParent are the pair that every slide-in and slide-out call animates; the
     * three list views host the province, city and district adapters.
     */
    RelativeLayoutNoTouch cityParent;
    LinearLayout SelParent;
    TextView SelCancel;
    ListView choosecityCity;
    ListView choosecityProvince;
    ListView choosecityDic;
    TextView addSel;
    /**
     * Form values read from the intent in setUp; a missing extra leaves the string null, and it is
     * passed through returnNoNullStr before it is displayed.
     */
    private String contact, phone, provinceName, cityName, areaName, addressName;
    /**
     * Ids default to 0 when the intent lacks them. provinceId, cityId and areaId change only when
     * a district row is tapped, and the save request sends whatever they hold at that moment;
     * myAddressId is sent unchanged.
     */
    private int myAddressId, provinceId, cityId, areaId, isDefault;
    private ListView choosecity_dic;
    private ListView choosecity_province;
    private CityAdapter cityAdapter;

    private ListView choosecity_city;
    private ProvinceAdapter provinceAdapter;
    private DisAdapter disAdapter;
    /**
     * Backing lists read directly by the three adapters. They are cleared and appended in place,
     * never replaced, so each adapter keeps seeing the same instance.
     */
    private List<RegionInfo> CityList = new ArrayList<RegionInfo>();
    private List<RegionInfo> ProvinceList = new ArrayList<RegionInfo>();
    private List<RegionInfo> DistrictList = new ArrayList<RegionInfo>();
    /**
     * Created in initCity; every adapter click handler and response callback that reads or writes
     * the cache assumes initCity has already run.
     */
    private DatabaseManager databaseManager;
    /**
     * Selection in progress. The province tap sets its province and blanks city and area, the city
     * tap sets the city, and the district tap sets the area and region type. getCity and getArea
     * copy its province and city into every row they build, so they depend on those taps having
     * happened first.
     */
    RegionInfo savaRegion = new RegionInfo();

    /**
     * True after initCity has run, unless a later province request failed; an addSel tap checks it
     * to choose between reopening the picker and building it.
     */
    private boolean isInitCity = false;
    /**
     * False while the picker is on screen; onKeyDown reads it to close the picker instead of
     * finishing the activity.
     */
    private boolean isCanFinish = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        context = this;
        // Binding must come before setUp, which writes to the views straight away.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    /**
     * 加载本地地址列表
     */
    private void initCity() {
        // 省级适配器
        provinceAdapter = new ProvinceAdapter();
        // Each call builds fresh adapters and a fresh DatabaseManager, so a retry after a failed
        // province request replaces the earlier ones while the region lists themselves are kept.
        choosecityProvince.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter();
        choosecityCity.setAdapter(cityAdapter);

        disAdapter = new DisAdapter();
        choosecityDic.setAdapter(disAdapter);
        databaseManager = new DatabaseManager(context);
        // Reads cached type 1 rows, the type getPrivince stores, passing 0 where the city and
        // district lookups pass the parent id. If any are found, the picker slides in at once;
        // otherwise it opens only after the network request succeeds.
        ProvinceList.addAll(databaseManager.selectCityCache(CacheData.Db_AllCity, 1, 0));
        if (CommonUtils.HaveListData(ProvinceList)) {
            LogUtils.log("有省缓存信息:");
            provinceAdapter.notifyDataSetChanged();
            AnimationUtil.SlideFromBotton(context, SelParent, cityParent);
            isCanFinish = false;
        } else {
            LogUtils.log("没有缓存");
            // 开始第一次加载
            getPrivince();
        }

        // Set whether the provinces came from the cache or a request is still pending; a later tap
        // on addSel then only slides the picker in, unless that request failed and cleared it.
        isInitCity = true;

    }

    /**
     * 获取省级信息
     */
    private void getPrivince() {
        // The same user and token checks guard getCity, getArea and the save handler; when either
        // fails, no request is made and the loading overlay never appears.
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("用户信息已过期");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期");
            return;
        }
        // Both callbacks fade the overlay out, so the request ends with it hidden whether it
        // succeeds or fails.
        AnimationUtil.fadeIn(context, detailLoading);
        HttpMethod.getInstance().getPrivinceList(CacheData.getToken(), new Consumer<GetPrivince>() {
            @Override
            public void accept(GetPrivince getPrivince) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                LogUtils.log("省:" + getPrivince.toString());
                // Result code 0 counts as success. Any other code shows the server message, or a
                // fallback text, and clears isInitCity so that the next addSel tap runs initCity
                // again.
                if (getPrivince.getResultCode() == 0) {
                    // Each province becomes a type 1 row with selected and hasSelectNum at 0, so
                    // no row starts out highlighted in the adapter.
                    for (int i = 0; i < getPrivince.provinceList.size(); i++) {
                        // 缓存全部的城市数据
                        RegionInfo shipCity = new RegionInfo();
                        shipCity.provinceId = getPrivince.provinceList.get(i).provinceId;
                        shipCity.provinceName = getPrivince.provinceList.get(i).provinceName;
                        shipCity.regionType = 1;
                        shipCity.selected = 0;
                        shipCity.hasSelectNum = 0;
                        ProvinceList.add(shipCity);
                    }

                    // Caching the whole ProvinceList as type 1 lets the next initCity find it in
                    // the database and skip this request.
                    databaseManager.insertCityCahce(CacheData.Db_AllCity, ProvinceList, 1, 0);
                    provinceAdapter.notifyDataSetChanged();

                    AnimationUtil.SlideFromBotton(context, SelParent, cityParent);
                    isCanFinish = false;
                } else {
                    isInitCity = false;
                    showMessage(CommonUtils.returnNoNullStrDefault(getPrivince.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network error also clears isInitCity, which gives the same retry path as a
                // non-zero result code.
                isInitCity = false;
                AnimationUtil.fadeOut(context, detailLoading);
                showMessage("操作失败");
                LogUtils.log("省失败：" + throwable.toString());
            }
        });


    }

    /**
     * 获取市级信息
     */
    private void getCity(int provinceId) {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("用户信息已过期");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期");
            return;
        }
        AnimationUtil.fadeIn(context, detailLoading);

        // The province tap has already cleared CityList, so this response fills an empty list. A
        // failure here leaves isInitCity unchanged.
        HttpMethod.getInstance().getCityList(CacheData.getToken(), provinceId, new Consumer<GetPrivince>() {
            @Override
            public void accept(GetPrivince getPrivince) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);

                LogUtils.log("市:" + getPrivince.toString());
                if (getPrivince.getResultCode() == 0) {


                    for (int i = 0; i < getPrivince.cityList.size(); i++) {
                        // 缓存全部的城市数据
                        RegionInfo shipCity = new RegionInfo();
                        // Each city row takes its province from savaRegion, which the province tap
                        // set just before calling here, and is stored as type 2.
                        shipCity.provinceId = savaRegion.provinceId;
                        shipCity.provinceName = savaRegion.provinceName;
                        shipCity.regionType = 2;
                        shipCity.selected = 0;
                        shipCity.hasSelectNum = 0;
                        shipCity.cityId = getPrivince.cityList.get(i).cityId;
                        shipCity.cityName = getPrivince.cityList.get(i).cityName;
                        CityList.add(shipCity);
                    }

                    // 添加到缓存
                    databaseManager.insertCityCahce(CacheData.Db_AllCity, CityList, 2, 0);

                    cityAdapter.notifyDataSetChanged();


                } else {
                    showMessage(CommonUtils.returnNoNullStrDefault(getPrivince.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                showMessage("请检查网络");
                LogUtils.log("市失败：" + throwable.toString());
            }
        });
    }

    /**
     * 获取区级信息
     */
    private void getArea(int cityId) {
        if (CommonUtils.isEmptyObj(CacheData.getUser())) {
            showMessage("用户信息已过期");
            return;
        }
        if (CommonUtils.isEmpty(CacheData.getToken())) {
            showMessage("用户信息已过期");
            return;
        }
        AnimationUtil.fadeIn(context, detailLoading);

        HttpMethod.getInstance().getAreaList(CacheData.getToken(), cityId, new Consumer<GetPrivince>() {
            @Override
            public void accept(GetPrivince getPrivince) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);

                LogUtils.log("qu:" + getPrivince.toString());
                if (getPrivince.getResultCode() == 0) {
                    // An empty area list skips caching, but the adapter is still refreshed, so the
                    // list shows the 不限 row that the city tap placed at index 0.
                    if (getPrivince.areaList.size() > 0) {
                        for (int i = 0; i < getPrivince.areaList.size(); i++) {
                            // 缓存全部的城市数据
                            RegionInfo shipCity = new RegionInfo();
                            // Rows copy province and city from savaRegion and are appended after
                            // the synthetic first row, keeping that row at index 0.
                            shipCity.provinceId = savaRegion.provinceId;
                            shipCity.provinceName = savaRegion.provinceName;
                            shipCity.regionType = 3;
                            shipCity.selected = 0;
                            shipCity.hasSelectNum = 0;
                            shipCity.cityId = savaRegion.cityId;
                            shipCity.cityName = savaRegion.cityName;

                            shipCity.areaName = getPrivince.areaList.get(i).areaName;
                            shipCity.areaId = getPrivince.areaList.get(i).areaId;

                            DistrictList.add(shipCity);
                        }

                        // 添加到缓存
                        databaseManager.insertCityCahce(CacheData.Db_AllCity, DistrictList, 3, 1);
                    }
                    disAdapter.notifyDataSetChanged();
                } else {
                    showMessage(CommonUtils.returnNoNullStrDefault(getPrivince.getResultMsg(), "操作失败"));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AnimationUtil.fadeOut(context, detailLoading);
                showMessage("请检查网络");
                LogUtils.log("qu失败：" + throwable.toString());
            }
        });
    }


    /**
     * Fills the title bar and the form from the intent extras. The region label joins province,
     * city and district with spaces and then trims, so with province A and the other two empty the
     * text "A  " becomes "A".
     */
    @Override
    protected void setUp() {
        backRl.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.title_address));
        editRl.setVisibility(View.VISIBLE);
        editTv.setText(getString(R.string.title_save));

        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        areaName = getIntent().getStringExtra("areaName");
        addressName = getIntent().getStringExtra("addressName");
        contact = getIntent().getStringExtra("contact");
        phone = getIntent().getStringExtra("phone");
        provinceId = getIntent().getIntExtra("provinceId", 0);
        myAddressId = getIntent().getIntExtra("myAddressId", 0);
        cityId = getIntent().getIntExtra("cityId", 0);
        areaId = getIntent().getIntExtra("areaId", 0);
        isDefault = getIntent().getIntExtra("isDefault", 0);

        addName.setText(CommonUtils.returnNoNullStr(contact));
        addPhone.setText(CommonUtils.returnNoNullStr(phone));
        String address = CommonUtils.returnNoNullStr(provinceName) + " " + CommonUtils.returnNoNullStr(cityName) + " "
                + CommonUtils.returnNoNullStr(areaName);
        addSel.setText(CommonUtils.returnNoNullStr(address.trim()));
        addDetial.setText(CommonUtils.returnNoNullStr(addressName));
    }


    /**
     * The save branch validates in a fixed order: name, phone present, phone format, detailed
     * address, user, then token. It stops at the first failure with a message, returning straight
     * out of onClick.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // 标题部分的控件
            case R.id.title_back:
                CommonUtils.hideSoftInput(context, backRl);
                finish();
                break;
            case R.id.title_right:
                // 保存按钮
                CommonUtils.hideSoftInput(context, editRl);
                String userName = addName.getText().toString().trim();

                if (CommonUtils.isEmpty(userName)) {
                    showMessage("请输入收货人姓名");
                    return;
                }
                String mobile = addPhone.getText().toString().trim();
                if (CommonUtils.isEmpty(mobile)) {
                    showMessage(getResources().getString(R.string.prompt_must_phone));
                    return;
                }
                if (!CommonUtils.isMobilePhone(mobile)) {
                    showMessage(getResources().getString(R.string.prompt_phone));
                    return;
                }
                String detailAdd = addDetial.getText().toString().trim();
                if (CommonUtils.isEmpty(detailAdd)) {
                    showMessage("请输入详细地址");
                    return;
                }
                if (CommonUtils.isEmptyObj(CacheData.getUser())) {
                    showMessage("用户信息已过期");
                    return;
                }
                if (CommonUtils.isEmpty(CacheData.getToken())) {
                    showMessage("用户信息已过期");
                    return;
                }
                AnimationUtil.fadeIn(context, detailLoading);
                // The region ids come from the fields, so an address whose region was never
                // re-picked is saved with the ids it arrived with, and 0 for any missing extra.
                HttpMethod.getInstance().saveAddress(CacheData.getToken(), provinceId, cityId, areaId, detailAdd, userName, mobile, myAddressId, new Consumer<MeResponse>() {
                    @Override
                    public void accept(MeResponse meResponse) throws Exception {
                        AnimationUtil.fadeOut(context, detailLoading);

                        LogUtils.log("保存返回：" + meResponse.toString());
                        // On success it sends the MyAddChangeReceiver broadcast and then closes
                        // the page. On a non-zero code the page stays open with the form intact.
                        if (meResponse.getResultCode() == 0) {
                            BroadcastReceiverUtils.sendReceiver(context, "MyAddChangeReceiver");
                            finish();
                        } else {
                            showMessage(CommonUtils.returnNoNullStrDefault(meResponse.getResultMsg(), "操作失败"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnimationUtil.fadeOut(context, detailLoading);
                        showMessage("保存失败");
                        LogUtils.log("保存失败：" + throwable.toString());
                    }
                });

                break;
            case R.id.addSel:
                CommonUtils.hideSoftInput(context, addSel);
                // The adapters and the database manager are created on the first tap, and again
                // after the province request failed.
                if (isInitCity) {
                    AnimationUtil.SlideFromBotton(context, SelParent, cityParent);
                    isCanFinish = false;
                } else {
                    initCity();
                }
                break;
            case R.id.SelCancel:
                // Cancelling keeps the partial selection in savaRegion and in the lists; the form
                // label and ids change only after a district tap.
                CommonUtils.hideSoftInput(context, SelCancel);
                AnimationUtil.SlideOutToBotton(context, SelParent, cityParent);
                isCanFinish = true;
                break;
            default:
                break;
        }
    }

    /**
     * The inherited view-state hooks are left empty; this page shows progress through the
     * detailLoading overlay instead.
     */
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

    /**
     * 省级适配器
     *
     */
    class ProvinceAdapter extends BaseAdapter {
        /**
         * The count comes straight from ProvinceList. getItem and getItemId both return the
         * position, and getView reads the list by position itself.
         */
        @Override
        public int getCount() {
            if (CommonUtils.HaveListData(ProvinceList)) {
                return ProvinceList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows reuse the CityHolder kept in the view tag. A recycled row still carries its old
            // listener, so both branches below set it or clear it every time.
            CityHolder holder;
            if (convertView == null) {
                holder = new CityHolder();
                convertView = View.inflate(context, R.layout.item_selctity, null);
                holder.loc_city_parent = convertView.findViewById(R.id.loc_city_parent);
                holder.loc_city_name = convertView.findViewById(R.id.loc_city_name);
                holder.loc_sel = convertView.findViewById(R.id.loc_sel);

                holder.right_view = convertView.findViewById(R.id.right_view);
                convertView.setTag(holder);
            } else {
                holder = (CityHolder) convertView.getTag();
            }

            // A row that is already selected has its click listener removed, so tapping it again
            // does nothing.
            if (ProvinceList.get(position).getSelected() == 1) {
                holder.loc_city_parent.setOnClickListener(null);
                holder.right_view.setVisibility(View.GONE);
                holder.loc_city_parent.setBackgroundResource(R.drawable.shape_lightwrite);
            } else {
                holder.right_view.setVisibility(View.VISIBLE);
                holder.loc_city_parent.setBackgroundResource(R.drawable.selector_write_lightgray);

                holder.loc_city_parent.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Clearing every flag before marking this row keeps at most one province
                        // selected. The city and district lists are emptied because they belong to
                        // the previous province.
                        for (int i = 0; i < ProvinceList.size(); i++) {
                            ProvinceList.get(i).setSelected(0);
                        }
                        ProvinceList.get(position).setSelected(1);
                        notifyDataSetChanged();

                        DistrictList.clear();
                        disAdapter.notifyDataSetChanged();

                        CityList.clear();
                        cityAdapter.notifyDataSetChanged();
                        // savaRegion is reset to this province with no city or area, so a stale
                        // city or district cannot carry over into a later district tap.
                        savaRegion.provinceId = ProvinceList.get(position).provinceId;
                        savaRegion.provinceName = ProvinceList.get(position).provinceName;
                        savaRegion.setRegionType(1);
                        savaRegion.setCityId(0);
                        savaRegion.setCityName("");
                        savaRegion.setAreaId(0);
                        savaRegion.setAreaName("");
                        // 去查询数据库
                        CityList.addAll(databaseManager.selectCityCache(CacheData.Db_AllCity, 2,
                                ProvinceList.get(position).provinceId));

                        // An empty cache result triggers getCity, which appends into this same
                        // CityList; otherwise the cached rows are shown at once.
                        if (CityList.size() == 0) {
                            LogUtils.log("city没有缓存");
                            // 开始第一次加载
                            getCity(ProvinceList.get(position).provinceId);
                        } else {
                            LogUtils.log("city有缓存信息:");
                            cityAdapter.notifyDataSetChanged();
                        }


                    }
                });

            }
            holder.loc_city_name.setText(CommonUtils.returnNoNullStr(ProvinceList.get(position).provinceName));

            return convertView;
        }

    }

    /**
     * 市级适配器
     *
     */
    class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (CommonUtils.HaveListData(CityList)) {
                return CityList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CityHolder holder;

            if (convertView == null) {
                holder = new CityHolder();
                convertView = View.inflate(context, R.layout.item_selctity, null);
                holder.loc_city_parent = convertView.findViewById(R.id.loc_city_parent);
                holder.loc_city_name = convertView.findViewById(R.id.loc_city_name);
                holder.loc_sel = convertView.findViewById(R.id.loc_sel);

                holder.right_view = convertView.findViewById(R.id.right_view);
                convertView.setTag(holder);
            } else {
                holder = (CityHolder) convertView.getTag();
            }

            // The same single-selection rule as the province list: a selected row has its listener
            // cleared and the lighter background.
            if (CityList.get(position).selected == 1) {
                holder.loc_city_parent.setOnClickListener(null);
                holder.right_view.setVisibility(View.GONE);
                holder.loc_city_parent.setBackgroundResource(R.drawable.shape_lightwrite);
            } else {
                holder.right_view.setVisibility(View.VISIBLE);
                holder.loc_city_parent.setBackgroundResource(R.drawable.selector_write_lightgray);

                holder.loc_city_parent.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Only this city is marked. The adapter is refreshed at the end of the
                        // handler, after the district list has been rebuilt.
                        for (int i = 0; i < CityList.size(); i++) {
                            CityList.get(i).selected = 0;
                        }
                        CityList.get(position).selected = 1;

                        DistrictList.clear();

                        savaRegion.cityId = CityList.get(position).cityId;
                        savaRegion.cityName = CityList.get(position).cityName;

                        // 这里要加一个不限的选项
                        RegionInfo shipCity = new RegionInfo();
                        // Whenever DistrictList is non-empty, index 0 is this synthetic row, so
                        // the district tap treats position 0 as no specific district. It carries
                        // the city's ids and names but no areaId.
                        shipCity.provinceId = savaRegion.provinceId;
                        shipCity.provinceName = savaRegion.provinceName;
                        shipCity.regionType = 2;
                        shipCity.selected = 0;
                        shipCity.hasSelectNum = 0;
                        shipCity.cityId = savaRegion.cityId;
                        shipCity.cityName = savaRegion.cityName;
                        shipCity.areaName = "不限";
                        DistrictList.add(shipCity);

                        DistrictList.addAll(databaseManager.selectCityCache(CacheData.Db_AllCity, 3, CityList.get(position).cityId));


                        // A size of 1 means the cache returned nothing besides the synthetic row.
                        // A new city gives 1 and triggers getArea; a cached city with 5 districts
                        // gives 6 and skips the request. The adapter is refreshed first, so the 不限
                        // row shows while the request runs.
                        if (DistrictList.size() == 1) {
                            LogUtils.log("city没有缓存");
                            disAdapter.notifyDataSetChanged();
                            getArea(CityList.get(position).cityId);
                        } else {
                            LogUtils.log("区有缓存信息:");
                            disAdapter.notifyDataSetChanged();
                        }

                        notifyDataSetChanged();

                    }
                });

            }
            holder.loc_city_name.setText(CommonUtils.returnNoNullStr(CityList.get(position).cityName));

            return convertView;
        }

    }

    /**
     * 区级适配器
     *
     */
    class DisAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (CommonUtils.HaveListData(DistrictList)) {
                return DistrictList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CityHolder holder;

            if (convertView == null) {
                holder = new CityHolder();
                convertView = View.inflate(context, R.layout.item_selctity, null);
                holder.loc_city_parent = convertView.findViewById(R.id.loc_city_parent);
                holder.loc_city_name = convertView.findViewById(R.id.loc_city_name);
                holder.loc_sel = convertView.findViewById(R.id.loc_sel);

                holder.right_view = convertView.findViewById(R.id.right_view);

                convertView.setTag(holder);
            } else {
                holder = (CityHolder) convertView.getTag();
            }

            // A selected district also shows loc_sel, which unselected rows hide.
            if (DistrictList.get(position).selected == 1) {
                holder.loc_city_parent.setOnClickListener(null);
                holder.right_view.setVisibility(View.GONE);
                holder.loc_city_parent.setBackgroundResource(R.drawable.shape_lightwrite);
                holder.loc_sel.setVisibility(View.VISIBLE);
            } else {
                holder.right_view.setVisibility(View.VISIBLE);
                holder.loc_sel.setVisibility(View.GONE);
                holder.loc_city_parent.setBackgroundResource(R.drawable.selector_write_lightgray);
                holder.loc_city_parent.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < DistrictList.size(); i++) {
                            DistrictList.get(i).selected = 0;
                        }

                        DistrictList.get(position).selected = 1;
                        notifyDataSetChanged();

                        // Position 0 is the synthetic row: picking it stores area 0, an empty area
                        // name and region type 2. Any other row stores its own district and type
                        // 3.
                        if (position == 0) {
                            savaRegion.areaId = 0;
                            savaRegion.areaName = "";
                            savaRegion.regionType = 2;
                        } else {
                            savaRegion.areaId = DistrictList.get(position).areaId;
                            savaRegion.areaName = DistrictList.get(position).areaName;
                            savaRegion.regionType = 3;
                        }
                        LogUtils.log(savaRegion.toString());

                        // The label is rebuilt from savaRegion. When the synthetic row is chosen,
                        // the empty area name leaves a trailing space, as in "P C ".
                        addSel.setText(savaRegion.provinceName + " " + savaRegion.cityName + " " + savaRegion.areaName);
                        // Only here do the ids that the save request sends change; closing the
                        // picker any other way leaves them as they were.
                        provinceId = savaRegion.provinceId;
                        cityId = savaRegion.cityId;
                        areaId = savaRegion.areaId;
                        AnimationUtil.SlideOutToBotton(context, SelParent, cityParent);
                        isCanFinish = true;

                    }
                });

            }
            holder.loc_city_name.setText(CommonUtils.returnNoNullStr(DistrictList.get(position).areaName));

            return convertView;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picker is open (isCanFinish false), back closes it and stays on the page;
        // otherwise the activity finishes. The method returns false on every path and never calls
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isCanFinish) {
                isCanFinish = true;
                AnimationUtil.SlideOutToBotton(context, SelParent, cityParent);
                return false;
            } else {
                finish();
            }
        }
        return false;
    }

}
