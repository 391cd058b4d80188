/*
 * A Toolbar that inflates its own layout and shows a back button, user avatar, share, title text
 * or icon, search box, a Wi-Fi icon and two device buttons. XML attributes set the first
 * visibility, and callers change it later through the show and set methods. Callers also push
 * state in through notifyUserInfo and notifyConnectState. notifyConnectState turns the TCP link
 * status into a per-device state of -1, 0 or 1, which the two device click handlers read to choose
 * between a toast, a platform tip, the connect screen or the workbench. Reaching the workbench can
 * go through a chain: toWorkbench, initDishInfo by id, initDishInfo by bean on the UI thread,
 * loadImgFailure, then startCookDish. A loading dialog stays open from the Realm lookup until the
 * dish is built or found missing.
 */
package com.garretix.fathercook.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.fathercook.device.CookDeviceDishUtil;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.StartMenuType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.widget.SearchMenuActivity;
import com.garretix.fathercook.ui.cook.widget.SelectMainActivity;
import com.garretix.fathercook.ui.equipment.widget.ConnectEquipmentActivity;
import com.garretix.fathercook.ui.equipment.widget.SelectEquipmentActivity;
import com.garretix.fathercook.ui.equipment.widget.WorkbenchActivity;
import com.garretix.fathercook.ui.user.widget.UserInfoActivity;
import com.garretix.fathercook.widget.dialog.ConnectDialog;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.rxutil.RxScheduler;
import com.garretix.library.rxutil.task.UITask;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

public class CookBar extends Toolbar {

