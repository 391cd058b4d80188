/*
 * Runs the app's account flows under Robolectric, starting from StartActivity and driving screens
 * as a user would: tapping views through AppDriver, typing into fields, and reading verification
 * codes back from AppDriver.backend by phone number or email. Results are checked through the
 * latest toast, the token TokenUtil stores, the cached UserInfoUtil.mUser, and which screens open
 * or finish. Tests that must begin logged out go through startWithoutLogin and openLogin, while
 * the binding tests use AppDriver.start, after which the device is logged in as its own user
 * without a mobile. Each test uses its own mobile numbers.
 */
package com.garretix.fathercook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garretix.fathercook.beans.ResultCodeBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.account.widget.ForgotPwdActivity;
import com.garretix.fathercook.ui.account.widget.LoginActivity;
import com.garretix.fathercook.ui.account.widget.RegisterByEmailActivity;
import com.garretix.fathercook.ui.account.widget.RegisterByMobileActivity;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.main.widget.StartActivity;
import com.garretix.fathercook.ui.user.widget.BindingMobileActivity;
import com.garretix.fathercook.ui.user.widget.UserInfoActivity;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.library.network.DataCallback;
import com.garretix.library.utils.TokenUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in, register, forgot password, bind and unbind mobile: from StartActivity, as a
 * user goes, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends WithStandIns {

    /**
     * A leftover user from an earlier test would also satisfy checks such as the wait for a
     * non-null mUser in bindingRefusesAWrongNumberAndAWrongCode before this test's app had logged
     * in.
     */
    @Before
    public void newProcess() {
        // the cached user lives as long as the app's process; each test starts a new one
        UserInfoUtil.mUser = null;
    }

    @Test
    public void notLoggedInOpensLoginWhereANewUserRegistersByMobileAndLogsIn() throws Exception {
        MainActivity main = startWithoutLogin();
        // the login screen opens with the reply's message
        Activity login = openLogin(main);
        assertEquals("您还未登录", ShadowToast.getTextOfLatestToast());

        // in China the register button opens registration by mobile
        Activity register = AppDriver.tapAndAwait(login, R.id.btn_register);
        assertTrue(register instanceof RegisterByMobileActivity);
        // An 11-digit number passes the app's check, where 12345 and 1380000 elsewhere in this
        // class are refused.
        type(register, R.id.et_input_phone, "13800000001");
        AppDriver.tap(register, R.id.btn_get_code);
        // The code can only be read after btn_get_code, since awaitCode waits for the backend to
        // hold one for this number.
        type(register, R.id.et_input_code, awaitCode("13800000001"));
        type(register, R.id.et_input_password, "secret1");
        type(register, R.id.et_input_nickname, "Cook");
        AppDriver.tap(register, R.id.btn_register);
        // A successful registration finishes the registration screen and returns to the login
        // screen, which is used next.
        AppDriver.idleUntil(register::isFinishing);
        assertEquals(register.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());

        logIn(login, "13800000001", "secret1");
        // The main screen showing the nickname given at registration shows that the login loaded
        // the new user.
        AppDriver.idleUntil(() -> AppDriver.texts(main).contains("Cook"));
        assertEquals("13800000001", UserInfoUtil.mUser.getMobile());
    }

    @Test
    public void outsideChinaANewUserRegistersByEmailAndLogsInWithIt() throws Exception {
        // The property is set before the app starts and cleared in finally, so later tests see the
        // default, where registration goes by mobile.
        System.setProperty("standin.isChina", "false");
        try {
            MainActivity main = startWithoutLogin();
            Activity login = openLogin(main);
            Activity register = AppDriver.tapAndAwait(login, R.id.btn_register);
            assertTrue(register instanceof RegisterByEmailActivity);
            type(register, R.id.et_input_email, "cook@mail.example");
            AppDriver.tap(register, R.id.btn_get_code);
            type(register, R.id.et_input_code, awaitCode("cook@mail.example"));
            type(register, R.id.et_input_password, "secret2");
            type(register, R.id.et_input_nickname, "Chef");
            AppDriver.tap(register, R.id.btn_register);
            AppDriver.idleUntil(register::isFinishing);

            logIn(login, "cook@mail.example", "secret2");
            AppDriver.idleUntil(() -> AppDriver.texts(main).contains("Chef"));
            // The email typed as the account is the one stored on the cached user.
            assertEquals("cook@mail.example", UserInfoUtil.mUser.getEmail());
        } finally {
            System.clearProperty("standin.isChina");
        }
    }

    @Test
    public void loginAndRegisterRefuseEmptyFieldsBadNumbersAndWrongCodes() throws Exception {
        Activity login = openLogin(startWithoutLogin());
        AppDriver.tap(login, R.id.btn_login);
        // These toasts are asserted right after the tap, without idling, so the app must show them
        // at once.
        assertEquals(login.getString(R.string.input_phone_or_email), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_input_phone_or_email, "12345");
        AppDriver.tap(login, R.id.btn_login);
        assertEquals(login.getString(R.string.input_right_phone), ShadowToast.getTextOfLatestToast());

        Activity register = AppDriver.tapAndAwait(login, R.id.btn_register);
        type(register, R.id.et_input_phone, "13800000002");
        AppDriver.tap(register, R.id.btn_get_code);
        // otherThan keeps the wrong code six digits long, so only its value differs from the one
        // sent.
        type(register, R.id.et_input_code, otherThan(awaitCode("13800000002")));
        type(register, R.id.et_input_password, "secret3");
        type(register, R.id.et_input_nickname, "Nobody");
        AppDriver.tap(register, R.id.btn_register);
        AppDriver.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the registration screen open for another try.
        assertFalse(register.isFinishing());

        // no account was made, so logging in with it fails and the login screen stays
        logInFails(login, "13800000002", "secret3");
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToTheAccount() throws Exception {
        // The account is made through the model before any screen opens, so the test starts from
        // an existing account.
        registered("13800000004", "oldpwd1");
        Activity login = openLogin(startWithoutLogin());
        Activity forgot = AppDriver.tap(login, R.id.btn_forget_pwd);
        assertTrue(forgot instanceof ForgotPwdActivity);
        type(forgot, R.id.et_input_phone_or_email, "13800000004");
        AppDriver.tap(forgot, R.id.btn_get_code);
        type(forgot, R.id.et_input_code, awaitCode("13800000004"));
        type(forgot, R.id.et_input_password, "newpwd1");
        AppDriver.tap(forgot, R.id.btn_change);
        AppDriver.idleUntil(forgot::isFinishing);
        assertEquals(forgot.getString(R.string.reset_pwd_success), ShadowToast.getTextOfLatestToast());

        // logInFails asserts that the stored token is empty, so it must run before the successful
        // login that stores one.
        logInFails(login, "13800000004", "oldpwd1");
        logIn(login, "13800000004", "newpwd1");
    }

    @Test
    public void forgottenPasswordNeedsAnAccountAndItsCode() throws Exception {
        registered("13800000005", "oldpwd2");
        Activity forgot = AppDriver.tap(openLogin(startWithoutLogin()), R.id.btn_forget_pwd);
        // 13800000009 is never registered, so asking for its code is refused.
        type(forgot, R.id.et_input_phone_or_email, "13800000009");
        AppDriver.tap(forgot, R.id.btn_get_code);
        AppDriver.idleUntil(() -> "该账号未注册".equals(ShadowToast.getTextOfLatestToast()));

        type(forgot, R.id.et_input_phone_or_email, "13800000005");
        // No code has been typed yet, so btn_change is refused at once with the code hint.
        AppDriver.tap(forgot, R.id.btn_change);
        assertEquals(forgot.getString(R.string.input_code_hint), ShadowToast.getTextOfLatestToast());
        // The code is now asked for the registered number typed above.
        AppDriver.tap(forgot, R.id.btn_get_code);
        type(forgot, R.id.et_input_code, otherThan(awaitCode("13800000005")));
        type(forgot, R.id.et_input_password, "newpwd2");
        AppDriver.tap(forgot, R.id.btn_change);
        AppDriver.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void theDeviceUserBindsAMobileAndUnbindsIt() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.tap(main, R.id.tab_main_user);
        // The binding row shows while the logged-in device user has no mobile, so waiting for it
        // also waits for that login.
        AppDriver.idleUntil(() -> main.findViewById(R.id.ll_binding_mobile).getVisibility() == View.VISIBLE);
        // The device login's token is kept to show that binding replaces it.
        String deviceToken = TokenUtil.getToken();

        Activity binding = AppDriver.tap(main, R.id.btn_binding_mobile);
        assertTrue(binding instanceof BindingMobileActivity);
        type(binding, R.id.et_mobile, "13800000006");
        AppDriver.tap(binding, R.id.btn_get_code);
        type(binding, R.id.et_code, awaitCode("13800000006"));
        AppDriver.tap(binding, R.id.btn_binding);
        AppDriver.idleUntil(binding::isFinishing);
        assertEquals(ToastEnum.binding_success.toast(), ShadowToast.getTextOfLatestToast());
        assertNotEquals(deviceToken, TokenUtil.getToken());
        // the backend now gives this account its mobile, and the tab no longer offers binding
        AppDriver.idleUntil(() -> "13800000006".equals(UserInfoUtil.mUser.getMobile()));
        AppDriver.idleUntil(() -> main.findViewById(R.id.ll_binding_mobile).getVisibility() == View.GONE);
        assertFalse(main.findViewById(R.id.btn_binding_mobile).isShown());

        Activity info = AppDriver.tap(main, R.id.img_user);
        assertTrue(info instanceof UserInfoActivity);
        assertTrue(info.findViewById(R.id.btn_logout).isShown());
        AppDriver.tap(info, R.id.btn_logout);
        // Logging out asks for confirmation in a popup, taken from the application's shadow and
        // confirmed through its btn_ok.
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tips.getContentView().findViewById(R.id.btn_ok).performClick();
        AppDriver.idleUntil(() -> ToastEnum.unbind_success.toast().equals(ShadowToast.getTextOfLatestToast()));
        // the device falls back to a device login of its own, without a mobile
        AppDriver.idleUntil(() -> UserInfoUtil.mUser.getMobile().isEmpty());
        // The unbound user has no mobile, so the logout button, shown for the bound user, is
        // hidden again.
        assertFalse(info.findViewById(R.id.btn_logout).isShown());
        // the push binding that follows a login two seconds on (UserInfoUtil.bindJPush) ends here,
        // not in the next test's app, where it would be answered "not logged in"
        AppDriver.idle(2100);
    }

    @Test
    public void bindingRefusesAWrongNumberAndAWrongCode() throws Exception {
        // AppDriver.start gives the device login, so the binding button is available on the user
        // tab.
        MainActivity main = AppDriver.start();
        AppDriver.tap(main, R.id.tab_main_user);
        Activity binding = AppDriver.tap(main, R.id.btn_binding_mobile);
        type(binding, R.id.et_mobile, "1380000");
        AppDriver.tap(binding, R.id.btn_get_code);
        // A 7-digit number is refused before any code is sent, and the toast is asserted without
        // idling.
        assertEquals(binding.getString(R.string.input_right_phone), ShadowToast.getTextOfLatestToast());

        type(binding, R.id.et_mobile, "13800000007");
        AppDriver.tap(binding, R.id.btn_get_code);
        type(binding, R.id.et_code, otherThan(awaitCode("13800000007")));
        AppDriver.tap(binding, R.id.btn_binding);
        AppDriver.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(binding.isFinishing());
        // After the refused code the binding button is enabled, so the user can try again.
        assertTrue(binding.findViewById(R.id.btn_binding).isEnabled());
        // mUser was cleared in newProcess; waiting for the app's device login to fill it keeps the
        // next assertion from reading null.
        AppDriver.idleUntil(() -> UserInfoUtil.mUser != null);
        assertEquals("", UserInfoUtil.mUser.getMobile());
    }

    /** The app's start as AppDriver.start goes, but the user refuses the phone permission: no auto login. */
    private static MainActivity startWithoutLogin() throws Exception {
        // Builds StartActivity through setup, then two taps on btn_go with idle time between carry
        // it to MainActivity; a different final screen fails the cast.
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.idle(500);
        activity = AppDriver.tap(activity, R.id.btn_go);
        AppDriver.idle(300);
        return (MainActivity) AppDriver.tap(activity, R.id.btn_go);
    }

    /**
     * Without a login the main screen's calls (the cook tab's user, the user tab's sign-in) are
     * answered "not logged in": the app opens one login screen.
     */
    private static Activity openLogin(MainActivity main) throws Exception {
        main.findViewById(R.id.tab_main_user).performClick();
        AppDriver.idleUntil(AccountJobsTest::isLoginAsked);
        // AppDriver.next takes the queued login intent; isLoginAsked only peeks at the queue, so
        // after this it sees a login intent only if another one was started.
        Activity login = AppDriver.next(main);
        assertTrue(login instanceof LoginActivity);
        AppDriver.idle(300);
        // After 300 ms, with the other not-logged-in replies handled, an empty queue shows that
        // just one login screen was opened.
        assertFalse(isLoginAsked());
        return login;
    }

    private static void logIn(Activity login, String account, String pwd) throws Exception {
        type(login, R.id.et_input_phone_or_email, account);
        type(login, R.id.et_input_password, pwd);
        AppDriver.tap(login, R.id.btn_login);
        // A successful login finishes the login screen; a non-empty token then shows that the
        // reply was stored.
        AppDriver.idleUntil(login::isFinishing);
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertFalse(TokenUtil.getToken().isEmpty());
    }

    private static void logInFails(Activity login, String account, String pwd) throws Exception {
        type(login, R.id.et_input_phone_or_email, account);
        type(login, R.id.et_input_password, pwd);
        AppDriver.tap(login, R.id.btn_login);
        // The failure toast follows the backend's reply, so it is awaited; the token must still be
        // empty, which needs no earlier successful login in the test.
        AppDriver.idleUntil(() -> login.getString(R.string.login_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", TokenUtil.getToken());
    }

    /** Whether the app has asked for a (second) login screen. */
    private static boolean isLoginAsked() {
        // peekNextStartedActivity leaves the intent queued, so this check doesn't consume it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(LoginActivity.class.getName());
    }

    /** The code the stand-in sent: the message the user reads on the phone or in the mailbox. */
    private static String awaitCode(String target) throws Exception {
        // Codes are kept per target and lastCode gives the latest, so a repeated request for the
        // same target reads the newest code.
        AppDriver.idleUntil(() -> AppDriver.backend.lastCode(target) != null);
        return AppDriver.backend.lastCode(target);
    }

    /** A wrong code: six digits, not the one sent. */
    private static String otherThan(String code) {
        // Any code other than "000000" gets "000000", and a sent "000000" gets "111111", so the
        // result always differs from the code.
        return "000000".equals(code) ? "111111" : "000000";
    }

    /**
     * setText fills the field directly, without focus or key events; the cast fails if the id
     * isn't an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** An account made beforehand through the app's own account calls. */
    private static void registered(String mobile, String pwd) throws Exception {
        IUserModelImpl model = new IUserModelImpl();
        // The code request's reply is ignored; awaitCode below waits until the backend holds the
        // code instead.
        model.getCode(mobile, new Reply<ResultCodeBean>());
        Reply<ReturnDataObjectBean> reply = new Reply<>();
        // The mobile doubles as the nickname.
        model.registerByPhone(mobile, awaitCode(mobile), pwd, mobile, reply);
        // Only onSuccess sets done, so a refused registration is never reported as finished.
        AppDriver.idleUntil(() -> reply.done);
    }

    /**
     * Minimal DataCallback that records success for the idling wait in registered.
     */
    private static class Reply<T> implements DataCallback<T> {
        /**
         * Written by the callback and read by the idleUntil condition.
         */
        boolean done;

        @Override
        public void onSuccess(T data) {
            done = true;
        }

        @Override
        public void onFailure(String message) {
        }
    }
}
