package com.garretix.fathercook.net;

import com.alibaba.fastjson.JSONObject;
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
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 用户API
 */

public interface UserApi {
    /**
     * 获取验证码
     */
    @POST("app/user/getCodeForRegister.do")
    Observable<ReturnBean<ResultCodeBean>> getCode(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取验证码
     */
    @POST("app/user/getCodeForExist.do")
    Observable<ReturnBean<ResultCodeBean>> getCodeForExist(@QueryMap Map<String, Object> queryMap);


    /**
     * 手机注册
     */
    @POST("app/user/registerByMobile.do")
    Observable<ReturnBean<ReturnDataObjectBean>> registerByPhone(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取省市区数据
     */
    @POST("province/listAddress3grade.do")
    Observable<ReturnBean<ReturnDataBean<ProvinceBean>>> loadArea(@QueryMap Map<String, Object> queryMap);

    /**
     * 登陆
     */
    @POST("app/user/login.do")
    Observable<ReturnBean<LoginBean>> login(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取IP和运营商等信息
     */
    @POST("app/cooking/getLocation.do")
    Observable<ReturnBean<IPLocationBean>> loadIp(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取第三方登陆用户信息
     */
    @POST("app/user/getUser.do")
    Observable<ReturnBean<LoginBean>> getUser(@QueryMap Map<String, Object> queryMap);

    /**
     * 第三方登陆自动登陆
     */
    @POST("app/user/autoLogin.do")
    Observable<ReturnBean<LoginBean>> autoLogin(@QueryMap Map<String, Object> queryMap);

    /**
     * 加载注册的账号服务协议
     */
    @POST("app/webConfig/getRegisterProtocol.do")
    Observable<ReturnBean<AgreementBean>> loadAgreement(@QueryMap Map<String, Object> queryMap);

    /**
     * 用户绑定JPUSH
     */
    @POST("app/user/bindClientId.do")
    Observable<ReturnBean<ReturnDataObjectBean>> bindJPush(@QueryMap Map<String, Object> queryMap);

    /**
     * 退出登录
     */
    @POST("app/user/logout.do")
    Observable<ReturnBean<ReturnDataObjectBean>> logout(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取系统版本更新信息
     */
    @POST("")
    Observable<ReturnBean<VersionBean>> loadVersion(@QueryMap Map<String, Object> queryMap);

    /**
     * 手机验证码修改密码
     */
    @POST("app/cooking/modifyPwdByPhoneOrMail.do")
    Observable<ReturnBean<ReturnDataObjectBean>> resetForForgetPwd(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取邮箱/手机号验证码
     */
    @POST("app/cooking/getValidationByPhoneOrMail.do")
    Observable<ReturnBean<ReturnDataObjectBean>> getCodeForForgetPwd(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取用户信息是否含手机号
     */
    @POST("app/user/hasMobile.do")
    Observable<ReturnBean<JSONObject>> hasMobile(@QueryMap Map<String, Object> queryMap);

    /**
     * 用户绑定手机号
     */
    @POST("app/user/bindMobile.do")
    Observable<ReturnBean<BindingBean>> bindMobile(@QueryMap Map<String, Object> queryMap);

    /**
     * 用户绑手机号发送验证码
     */
    @POST("app/user/sendMsgForBind.do")
    Observable<ReturnBean<JSONObject>> sendMsgForBind(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取绑定手机号的图片
     */
    @POST("app/webConfig/getBindMobileImageOfAPP.do")
    Observable<ReturnBean<JSONObject>> getBindMobileImageOfAPP(@QueryMap Map<String, Object> queryMap);

    /**
     * 解除绑定
     */
    @POST("app/user/unbind.do")
    Observable<ReturnBean<ReturnDataObjectBean>> removeBinding(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改手机号前验证旧手机号
     */
    @POST("app/user/editMobilePre.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editOldPhone(@QueryMap Map<String, Object> queryMap);

    /**
     * 发送旧手机验证码
     */
    @POST("app/user/sendMsgForUpdateMobileP1.do")
    Observable<ReturnBean<ResultCodeBean>> sendMsgForOldPhone(@QueryMap Map<String, Object> queryMap);

    /**
     * 编辑新的手机号
     */
    @POST("app/user/editMobileAft.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editNewPhone(@QueryMap Map<String, Object> queryMap);

    /**
     * 发送新的手机号验证码
     */
    @POST("app/user/sendMsgForUpdateMobileP2.do")
    Observable<ReturnBean<ResultCodeBean>> sendMsgForNewPhone(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改昵称
     */
    @POST("app/user/editNickname.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editNickname(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改性别
     */
    @POST("app/user/editSex.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editSex(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改生日
     */
    @POST("app/user/editBirthDay.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editBirthday(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改签名
     */
    @POST("app/user/editSignature.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editSignature(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改头像
     */
    @POST("app/user/editUserHeadImage.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editHeadImage(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取修改邮箱的验证码
     */
    @POST("app/cooking/getValidationByEmail.do")
    Observable<ReturnBean<ReturnDataObjectBean>> getCodeForChangeEmail(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改邮箱
     */
    @POST("app/cooking/editMyEmail.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editEmail(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改密码
     */
    @POST("app/user/changePwd.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editPassword(@QueryMap Map<String, Object> queryMap);

    /**
     * 编辑地址
     */
    @POST("app/user/editMyAddress.do")
    Observable<ReturnBean<ReturnDataObjectBean>> editAddress(@QueryMap Map<String, Object> queryMap);


    /**
     * 获取客服电话
     */
    @POST("webConfig/getCustomerMobile.do")
    Observable<ReturnBean<CustomerMobileBean>> getCustomerMobile(@QueryMap Map<String, Object> queryMap);

    /**
     * 签到
     */
    @POST("app/integralCenter/signIn.do")
    Observable<ReturnBean<SignInResBean>> signIn(@QueryMap Map<String, Object> queryMap);

    /**
     * 上传文件
     */
    @Multipart
    @POST("file/addFile.do")
    Observable<ReturnBean<AddFileBean>> uploadFile(@QueryMap Map<String, Object> queryMap, @PartMap Map<String, RequestBody> params);

}