    @Bind(R.id.ib_left)
    ImageButton mIbLeft;
    @Bind(R.id.img_user)
    RatioImageView mImgUser;
    @Bind(R.id.img_user_vip)
    ImageView mImgUserVip;
    @Bind(R.id.layout_user)
    LinearLayout mLayoutUser;
    @Bind(R.id.ib_share)
    ImageButton mIbShare;
    @Bind(R.id.img_title)
    ImageView mImgTitle;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.ib_right)
    ImageButton mIbRight;
    @Bind(R.id.ib_device_1)
    ImageButton mIbDevice1;
    @Bind(R.id.ib_device_2)
    ImageButton mIbDevice2;

    private Context mContext;
    /**
     * These flags and resource ids are filled by setCustomAttributes and read only once, by
     * initLayout; changing them later has no effect on the views.
     */
    private boolean isLeft;
    private boolean isShare;
    private boolean isUser;
    private boolean isTitleText;
    private int titleText;
    private boolean isTitleIcon;
    private int titleIcon;
    private boolean isSearch;
    
    /**
     * Page-context values set by the hosting screen, which change what the device buttons do.
     * isInPlatform is -1 by default. A value of 1 makes a tap on an idle device show a toast
     * instead of the tip. A value of 0 makes the tip post goto_platform. Any other value makes the
     * tip open SelectMainActivity.
     */
    private boolean isInConnectPage = false;
    private int isInPlatform = -1;
    private boolean isInMenuDetail = false;

    /**
     * Per-device state written only by notifyConnectState. It is -1 when that device or the whole
     * TCP link is disconnected, 0 when connected with workingState 2, and 1 when connected with
     * any other workingState. Until notifyConnectState first runs both stay -1, so a tap opens the
     * connect screen.
     */
    private int device1State = -1;
    private int device2State = -1;

    /**
     * Created lazily by startLoadingDialog and set back to null by stopLoadingDialog, so each load
     * shows a new dialog instance.
     */
    private ConnectDialog loadingDialog = null;
    /**
     * Holds the cooking steps built by initDishInfo(String, int) and read by loadImgFailure. The
     * starting five-slot array is replaced on every successful Realm lookup.
     */
    private StepBean[] mBeans = new StepBean[5];

    private OnBtnListener mListener;

    public CookBar(Context context) {
        this(context, null);
    }

    public CookBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes have to be read before initLayout because initLayout applies the flags. The
     * shorter constructors pass null attrs and 0, so every flag takes its default: false, title
     * text app_name, icon 0.
     */
    public CookBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setCustomAttributes(attrs);
        initLayout(context);
    }

    private void initLayout(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.toolbar_cook, null, false);
        addView(rootView,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.toolbar_height)));

        ButterKnife.bind(this, rootView);

        if (isTitleText) {
            mTvTitle.setVisibility(VISIBLE);
            mTvTitle.setText(titleText);
        } else {
            mTvTitle.setVisibility(GONE);
        }
        if (isTitleIcon) {
            mImgTitle.setVisibility(VISIBLE);
            mImgTitle.setImageResource(titleIcon);
        } else {
            mImgTitle.setVisibility(GONE);
        }

        showBack(isLeft);
        showUser(isUser);
        showShare(isShare);
        showSearch(isSearch);
    }

    /**
     * Reads each value by its position in the baseBar styleable array, so these indices must match
     * the order of the attributes declared for baseBar. recycle returns the TypedArray once all
     * values are copied out.
     */
    private void setCustomAttributes(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.baseBar);
        isLeft = typedArray.getBoolean(0, false);
        isShare = typedArray.getBoolean(16, false);
        isUser = typedArray.getBoolean(13, false);
        isTitleText = typedArray.getBoolean(9, false);
        titleText = typedArray.getResourceId(10, R.string.app_name);
        isTitleIcon = typedArray.getBoolean(11, false);
        titleIcon = typedArray.getResourceId(12, 0);
        isSearch = typedArray.getBoolean(14, false);
        typedArray.recycle();
    }

    public void showBack(boolean isShow) {
        mIbLeft.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showUser(boolean isShow) {
      mLayoutUser.setVisibility(isShow ? VISIBLE : GONE);
    }
    
    public void showShare(boolean isShow) {
        mIbShare.setVisibility(isShow ? VISIBLE : GONE);
    }
    
    public void showTitleIcon(boolean isShow) {
        mImgTitle.setVisibility(isShow ? VISIBLE : GONE);
    }
    
    public void showTitleText(boolean isShow) {
        mTvTitle.setVisibility(isShow ? VISIBLE : GONE);
    }
    
    public void showSearch(boolean isShow) {
        mTvSearch.setVisibility(isShow ? VISIBLE : GONE);
    }
    
    public void isInConnectPage(boolean isInConnectPage) {
        this.isInConnectPage = isInConnectPage;
    }
    
    public void isInPlatform(int isInPlatform) {
        this.isInPlatform = isInPlatform;
    }
    
    public void isInMenuDetail(boolean isInMenuDetail) {
        this.isInMenuDetail = isInMenuDetail;
    }

    /**
     * Unlike the show methods, this and setTitleText check for null. They also force the view
     * visible, so setting a title icon reveals mImgTitle even if the attribute hid it.
     */
    public void setTitleIcon(int res) {
        if (mImgTitle != null) {
            mImgTitle.setVisibility(VISIBLE);
            mImgTitle.setImageResource(res);
        }
    }

    public void setTitleText(@StringRes int res) {
        if (mTvTitle != null) {
            mTvTitle.setVisibility(VISIBLE);
            mTvTitle.setText(res);
        }
    }
    
    /**
     * Either state makes the right button visible, so it stays hidden only until the first call.
     */
    public void setWifiIcon(boolean isConnect) {
        if (mIbRight != null) {
            mIbRight.setVisibility(VISIBLE);
            if (isConnect) {
                mIbRight.setImageResource(R.drawable.icon_wifi_connected);
            } else {
                mIbRight.setImageResource(R.drawable.icon_wifi_unconnect);
            }
        }
    }

    @OnClick(R.id.ib_right)
    void onRightClick() {
        SelectEquipmentActivity.openActivity(mContext, false);
    }

    /**
     * Branches on device1State. In state 0 it toasts when isInPlatform is 1 and shows the platform
     * tip otherwise. In state 1 it posts start_workbench_activity with device 0's current dish id,
     * but only when isInMenuDetail is set, and then calls toWorkbench(0). In state -1 it opens the
     * connect screen for device 0 unless this bar is already on that page, in which case it
     * toasts.
     */
    @OnClick(R.id.ib_device_1)
    void onDevice1Click() {
        if (device1State == 0) {
            if (isInPlatform == 1) {
                ToastUtils.ToastMessage(mContext, ToastEnum.toast_is_in_platform_page.toast());
            } else {
                showTipDialog(R.string.pop_to_platform_tip);
            }
        } else if (device1State == 1) {
            if (isInMenuDetail) {
                RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.start_workbench_activity).setObj(TCPUtil.getState(0).dishId).build());
            }
            toWorkbench(0);
        } else {
            if (!isInConnectPage) {
                ConnectEquipmentActivity.openActivity(mContext, 0);
            } else {
                ToastUtils.ToastMessage(mContext, ToastEnum.toast_is_in_connect_page.toast());
            }
        }
    }

    /**
     * Follows the same branches as onDevice1Click for device index 1. The one difference is that
     * in state 1 the start_workbench_activity event is posted whatever isInMenuDetail holds.
     */
    @OnClick(R.id.ib_device_2)
    void onRight2Click() {
        if (device2State == 0) {
            if (isInPlatform == 1) {
                ToastUtils.ToastMessage(mContext, ToastEnum.toast_is_in_platform_page.toast());
            } else {
                showTipDialog(R.string.pop_to_platform_tip);
            }
        } else if (device2State == 1) {
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.start_workbench_activity).setObj(TCPUtil.getState(1).dishId).build());
            toWorkbench(1);
        } else {
            if (!isInConnectPage) {
                ConnectEquipmentActivity.openActivity(mContext, 1);
            } else {
                ToastUtils.ToastMessage(mContext, ToastEnum.toast_is_in_connect_page.toast());
            }
        }
    }

    /**
     * Looks up the dish the device reports as current. When ToolUtil.isConnectByAp is true it
     * always goes through initDishInfo, whether or not DishUtil knows the id. Otherwise a known
     * dish opens the workbench directly and an unknown one only shows a toast.
     */
    private void toWorkbench(int index) {
        int currDishId = TCPUtil.getState(index).dishId;
        DishUtil currDish = DishUtil.getDishById(currDishId);
        Log.e("======>>>", "" + currDish);
        if (currDish == null ) {
            if (ToolUtil.isConnectByAp()) {
                initDishInfo(currDishId + "", index);
            } else {
                ToastUtils.ToastMessage(mContext, ToastEnum.toast_is_cook_in_other.toast());
            }
        } else {
            if (ToolUtil.isConnectByAp()) {
                initDishInfo(currDishId + "", index);
            } else {
                WorkbenchActivity.openActivity(mContext, currDishId, index, false);
            }
        }
    }

    /**
     * Called from toWorkbench with index 0 or 1. It opens the loading dialog and reads the saved
     * menu detail for the id from Realm. If found, the make list becomes mBeans and the chain
     * continues; if not, the dialog is closed here. isLoadDetails[index] is set true in both
     * cases.
     */
    private void initDishInfo(String cookbookId, int index){
        startLoadingDialog();
        MenuDetailsBean bean = RealmUtil.getInstance().getMenuDetail(cookbookId);
        if (bean != null) {
            Log.e("TAG", "bean != null");
            mBeans = CookDeviceDishUtil.initSteps(bean.getCookbookMakeList());
            initDishInfo(index, bean);
        } else {
            stopLoadingDialog();
        }
        TCPUtil.isLoadDetails[index] = true;
    }

    /**
     * Moves the dish building onto the UI thread through RxScheduler. The loading dialog stays
     * open until loadImgFailure closes it. A null bean only closes the dialog.
     */
    private synchronized void initDishInfo(final int index, final MenuDetailsBean currBean){
        if (currBean == null) {
            stopLoadingDialog();
        } else {
            Log.e("TAG", "currBean = " + currBean.toString());
            RxScheduler.doOnUiThread(new UITask<Void>() {
                @Override
                public void doOnUIThread() {
                    loadImgFailure(index, currBean);
                }
            });
        }
    }

    /**
     * Decodes the default menu picture with inPurgeable set, so the system may reclaim its pixel
     * memory, and passes it with the bean and mBeans to DishUtil.initDishInfo. The dialog is
     * closed before the branch, so it closes whether the dish is started or the error toast
     * appears.
     */
    private synchronized void loadImgFailure(int index, MenuDetailsBean currBean) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.default_menu_pic_grid, options);
        DishUtil newDish = DishUtil.initDishInfo(BaseApplication.getInstance(), currBean, mBeans, bitmap, false);
        stopLoadingDialog();
        if (newDish != null) {
            startCookDish(index, newDish);
        } else {
            ToastUtils.ToastMessage(mContext, ToastEnum.init_dish_err.toast());
        }
    }

    /**
     * The dish is handed to the device's cook util first. The id then recorded and passed to the
     * workbench is read from TCPUtil.getState(index) after that call, not taken from newDish.
     */
    private synchronized void startCookDish(int index, DishUtil newDish) {
        TCPUtil.getCookUtil(index).initDishInfo(index, newDish);
        TCPUtil.addDishId(index, TCPUtil.getState(index).dishId);
        WorkbenchActivity.openActivity(mContext, TCPUtil.getState(index).dishId, index, false);
        Log.e("======>>", "newDish = " + newDish.dishId);
    }

    @OnClick(R.id.tv_search)
    void onSearchClick() {
        SearchMenuActivity.openActivity(mContext);
    }

    /**
     * The popup is centred over mIbDevice1 for both device buttons. When its holder reports a
     * click, isInPlatform 0 posts goto_platform, and any other value opens SelectMainActivity with
     * START_PLATFORM. From the device handlers only -1 or 0 reach this, since 1 shows a toast
     * instead.
     */
    private void showTipDialog(int resId) {
        TipsPop pop = new TipsPop(mContext);
        pop.setTips(resId);
        pop.setCancelBtn(R.string.pop_to_platform_cancel);
        pop.setOkBtn(R.string.pop_to_platform_confirm);
        pop.showAtLocation(mIbDevice1, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                if (isInPlatform == 0) {
                    RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.goto_platform).build());
                } else {
                    SelectMainActivity.openActivity(mContext, StartMenuType.START_PLATFORM.value());
                }
            }
        });
    }

    @OnClick(R.id.layout_user)
    void onUserClick() {
        UserInfoActivity.openActivity(mContext);
    }

    /**
     * A null bean leaves the avatar and badge unchanged. Grades 2 through 9 each pick their own
     * badge. Any other grade, for example 1, 0 or 10, falls to default and shows the v1 badge.
     */
    public void notifyUserInfo(UserBean bean) {
        if (bean != null) {
            ImageLoaderUtil.loadCircleImage(mContext, mImgUser, bean.getHeadImage(), R.drawable.ic_user_head_default, 0, 0, true, true);
            switch (bean.getGradeDesc()) {
                case 2:
                    mImgUserVip.setImageResource(R.drawable.icon_v2_circular);
                    break;
                case 3:
                    mImgUserVip.setImageResource(R.drawable.icon_v3_circular);
                    break;
                case 4:
                    mImgUserVip.setImageResource(R.drawable.icon_v4_circular);
                    break;
                case 5:
                    mImgUserVip.setImageResource(R.drawable.icon_v5_circular);
                    break;
                case 6:
                    mImgUserVip.setImageResource(R.drawable.icon_v6_circular);
                    break;
                case 7:
                    mImgUserVip.setImageResource(R.drawable.icon_v7_circular);
                    break;
                case 8:
                    mImgUserVip.setImageResource(R.drawable.icon_v8_circular);
                    break;
                case 9:
                    mImgUserVip.setImageResource(R.drawable.icon_v9_circular);
                    break;
                default:
                    mImgUserVip.setImageResource(R.drawable.icon_v1_circular);
                    break;
            }
        }
    }

    /**
     * Example: with the link up and isIConnect true, workingState[0] of 2 gives the connected icon
     * and device1State 0, while 3 gives the working icon and device1State 1. When
     * TCPUtil.isConnect() is false, both devices reset to -1 whatever their own flags say. Each
     * button is null-checked separately.
     */
    public void notifyConnectState() {
        if (TCPUtil.isConnect()) {
            setWifiIcon(true);
            if (mIbDevice1 != null) {
                if (TCPUtil.isIConnect()){
                    if (TCPUtil.workingState[0] == 2){
                        mIbDevice1.setImageResource(R.drawable.icon_device_1_connected);
                        device1State = 0;
                    }else {
                        mIbDevice1.setImageResource(R.drawable.icon_device_1_working);
                        device1State = 1;
                    }
                }else {
                    mIbDevice1.setImageResource(R.drawable.icon_device_1_unconnect);
                    device1State = -1;
                }
            }
            if (mIbDevice2 != null) {
                if (TCPUtil.isIIConnect()){
                    if (TCPUtil.workingState[1] == 2){
                        mIbDevice2.setImageResource(R.drawable.icon_device_2_connected);
                        device2State = 0;
                    }else {
                        mIbDevice2.setImageResource(R.drawable.icon_device_2_working);
                        device2State = 1;
                    }
                }else {
                    mIbDevice2.setImageResource(R.drawable.icon_device_2_unconnect);
                    device2State = -1;
                }
            }
        } else {
            setWifiIcon(false);
            if (mIbDevice1 != null) {
                mIbDevice1.setImageResource(R.drawable.icon_device_1_unconnect);
                device1State = -1;
            }
            if (mIbDevice2 != null) {
                mIbDevice2.setImageResource(R.drawable.icon_device_2_unconnect);
                device2State = -1;
            }
        }
    }

    public interface OnBtnListener {
        void onBtnClick(View view);
    }

    /**
     * Reuses the existing dialog if there is one, otherwise creates it. The tip text is set again
     * on every call.
     */
    public void startLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ConnectDialog(mContext);
        }
        loadingDialog.setTips(ToastEnum.init_dish_ing.toast());
        loadingDialog.show();
    }

    /**
     * The field is cleared even when no dialog was showing, so the next startLoadingDialog always
     * builds a new one.
     */
    public void stopLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void setOnBtnListener(OnBtnListener listener) {
        this.mListener = listener;
    }
}
