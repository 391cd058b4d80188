/*
 * Wraps the user-account endpoints of one UserApi service: each method fills a parameter map with
 * its own keys and passes the resulting call and the caller's callback to BaseAPI.dispose, so
 * every result comes back through the callback. Most methods start from BaseAPI.getAppMap(), while
 * loadVersion, loadArea and loadAgreement start from BaseAPI.getDefaultMap(). The methods up to
 * loadAgreement keep their map in a shared field that they reassign first, and those from
 * hasMobile on use a local map. Several flows are split into a call that requests a code and a
 * later call that submits it with a code key, such as getCodeForForgetPwd followed by
 * resetPwdForForgetPwd.
 */
package com.garretix.fathercook.model.impl;

import com.garretix.fathercook.base.BaseApplication;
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
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.net.UserApi;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;
import com.garretix.library.utils.BitmapUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户相关接口实现
 */

public class IUserModelImpl implements IUserModel {
    
    /**
     * Service proxy created once in the constructor; every request method calls through it.
     */
    private UserApi mApi;
    /**
     * Used by the methods from getCode to loadAgreement, each of which reassigns it before putting
     * keys, so the value set at construction is replaced before any request is built from it.
     */
    private Map<String, Object> map = BaseAPI.getAppMap();
    
    public IUserModelImpl() {
        mApi = BaseApplication.getClient().createService(UserApi.class);
    }

    /**
     * 获取手机验证码(未注册)
     */
    @Override
    public void getCode(String phone, DataCallback<ResultCodeBean> callback) {
        // Same key as getCodeForExist; the two differ only in the endpoint called, so the choice
        // between them rests with the caller.
        map = BaseAPI.getAppMap();
        map.put("mobile", phone);
        BaseAPI.dispose(mApi.getCode(map),callback);
    }

    /**
     * 获取手机验证码(已经注册)
     */
    @Override
    public void getCodeForExist(String phone, DataCallback<ResultCodeBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("mobile", phone);
        BaseAPI.dispose(mApi.getCodeForExist(map),callback);
    }

    /**
     *  手机注册
     */
    @Override
    public void registerByPhone(String phone, String code, String pwd, String nickname, DataCallback<ReturnDataObjectBean> callback) {
        // All four values are put as given; this method checks none of them.
        map = BaseAPI.getAppMap();
        map.put("mobile", phone);
        map.put("code", code);
        map.put("pwd", pwd);
        map.put("nickname", nickname);
        BaseAPI.dispose(mApi.registerByPhone(map), callback);
    }

    /**
     * 登录接口
     */
    @Override
    public void login(String username, String pwd, DataCallback<LoginBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("username", username);
        map.put("pwd", pwd);
        BaseAPI.dispose(mApi.login(map), callback);
    }

    /**
     * 登录状态下,获取用户数据
     */
    @Override
    public void getUser(DataCallback<LoginBean> callback) {
        // Sends only the base keys from getAppMap; no user field is added here, so whose data
        // comes back depends on what that map carries.
        map = BaseAPI.getAppMap();
        BaseAPI.dispose(mApi.getUser(map), callback);
    }

    /**
     * 获取验证码(忘记密码)
     */
    @Override
    public void getCodeForForgetPwd(String mobile, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        // The argument goes under phoneOrMail, the same key resetPwdForForgetPwd uses for its
        // username, so both calls of the flow name the account the same way.
        map.put("phoneOrMail", mobile);
        BaseAPI.dispose(mApi.getCodeForForgetPwd(map),callback);
    }

    /**
     * 重置密码(忘记密码)
     */
    @Override
    public void resetPwdForForgetPwd(String username, String newPwd, String code, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("phoneOrMail", username);
        map.put("newPwd", newPwd);
        map.put("code", code);
        BaseAPI.dispose(mApi.resetForForgetPwd(map),callback);
    }

