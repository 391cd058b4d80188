/*
 * Keeps the current user in a static field and refreshes it through the user model. autoLogin
 * sends the device id, and on login state 1 it stores the token. It then takes the user from the
 * response or fetches it with loadUserInfo, posts login_success on RxBus and schedules push
 * binding. Each time a user is stored, whether it has a mobile number is saved and a user_info
 * event carries the user to subscribers. getDeviceId saves an id on first use so later calls reuse
 * it.
 */
package com.garretix.fathercook.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.LoginBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.fathercook.jpush.JPushUtil;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.network.DataCallback;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.TokenUtil;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Action1;

public class UserInfoUtil {

    public static UserBean mUser;

    public static void loadUserInfo() {
        new IUserModelImpl().getUser(new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean user) {
                mUser = user.getUser();
                // Saves true only when the mobile number is non-empty.
                BaseApplication.saveHasMobile(StringUtils.isNotEmptyString(mUser.getMobile()));
                RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.user_info).setObj(mUser).build());
            }

            @Override
            public void onFailure(String message) {
                Log.v("UserInfo", "get user info failure!\t\t\t\tmessage =" + message);
            }
        });
    }

    public static void autoLogin() {
        new IUserModelImpl().autoLogin(UserInfoUtil.getDeviceId(), new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean user) {
                // Any other login state is ignored: no token, user or event is stored or posted,
                // and failures are silently dropped.
                if (user.getLoginState() == 1) {
                    TokenUtil.saveToken(user.getToken());
                    if (user.getUser() != null) {
                        mUser = user.getUser();
                        BaseApplication.saveHasMobile(StringUtils.isNotEmptyString(mUser.getMobile()));
                        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.user_info).setObj(mUser).build());
                    } else {
                        // In this path the user is fetched after saveToken, and user_info is
                        // posted later from loadUserInfo's callback, so login_success below is
                        // posted before the user arrives.
                        loadUserInfo();
                    }
                    RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.login_success).build());
                    bindJPush();
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    public static String getDeviceId() {
        // Returns the saved id when present, so the IMEI or UUID below is computed at most until
        // one is written.
        String deviceId = ConstantUtil.getString("deviceId");
        if (StringUtils.isEmptyString(deviceId)) {
            TelephonyManager TelephonyMgr = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = TelephonyMgr.getDeviceId();
            // An empty or all-zero IMEI is replaced by a random UUID, e.g. "000000000000000" gives
            // a UUID.
            if (StringUtils.isEmptyString(imei) || isAllZero(imei)) {
                deviceId = UUID.randomUUID().toString();
            } else {
                deviceId = imei;
            }
            // Saved so later calls return the same id, including a generated UUID.
            ConstantUtil.writeString("deviceId", deviceId);
        }
        return deviceId;
    }

    /**
     * 验证字符串是否全为0
     */
    public static boolean isAllZero(String str) {
        // matches needs the whole string to be zeros, and "0+" needs at least one character: "00"
        // is true, "010" and "" are false.
        Pattern pattern = Pattern.compile("0+");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static void bindJPush(){
        // The registration id is read when the 2-second timer fires, not when bindJPush is called;
        // bind failures are only logged.
        Observable.timer(2, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                Log.e("BINDJPUSH","registrationId = " + (JPushUtil.getRegistrationId()));
                new IUserModelImpl().bindJPush(JPushUtil.getRegistrationId(), new DataCallback<ReturnDataObjectBean>() {
                    @Override
                    public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                        Log.e("BINDJPUSH","onSuccess");
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.e("BINDJPUSH","onFailure:" + message);
                    }
                });
            }
        });
    }
}
