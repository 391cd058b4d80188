/*
 * Shows the user's recipes in a pull-to-refresh list that switches between one and two columns.
 * The list is filtered by a state picked in a toolbar pop-up or by a search keyword. Three fields
 * carry the query: checkState, keyWord and pageNum. onResume, the pop-up, the RxBus edit-return
 * event and pull-up each reset or advance these fields before calling loadAllData or loadData.
 * Those methods ask the presenter when checkNet passes and read Realm otherwise. Results come back
 * through the IMenuView methods implemented here, which also take pageNum from the number they
 * receive. Clicking an item opens a detail fragment or activity depending on its check status, and
 * a long press reveals a delete button that asks for confirmation first.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindDimen;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.MyMenuAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.MyMenuState;
import com.garretix.fathercook.enums.StartMenuType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.widget.MenuDetailsFragment;
import com.garretix.fathercook.ui.cook.widget.SelectMainActivity;
import com.garretix.fathercook.ui.menu.presenter.impl.IMenuPresenterImpl;
import com.garretix.fathercook.ui.menu.view.IMenuView;
import com.garretix.fathercook.ui.menu.widget.pop.SearchMyMenuPop;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.customview.GoPlatformView;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @已生成接口：
 * @IMenuPresenter：
 * mPresenter.loadMineMenu();//加载我的菜谱
 * mPresenter.deleteMenu();//删除我的菜谱
 * @IMenuView:
 * replaceList(List<MenuBean> beans, boolean isNext,int pageNum);
 * addListAtEnd(List<MenuBean> beans, boolean isNext,int pageNum);
 * loadListErr(boolean isClear,String msg);
 * deleteMenuSucceed(MenuBean bean);
 * deleteMenuFailure(String errMsg);
 */
public class MenuFragment extends BaseFragment<IMenuView, IMenuPresenterImpl> implements IMenuView {
    private BaseBar mToolbar;
    private ImageView mBtnEdit;
    private PullRefreshRecyclerView mListMenu;
    /**
     * Page of the current query. loadAllData treats 0 as the first page of the "all" list, while
     * filtered lists and searches start at 1. The value is overwritten by the number passed to
     * replaceList and addListAtEnd.
     */
    private int pageNum = 0;
    private GridLayoutManager mGridLayoutManager;
    private MyMenuAdapter mAdapter;
    /**
     * True while the list has one column; onRightClick flips it.
     */
    private boolean isLinear = true;
    private SearchMyMenuPop mMenuPop;
    private GoPlatformView mEmptyView;
    /**
     * A single detail fragment shared by all item clicks. Once it exists, later clicks call
     * loadData on it with the new id instead of creating another one.
     */
    private MenuDetailsFragment fragment;
    /**
     * Search text from the pop-up. It is non-empty only while checkState is -1, and the pull-up
     * listener uses it to choose the search loader.
     */
    private String keyWord = "";
    /**
     * -1 means all recipes. Any other value is the key of a MyMenuState, and 101 and 110 select
     * the two machine lists.
     */
    private int checkState = -1;
    /**
     * The generated ViewBinder fills this field in bind. In two-column mode it becomes the list's
     * left padding.
     */
    @BindDimen(R.dimen.view_padding)
    int padding;
    @BindDimen(R.dimen.margin_3)
    int margin3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    protected IMenuPresenterImpl initPresenter() {
        return new IMenuPresenterImpl();
    }

