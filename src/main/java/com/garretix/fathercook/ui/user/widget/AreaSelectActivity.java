/*
 * Lets the user pick a province, then a city, and publishes the choice on the RxBus. onStart
 * parses the address JSON from AddressUtil into an array of province names and a map from each
 * province to its city names, and onResume hands the provinces to the AddressSortView. The
 * listener set in initViewAndData drives two steps. A province click records it in mBean and swaps
 * the list to that province's cities. A city click completes mBean, posts it under
 * R.id.address_select when the bus has observers, and closes the screen. The parse must run before
 * onResume, and the Android lifecycle order ensures it does.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.AddressBean;
import com.garretix.fathercook.utils.AddressUtil;
import com.garretix.fathercook.widget.addrsortview.AddressSortView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaSelectActivity extends BaseActivity{

    @Bind(R.id.toolbar)
    BaseBar         mToolbar;
    @Bind(R.id.layout_address)
    AddressSortView mAddressLayout;
    private RxBus        rxbus;
    private AddressBean  mBean;
    private JSONObject   mJsonObj;
    private String[]     mProvinceDatas;
    private String[]     mCityDatas;
    /**
     * Maps a province name to its city names; a province entry without a "c" array gets no key
     * here.
     */
    private Map<String, String[]> mCityDatasMap = new HashMap<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_area_select;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        mToolbar.setTitle(R.string.address_select_province);
        rxbus = RxBus.getDefault();
        mBean = new AddressBean();
        // Model 1 is the province level; the listener below treats model 2 as the city level.
        mAddressLayout.initModel(1);
        mAddressLayout.setOnItemListener(new AddressSortView.OnItemClickListener() {
            @Override
            public void onItemClick(int model, String value, int position) {
                switch (model){
                    case 1://省
                        mToolbar.setTitle(R.string.address_select_city);
                        mBean.setProvince(value);
                        // A province with no map entry shows an empty list instead of passing a
                        // null array to Arrays.asList.
                        mAddressLayout.replaceCity(Arrays.asList(mCityDatasMap.containsKey(value) ? mCityDatasMap.get(value) : new String[0]));
                        break;
                    case 2://市
                        mBean.setCity(value);
                        // When nothing is subscribed the selection is simply not sent, but the
                        // screen still closes.
                        if (rxbus.hasObservers()){
                            rxbus.post(RxBusEvent.newBuilder(R.id.address_select).setObj(mBean).build());
                        }
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Parsed again on every onStart, because initAddressList releases mJsonObj once it is
            // done.
            mJsonObj = new JSONObject(AddressUtil.getAddress(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        initAddressList();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // mProvinceDatas is filled by onStart, which always runs before onResume.
        mAddressLayout.replaceProvince(Arrays.asList(mProvinceDatas));
    }

    public static void openActivity(Context context){
        Intent intent = new Intent(context,AreaSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * Expects {"list":[{"p":name,"c":[{"n":city},...]},...]}; for example, two provinces, where
     * the first has three cities and the second has no "c" key, give mProvinceDatas of length 2
     * and one map entry of length 3.
     */
    private void initAddressList(){
        try {
            //读取json数组
            JSONArray jsonArray = mJsonObj.getJSONArray("list");
            int p_size = jsonArray.length();
            mProvinceDatas = new String[p_size];
            //通过循环读取json对象
            for (int i = 0; i < p_size; i++) {
                JSONObject jsonP = jsonArray.getJSONObject(i);//每个省的json对象
                String province = jsonP.getString("p");// 省名字
                //读取省份
                mProvinceDatas[i] = province;
                JSONArray jsonCs = null;
                try {
                    jsonCs = jsonP.getJSONArray("c");
                } catch (Exception e1) {
                    // A province without a city array keeps its name in the list but gets no map
                    // entry.
                    continue;
                }
                //读取市
                int c_size = jsonCs.length();
                // A new array for each province is required because the map stores the reference;
                // reusing one array would make every province share the last city list.
                mCityDatas = new String[c_size];
                for (int j = 0; j < c_size; j++) {
                    JSONObject jsonCity = jsonCs.getJSONObject(j);
                    String city = jsonCity.getString("n");
                    mCityDatas[j] = city;
                }
                mCityDatasMap.put(province,mCityDatas);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Drops the parsed tree once its strings are copied out, so it is not held for the life of
        // the screen.
        mJsonObj = null;

    }
}
