/*
 * Shows the signed-in user's profile and settings menu, and reacts to taps on it. initViewAndData
 * looks up the views, subscribes to RxBus user_info events that carry a UserBean, sets up
 * pull-down refresh and asks the presenter for the sign-in state. onResume adds a subscriber for
 * login and logout events and calls refreshUI. Presenter results come back through the IUserView
 * callbacks, which restyle the sign button, write the points count, swap the message icon and
 * offer an upgrade. onBtnClick routes each bound tap by view id; network-dependent entries show an
 * offline toast instead of opening anything when there is no connection.
 */
package com.garretix.fathercook.ui.user.widget;

import android.annotation.TargetApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.SignInResBean;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.equipment.widget.SelectEquipmentActivity;
import com.garretix.fathercook.ui.main.widget.GuideActivity;
import com.garretix.fathercook.ui.user.presenter.impl.IUserPresenterImpl;
import com.garretix.fathercook.ui.user.view.IUserView;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.customview.ItemLayout;
import com.garretix.fathercook.widget.popupwindow.AlertPop;
import com.garretix.fathercook.widget.popupwindow.CallPop;
import com.garretix.fathercook.widget.popupwindow.UpdateTipPop;
import com.garretix.fathercook.wxapi.WXPayEntryActivity;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.upgrade.UpgradeUtil;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.FloatWindowManager;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import rx.functions.Action1;

public class UserFragment extends BaseFragment<IUserView, IUserPresenterImpl> implements IUserView {

    private PullRefreshView mRefreshView;

    /**
     * mImgMessage and mLayoutMessage always change together in isHasMessage: new messages swap
     * this icon and show the red mark on the menu item.
     */
    private ImageView mImgMessage;

    private ItemLayout mLayoutMessage;

    private RatioImageView mImgUser;

    private TextView mTvUserName;

    private ImageView mImgUserVip;

    /**
     * The points count is filled from the integral count in the sign-in responses, never from
     * UserBean.
     */
    private TextView mTvUserPoint;

    private ImageView mImgPoint;

    private TextView mTvUserWealth;

