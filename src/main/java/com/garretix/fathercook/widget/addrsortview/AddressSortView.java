/*
 * A province, city and area picker made of three panels, each with a RecyclerView backed by a
 * SortAdapter and a letter SideBar that jumps the list to the first entry under a touched letter.
 * The constructors inflate the layout, bind the views and then build the adapters and listeners in
 * initData. initModel sets which panels and back buttons start visible. An item click may hide the
 * current panel and show the next level, depending on the mode, and is reported through
 * OnItemClickListener. Callers fill each level with replaceProvince, replaceCity or replaceArea,
 * which turn plain names into SortBeans with an initial letter and can sort them.
 */
package com.garretix.fathercook.widget.addrsortview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.SortAdapter;
import com.garretix.fathercook.beans.SortBean;
import com.garretix.fathercook.widget.addrsortview.sortlist.CharacterParser;
import com.garretix.fathercook.widget.addrsortview.sortlist.PinyinComparator;
import com.garretix.fathercook.widget.addrsortview.sortlist.SideBar;
import com.garretix.library.customview.layoutManager.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Callers should call initModel after construction to set which panels show. Until then,
 * visibility is whatever the inflated layout declares.
 */
public class AddressSortView extends LinearLayout {
    private CharacterParser characterParser;

    private SortAdapter mProvinceAdapter;// 省
    private LinearLayoutManager mProvinceManager;

    private SortAdapter mCityAdapter;// 城市
    private LinearLayoutManager mCityManager;

    private SortAdapter mAreaAdapter;// 区县
    private LinearLayoutManager mAreaManager;

    @Bind(R.id.list_province)
    RecyclerView mListProvince;
    @Bind(R.id.side_bar_province)
    SideBar mProvinceBar;
    @Bind(R.id.layout_province)
    LinearLayout mLayoutProvince;
    @Bind(R.id.btn_back_to_province)
    TextView mBtnBackToProvince;

    @Bind(R.id.list_city)
    RecyclerView mListCity;
    @Bind(R.id.side_bar_city)
    SideBar mCityBar;
    @Bind(R.id.layout_city)
    LinearLayout mLayoutCity;
    @Bind(R.id.btn_back_to_city)
    TextView mBtnBackToCity;

    @Bind(R.id.list_area)
    RecyclerView mListArea;
    @Bind(R.id.side_bar_area)
    SideBar mAreaBar;
    @Bind(R.id.layout_area)
    LinearLayout mLayoutArea;

    private PinyinComparator pinyinComparator;

    private Context mContext;
    private OnItemClickListener mListener;
    private OnBtnClickListener mBtnListener;

    /**
     * Mode chosen by initModel. Its default of 0 equals PROVINCE_CITY_AREA, so click handling
     * already moves from province to city to area even before initModel runs.
     */
    private int MODEL;

    /**
     * Display modes given to initModel. PROVINCE, CITY and AREA show a single level, and the
     * others allow stepping between levels.
     */
    public static final int PROVINCE_CITY = 1;
    public static final int CITY_AREA = 2;
    public static final int PROVINCE_CITY_AREA = 0;
    public static final int PROVINCE = 3;
    public static final int CITY = 4;
    public static final int AREA = 5;
    /**
     * Type codes passed to OnItemClickListener. They share the values 1 and 2 with the mode
     * constants but have a separate meaning.
     */
    public static final int CLICK_PROVINCE = 1;// 点击了省
    public static final int CLICK_CITY = 2;// 点击了城市
    public static final int CLICK_AREA = 3;// 点击了区县

    /***** true 排序，false 不排序 **********/
    private boolean isSort = true;