    /**
     * 注销接口
     */
    @Override
    public void logout(DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        BaseAPI.dispose(mApi.logout(map), callback);
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadFile(String file, DataCallback<AddFileBean> callback) {
        map = BaseAPI.getAppMap();
        HashMap<String, RequestBody> iMap = new HashMap<>();
        // The quotes inside the key close the part name early: written into a header as
        // name="<key>", it reads name="image"; filename="picFile.png", giving the part a file
        // name. The body is the bytes from BitmapUtil.compress(file, 480, 800, 100), labelled
        // image/png.
        iMap.put("image\"; filename=\"picFile.png", RequestBody.create(MediaType.parse("image/png"), BitmapUtil.compress(file, 480, 800, 100)));
        // Text parameters and the image part are passed as two separate maps.
        BaseAPI.dispose(mApi.uploadFile(map, iMap),callback);
    }

    /**
     * 修改头像
     */
    @Override
    public void editHeadImage(String headImage, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("headImage", headImage);
        BaseAPI.dispose(mApi.editHeadImage(map), callback);
    }

    /**
     * 更改性别
     */
    @Override
    public void editSex(int sex, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        // Sex is sent as the raw int; no range is checked here.
        map.put("sex", sex);
        BaseAPI.dispose(mApi.editSex(map), callback);
    }

    /**
     * 更改昵稱
     */
    @Override
    public void editNickname(String nickname, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("nickname", nickname);
        BaseAPI.dispose(mApi.editNickname(map), callback);
    }

    /**
     * 更改生日
     */
    @Override
    public void editBirthday(int birthYear, int birthMonth, int birthDay, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        // Year, month and day go as three separate ints without validation, so an impossible date
        // such as birthMonth 2 with birthDay 30 reaches the request unchanged.
        map.put("birthYear", birthYear);
        map.put("birthMonth", birthMonth);
        map.put("birthDay", birthDay);
        BaseAPI.dispose(mApi.editBirthday(map), callback);
    }

    /**
     * 更改地址
     */
    @Override
    public void editAddress(String province, String city, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("province", province);
        map.put("city", city);
        BaseAPI.dispose(mApi.editAddress(map), callback);
    }

    /**
     * 更改签名
     */
    @Override
    public void editSignature(String signature, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("signature", signature);
        BaseAPI.dispose(mApi.editSignature(map), callback);
    }

    /**
     * 更改密码(通过旧密码)
     */
    @Override
    public void editPassword(String oldPwd, String newPwd, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        BaseAPI.dispose(mApi.editPassword(map),callback);
    }

    /**
     * 更改原手机号
     */
    @Override
    public void editOldPhone(String mobile, String code, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        // Same keys as editNewPhone; only the endpoint tells the old-number step from the
        // new-number step.
        map.put("mobile", mobile);
        map.put("code", code);
        BaseAPI.dispose(mApi.editOldPhone(map), callback);
    }

    /**
     * 更改新手机号
     */
    @Override
    public void editNewPhone(String mobile, String code, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("mobile", mobile);
        map.put("code", code);
        BaseAPI.dispose(mApi.editNewPhone(map), callback);
    }

    /**
     * 更换邮箱,获取验证码
     */
    @Override
    public void getCodeForChangeEmail(String email, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        // Same email key as editEmail, which also sends the code.
        map.put("email", email);
        BaseAPI.dispose(mApi.getCodeForChangeEmail(map),callback);
    }

    /**
     * 更换邮箱
     */
    @Override
    public void editEmail(String email, String code, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("email", email);
        map.put("code", code);
        BaseAPI.dispose(mApi.editEmail(map),callback);
    }

    /**
     * ip获取地理位置
     */
    @Override
    public void loadIp(DataCallback<IPLocationBean> callback) {
        map = BaseAPI.getAppMap();
        BaseAPI.dispose(mApi.loadIp(map),callback);
    }

    /**
     * 签到
     */
    @Override
    public void signIn(int signInFlag, DataCallback<SignInResBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("signInFlag", signInFlag);
        BaseAPI.dispose(mApi.signIn(map),callback);
    }

    /**
     * 更新版本检测
     */
    @Override
    public void loadVersion(DataCallback<VersionBean> callback) {
        // Uses getDefaultMap instead of getAppMap, as loadArea and loadAgreement also do, and adds
        // no keys.
        map = BaseAPI.getDefaultMap();
        BaseAPI.dispose(mApi.loadVersion(map),callback);
    }

    /**
     * 获取地区信息
     */
    @Override
    public void loadArea(DataCallback<ReturnDataBean<ProvinceBean>> callback) {
        map = BaseAPI.getDefaultMap();
        // Sends whatever LanguageUtil.getLanguage() returns at call time, so the language value
        // can differ between two calls.
        map.put("language", LanguageUtil.getLanguage());
        BaseAPI.dispose(mApi.loadArea(map),callback);
    }

    /**
     *  获取协议
     */
    @Override
    public void loadAgreement(DataCallback<AgreementBean> callback) {
        map = BaseAPI.getDefaultMap();
        map.put("language", LanguageUtil.getLanguage());
        BaseAPI.dispose(mApi.loadAgreement(map),callback);
    }

    /**
     * 手机是否绑定接口
     */
    @Override
    public void hasMobile(DataCallback callback) {
        // From here on each method builds a local map instead of reassigning the field, so the
        // field keeps whatever the last earlier method set. This method, sendMsgForBind and
        // getBindMobileImageOfAPP take a raw DataCallback, so the compiler does not fix the result
        // type.
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        BaseAPI.dispose(mApi.hasMobile(iMap), callback);
    }

    @Override
    public void sendMsgForBind(String mobile, DataCallback callback) {
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        iMap.put("mobile", mobile);
        BaseAPI.dispose(mApi.sendMsgForBind(iMap), callback);
    }

    @Override
    public void bindMobile(String mobile, String code, DataCallback<BindingBean> callback) {
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        iMap.put("mobile", mobile);
        iMap.put("code", code);
        // fromApp is put as Boolean true here and in removeBinding, whereas the pay model puts the
        // string "true"; how each is encoded depends on how the request is set up.
        iMap.put("fromApp", true);
        BaseAPI.dispose(mApi.bindMobile(iMap), callback);
    }

    @Override
    public void autoLogin(String appid, DataCallback<LoginBean> callback) {
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        // Only appid is added to the base keys; the LoginBean comes back through the callback, as
        // with login.
        iMap.put("appid", appid);
        BaseAPI.dispose(mApi.autoLogin(iMap), callback);
    }

    /**
     * 获取APP登录时手机绑定图片
     */
    @Override
    public void getBindMobileImageOfAPP(DataCallback callback) {
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        BaseAPI.dispose(mApi.getBindMobileImageOfAPP(iMap), callback);
    }

    /**
     * 解除手机绑定
     */
    @Override
    public void removeBinding(DataCallback<ReturnDataObjectBean> callback) {
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        iMap.put("fromApp", true);
        BaseAPI.dispose(mApi.removeBinding(iMap), callback);
    }

    @Override
    public void sendMsgForOldPhone(DataCallback<ResultCodeBean> callback) {
        // Sends no number, only the base map, unlike sendMsgForNewPhone, which adds its mobile
        // argument.
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        BaseAPI.dispose(mApi.sendMsgForOldPhone(iMap), callback);
    }

    @Override
    public void sendMsgForNewPhone(String mobile, DataCallback<ResultCodeBean> callback) {
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        iMap.put("mobile", mobile);
        BaseAPI.dispose(mApi.sendMsgForNewPhone(iMap), callback);
    }

    @Override
    public void getCustomerMobile(DataCallback<CustomerMobileBean> callback) {
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        BaseAPI.dispose(mApi.getCustomerMobile(iMap), callback);
    }

    @Override
    public void bindJPush(String clientId, DataCallback<ReturnDataObjectBean> callback) {
        HashMap<String, Object> iMap = BaseAPI.getAppMap();
        // The clientId argument is sent as given under the key clientId.
        iMap.put("clientId", clientId);
        BaseAPI.dispose(mApi.bindJPush(iMap), callback);
    }
}
