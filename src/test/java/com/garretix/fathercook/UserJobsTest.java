/*
 * Drives the user tab's screens end to end under Robolectric. Each test begins with
 * startOnUserTab, which waits for a token and a loaded user before any tap. AppDriver.tap returns
 * the activity in front after the tap, so a tap that opens nothing returns the same screen.
 * Verification codes are read back from AppDriver.backend once it has issued them, so no code is
 * guessed. The helpers act for the user: type and typeInPopup set text, roll drags a WheelView,
 * takePhoto plays the camera app, and bindMobile binds a number through IUserModelImpl. Assertions
 * read the shown text, the latest toast and the static UserInfoUtil.mUser, which the app reloads
 * from the backend.
 */
package com.garretix.fathercook;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.BindingBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.account.widget.ChangeEmailActivity;
import com.garretix.fathercook.ui.account.widget.ChangePhoneActivity;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.user.widget.AboutUsActivity;
import com.garretix.fathercook.ui.user.widget.HelpActivity;
import com.garretix.fathercook.ui.user.widget.MessageDetailActivity;
import com.garretix.fathercook.ui.user.widget.MessageListActivity;
import com.garretix.fathercook.ui.user.widget.MessageMainActivity;
import com.garretix.fathercook.ui.user.widget.SelectLanguageActivity;
import com.garretix.fathercook.ui.user.widget.UserAgreementActivity;
import com.garretix.fathercook.ui.user.widget.UserFragment;
import com.garretix.fathercook.ui.user.widget.UserInfoActivity;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.widget.customview.WheelView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.TokenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Change phone and email, edit profile, daily sign-in, messages, help, agreement, call
 * support, language and about: from the app's start, through the user tab, against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest extends WithStandIns {

    /**
     * The phone change is two steps on one screen: the old number is verified with a code, then
     * the field unlocks for the new number, which is verified with a second code.
     */
    @Test
    public void changePhoneInTwoVerifiedStepsThenTheEmail() throws Exception {
        MainActivity main = startOnUserTab();
        // Must run first so the user has a number to change; that number becomes the locked
        // field's value.
        bindMobile("13800000001");
        Activity info = AppDriver.tap(main, R.id.tv_user_name);
        final TextView phone = (TextView) info.findViewById(R.id.tv_phone);
        assertEquals("13800000001", phone.getText().toString());

        // old number: shown and locked, its code, next
        Activity change = AppDriver.tap(info, R.id.layout_phone);
        assertTrue(change instanceof ChangePhoneActivity);
        EditText number = (EditText) change.findViewById(R.id.et_input_phone);
        assertEquals("13800000001", number.getText().toString());
        assertFalse(number.isEnabled());
        AppDriver.tap(change, R.id.btn_get_code);
        // Waits until the backend has issued a code for this number; before then lastCode would
        // return null.
        AppDriver.idleUntil(() -> AppDriver.backend.lastCode("13800000001") != null);
        type(change, R.id.et_input_code, AppDriver.backend.lastCode("13800000001"));
        AppDriver.tap(change, R.id.btn_ok);
        // The field turning enabled marks the second step; its hint becomes the new-number prompt.
        AppDriver.idleUntil(() -> number.isEnabled());
        assertEquals(change.getString(R.string.input_now_phone_hint), number.getHint().toString());

        // new number: its code, confirm; the profile shows the number the backend now holds
        type(change, R.id.et_input_phone, "13900000002");
        AppDriver.tap(change, R.id.btn_get_code);
        AppDriver.idleUntil(() -> AppDriver.backend.lastCode("13900000002") != null);
        type(change, R.id.et_input_code, AppDriver.backend.lastCode("13900000002"));
        AppDriver.tap(change, R.id.btn_ok);
        // Confirming the new number finishes the change screen; the profile beneath it then shows
        // the new number once it has reloaded.
        AppDriver.idleUntil(() -> change.isFinishing());
        assertEquals(ToastEnum.change_phone_success.toast(), ShadowToast.getTextOfLatestToast());
        AppDriver.idleUntil(() -> "13900000002".equals(phone.getText().toString()));

        // email: its code, confirm
        Activity email = AppDriver.tap(info, R.id.layout_e_mail);
        // The email screen follows the same code-then-confirm path, and the profile's email field
        // updates after the screen closes.
        assertTrue(email instanceof ChangeEmailActivity);
        type(email, R.id.et_input_email, "chef@example.com");
        AppDriver.tap(email, R.id.btn_get_code);
        AppDriver.idleUntil(() -> AppDriver.backend.lastCode("chef@example.com") != null);
        type(email, R.id.et_input_code, AppDriver.backend.lastCode("chef@example.com"));
        AppDriver.tap(email, R.id.btn_ok);
        AppDriver.idleUntil(() -> email.isFinishing());
        assertEquals(ToastEnum.change_email_success.toast(), ShadowToast.getTextOfLatestToast());
        TextView shown = (TextView) info.findViewById(R.id.tv_e_mail);
        AppDriver.idleUntil(() -> "chef@example.com".equals(shown.getText().toString()));
    }

    /**
     * Each refused input leaves the screen where it was: a wrong code, an empty or malformed
     * number, a number that already has an account, and a malformed address.
     */
    @Test
    public void changePhoneAndEmailRefuseABadNumberAWrongCodeAndATakenNumber() throws Exception {
        MainActivity main = startOnUserTab();
        bindMobile("13800000011");
        Activity info = AppDriver.tap(main, R.id.tv_user_name);
        Activity change = AppDriver.tap(info, R.id.layout_phone);

        // a wrong code keeps the old-number step
        AppDriver.tap(change, R.id.btn_get_code);
        AppDriver.idleUntil(() -> AppDriver.backend.lastCode("13800000011") != null);
        // Picks a code that cannot match: if the issued code is 000000 it types 111111, otherwise
        // 000000. For example, an issued 482913 leads to 000000 being typed.
        type(change, R.id.et_input_code, "000000".equals(AppDriver.backend.lastCode("13800000011")) ? "111111" : "000000");
        AppDriver.tap(change, R.id.btn_ok);
        AppDriver.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.findViewById(R.id.et_input_phone).isEnabled());
        // the code's countdown runs on: no second code yet
        assertFalse(change.findViewById(R.id.btn_get_code).isEnabled());
        // The right code still works after a wrong one and moves the screen to the new-number
        // step.
        type(change, R.id.et_input_code, AppDriver.backend.lastCode("13800000011"));
        AppDriver.tap(change, R.id.btn_ok);
        AppDriver.idleUntil(() -> change.findViewById(R.id.et_input_phone).isEnabled());

        // no number, then one that isn't a mobile number: nothing is sent
        AppDriver.tap(change, R.id.btn_get_code);
        // With the field empty, get code only shows the prompt toast; 12345 then fails the
        // mobile-number check and shows input_right_phone.
        assertEquals(change.getString(R.string.input_now_phone_hint), ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_input_phone, "12345");
        AppDriver.tap(change, R.id.btn_get_code);
        assertEquals(change.getString(R.string.input_right_phone), ShadowToast.getTextOfLatestToast());
        // a number that has an account already: no code, the button back
        String taken = "13800000011";
        // This is the number bound to this same user above, so the backend refuses it: the button
        // comes back enabled with the get_code_again label and the screen stays open.
        type(change, R.id.et_input_phone, taken);
        AppDriver.tap(change, R.id.btn_get_code);
        Button getCode = (Button) change.findViewById(R.id.btn_get_code);
        AppDriver.idleUntil(() -> getCode.isEnabled());
        assertEquals(ToastEnum.operation_err.toast(), ShadowToast.getTextOfLatestToast());
        assertEquals(change.getString(R.string.get_code_again), getCode.getText().toString());
        assertFalse(change.isFinishing());

        // an address that isn't one
        Activity email = AppDriver.tap(info, R.id.layout_e_mail);
        // chef@ has nothing after the @, so the address check fails before any request is made and
        // the button stays enabled.
        type(email, R.id.et_input_email, "chef@");
        AppDriver.tap(email, R.id.btn_get_code);
        assertEquals(email.getString(R.string.input_right_email), ShadowToast.getTextOfLatestToast());
        assertTrue(email.findViewById(R.id.btn_get_code).isEnabled());
    }

    /**
     * Each profile field is edited through its own popup, and after each OK the test waits for
     * mUser to carry the new value before moving on.
     */
    @Test
    public void editProfilePhotoNicknameSexBirthdaySignatureAndArea() throws Exception {
        MainActivity main = startOnUserTab();
        UserInfoActivity info = (UserInfoActivity) AppDriver.tap(main, R.id.tv_user_name);

        // avatar: the camera takes a picture, the crop screen confirms it, it is uploaded and set
        takePhoto(info);
        // The upload is done once the user's head image points at the backend's file address.
        AppDriver.idleUntil(() -> UserInfoUtil.mUser.getHeadImage().contains("file/get.do?uid="));
        assertEquals(info.getString(R.string.upload_head_pic_success), ShadowToast.getTextOfLatestToast());

        AppDriver.tap(info, R.id.layout_nickname);
        // typeInPopup sets the popup's EditText directly, and tapInPopup presses its OK button.
        typeInPopup(R.id.et_input_nickname, "Chef Li");
        AppDriver.tapInPopup(info, R.id.btn_ok);
        AppDriver.idleUntil(() -> "Chef Li".equals(UserInfoUtil.mUser.getNickname()));

        AppDriver.tap(info, R.id.layout_sex);
        // Picks the male option in the sex popup before OK.
        AppDriver.popup().getContentView().findViewById(R.id.btn_man).performClick();
        AppDriver.tapInPopup(info, R.id.btn_ok);
        AppDriver.idleUntil(() -> "男".equals(UserInfoUtil.mUser.getSexStr()));

        // birthday: the wheels open on today; the year rolled back 30 years
        AppDriver.tap(info, R.id.layout_birthday);
        // The year wheel opens on the current year. If it opens on year Y, rolling back 30 rows
        // selects Y − 30, which becomes born.
        WheelView year = (WheelView) AppDriver.popup().getContentView().findViewById(R.id.wv_year);
        String thisYear = year.getSelectedText();
        roll(year, -30);
        AppDriver.tapInPopup(info, R.id.btn_ok);
        int born = Integer.parseInt(thisYear) - 30;
        AppDriver.idleUntil(() -> UserInfoUtil.mUser.getBirthYear() == born);

        AppDriver.tap(info, R.id.layout_signature);
        typeInPopup(R.id.et_input_signature, "Slow food, fast robot");
        AppDriver.tapInPopup(info, R.id.btn_ok);
        AppDriver.idleUntil(() -> "Slow food, fast robot".equals(UserInfoUtil.mUser.getSignature()));

        // area: the second province and its first city
        AppDriver.tap(info, R.id.layout_area);
        // Waits 300 ms so the area popup has filled its province and city wheels before they are
        // rolled.
        AppDriver.idle(300);
        View area = AppDriver.popup().getContentView();
        // One row forward selects the second province; one row back on the city wheel lands on its
        // first city, as the expected values below require.
        roll((WheelView) area.findViewById(R.id.wv_province), 1);
        roll((WheelView) area.findViewById(R.id.wv_city), -1);
        AppDriver.tapInPopup(info, R.id.btn_ok);
        AppDriver.idleUntil(() -> "广州".equals(UserInfoUtil.mUser.getCity()));

        // what the profile and the user tab show, reloaded from the backend
        assertEquals("广东、广州", text(info, R.id.tv_area));
        assertEquals("Chef Li", text(info, R.id.tv_nickname));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals("Slow food, fast robot", text(info, R.id.tv_signature));
        assertEquals(born + "-" + UserInfoUtil.mUser.getBirthMonth() + "-" + UserInfoUtil.mUser.getBirthDay(),
                text(info, R.id.tv_birthday));
        // The user tab's name shows the new nickname as well.
        assertEquals("Chef Li", text(main, R.id.tv_user_name));
    }

    /**
     * Refused edits show a toast and keep the popup open; nothing reaches the user, as the checks
     * at the end show.
     */
    @Test
    public void profileEditsKeepAnEmptyNicknameAnEmptySignatureAndABirthdayNotInThePast() throws Exception {
        MainActivity main = startOnUserTab();
        Activity info = AppDriver.tap(main, R.id.tv_user_name);
        String nickname = UserInfoUtil.mUser.getNickname();

        AppDriver.tap(info, R.id.layout_nickname);
        // An empty nickname shows the hint toast and the popup stays showing; cancel then closes
        // it.
        typeInPopup(R.id.et_input_nickname, "");
        AppDriver.tapInPopup(info, R.id.btn_ok);
        assertEquals(info.getString(R.string.input_nickname_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.popup().isShowing());
        AppDriver.tapInPopup(info, R.id.btn_cancel);

        AppDriver.tap(info, R.id.layout_signature);
        // The signature popup is confirmed without typing anything, which shows the same kind of
        // hint toast.
        AppDriver.tapInPopup(info, R.id.btn_ok);
        assertEquals(info.getString(R.string.input_signature_hint), ShadowToast.getTextOfLatestToast());
        AppDriver.tapInPopup(info, R.id.btn_cancel);

        // today is not a birthday one can have
        AppDriver.tap(info, R.id.layout_birthday);
        // The birthday wheels open on today, and the app refuses today as a birthday.
        AppDriver.tapInPopup(info, R.id.btn_ok);
        assertEquals("您选择的时间有误，请核对", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.popup().isShowing());

        // Idling 300 ms lets any stray request finish. The user then still has the old nickname
        // and a birth year of 0.
        AppDriver.idle(300);
        assertEquals(nickname, UserInfoUtil.mUser.getNickname());
        assertEquals(0, UserInfoUtil.mUser.getBirthYear());
        assertEquals(nickname, text(info, R.id.tv_nickname));
    }

    /**
     * The balance starts at 0 with the sign button enabled. One sign-in adds 10 points, changes
     * the label to user_signed and disables the button.
     */
    @Test
    public void signInOnceADayForPoints() throws Exception {
        MainActivity main = startOnUserTab();
        Button sign = (Button) main.findViewById(R.id.btn_sign);
        AppDriver.idleUntil(() -> "0".equals(text(main, R.id.tv_user_point)) && sign.isEnabled());
        assertEquals(main.getString(R.string.user_sign), sign.getText().toString());

        AppDriver.tap(main, R.id.btn_sign);
        AppDriver.idleUntil(() -> "10".equals(text(main, R.id.tv_user_point)));
        // The success toast is a format string filled in with the points earned, here 10.
        assertEquals(String.format(ToastEnum.check_in_success.toast(), 10), ShadowToast.getTextOfLatestToast());
        assertEquals(main.getString(R.string.user_signed), sign.getText().toString());
        assertFalse(sign.isEnabled());
    }

    /**
     * Covers the unread badge, the per-kind new markers, the points list, a message's detail page
     * and the paging of system notices.
     */
    @Test
    public void messagesBadgeKindsListAndDetail() throws Exception {
        MainActivity main = startOnUserTab();
        // the welcome message is new: the badge and the row's dot
        View dot = main.findViewById(R.id.item_message).findViewById(R.id.iv_red);
        // The dot on the message row shows that a message is unread.
        AppDriver.idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        // signing in adds a points message
        AppDriver.tap(main, R.id.btn_sign);
        AppDriver.idleUntil(() -> "10".equals(text(main, R.id.tv_user_point)));

        // On the kinds screen the audit kind has nothing new, while system and points both do.
        Activity kinds = AppDriver.tap(main, R.id.item_message);
        assertTrue(kinds instanceof MessageMainActivity);
        AppDriver.idleUntil(() -> kinds.findViewById(R.id.iv_audit_new).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, kinds.findViewById(R.id.iv_system_new).getVisibility());
        assertEquals(View.VISIBLE, kinds.findViewById(R.id.iv_points_new).getVisibility());

        Activity list = AppDriver.tap(kinds, R.id.layout_points);
        assertTrue(list instanceof MessageListActivity);
        // The points list shows the sign-in message and the message_point heading, but not the
        // welcome message, which is listed under system.
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("签到获得 10 积分"));
        assertTrue(AppDriver.texts(list).contains(main.getString(R.string.message_point)));
        assertFalse(AppDriver.texts(list).contains("欢迎"));

        // tapText opens a row by its title; the detail screen shows that title.
        Activity detail = AppDriver.tapText(list, "签到奖励");
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(AppDriver.texts(detail).contains("签到奖励"));
        // the page the web view is given, as the stand-in serves it
        String url = shadowOf((WebView) detail.findViewById(R.id.web_message)).getLastLoadedUrl();
        // The WebView is not fetched from here, so page fetches the same URL directly; its body
        // must carry the message text.
        assertTrue(url, page(url).contains("签到获得 10 积分"));

        // system notices, newest first, ten a page: scrolling to the end brings the next page
        AppDriver.backend.sendNotices(UserInfoUtil.mUser.getId(), 1001, 11);
        // Eleven notices plus the welcome message make 12 system rows. The first page holds 10,
        // newest first, so notice 11 is on top.
        Activity system = AppDriver.tap(kinds, R.id.layout_system);
        AppDriver.idleUntil(() -> AppDriver.texts(system).contains("通知 11"));
        RecyclerView rows = (RecyclerView) system.findViewById(R.id.list_message).findViewById(R.id.recycler_view);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Scrolling far past the end loads the next page and brings the count to 12. The last row
        // is the welcome message, and the sign-in reward is not among system messages.
        rows.scrollBy(0, 10000);
        AppDriver.idleUntil(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(11);
        AppDriver.idleUntil(() -> AppDriver.texts(system).contains("欢迎"));
        assertFalse(AppDriver.texts(system).contains("签到奖励"));
    }

    /**
     * The help screen's first page loads the Chinese instructions; the problem tab loads questions
     * from the backend, and the suggestion tab sends text to it.
     */
    @Test
    public void helpShowsInstructionsAndFaqAndSendsASuggestion() throws Exception {
        MainActivity main = startOnUserTab();
        Activity help = AppDriver.tap(main, R.id.item_help);
        assertTrue(help instanceof HelpActivity);
        String url = shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("webConfig/toSpecification.do?language=zh"));

        AppDriver.tapText(help, help.getString(R.string.problem));
        AppDriver.idleUntil(() -> AppDriver.texts(help).contains("如何连接机器？"));

        AppDriver.tapText(help, help.getString(R.string.suggestion));
        // an empty suggestion is not sent
        AppDriver.tap(help, R.id.btn_submit);
        // An empty suggestion only shows the hint toast and sends nothing.
        assertEquals(ToastEnum.input_suggestion_hint.toast(), ShadowToast.getTextOfLatestToast());
        type(help, R.id.et_suggestion, "More soups, please");
        AppDriver.tap(help, R.id.btn_submit);
        // After a successful send the field is cleared and the backend holds the suggestion.
        AppDriver.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(help, R.id.et_suggestion));
        assertTrue(AppDriver.backend.advices().contains("More soups, please"));
    }

    /**
     * Checks the agreement URL, the about screen, the support call, and a language switch that
     * restarts the main screen and outlasts a fresh launch.
     */
    @Test
    public void agreementCallSupportLanguageAndAbout() throws Exception {
        MainActivity main = startOnUserTab();
        // At the start the Me tab's labels match the Chinese resources.
        assertEquals(labels(Locale.SIMPLIFIED_CHINESE), meTab(main));
        Activity agreement = AppDriver.tap(main, R.id.item_user_agreement);
        assertTrue(agreement instanceof UserAgreementActivity);
        String url = shadowOf((WebView) agreement.findViewById(R.id.web_agreement)).getLastLoadedUrl();
        // The agreement URL carries the current token as its qc_app_token parameter.
        assertTrue(url, url.contains("app/webConfig/getRegisterProtocol.do?qc_app_token=" + TokenUtil.getToken()));

        assertTrue(AppDriver.tap(main, R.id.item_about_me) instanceof AboutUsActivity);

        // call support: the number from the backend, dialled (the app never asks for the permission: the
        // user has allowed it in the settings)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The call popup shows the number the backend returns, and its OK starts ACTION_CALL with
        // a tel: URI for that number.
        AppDriver.tap(main, R.id.item_call);
        View call = AppDriver.popup().getContentView();
        AppDriver.idleUntil(() -> "4000000000".equals(((TextView) call.findViewById(R.id.tv_tel)).getText().toString()));
        call.findViewById(R.id.btn_ok).performClick();
        // idle lets the click's work run before the next started intent is read.
        AppDriver.idle(200);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());

        // English: every screen closes, the main screen opens again on the user tab
        Activity language = AppDriver.tap(main, R.id.item_language);
        assertTrue(language instanceof SelectLanguageActivity);
        language.findViewById(R.id.btn_English).performClick();
        // Saving English finishes both main and the language screen and opens a new MainActivity.
        // That screen runs in the English locale, shows the user tab, and LANGUAGE_TYPE is stored
        // as en.
        MainActivity restarted = (MainActivity) AppDriver.tap(language, R.id.btn_save);
        assertTrue(main.isFinishing() && language.isFinishing());
        assertEquals("en", ConstantUtil.getString("LANGUAGE_TYPE", "zh"));
        assertEquals(Locale.ENGLISH, restarted.getResources().getConfiguration().locale);
        assertTrue(restarted.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UserFragment);
        // The call button reads Call, so the English resources are in use.
        AppDriver.tap(restarted, R.id.item_call);
        assertEquals("Call", ((TextView) AppDriver.popup().getContentView().findViewById(R.id.btn_ok)).getText().toString());
        assertEquals(labels(Locale.ENGLISH), meTab(restarted));
        // the app started again (the guide seen) keeps English; back to Chinese
        MainActivity again = (MainActivity) AppDriver.tap(AppDriver.launch(), R.id.btn_go);
        AppDriver.tap(again, R.id.tab_main_user);
        assertEquals(labels(Locale.ENGLISH), meTab(again));
        Activity chinese = AppDriver.tap(again, R.id.item_language);
        chinese.findViewById(R.id.btn_Chinese).performClick();
        // Saving Chinese again restarts main with the Chinese labels.
        assertEquals(labels(Locale.SIMPLIFIED_CHINESE), meTab((MainActivity) AppDriver.tap(chinese, R.id.btn_save)));
    }

    /**
     * Without a network the message row, the sign button and the help questions each do nothing
     * but say so.
     */
    @Test
    public void withoutANetworkSignInMessagesAndHelpSaySo() throws Exception {
        MainActivity main = startOnUserTab();
        AppDriver.idleUntil(() -> "0".equals(text(main, R.id.tv_user_point)));
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app's network check fails before any request is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // The message row opens nothing and shows the no-network toast; reset clears the toast so
        // the sign-in check below reads a fresh one.
        assertEquals(main, AppDriver.tap(main, R.id.item_message));
        assertEquals(ToastEnum.no_net_or_ap_model.toast(), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        AppDriver.tap(main, R.id.btn_sign);
        assertEquals(ToastEnum.no_net_or_ap_model.toast(), ShadowToast.getTextOfLatestToast());
        AppDriver.idle(300);
        // The balance stays 0 because no sign-in was sent.
        assertEquals("0", text(main, R.id.tv_user_point));
        // help opens; its questions wait for a network, with no loading dialog left up
        Activity help = AppDriver.tap(main, R.id.item_help);
        AppDriver.tapText(help, help.getString(R.string.problem));
        // Opening the problem tab without a network leaves no loading dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The start, and the user tab once the device is logged in. */
    private static MainActivity startOnUserTab() throws Exception {
        MainActivity main = AppDriver.start();
        // Both the token and the loaded user must be there before the tab is tapped, since later
        // steps read mUser.
        AppDriver.idleUntil(() -> !TokenUtil.getToken().isEmpty() && UserInfoUtil.mUser != null);
        AppDriver.tap(main, R.id.tab_main_user);
        return main;
    }

    /** This device's user binds a mobile number through the app's model (the binding screen is another job's). */
    private static void bindMobile(String mobile) throws Exception {
        // Sends a bind code, reads it from the backend, binds with it, then reloads the user and
        // waits until mUser carries the number and BaseApplication reports one.
        IUserModelImpl model = new IUserModelImpl();
        Done<Object> sent = new Done<>();
        model.sendMsgForBind(mobile, sent);
        AppDriver.idleUntil(() -> sent.done);
        Done<BindingBean> bound = new Done<>();
        model.bindMobile(mobile, AppDriver.backend.lastCode(mobile), bound);
        AppDriver.idleUntil(() -> bound.done);
        UserInfoUtil.loadUserInfo();
        AppDriver.idleUntil(() -> mobile.equals(UserInfoUtil.mUser.getMobile()) && BaseApplication.hasMobile());
    }

    /** The camera and crop screens as the user goes through them; the host plays the camera app. */
    private static void takePhoto(Activity info) throws Exception {
        // Grants CAMERA and registers an activity for ACTION_IMAGE_CAPTURE, so the app finds a
        // camera to start.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        AppDriver.tap(info, R.id.layout_user_head);
        Activity select = AppDriver.tapInPopup(info, R.id.layout_camera);
        AppDriver.idle(200);
        // The capture intent's EXTRA_OUTPUT names the file to fill. A 64×48 solid PNG is written
        // under the same last path segment in the app's pictures folder, then RESULT_OK is
        // delivered.
        ShadowActivity.IntentForResult shot = shadowOf(select).getNextStartedActivityForResult();
        assertNotNull(shot);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3C7BE8);
        // the file behind the app's content address (its own pictures folder)
        OutputStream out = new FileOutputStream(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                output.getLastPathSegment()));
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(select).receiveResult(shot.intent, Activity.RESULT_OK, null);
        AppDriver.idle(200);

        // The crop screen opens next. Confirming it, then returning the results down the chain
        // (crop to select, select to info), leads to the upload.
        Activity crop = AppDriver.next(select);
        AppDriver.tap(crop, R.id.btn_confirm);
        AppDriver.returnResult(crop, select);
        AppDriver.returnResult(select, info);
    }

    /** Rolls a wheel by whole rows as a finger does: positive rows bring the following ones to the middle. */
    private static void roll(WheelView wheel, int rows) {
        // The drag assumes 36 dp per row and runs from y = 1000 to 1000 − rows × row. At density
        // 2, rolling 1 row drags 72 px up, and rolling −30 rows drags 2160 px down.
        float row = 36 * wheel.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        float y = 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
    }

    /** A page as a web view would fetch it. */
    private static String page(String url) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads the whole response in 4 KB chunks, then decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void typeInPopup(int id, String text) {
        ((EditText) AppDriver.popup().getContentView().findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The Me tab's labels: language, help, call, about, agreement, the tab's own name, the bind-mobile button. */
    private static List<String> meTab(MainActivity main) {
        // Same order as labels, so the two lists compare element by element.
        return Arrays.asList(row(main, R.id.item_language), row(main, R.id.item_help), row(main, R.id.item_call),
                row(main, R.id.item_about_me), row(main, R.id.item_user_agreement), text(main, R.id.tab_main_user),
                text(main, R.id.btn_binding_mobile));
    }

    /** The word on one of the Me tab's rows. */
    private static String row(MainActivity main, int id) {
        // Each Me-tab row holds its word in a tv_item_name child.
        return ((TextView) main.findViewById(id).findViewById(R.id.tv_item_name)).getText().toString();
    }

    /** What those labels' string resources say in one language. */
    private static List<String> labels(Locale locale) {
        // A context built for the given locale reads the resources as that language would show
        // them, whatever locale the app is in.
        Configuration config = new Configuration();
        config.setLocale(locale);
        Context context = RuntimeEnvironment.getApplication().createConfigurationContext(config);
        return Arrays.asList(context.getString(R.string.user_language), context.getString(R.string.user_help),
                context.getString(R.string.user_call), context.getString(R.string.user_about_me),
                context.getString(R.string.user_agreement), context.getString(R.string.main_tab_user),
                context.getString(R.string.binding_mobile));
    }

    /** A model call's end, waited for on the main looper. */
    private static class Done<T> implements DataCallback<T> {
        /**
         * volatile, so the value the callback writes is seen by idleUntil's check.
         */
        volatile boolean done;

        @Override
        public void onSuccess(T data) {
            done = true;
        }

        @Override
        public void onFailure(String message) {
            // A failure ends the test with the model's message rather than leaving done false.
            throw new AssertionError(message);
        }
    }
}
