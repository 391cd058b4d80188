/*
 * Popup for choosing a province and a city on two linked wheels. After the views are bound,
 * initAfterViews creates an area presenter and asks it to load data. The presenter answers through
 * IAreaView: replaceList stores the ProvinceBean list and fills the province wheel plus the first
 * province's cities, while noData shows a toast. Settling the province wheel looks up that
 * province's cities in the stored list and reloads the city wheel. Callers read the choice with
 * getProvince and getCity once the confirm button has fired mViewClick.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.ProvinceBean;
import com.garretix.fathercook.ui.user.presenter.IAreaPresenter;
import com.garretix.fathercook.ui.user.presenter.impl.IAreaPresenterImpl;
import com.garretix.fathercook.ui.user.view.IAreaView;
import com.garretix.fathercook.utils.AreaDataUtil;
import com.garretix.fathercook.widget.customview.WheelView;
import com.garretix.library.utils.ToastUtils;

import java.util.List;

/**
 * 编辑地址
 */
public class EditAreaPop extends BasePopupWindow implements IAreaView {

    /**
     * Injected by EditAreaPop$$ViewBinder; null before bind and after unbind, which the getters
     * guard against.
     */
    @Bind(R.id.wv_province)
    WheelView mWvProvince;

    @Bind(R.id.wv_city)
    WheelView mWvCity;

    private IAreaPresenter mPresenter;

    private AreaDataUtil mAreaDataUtil;

    //省
    private List<String> mListProvince;
    //城市
    private List<String> mListCity;

    /**
     * Full area data from the presenter, kept so each province change can look up cities without
     * reloading; null until replaceList receives a non-empty list.
     */
    private List<ProvinceBean> mBeans;

    public EditAreaPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_edit_area;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        // Width is seven eighths of the screen width, e.g. 945 px on a 1080 px display; height
        // follows the content.
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        manager.getDefaultDisplay().getSize(size);
        int w = size.x;
        setWidth(w * 7 / 8);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        // The presenter receives this popup as its IAreaView, so results come back to replaceList
        // or noData.
        mPresenter = new IAreaPresenterImpl(this);
        mAreaDataUtil = new AreaDataUtil(mContext);
        mWvProvince.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String province) {
                // Only a non-empty province name triggers a lookup, which reads mBeans as filled
                // by replaceList.
                if (!TextUtils.isEmpty(province)) {
                    List<String> city = mAreaDataUtil.getCity(mBeans, province);
                    if(city != null && city.size() != 0) {
                        mWvCity.setData(city);
                        // A list with several cities starts on index 1, e.g. the second of five; a
                        // single-city list starts on its only entry at index 0.
                        if(city.size() > 1) {
                            mWvCity.setDefault(1);
                        }else{
                            mWvCity.setDefault(0);
                        }
                    }
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        mWvCity.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // When the reported index exceeds the list size, the selection is moved to the
                // last entry, size - 1.
                if(!TextUtils.isEmpty(text) && id > mWvCity.getListSize()) {
                    mWvCity.setDefault(mWvCity.getListSize() - 1);
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        // Runs last so mPresenter and mAreaDataUtil both exist before replaceList can be called
        // back, since it uses mAreaDataUtil.
        loadData();
    }

    private void loadData() {
        mPresenter.loadArea();
    }


    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btn_ok)
    void onOkClick(View view) {
        // Dismisses first, then notifies mViewClick, if set, with the confirm button as the
        // clicked view.
        dismiss();
        if (mViewClick != null) {
            mViewClick.onViewClick(view);
        }
    }



    public String getProvince() {
        // Returns an empty string when the wheel was never bound or has been unbound.
        return mWvProvince == null ? "" : mWvProvince.getSelectedText();
    }

    public String getCity() {
        return mWvCity == null ? "" : mWvCity.getSelectedText();
    }

    @Override
    public void replaceList(List<ProvinceBean> beans) {
        // Null or empty input leaves mBeans and the wheels as they were and only shows the no-data
        // toast.
        if (beans != null && beans.size() > 0) {
            mBeans = beans;
            mListProvince = mAreaDataUtil.getProvinces(mBeans);
            if (mListProvince != null && mListProvince.size() > 0) {
                mWvProvince.setData(mListProvince);
                mWvProvince.setDefault(0);

                // The first province is preselected, so its cities fill the city wheel; e.g. with
                // provinces [A, B], A's cities are shown.
                String defaultProvince = mListProvince.get(0);
                mListCity = mAreaDataUtil.getCity(mBeans, defaultProvince);
                if (mListCity != null && mListCity.size() > 0) {
                    mWvCity.setData(mListCity);
                    mWvCity.setDefault(0);
                }
            }
        } else {
            ToastUtils.ToastMessage(mContext, R.string.no_data);
        }
    }

    /**
     * errMsg is not displayed; the generic no-data string is shown instead.
     */
    @Override
    public void noData(String errMsg) {
        ToastUtils.ToastMessage(mContext, R.string.no_data);
    }
}
