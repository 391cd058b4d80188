/*
 * Shows the signed-in user's profile and lets the user edit nickname, area, sex, birthday,
 * signature, password, avatar, phone and email, and remove the phone binding. Each row click goes
 * to onBtnClick, which passes the view id to the presenter. The presenter answers through the
 * on…Click view callbacks, which open a lazily created popup or another activity. On confirm, the
 * chosen value is stored in a field before the presenter request is sent. The matching …Success
 * callback then writes that stored value into its text view and reloads the cached user. Rendering
 * always reads from UserInfoUtil.mUser, and the user_info bus event re-renders from that cache.
 */
package com.garretix.fathercook.ui.user.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.account.widget.ChangeEmailActivity;
import com.garretix.fathercook.ui.account.widget.ChangePhoneActivity;
import com.garretix.fathercook.ui.user.presenter.impl.IUserInfoPresenterImpl;
import com.garretix.fathercook.ui.user.view.IUserInfoView;
import com.garretix.fathercook.ui.user.widget.pop.EditAreaPop;
import com.garretix.fathercook.ui.user.widget.pop.EditBirthdayPop;
import com.garretix.fathercook.ui.user.widget.pop.EditNicknamePop;
import com.garretix.fathercook.ui.user.widget.pop.EditPasswordPop;
import com.garretix.fathercook.ui.user.widget.pop.EditSexPop;
import com.garretix.fathercook.ui.user.widget.pop.EditSignaturePop;
import com.garretix.fathercook.utils.AddressUtil;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.utils.ValidateUtil;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.popupwindow.PictureSelectPop;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.imageselect.utils.ImageSelectUtil;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;
import com.garretix.library.utils.TokenUtil;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity<IUserInfoView, IUserInfoPresenterImpl> implements IUserInfoView {

    /**
     * Popups are created on first use and kept for reuse, so their confirm listeners are
     * registered only once. onDestroy dismisses any that are still showing.
     */
    private PictureSelectPop alterHeadPop;// 修改头像pop
    private EditNicknamePop nicknamePop;
    private EditAreaPop areaPop;
    private EditSexPop sexPop;
    private EditBirthdayPop birthdayPop;
    private EditPasswordPop passwordPop;
    private EditSignaturePop signaturePop;
    /**
     * Values picked in a popup wait here until the presenter reports success. The success
     * callbacks read these fields, so each must be set before its edit request goes out.
     */
    private String signature;
    private String nickname;
    private String birthday;
    private String address;
    private int selectSex;

    /**
     * Package-private and annotated so the binder in this package can assign them. All of them are
     * null after unbind.
     */
    @Bind(R.id.img_user_head) RatioImageView mImgUser;
    @Bind(R.id.tv_nickname) TextView mTvNickname;
    @Bind(R.id.tv_member_code) TextView mTvMemberCode;
    @Bind(R.id.tv_phone) TextView mTvPhone;
    @Bind(R.id.tv_e_mail) TextView mTvEMail;
    @Bind(R.id.tv_area) TextView mTvArea;
    @Bind(R.id.tv_sex) TextView mTvSex;
    @Bind(R.id.tv_birthday) TextView mTvBirthday;
    @Bind(R.id.tv_signature) TextView mTvSignature;
    @Bind(R.id.btn_logout) Button mBtnLogout;
    @Bind(R.id.toolbar) BaseBar mToolbar;
    @Bind(R.id.refresh_view) PullRefreshView mRefreshView;
    @Bind(R.id.tv_user_head_name) TextView mTvUserHeadName;
    @Bind(R.id.tv_user_nickname_name) TextView mTvUserNicknameName;
    @Bind(R.id.tv_user_member_name) TextView mTvUserMemberName;
    @Bind(R.id.tv_user_phone_name) TextView mTvUserPhoneName;
    @Bind(R.id.tv_user_email_name) TextView mTvUserEmailName;
    @Bind(R.id.tv_user_area_name) TextView mTvUserAreaName;
    @Bind(R.id.tv_user_sex_name) TextView mTvUserSexName;
    @Bind(R.id.tv_user_birthday_name) TextView mTvUserBirthdayName;
    @Bind(R.id.tv_user_signature_name) TextView mTvUserSignatureName;
    /**
     * The same request code is used for both camera and album launches, so onActivityResult treats
     * both alike.
     */
    private final int REQUEST_CODE = 17;
    private String phone;
    /**
     * Must match the check in onRequestPermissionsResult, or the permission answer is ignored.
     */
    private int CODE_FOR_READ_PHONE_PERMISSION = 279;
    
    @Override
    protected int initLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected IUserInfoPresenterImpl initPresenter() {
        return new IUserInfoPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    /**
     * Sets the row labels, subscribes to bus events, then renders whatever user is cached. If the
     * cache is still empty, the fields stay blank until a user_info event arrives. Logout
     * visibility is set from the stored has-mobile flag.
     */
    @Override
    protected void initViewAndData() {
        mToolbar.setTitle(R.string.user_info);
        setViewName();
        initRxBusEvent();
        notifyUserInfo(UserInfoUtil.mUser);
        initRefreshView();
        if(BaseApplication.hasMobile()){
            mBtnLogout.setVisibility(View.VISIBLE);
        }else{
            mBtnLogout.setVisibility(View.GONE);
        }
        AddressUtil.loadAddress();
    }
    
    /**
     * Labels are set in code, not in the layout, so the shared row layout can be reused for each
     * field.
     */
    private void setViewName(){
        mTvUserHeadName.setText(R.string.user_head);
        mTvUserNicknameName.setText(R.string.user_nickname);
        mTvUserMemberName.setText(R.string.user_member_code);
        mTvUserPhoneName.setText(R.string.user_phone);
        mTvUserEmailName.setText(R.string.user_e_mail);
        mTvUserAreaName.setText(R.string.user_area);
        mTvUserSexName.setText(R.string.user_sex);
        mTvUserBirthdayName.setText(R.string.user_birthday);
        mTvUserSignatureName.setText(R.string.user_signature);
        mBtnLogout.setText(R.string.user_un_binding);
    }
    
    /**
     * login_success only starts a reload of the user, while user_info re-renders the rows from the
     * cache. Any other event type is ignored.
     */
    private void initRxBusEvent() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                if(rxBusEvent.getType() == R.id.login_success){
                    UserInfoUtil.loadUserInfo();
                }else if(rxBusEvent.getType() == R.id.user_info){
                    notifyUserInfo(UserInfoUtil.mUser);
                }
            }
        };
        // The subscription is added to mySubscriptions together with the activity's other
        // subscriptions.
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }
    
    /**
     * Pull-down here only refreshes the header's date and ends the refresh at once. It fetches no
     * user data.
     */
    private void initRefreshView(){
        PullRefreshUtil.setRefresh(mRefreshView, true, false);
        final FatherCookHeadView headView = new FatherCookHeadView(this);
        mRefreshView.setHead(headView);
        mRefreshView.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                headView.notifyDate();
                mRefreshView.refreshFinish();
            }
        });
    }

    /**
     * Handles results from the camera and album launched in onUserHeadClick. A null intent or
     * another request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null || requestCode != REQUEST_CODE){
            return;
        }
        // Only the first selected path is used. It is shown as the circular avatar at once and
        // then uploaded. A missing or empty list shows a failure toast and uploads nothing.
        ArrayList<String> images = data.getStringArrayListExtra("select_result");
        if(images != null && !images.isEmpty()){
            ImageLoaderUtil.loadCircleImageForFile(mContext, mImgUser, images.get(0), 
                    R.drawable.ic_user_head_default, 0, 0, true, false);
            mPresenter.uploadFile(images.get(0));
        }else{
            ToastUtils.ToastMessage(mContext, ToastEnum.get_pic_failure.toast());
        }
    }

    public static void openActivity(Context context){
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    /**
     * A null user leaves every view unchanged. Otherwise each row is filled from the bean, and the
     * has-mobile flag is stored from the phone number.
     */
    private void notifyUserInfo(UserBean user) {
       if(user != null){
           ImageLoaderUtil.loadCircleImage(this, mImgUser, user.getHeadImage(), R.drawable.ic_user_head_default,
                   0, 0, true, false);
           mTvNickname.setText(user.getNickname());
           mTvMemberCode.setText(user.getMembershipCard());
           mTvPhone.setText(user.getMobile());
           mTvEMail.setText(user.getEmail());
           // Province and city are joined with "、", the same format onAreaClick stores in address,
           // so both paths show the same text.
           mTvArea.setText(user.getProvince() + "、" + user.getCity());
           mTvSex.setText(user.getSexStr());
           // The parts are plain concatenation with no padding, so year 1990, month 5, day 3 shows
           // as "1990-5-3". This matches the string built in onBirthdayClick.
           mTvBirthday.setText(user.getBirthYear() + "-" + user.getBirthMonth() + "-" + user.getBirthDay());
           mTvSignature.setText(user.getSignature());
           // Visibility is read from the flag before the lines below store the new value for this
           // user.
           mBtnLogout.setVisibility(BaseApplication.hasMobile() ? View.VISIBLE : View.GONE);
           phone = user.getMobile();
           // The flag is true only for a non-empty number that passes ValidateUtil. onPhoneClick,
           // onLogoutClick and the next render all read this flag.
           if(!TextUtils.isEmpty(phone) && ValidateUtil.validateMobilePhone(phone)){
               BaseApplication.saveHasMobile(true);
           }else{
               BaseApplication.saveHasMobile(false);
           }
       }
    }

    /**
     * Single entry point for all bound clicks. The view id is all the presenter receives.
     */
    @OnClick({R.id.img_user, R.id.layout_user_head, R.id.layout_nickname, R.id.layout_phone,
            R.id.layout_e_mail, R.id.layout_area, R.id.layout_sex, R.id.layout_birthday,
            R.id.layout_signature, R.id.btn_logout})
    void onBtnClick(View view){
        mPresenter.onBtnClick(view.getId());
    }

    /**
     * The success toast and the reload run only while isRunning is set. The new avatar was already
     * drawn in onActivityResult.
     */
    @Override
    public void uploadHeadSucceed() {
        if(isRunning){
            ToastUtils.ToastMessage(this, R.string.upload_head_pic_success);
            UserInfoUtil.loadUserInfo();
        }
    }

    @Override
    public void uploadHeadFailure(String errMsg) {
        if(isRunning)
            ToastUtils.ToastMessage(this, errMsg);
    }

    @Override
    public void showLoadView(boolean isShow) {
        if(isShow){
            startLoadingDialog();
        }else{
            stopLoadingDialog();
        }
    }

    /**
     * Every edit entry point except logout first checks the network and stops with a toast when
     * offline.
     */
    @Override
    public void onUserHeadClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        // The popup and its listener are built once. Later calls only show it again.
        if(alterHeadPop == null){
            alterHeadPop = new PictureSelectPop(this);
            alterHeadPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View popWindowView) {
                    if(popWindowView.getId() == R.id.layout_camera){
                        // Both choices use REQUEST_CODE, so either result lands in
                        // onActivityResult.
                        ImageSelectUtil.startCamena(UserInfoActivity.this, REQUEST_CODE, true, 2);
                    }else{
                        ImageSelectUtil.openPhoto(UserInfoActivity.this, REQUEST_CODE, true, 2);
                    }
                }
            });
        }
        alterHeadPop.showAtLocation(mImgUser, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onNicknameClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        if(nicknamePop == null){
            nicknamePop = new EditNicknamePop(this);
            nicknamePop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View popWindowView) {
                    // Only the OK button acts. The nickname is kept in a field so
                    // editNicknameSuccess can display it.
                    if(popWindowView.getId() == R.id.btn_ok){
                        nickname = nicknamePop.getNickname();
                        mPresenter.editNickname(nickname);
                    }
                }
            });
        }
        // The popup is pre-filled from the text on screen each time it opens, so it shows the
        // current value rather than the last one typed.
        nicknamePop.refreshNickname(mTvNickname.getText().toString());
        nicknamePop.showAtLocation(mTvNickname, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onPhoneClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        // With a stored mobile the user goes to change it, and the current number is passed along.
        // Without one the user goes to bind a new number.
        if(BaseApplication.hasMobile()){
            ChangePhoneActivity.openActivity(this, mTvPhone.getText().toString());
        } else{
            BindingMobileActivity.openActivity(this);
        }
    }

    @Override
    public void onEmailClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        ChangeEmailActivity.openActivity(this);
    }

    @Override
    public void onAreaClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        if(areaPop == null){
            areaPop = new EditAreaPop(this);
            areaPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View popWindowView) {
                    if(popWindowView.getId() == R.id.btn_ok){
                        String province = areaPop.getProvince();
                        String city = areaPop.getCity();
                        // Built with the same "、" join as notifyUserInfo, for example "A、B", and
                        // shown by editAddressSuccess.
                        address = province + "、" + city;
                        mPresenter.editAddress(province, city);
                    }
                }
            });
        }
        areaPop.showAtLocation(mTvArea, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onSexClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        if(sexPop == null){
            sexPop = new EditSexPop(this);
            sexPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View popWindowView) {
                    if(popWindowView.getId() == R.id.btn_ok){
                        // Stored so editSexSuccess can map it back to a label.
                        selectSex = sexPop.getCurrSex();
                        mPresenter.editSex(selectSex);
                    }
                }
            });
        }
        // Pre-selected from the displayed sex text.
        sexPop.refreshSex(mTvSex.getText().toString());
        sexPop.showAtLocation(mTvSex, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onBirthdayClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        if(birthdayPop == null){
            birthdayPop = new EditBirthdayPop(this);
            birthdayPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View popWindowView) {
                    if(popWindowView.getId() == R.id.btn_ok){
                        int selectYear = birthdayPop.getYear();
                        int selectMonth = birthdayPop.getMonth();
                        int selectDay = birthdayPop.getDay();
                        // Kept as "year-month-day" with unpadded ints for editBirthdaySuccess. The
                        // presenter receives the three numbers separately.
                        birthday = selectYear + "-" + selectMonth + "-" + selectDay;
                        mPresenter.editBirthday(selectYear, selectMonth, selectDay);
                    }
                }
            });
        }
        birthdayPop.showAtLocation(mTvBirthday, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onChangePwdClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        if(passwordPop == null){
            passwordPop = new EditPasswordPop(this);
            passwordPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View popWindowView) {
                    if(popWindowView.getId() == R.id.btn_ok){
                        String newPwd = passwordPop.getNewPwd();
                        String oldPwd = passwordPop.getOldPwd();
                        mPresenter.editPassword(oldPwd, newPwd);
                    }
                }
            });
        }
        // The password popup is anchored on the birthday row.
        passwordPop.showAtLocation(mTvBirthday, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onSignatureClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(this, ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        if(signaturePop == null){
            signaturePop = new EditSignaturePop(this);
            signaturePop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View popWindowView) {
                    if(popWindowView.getId() == R.id.btn_ok){
                        signature = signaturePop.getSignature();
                        // The entered signature is shown in a toast before the request is sent.
                        ToastUtils.ToastMessage(getApplicationContext(), signature);
                        mPresenter.editSignature(signature);
                    }
                }
            });
        }
        signaturePop.refreshNickname(mTvSignature.getText().toString());
        signaturePop.showAtLocation(mTvSignature, Gravity.CENTER, 0, 0);
    }

    /**
     * Without a stored mobile only a toast is shown. Otherwise a confirm popup is created anew on
     * each click, and OK asks the presenter to remove the binding.
     */
    @Override
    public void onLogoutClick() {
        if(!BaseApplication.hasMobile()){
            ToastUtils.ToastMessage(this, R.string.please_binding_mobile);
            return;
        }
        TipsPop tipsPop = new TipsPop(this);
        tipsPop.setTips(R.string.are_you_sure_want_to_remove_binding);
        tipsPop.showAtLocation(mTvArea, Gravity.CENTER, 0, 0);
        tipsPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View popWindowView) {
                if(popWindowView.getId() == R.id.btn_ok){
                    mPresenter.removeBinding();
                }
            }
        });
    }

    /**
     * Clears the has-mobile flag and hides the button. Auto-login runs at once if READ_PHONE_STATE
     * is already granted. Otherwise it waits for the permission answer in
     * onRequestPermissionsResult.
     */
    @Override
    public void logoutSuccess(String successMsg) {
        ToastUtils.ToastMessage(this, ToastEnum.unbind_success.toast());
        BaseApplication.saveHasMobile(false);
        if(readWritingPermission()){
            UserInfoUtil.autoLogin();
        }
        if(mBtnLogout != null){
            mBtnLogout.setVisibility(View.GONE);
        }
    }

    @Override
    public void editSexSuccess(String successMsg) {
        if(isRunning){
            ToastUtils.ToastMessage(this, R.string.change_sex_success);
            UserInfoUtil.loadUserInfo();
            // A value of 1 shows the man label, and any other value shows the woman label.
            mTvSex.setText(selectSex == 1 ? R.string.man : R.string.woman);
        }
    }

    @Override
    public void editNicknameSuccess(String successMsg) {
        if(isRunning){
            ToastUtils.ToastMessage(this, R.string.change_nickname_success);
            UserInfoUtil.loadUserInfo();
            mTvNickname.setText(nickname);
        }
    }

    @Override
    public void editBirthdaySuccess(String successMsg) {
        if(isRunning){
            ToastUtils.ToastMessage(this, R.string.change_birthday_success);
            UserInfoUtil.loadUserInfo();
            mTvBirthday.setText(birthday);
        }
    }

    /**
     * After a password change the token and cached user are cleared and the screen closes, so the
     * old session is not reused.
     */
    @Override
    public void editPasswordSuccess(String successMsg) {
        if(isRunning){
            ToastUtils.ToastMessage(this, R.string.change_pwd_success);
            TokenUtil.clearToken();
            UserInfoUtil.mUser = null;
            finish();
        }
    }

    @Override
    public void editAddressSuccess(String successMsg) {
        if(isRunning){
            ToastUtils.ToastMessage(this, R.string.change_address_success);
            UserInfoUtil.loadUserInfo();
            mTvArea.setText(address);
        }
    }

    @Override
    public void editSignatureSuccess(String successMsg) {
        if(isRunning){
            ToastUtils.ToastMessage(this, R.string.change_signature_success);
            UserInfoUtil.loadUserInfo();
            mTvSignature.setText(signature);
        }
    }

    /**
     * Shows the presenter's message as given.
     */
    @Override
    public void error(String errMsg) {
        ToastUtils.ToastMessage(this, errMsg);
    }

    /**
     * Returns true only when READ_PHONE_STATE is already granted. Otherwise it starts the
     * permission request and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    private boolean readWritingPermission(){
        boolean isGrant = true;
        int hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (hasReadPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            isGrant = false;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    CODE_FOR_READ_PHONE_PERMISSION);
        }
        return isGrant;
    }

    /**
     * Auto-login runs only when the first returned permission is READ_PHONE_STATE and it was
     * granted. An empty result, which can happen when the request is interrupted, counts as a
     * refusal and shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CODE_FOR_READ_PHONE_PERMISSION) {
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.READ_PHONE_STATE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UserInfoUtil.autoLogin();
            }else{
                ToastUtils.ToastMessage(this, ToastEnum.toast_permission_refuse.toast());
            }
        }
    }

    /**
     * Dismisses any cached popup still showing, because a PopupWindow left open after its activity
     * is destroyed leaks its window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(alterHeadPop != null && alterHeadPop.isShowing()){
            alterHeadPop.dismiss();
        }
        if(nicknamePop != null && nicknamePop.isShowing()){
            nicknamePop.dismiss();
        }
        if(areaPop != null && areaPop.isShowing()){
            areaPop.dismiss();
        }
        if(sexPop != null && sexPop.isShowing()){
            sexPop.dismiss();
        }
        if(birthdayPop != null && birthdayPop.isShowing()){
            birthdayPop.dismiss();
        }
        if(passwordPop != null && passwordPop.isShowing()){
            passwordPop.dismiss();
        }
        if(signaturePop !=null && signaturePop.isShowing()){
            signaturePop.dismiss();
        }
    }
}