    /**
     * Its text, style and enabled state follow the last sign-in response. Once the user has signed
     * in it is disabled, so it cannot be tapped again.
     */
    private Button mBtnSign;
    /**
     * This row is visible only while the user has no mobile number, and it holds the bind-mobile
     * button.
     */
    private LinearLayout llBindingMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected IUserPresenterImpl initPresenter() {
        return new IUserPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        // Views are taken from mView by findViewById; the ViewBinder in this package only attaches
        // click listeners and sets none of these fields.
        mRefreshView = (PullRefreshView) mView.findViewById(R.id.refresh_view);
        mImgMessage = (ImageView) mView.findViewById(R.id.img_message);
        mLayoutMessage = (ItemLayout) mView.findViewById(R.id.item_message);
        mImgUser = (RatioImageView) mView.findViewById(R.id.img_user);
        mTvUserName = (TextView) mView.findViewById(R.id.tv_user_name);
        mImgUserVip = (ImageView) mView.findViewById(R.id.img_user_vip);
        mTvUserPoint = (TextView) mView.findViewById(R.id.tv_user_point);
        mImgPoint = (ImageView) mView.findViewById(R.id.img_point);
        mTvUserWealth = (TextView) mView.findViewById(R.id.tv_user_wealth);
        mBtnSign = (Button) mView.findViewById(R.id.btn_sign);
        llBindingMobile = (LinearLayout) mView.findViewById(R.id.ll_binding_mobile);

        // For user_info events, getObj must hold a UserBean or the cast throws. A null object is
        // passed on and simply ignored by notifyUserInfo.
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                //刷新用户信息
                if (rxBusEvent.getType() == R.id.user_info) {
                    final UserBean userBean = (UserBean) rxBusEvent.getObj();
                    notifyUserInfo(userBean);
                }
            }
        };
        // Every RxBusEvent posted on the bus reaches this subscriber; only the user_info type
        // passes the check above.
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));

        PullRefreshUtil.setRefresh(mRefreshView, true, false);
        final FatherCookHeadView headView = new FatherCookHeadView(getActivity());
        mRefreshView.setHead(headView);
        // Refreshing only updates the header's date and ends at once. The pull gesture is purely
        // visual and leaves the user data as it was.
        mRefreshView.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                headView.notifyDate();
                mRefreshView.refreshFinish();
            }
        });

        // This is the first sign-in state query. 0 is the argument used for these passive checks,
        // while only btn_sign passes 1.
        mPresenter.signIn(0);
    }

    @OnClick({R.id.img_user, R.id.tv_user_name, R.id.img_user_vip, R.id.tv_user_point, R.id.btn_sign,
            R.id.item_my_device, R.id.item_language, R.id.item_help, R.id.img_message, R.id.item_update, R.id.item_call,
            R.id.item_malls, R.id.item_about_me, R.id.item_app_course, R.id.btn_binding_mobile, R.id.item_user_agreement,
            R.id.item_message})
    void onBtnClick(View view) {
        // Malls, messages, update, sign and bind-mobile check NetConnUtil first and only show the
        // no_net_or_ap_model toast when disconnected. The other entries open without any network
        // check.
        switch (view.getId()) {
            case R.id.item_my_device: //我的设备
                SelectEquipmentActivity.openActivity(getActivity(), false);
                break;
            case R.id.item_malls: //商城
                if (NetConnUtil.isConnected()) {
                    WXPayEntryActivity.openActivity(getActivity(), "mine.html");
                } else {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.no_net_or_ap_model.toast());
                }
                break;
            case R.id.item_language: //语言选择
                SelectLanguageActivity.openActivity(getActivity());
                break;
            case R.id.item_help: //帮助与反馈
                HelpActivity.openActivity(getActivity());
                break;
            case R.id.item_call: //联系客服
                // A new popup is built on each tap and shown centered with no offset, anchored on
                // mImgUser.
                CallPop callPopup = new CallPop(getActivity());
                callPopup.showAtLocation(mImgUser, Gravity.CENTER, 0, 0);
                break;
            case R.id.img_message: //消息
            case R.id.item_message: //消息
                if (NetConnUtil.isConnected()) {
                    MessageMainActivity.openActivity(getActivity());
                } else {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.no_net_or_ap_model.toast());
                }
                break;
            case R.id.item_update: //升级
                if (NetConnUtil.isConnected()) {
                    UpdateActivity.openActivity(mContext, false);
                } else {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.no_net_or_ap_model.toast());
                }
                break;
            case R.id.item_about_me: //关于我们
                AboutUsActivity.openActivity(getActivity());
                break;
            case R.id.item_app_course: //app使用教程
                GuideActivity.openActivity(getActivity(), 1);
                break;
            case R.id.item_user_agreement: //用户协议
                UserAgreementActivity.openActivity(getActivity());
                break;
            // All four header views open the same user info screen.
            case R.id.img_user: //用户头像
            case R.id.tv_user_name: //用户名
            case R.id.img_user_vip: //VIP等级
            case R.id.tv_user_point: //积分
                UserInfoActivity.openActivity(getActivity());
                break;
            case R.id.btn_sign: //签到
                if (NetConnUtil.isConnected()) {
                    // This is reachable only while the button is enabled, that is, while isSignIn
                    // last reported the user as not signed in.
                    mPresenter.signIn(1);
                } else {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.no_net_or_ap_model.toast());
                }
                break;
            case R.id.btn_binding_mobile: //绑定手机
                if (NetConnUtil.isConnected()) {
                    BindingMobileActivity.openActivity(getActivity());
                } else {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.no_net_or_ap_model.toast());
                }
                break;

            // Every id in the annotation above has its own case, so default is reached only if the
            // id list grows without a matching case.
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login and logout events both lead to refreshUI, since either one changes whose data the
        // header should show.
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                //刷新用户信息
                if (rxBusEvent.getType() == R.id.login_success || rxBusEvent.getType() == R.id.logout_success) {
                    refreshUI();
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
        // Redraws right away as well, so a change made while the fragment was not resumed still
        // appears.
        refreshUI();
    }

    private void openToast() {
        if (!FloatWindowManager.getInstance().checkPermission(getActivity())
                && !ConstantUtil.getBoolean("is_open_alert", false)) {
            AlertPop alertPopup = new AlertPop(getActivity());
            alertPopup.showTitle(true);
            alertPopup.setTitle(getResources().getString(R.string.is_open_toast));
            alertPopup.setTips(getResources().getString(R.string.to_open_toast));
            alertPopup.setCancelBtn(R.string.tip_cancel);
            alertPopup.setOkBtn(R.string.tip_confirm);
            alertPopup.showAtLocation(mBtnSign, Gravity.CENTER, 0, 0);
            alertPopup.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                @TargetApi(23)
                public void onViewClick(View view) {
                    switch (view.getId()) {
                        case R.id.btn_ok: {
                            FloatWindowManager.getInstance().applyPermission(getActivity(), true);
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Refreshes the sign-in state, the user info and the message state. With a cached
     * UserInfoUtil.mUser it draws at once. Without one it only starts loadUserInfo and draws
     * nothing here, leaving the redraw to a later user_info event or refreshUI call.
     */
    private void refreshUI() {
        mPresenter.signIn(0);
        if (UserInfoUtil.mUser != null) {
            notifyUserInfo(UserInfoUtil.mUser);
        } else {
            UserInfoUtil.loadUserInfo();
        }
        mPresenter.isNewMessage(1000);
    }

    /**
     * Writes the avatar, nickname, bind-mobile row and grade icon from user, and does nothing for
     * null; points are not touched here. Grades 2 to 9 pick icon_v2 to icon_v9, and any other
     * value, such as 1, 0 or 12, falls to icon_v1.
     */
    private void notifyUserInfo(UserBean user) {
        if (user != null) {
            ImageLoaderUtil.loadCircleImage(mContext, mImgUser, user.getHeadImage(), R.drawable.ic_user_head_default, 0, 0, true, false);
            mTvUserName.setText(user.getNickname());
            // For example, a mobile of null or "" shows the bind row, while any non-empty number
            // hides it with GONE so the row takes no space.
            llBindingMobile.setVisibility(TextUtils.isEmpty(user.getMobile()) ? View.VISIBLE : View.GONE);
            switch (user.getGradeDesc()){
                case 2:
                    mImgUserVip.setImageResource(R.drawable.icon_v2);
                    break;
                case 3:
                    mImgUserVip.setImageResource(R.drawable.icon_v3);
                    break;
                case 4:
                    mImgUserVip.setImageResource(R.drawable.icon_v4);
                    break;
                case 5:
                    mImgUserVip.setImageResource(R.drawable.icon_v5);
                    break;
                case 6:
                    mImgUserVip.setImageResource(R.drawable.icon_v6);
                    break;
                case 7:
                    mImgUserVip.setImageResource(R.drawable.icon_v7);
                    break;
                case 8:
                    mImgUserVip.setImageResource(R.drawable.icon_v8);
                    break;
                case 9:
                    mImgUserVip.setImageResource(R.drawable.icon_v9);
                    break;
                default:
                    mImgUserVip.setImageResource(R.drawable.icon_v1);
                    break;
            }
        }
    }

    /**
     * Reports the current sign-in state without signing in. Not signed gives red text on an
     * enabled button; signed gives title-colored text on a disabled one. Either way the points
     * count is rewritten, and a null response leaves everything as it was.
     */
    @Override
    public void isSignIn(SignInResBean signInResBean) {
        if (signInResBean != null) {
            if (!signInResBean.isSign()) {
                mBtnSign.setText(R.string.user_sign);
                mBtnSign.setBackgroundResource(R.drawable.btn_gray_radius_selector);
                mBtnSign.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                mBtnSign.setEnabled(true);
            } else {
                mBtnSign.setText(R.string.user_signed);
                mBtnSign.setBackgroundResource(R.drawable.btn_dark_gray_radius_selector);
                mBtnSign.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                mBtnSign.setEnabled(false);
            }
            mTvUserPoint.setText(String.valueOf(signInResBean.getIntegralNum()));
        }
    }

    /**
     * Applies the same signed style as isSignIn's signed branch and shows the new points total. It
     * then shows a toast with getGiveIntegral filled into the check_in_success template by
     * String.format, and asks again for the message state. A null response does nothing, not even
     * the toast.
     */
    @Override
    public void signInSuccess(SignInResBean signInResBean) {
        if (signInResBean != null) {
            mBtnSign.setText(R.string.user_signed);
            mBtnSign.setBackgroundResource(R.drawable.btn_dark_gray_radius_selector);
            mBtnSign.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            mBtnSign.setEnabled(false);
            mTvUserPoint.setText(String.valueOf(signInResBean.getIntegralNum()));
            ToastUtils.ToastMessage(getActivity(), String.format(ToastEnum.check_in_success.toast(), signInResBean.getGiveIntegral()));
            mPresenter.isNewMessage(1000);
        }
    }

    /**
     * A failed sign-in leaves the screen unchanged, so the button stays enabled for another try.
     */
    @Override
    public void signInFailure(String errMsg) {
    }

    /**
     * When a newer version exists, UpdateTipPop is shown, and a click on any of its views,
     * whatever the id, starts the upgrade download. Otherwise the no_new_version toast is shown.
     */
    @Override
    public void loadVersionSuccess(boolean isHasLatest) {
        if (isHasLatest) {
            UpdateTipPop updateTipPopup = new UpdateTipPop(getActivity());
            updateTipPopup.showAtLocation(mImgUser, Gravity.CENTER, 0, 0);
            updateTipPopup.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View view) {
                    UpgradeUtil.startUpgrade(mContext, "https://www.app-host.example/androidApk/downloadApp.do");
                }
            });
        } else {
            ToastUtils.ToastMessage(getActivity(), R.string.no_new_version);
        }
    }

    /**
     * The presenter's error text is shown as it is.
     */
    @Override
    public void loadVersionFailure(String errMsg) {
        ToastUtils.ToastMessage(mContext, errMsg);
    }

    /**
     * Maps the presenter's loading flag onto BaseFragment's loading dialog.
     */
    @Override
    public void showLoadingDialog(boolean isShow) {
        if (isShow) {
            startLoadingDialog();
        } else {
            stopLoadingDialog();
        }
    }

    /**
     * The null check drops a result that arrives before initViewAndData has looked up the views.
     * mLayoutMessage is found in the same pass, so it is assumed to be set as well.
     */
    @Override
    public void isHasMessage(boolean isNewMessage) {
        if (mImgMessage != null) {
            if (isNewMessage) {
                mImgMessage.setImageResource(R.drawable.icon_message_new);
                mLayoutMessage.isShowRed(true);
            } else {
                mImgMessage.setImageResource(R.drawable.icon_message);
                mLayoutMessage.isShowRed(false);
            }
        }
    }

}