    /**
     * 初始化Adapter
     */
    private void initData() {
        // Runs only from initLayout after ButterKnife.bind, because every step below uses the
        // bound views.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();


        mProvinceAdapter = new SortAdapter(mContext);
        mProvinceManager = new LinearLayoutManager(mContext
                , LinearLayoutManager.VERTICAL, false);
        mListProvince.setLayoutManager(mProvinceManager);
        // All three lists get the same divider decoration, drawn in the colorLine color.
        mListProvince.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL
                , 1, mContext.getResources().getColor(R.color.colorLine)
        ));

        mListProvince.setAdapter(mProvinceAdapter);

        mProvinceAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The panel only moves forward in modes that have a city level after the province
                // level. In every mode the click is still reported.
                if (MODEL == PROVINCE_CITY_AREA || MODEL == PROVINCE_CITY) {
                    mLayoutProvince.setVisibility(GONE);
                    mLayoutCity.setVisibility(VISIBLE);
                }
                if (mListener != null) {
                    // The position is an index into the adapter's current list, which may be
                    // sorted. It does not index the list given to replaceProvince, so callers
                    // should use the name to identify the choice.
                    mListener.onItemClick(CLICK_PROVINCE
                            , mProvinceAdapter.getList().get(position).getName(), position);
                }
            }
        });

        mProvinceBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // SortAdapter returns -1 when no entry starts with the touched letter, and the
                // list then stays where it is. An offset of 0 puts the matching entry at the top
                // of the visible list.
                int position = mProvinceAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mProvinceManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });


        mCityAdapter = new SortAdapter(mContext);
        mCityManager = new LinearLayoutManager(mContext
                , LinearLayoutManager.VERTICAL, false);
        mListCity.setLayoutManager(mCityManager);
        mListCity.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL
                , 1, mContext.getResources().getColor(R.color.colorLine)
        ));

        mListCity.setAdapter(mCityAdapter);

        mCityAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Moves from city to area only in the two modes that include an area level after
                // the city level.
                if (MODEL == PROVINCE_CITY_AREA || MODEL == CITY_AREA) {
                    mLayoutCity.setVisibility(GONE);
                    mLayoutArea.setVisibility(VISIBLE);
                }
                if (mListener != null) {
                    mListener.onItemClick(CLICK_CITY
                            , mCityAdapter.getList().get(position).getName(), position);
                }
            }
        });
        mCityBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = mCityAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mCityManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        mAreaAdapter = new SortAdapter(mContext);
        mAreaManager = new LinearLayoutManager(mContext
                , LinearLayoutManager.VERTICAL, false);
        mListArea.setLayoutManager(mAreaManager);
        mListArea.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL
                , 1, mContext.getResources().getColor(R.color.colorLine)
        ));

        mListArea.setAdapter(mAreaAdapter);

        mAreaAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Area is the last level, so a click here only reports the choice and does not
                // change any panel.
                if (mListener != null) {
                    mListener.onItemClick(CLICK_AREA
                            , mAreaAdapter.getList().get(position).getName()
                            , position
                    );
                }
            }
        });
        mAreaBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = mAreaAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mAreaManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    /**
     * 初始化显示模式
     *
     * @param model 模式
     */
    public void initModel(int model) {
        // Stores the mode first so the click handlers in initData see it. For example, CITY_AREA
        // starts on the city panel and hides the back-to-province button, since there is no
        // province level to go back to. PROVINCE and AREA leave some back-button visibility
        // untouched, and unknown values fall to the same setup as PROVINCE_CITY_AREA.
        MODEL = model;
        switch (model) {
            case PROVINCE_CITY_AREA:
                mLayoutProvince.setVisibility(VISIBLE);
                mLayoutCity.setVisibility(GONE);
                mBtnBackToProvince.setVisibility(VISIBLE);
                mLayoutArea.setVisibility(GONE);
                mBtnBackToCity.setVisibility(VISIBLE);
                break;
            case PROVINCE_CITY:
                mLayoutProvince.setVisibility(VISIBLE);
                mLayoutCity.setVisibility(GONE);
                mBtnBackToProvince.setVisibility(VISIBLE);
                mLayoutArea.setVisibility(GONE);
                break;
            case CITY_AREA:
                mLayoutProvince.setVisibility(GONE);
                mLayoutCity.setVisibility(VISIBLE);
                mBtnBackToProvince.setVisibility(GONE);
                mLayoutArea.setVisibility(GONE);
                mBtnBackToCity.setVisibility(VISIBLE);
                break;

            case PROVINCE:
                mLayoutProvince.setVisibility(VISIBLE);
                mLayoutCity.setVisibility(GONE);
                mLayoutArea.setVisibility(GONE);
                break;

            case CITY:
                mLayoutProvince.setVisibility(GONE);
                mLayoutCity.setVisibility(VISIBLE);
                mBtnBackToProvince.setVisibility(GONE);
                mLayoutArea.setVisibility(GONE);
                break;
            case AREA:
                mLayoutProvince.setVisibility(GONE);
                mLayoutCity.setVisibility(GONE);
                mLayoutArea.setVisibility(VISIBLE);
                mBtnBackToCity.setVisibility(GONE);
                break;
            default:
                mLayoutProvince.setVisibility(VISIBLE);
                mLayoutCity.setVisibility(GONE);
                mBtnBackToProvince.setVisibility(VISIBLE);
                mLayoutArea.setVisibility(GONE);
                mBtnBackToCity.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 是否显示 SideBar
     *
     * @param isShow true 显示，false 隐藏
     */
    public void isShowBar(boolean isShow) {
        // Applies to all three side bars together. They cannot be shown or hidden one by one.
        mProvinceBar.setVisibility(isShow ? VISIBLE : GONE);
        mCityBar.setVisibility(isShow ? VISIBLE : GONE);
        mAreaBar.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 是否排列
     *
     * @param isSort true 排序，false 不排序
     */
    public void isSortPinyin(boolean isSort) {
        // Only affects later replace calls. Lists already shown are not re-sorted.
        this.isSort = isSort;
    }

    /**
     * 替换省的 list
     *
     * @param provinces 省
     */
    public void replaceProvince(List<String> provinces) {
        // A null or empty list is ignored, and the panel keeps its previous entries, so this
        // method cannot clear a list. The comparator is created again if it is missing, so sorting
        // works even if it was never set up.
        if (provinces != null && provinces.size() > 0 && mProvinceAdapter != null) {

            List<SortBean> list = filledData(provinces);
            if (isSort) {
                if (pinyinComparator == null) {
                    pinyinComparator = new PinyinComparator();
                }
                Collections.sort(list, pinyinComparator);
            }
            // The adapter receives the new list, which is sorted by pinyin only when isSort is
            // true and is otherwise in input order.
            mProvinceAdapter.replaceList(list);
        }
    }

    /**
     * 替换市的 list
     *
     * @param citys 市
     */
    public void replaceCity(List<String> citys) {
        // Same rules as replaceProvince, applied to the city adapter.
        if (citys != null && citys.size() > 0 && mCityAdapter != null) {

            List<SortBean> list = filledData(citys);
            if (isSort) {
                if (pinyinComparator == null) {
                    pinyinComparator = new PinyinComparator();
                }
                Collections.sort(list, pinyinComparator);
            }
            mCityAdapter.replaceList(list);
        }
    }

    /**
     * 替换区县的 list
     *
     * @param areas 区县
     */
    public void replaceArea(List<String> areas) {
        // Same rules as replaceProvince, applied to the area adapter.
        if (areas != null && areas.size() > 0 && mAreaAdapter != null) {

            List<SortBean> list = filledData(areas);
            if (isSort) {
                if (pinyinComparator == null) {
                    pinyinComparator = new PinyinComparator();
                }
                Collections.sort(list, pinyinComparator);
            }
            mAreaAdapter.replaceList(list);
        }
    }

    // 返回省
    @OnClick(R.id.btn_back_to_province)
    void onBackToProvince(View view) {
        // Returns from the city panel to the province panel and then notifies the button listener,
        // if one is set, with the clicked view.
        mLayoutProvince.setVisibility(VISIBLE);
        mLayoutCity.setVisibility(GONE);
        if (mBtnListener != null) {
            mBtnListener.onBtnClick(view);
        }
    }

    // 返回市
    @OnClick(R.id.btn_back_to_city)
    void onBackToCity(View view) {
        // Returns from the area panel to the city panel and then notifies the button listener, if
        // one is set.
        mLayoutCity.setVisibility(VISIBLE);
        mLayoutArea.setVisibility(GONE);
        if (mBtnListener != null) {
            mBtnListener.onBtnClick(view);
        }
    }

    public AddressSortView(Context context) {
        this(context, null);
    }

    public AddressSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressSortView(Context context, AttributeSet attrs, int defStyle) {
        // Every constructor ends here, so the layout and adapters exist as soon as any constructor
        // returns.
        super(context, attrs, defStyle);
        mContext = context;
        initLayout();
    }

    /**
     * 初始化界面
     */
    private void initLayout() {
        // The layout is inflated without a parent and then added with MATCH_PARENT in both
        // directions, so the picker fills this LinearLayout.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_address_sort, null);
        addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding has to come before initData, which sets up adapters and listeners on the bound
        // views.
        ButterKnife.bind(this, v);
        initData();
    }

    /**
     * 为ListView填充数据
     */
    private List<SortBean> filledData(List<String> date) {

        // Builds one SortBean per input name, keeping the input order. For example, a name whose
        // pinyin begins with "b" gets the letter "B", and one whose first character is not a
        // letter A to Z gets "#".
        List<SortBean> mSortList = new ArrayList<SortBean>();

        for (int i = 0; i < date.size(); i++) {
            SortBean sortModel = new SortBean();
            sortModel.setName(date.get(i));
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i));
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * The type argument is CLICK_PROVINCE, CLICK_CITY or CLICK_AREA, and the name is the text of
     * the clicked entry.
     */
    public interface OnItemClickListener {
        /**
         * 列表item点击
         *
         * @param position 点击的位置
         * @param type     类型（省1 市2 区3）
         */
        void onItemClick(int type, String name, int position);
    }

    /**
     * A null listener is allowed, because each click handler checks for null before calling it.
     */
    public void setOnItemListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnBtnClickListener {
        void onBtnClick(View view);
    }

    /**
     * A null listener is allowed. The back buttons still switch panels, and no one is notified.
     */
    public void setOnBtnListener(OnBtnClickListener listener) {
        mBtnListener = listener;
    }
}
