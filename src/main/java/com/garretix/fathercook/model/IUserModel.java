/*
 * Declares the account calls: login and auto-login, registration and password reset with
 * verification codes, profile edits, phone and email changes, push binding, agreement, area,
 * version and IP lookups, and file upload. Each method returns void and hands its result to the
 * DataCallback argument; hasMobile, sendMsgForBind and getBindMobileImageOfAPP take a raw
 * callback, so their result type is not checked at compile time.
 */
package com.garretix.fathercook.model;

import com.garretix.fathercook.beans.AddFileBean;
import com.garretix.fathercook.beans.AgreementBean;
import com.garretix.fathercook.beans.BindingBean;
import com.garretix.fathercook.beans.CustomerMobileBean;
import com.garretix.fathercook.beans.IPLocationBean;
import com.garretix.fathercook.beans.LoginBean;
import com.garretix.fathercook.beans.ProvinceBean;
import com.garretix.fathercook.beans.ResultCodeBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.beans.SignInResBean;
import com.garretix.fathercook.beans.VersionBean;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public interface IUserModel {
    /** --------------------------------------- 用户相关 -----------------------------------------*/

    // 登录
    void login(String username, String password, DataCallback<LoginBean> callback);

    // 	自动登录
    void autoLogin(String imei, DataCallback<LoginBean> callback);

    //	注销
    void logout(DataCallback<ReturnDataObjectBean> callback);

    //	发送注册验证码
    void getCode(String mobile, DataCallback<ResultCodeBean> callback);

    //	验证是否存在手机号
    void getCodeForExist(String mobile, DataCallback<ResultCodeBean> callback);

    //	注册
    void registerByPhone(String phone, String code, String password, String p, DataCallback<ReturnDataObjectBean> callback);

    //	忘记密码发送短信
    void getCodeForForgetPwd(String mobile, DataCallback<ReturnDataObjectBean> callback);

    //	忘记密码重置密码
    void resetPwdForForgetPwd(String username, String newPwd, String code, DataCallback<ReturnDataObjectBean> callback);

    //	获取个人信息
    void getUser(DataCallback<LoginBean> callback);

    //	绑定极光推送
    void bindJPush(String registrationId, DataCallback<ReturnDataObjectBean> callback);

    //	查询用户协议信息
    void loadAgreement(DataCallback<AgreementBean> callback);

    //	签到
    void signIn(int userId, DataCallback<SignInResBean> callback);

    //	获取版本信息
    void loadVersion(DataCallback<VersionBean> callback);

    //	获取IP地址
    void loadIp(DataCallback<IPLocationBean> callback);

    /**
     * loadArea reports a page of ProvinceBean, while every call from editNickname to editOldPhone
     * reports a ReturnDataObjectBean.
     */
    void loadArea(DataCallback<ReturnDataBean<ProvinceBean>> callback);

    void editNickname(String nickname, DataCallback<ReturnDataObjectBean> callback);

    /**
     * Province and city go as code strings, not names.
     */
    void editAddress(String provinceCode, String cityCode, DataCallback<ReturnDataObjectBean> callback);

    void editPassword(String passwordOld, String passwordNew, DataCallback<ReturnDataObjectBean> callback);

    void editSignature(String remark, DataCallback<ReturnDataObjectBean> callback);

    /**
     * The birthday is split into three ints; nothing here fixes whether month counts from 0 or 1,
     * so callers and the implementation must agree.
     */
    void editBirthday(int year, int month, int day, DataCallback<ReturnDataObjectBean> callback);

    void editSex(int sex, DataCallback<ReturnDataObjectBean> callback);

    void editHeadImage(String headImg, DataCallback<ReturnDataObjectBean> callback);

    void getCodeForChangeEmail(String email, DataCallback<ReturnDataObjectBean> callback);

    /**
     * editEmail takes the address together with a code, while getCodeForChangeEmail takes only the
     * address.
     */
    void editEmail(String email, String code, DataCallback<ReturnDataObjectBean> callback);

    void editOldPhone(String oldMobile, String oldCode, DataCallback<ReturnDataObjectBean> callback);

    /**
     * sendMsgForOldPhone needs no number and sendMsgForNewPhone takes one; both report a
     * ResultCodeBean, unlike editOldPhone, editNewPhone and bindMobile.
     */
    void sendMsgForOldPhone(DataCallback<ResultCodeBean> callback);

    void sendMsgForNewPhone(String newMobile, DataCallback<ResultCodeBean> callback);

    /**
     * bindMobile is the only call here that reports a BindingBean.
     */
    void bindMobile(String newMobile, String newCode, DataCallback<BindingBean> callback);

    void removeBinding(DataCallback<ReturnDataObjectBean> callback);

    // 	解绑微信客服电话
    void getCustomerMobile(DataCallback<CustomerMobileBean> callback);

    void hasMobile(DataCallback callback);

    void editNewPhone(String mobile, String code, DataCallback<ReturnDataObjectBean> callback);

    void sendMsgForBind(String mobile, DataCallback callback);

    /**
     * Takes a single path and reports an AddFileBean, as IMenuModel.addFile does for a list.
     */
    void uploadFile(String path, DataCallback<AddFileBean> callback);

    void getBindMobileImageOfAPP(DataCallback callback);
}