    /**
     * Subscribes to RxBus, finds the toolbar and edit button, and sets up the list. The first load
     * itself happens in onResume.
     */
    @Override
    protected void initViewAndData() {
        //接收RxBus的消息
        receiveEvent();
        mToolbar = (BaseBar) mView.findViewById(R.id.toolbar);
        mBtnEdit = (ImageView) mView.findViewById(R.id.btn_edit);
        // The title icon and edit icon each have an English drawable and a second drawable used
        // for every other language.
        if (LanguageUtil.isEnglish()) {
            mToolbar.setTitleIcon(true, R.drawable.icon_my_menu_en);
            mBtnEdit.setImageResource(R.drawable.icon_edit_menu_en);
        } else {
            mToolbar.setTitleIcon(true, R.drawable.icon_my_menu);
            mBtnEdit.setImageResource(R.drawable.icon_edit_menu);
        }
        initListView();
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onResume() {
        // The pop and the toolbar label are rebuilt on every resume, and the filter goes back to
        // "all", so a filter or search chosen earlier does not survive leaving the screen.
        super.onResume();
        //初始化左侧Pop
        initStatePop();
        checkState = -1;
        keyWord = "";
        pageNum = 0;
        // With pageNum at 0, loadAllData shows the loading dialog and sends the built-in dish ids
        // of the connected machines.
        loadAllData();
    }

    /**
     * 接收Event的消息
     */
    private void receiveEvent() {
        // Only edit_menu_back is handled, and other event types pass through without effect. It
        // shows the loading dialog, waits one second, then reloads the "all" list from page 0.
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.edit_menu_back:
                        startLoadingDialog();
                        // The timer emits once, and observeOn moves the reload onto the main
                        // thread, where the view updates have to run.
                        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                checkState = -1;
                                pageNum = 0;
                                loadAllData();
                            }
                        });
                        break;
                }
            }
        };
        // Kept in mySubscriptions together with the fragment's other subscriptions.
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class)
                .subscribe(onNext));
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        mListMenu = (PullRefreshRecyclerView) mView.findViewById(R.id.list_menu);
        //设置是否可以下拉刷新，上拉加载
        PullRefreshUtil.setRefresh(mListMenu, true, true);
        //是否自动刷新
        mListMenu.isAutomaticUp(true);

        //设置下拉刷新头部
        final FatherCookHeadView headView = new FatherCookHeadView(getActivity());
        mListMenu.setHead(headView);

        mGridLayoutManager = new GridLayoutManager(getActivity(), 1);
        // Pull-down only refreshes the head view and ends the gesture; it does not reload the
        // list.
        mListMenu.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                headView.notifyDate();
                mListMenu.refreshFinish();
            }
        });

        //上拉加载更多回调函数
        mListMenu.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is advanced before loading. The loader is chosen by the current filter,
                // or by the keyword of a search.
                pageNum++;
                // Example: checkState -1 and keyWord "soup" at pageNum 1 gives loadQueryMenu(2,
                // 10, "soup"). With an empty keyword, pageNum goes from 0 to 1, so loadAllData
                // takes its loadAllMenuOther branch.
                if (checkState == -1 && !StringUtils.isEmptyString(keyWord)) {
                    mPresenter.loadQueryMenu(pageNum, 10, keyWord);
                } else if (checkState == -1) {
                    loadAllData();
                } else {
                    loadData();
                }
            }
        });
        // The 1 is the same value that onRightClick passes to setOrientation for one column.
        mAdapter = new MyMenuAdapter(mContext, 1);
        mListMenu.setLayoutManager(mGridLayoutManager);
        mListMenu.setAdapter(mAdapter);
        //列表单击事件
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuBean bean = mAdapter.getList().get(position);
                // If the item is showing its delete button, the click only hides that button, and
                // opening the item takes a second click.
                if (bean.isShowDel()) {
                    mAdapter.getList().get(position).setShowDel(false);
                    mAdapter.notifyItemChanged(position);
                } else {
                    // Status 1 opens the shared detail fragment. Statuses 101 and 110 open it too
                    // unless the id is temporary. Any other status opens SelfMenuDetailActivity.
                    if (bean.getCheckStatus() == 1) {
                        if (fragment == null) {
                            fragment = MenuDetailsFragment.newInstance(bean.getCookBookId(), true);
                        } else {
                            fragment.loadData(bean.getCookBookId(), true);
                        }
                        // The transaction runs only when the fragment is not already added. It
                        // replaces the container and goes on the back stack, so Back returns to
                        // this list. commitAllowingStateLoss lets the commit go through even after
                        // state has been saved.
                        if (fragment != null && !fragment.isAdded()) {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
                            ft.addToBackStack(null);
                            ft.commitAllowingStateLoss();
                            fragment.scrollToTop();
                        }
                    } else if (bean.getCheckStatus() == 101 || bean.getCheckStatus() == 110) {
                        //机器上的菜谱，判断是否是临时ID  如果是临时ID  那么点击跳出自定义页面
                        if (EditMenuUtil.isTempId(bean.getCookBookId())) {
                            SelfMenuDetailActivity.openActivity(mContext, bean.getCookBookId());
                        } else {
                            if (fragment == null) {
                                fragment = MenuDetailsFragment.newInstance(bean.getCookBookId(), true);
                            } else {
                                fragment.loadData(bean.getCookBookId(), true);
                            }
                            if (fragment != null && !fragment.isAdded()) {
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
                                ft.addToBackStack(null);
                                ft.commitAllowingStateLoss();
                                fragment.scrollToTop();
                            }
                        }
                    } else {
                        SelfMenuDetailActivity.openActivity(mContext, bean.getCookBookId());
                    }
                }
            }
        });

        //列表长按事件
        mAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The long press only sets the delete flag. Returning true consumes the event, so
                // no click follows.
                MenuBean bean = mAdapter.getList().get(position);
                if (!bean.isShowDel()) {
                    bean.setShowDel(true);
                    mAdapter.notifyItemChanged(position);
                }
                return true;
            }
        });

        //删除事件
        mAdapter.setOnHolderClick(new CommonRecyclerAdapter.ViewHolderClick<MenuBean>() {
            @Override
            public void onViewClick(View view, final MenuBean bean, int position) {
                //1号机或2号机的菜谱
                if (bean.getCheckStatus() == 101 || bean.getCheckStatus() == 110) {
                    if (EditMenuUtil.isTempId(bean.getCookBookId())) {
                        deleteBean(bean);
                    } else {
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.not_allowed_delete_by_machine.toast());
                    }
                } else {
                    if (bean.getDeleteFlag() == 0) {//此时取消收藏
                        unCollectBean(bean);
                    } else {//此时删除
                        if (bean.getCheckStatus() == 1) {
                            ToastUtils.ToastMessage(getActivity(), ToastEnum.not_allowed_delete.toast());
                        } else {
                            deleteBean(bean);
                        }
                    }
                }
            }
        });

        //空视图及其点击事件
        mEmptyView = new GoPlatformView(getActivity());
        mListMenu.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // In the no-network state the button retries loadData. Any other empty state opens
                // platform selection instead.
                if (type == EmptyType.STATE_NO_NET) {
                    loadData();
                } else {
                    SelectMainActivity.openActivity(getActivity(), StartMenuType.START_PLATFORM.value());
                }
            }
        });
    }

    /**
     * 初始化状态Pop
     */
    private void initStatePop() {
        //设置初始值
        mToolbar.setLeftLayout(MyMenuState.All.getTitle(), "(" + MyMenuState.All.getName() + ")");
        // A new pop-up is made on each resume, and the listeners below are set on that new
        // instance.
        mMenuPop = new SearchMyMenuPop(getActivity());
        mMenuPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                //此处点击确定按钮，需要进行搜索
                mMenuPop.dismiss();
                // A search starts at page 1. An empty keyword falls back to the full list with
                // pageNum at 0, so loadAllData takes its first-page path.
                pageNum = 1;
                keyWord = mMenuPop.getSearchKey();
                checkState = -1;
                if (StringUtils.isEmptyString(keyWord)) {
                    mToolbar.setLeftLayout(MyMenuState.All.getTitle(), "(" + MyMenuState.All.getName() + ")");
                    pageNum = 0;
                    loadAllData();
                } else {
                    mToolbar.setLeftLayout(MyMenuState.AllSearch.getTitle(), "(" + MyMenuState.AllSearch.getName() + ")");
                    mPresenter.loadQueryMenu(pageNum, 10, keyWord);
                }
            }
        });
        mMenuPop.setOnItemClick(new SearchMyMenuPop.onPopWindowItemClick() {
            @Override
            public void onItemClick(MyMenuState state) {
                //此处表示点击Item，不需要进行搜索
                mMenuPop.dismiss();
                // checkState is updated only past the connection check, so the toast path keeps
                // the filter that the list shows.
                if (state.getKey() == 101 && TCPUtil.connectState[0] != 1) {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.machine_is_not_connect.toast());
                } else if (state.getKey() == 110 && TCPUtil.connectState[1] != 1) {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.machine_is_not_connect.toast());
                } else {
                    // Picking a state clears the search, both the field and the pop-up text, and
                    // starts again at page 1.
                    checkState = state.getKey();
                    pageNum = 1;
                    mToolbar.setLeftLayout(state.getTitle(), state.getName());
                    keyWord = "";
                    mMenuPop.setSearchKey("");
                    Log.e("TAG", checkState + "");
                    loadData();
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadAllData() {
        // When online, page 0 shows the loading dialog and calls loadAllMenu with the built-in
        // dish ids of each connected machine, or null for a machine that is not connected. Later
        // pages call loadAllMenuOther with null ids.
        if (checkNet()) {
            if (pageNum == 0) {
                startLoadingDialog();
                int[] ids1 = null;
                int[] ids2 = null;
                // Slots 0 and 1 are the same connectState entries that filter keys 101 and 110
                // check.
                if (TCPUtil.connectState[0] == 1) {
                    ids1 = TCPUtil.getState(0).builtinDishIds;
                }
                if (TCPUtil.connectState[1] == 1) {
                    ids2 = TCPUtil.getState(1).builtinDishIds;
                }
                mPresenter.loadAllMenu(pageNum, 10, ids1, ids2);
            } else {
                mPresenter.loadAllMenuOther(pageNum, 10, null);
            }
        } else {
            // When offline, the whole cached "all" list replaces the list. replaceList then sets
            // pageNum to 0 and turns off paging.
            List<MenuBean> beans = RealmUtil.getInstance().getMineMenu(-1);
            if (beans != null && beans.size() > 0) {
                replaceList(beans, false, 0);
            } else {
                // The empty view is shown only for the first load, page 0.
                if (pageNum == 0) {
                    noData("暂无数据");
                } else {
                    // Takes back the increment made by pull-up, so the next pull-up asks for the
                    // same page again.
                    pageNum--;
                    if (mListMenu != null) {
                        mListMenu.refreshFinish();
                    }
                }
            }
        }
    }

    /**
     * Loads the list for the selected state, showing the loading dialog only on page 1. The
     * machine filters pass that machine's built-in dish ids with no page. Other states are paged
     * by 10, along with keyWord and checkState.
     */
    private void loadData() {
        if (checkNet()) {
            if (pageNum == 1) {
                //加载loading
                startLoadingDialog();
            }
            if (checkState == 101) {//1号机状态
                if (TCPUtil.connectState[0] == 1) {
                    int[] ids = TCPUtil.getState(0).builtinDishIds;
                    mPresenter.loadMachineMenu(ids, 101);
                } else {
                    // When the machine is not connected, only a toast is shown and the presenter
                    // is not called.
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.machine_is_not_connect.toast());
                }
            } else if (checkState == 110) {//2号机状态
                if (TCPUtil.connectState[1] == 1) {
                    int[] ids = TCPUtil.getState(1).builtinDishIds;
                    mPresenter.loadMachineMenu(ids, 110);
                } else {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.machine_is_not_connect.toast());
                }
            } else {
                mPresenter.loadMineMenu(pageNum, 10, keyWord, checkState);
            }
        } else {
            // The offline cache is filtered by the same checkState, and the empty view appears
            // only when page 1 comes back empty.
            List<MenuBean> beans = RealmUtil.getInstance().getMineMenu(checkState);
            if (beans != null && beans.size() > 0) {
                replaceList(beans, false, 0);
            } else {
                if (pageNum == 1) {
                    noData("暂无数据");
                } else {
                    pageNum--;
                    if (mListMenu != null) {
                        mListMenu.refreshFinish();
                    }
                }
            }
        }
    }

    /**
     * 删除Dialog
     *
     * @param bean
     */
    private void deleteBean(final MenuBean bean) {
        // The presenter delete runs only when btn_ok is tapped. Its result arrives through
        // deleteMenuSucceed or deleteMenuFailure.
        TipsPop pop = new TipsPop(getActivity());
        pop.setTips(getResources().getString(R.string.delete_recipe) + bean.getCookBookName() + " ? ");
        pop.showAtLocation(mListMenu, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                if (view.getId() == R.id.btn_ok) {
                    mPresenter.deleteMenu(bean);
                }
            }
        });
    }

    /**
     * 取消收藏Dialog
     *
     * @param bean
     */
    private void unCollectBean(final MenuBean bean) {
        // Same confirmation flow as deleteBean, but confirming calls cancel, which reports back
        // through cancelSucceed or cancelFailure.
        TipsPop pop = new TipsPop(getActivity());
        pop.setTips(getResources().getString(R.string.cancel_collection) + bean.getCookBookName() + " ? ");
        pop.showAtLocation(mListMenu, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                if (view.getId() == R.id.btn_ok) {
                    mPresenter.cancel(bean);
                }
            }
        });
    }

    /**
     * 从列表中移除Bean
     *
     * @param bean
     */
    private void removeBean(MenuBean bean) {
        // indexOf matches using MenuBean's equals. A bean that is not in the list leaves the list
        // unchanged, and removing the last item shows the empty view.
        int index = mAdapter.getList().indexOf(bean);
        if (index != -1) {
            mAdapter.remove(index);
            if (mAdapter.getList().size() == 0) {
                noData(getResources().getString(R.string.no_data));
            }
        }
    }

    @OnClick(R.id.layout_left)
    void onLeftClick() {
        // Creates a new pop-up only if initStatePop has not run yet.
        if (mMenuPop == null) {
            mMenuPop = new SearchMyMenuPop(getActivity());
        }
        mMenuPop.showAsDropDown(mToolbar, 0, 0);
    }

    @OnClick(R.id.ib_right)
    void onRightClick() {
        // Two-column mode sets 2 for both orientation and span, adds left padding, and shows the
        // linear icon. notifyDataSetChanged rebinds every item so its layout follows the new
        // orientation.
        if (isLinear) {
            isLinear = false;
            mAdapter.setOrientation(2);
            mGridLayoutManager.setSpanCount(2);
            mListMenu.setPadding(padding, 0, 0, 0);
            mAdapter.notifyDataSetChanged();
            mToolbar.setRightIcon(true, R.drawable.icon_list_linear);
        } else {
            isLinear = true;
            mAdapter.setOrientation(1);
            mGridLayoutManager.setSpanCount(1);
            mListMenu.setPadding(0, 0, 0, 0);
            mAdapter.notifyDataSetChanged();
            mToolbar.setRightIcon(true, R.drawable.icon_list_grid);
        }
    }

    @OnClick(R.id.btn_edit)
    void onEditClick() {
        SelectSelfMenuActivity.openActivity(getActivity());
    }

    /**
     * 替换list中的所有值
     *
     * @param beans  列表
     * @param isNext 下次是否能分页
     */
    @Override
    public void replaceList(List<MenuBean> beans, boolean isNext, int number) {
        // Ignored while isInFragment is false.
        if (!isInFragment) return;
        // pageNum is taken from the callback, so the next pull-up continues from the page the
        // loader reported.
        pageNum = number;
        stopLoadingDialog();
        if (beans != null && beans.size() > 0) {
            if (mAdapter != null) {
                mAdapter.replaceList(beans);
            }
            if (mListMenu != null) {
                mListMenu.hideEmptyView();
            }
        } else {
            noData(getResources().getString(R.string.no_data));
        }
        if (mListMenu != null) {
            mListMenu.refreshFinish();
            // isMore turns pull-up loading on or off for the next gesture.
            mListMenu.isMore(isNext);
        }
    }

    /**
     * 在列表末端添加List
     *
     * @param beans  列表
     * @param isNext 下次是否能分页
     */
    @Override
    public void addListAtEnd(List<MenuBean> beans, boolean isNext, int number) {
        if (!isInFragment) return;
        pageNum = number;
        stopLoadingDialog();
        if (beans != null && beans.size() > 0) {
            if (mAdapter != null) {
                mAdapter.addListAtEnd(beans);
            }
        } else {
            // An empty page keeps the items already loaded and only shows a toast.
            ToastUtils.ToastMessage(getActivity(), ToastEnum.no_data.toast());
        }
        if (mListMenu != null) {
            mListMenu.isMore(isNext);
            // When there are no further pages, a toast tells the user that everything has been
            // loaded.
            if (!isNext) {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.load_menu_finish.toast());
            }
            mListMenu.refreshFinish();
        }
    }

    /**
     * 加载失败
     *
     * @param isClear
     * @param errMsg
     */
    @Override
    public void loadListErr(boolean isClear, String errMsg) {
        if (!isInFragment) return;
        stopLoadingDialog();
        ToastUtils.ToastMessage(getActivity(), errMsg);
        if (mListMenu != null) {
            mListMenu.isMore(false);
            mListMenu.refreshFinish();
        }
        // The empty view replaces the list only when the failure happened on page 1. A failed
        // later page keeps the rows already shown.
        if (pageNum == 1) {
            noData("");
        }
    }

    @Override
    public boolean checkNet() {
        // The device counts as online only if it is connected and isConnectByAp is false.
        return NetUtils.isConnected(getActivity()) && !ToolUtil.isConnectByAp();
    }

    /**
     * 无网络
     */
    @Override
    public void noNet() {
        // Sets the empty view to STATE_NO_NET, so its button retries loadData through the listener
        // set in initListView.
        if (mEmptyView != null) {
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
        if (mListMenu != null) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    /**
     * 加载错误
     */
    @Override
    public void loadError(String errMsg) {
        // Ends in the same empty state as noData.
        stopLoadingDialog();
        noData(errMsg);
    }

    /**
     * 无数据
     */
    @Override
    public void noData(String errMsg) {
        // Sets the type to STATE_EMPTY, so the empty view's button opens platform selection
        // instead of retrying.
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.empty_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);

        }
        if (mListMenu != null) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    /**
     * 未连接机器
     */
    private void noConnect() {
        // Same empty state as noData, but with the device-not-connected message.
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.has_not_connect_device);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
        if (mListMenu != null) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    /**
     * 删除成功，此处成功的是删除Bean
     *
     * @param bean
     */
    @Override
    public void deleteMenuSucceed(MenuBean bean) {
        // Shows a toast and removes the deleted bean from the list, which falls back to the empty
        // view if no items remain.
        if (!isInFragment) return;
        ToastUtils.ToastMessage(getActivity(), ToastEnum.delete_success.toast());
        removeBean(bean);
    }

    /**
     * 删除失败
     *
     * @param errMsg
     */
    @Override
    public void deleteMenuFailure(String errMsg) {
        // The list is left as it was, and only the error message is shown.
        if (!isInFragment) return;
        ToastUtils.ToastMessage(mContext, errMsg);
    }


    /**
     * 取消收藏成功
     *
     * @param bean
     */
    @Override
    public void cancelSucceed(MenuBean bean) {
        // Same as a successful delete, with the uncollect toast instead.
        if (!isInFragment) return;
        ToastUtils.ToastMessage(getActivity(), ToastEnum.cancel_collect_success.toast());
        removeBean(bean);
    }

    /**
     * 取消收藏失败
     *
     * @param errMsg
     */
    @Override
    public void cancelFailure(String errMsg) {
        // The list is left as it was, and only the error message is shown.
        if (!isInFragment) return;
        ToastUtils.ToastMessage(mContext, errMsg);
    }
}
