// Stand-in for the app's HTTP backend, written for this project: the account half of BackendServer
// (users, verification codes sent back in the reply, tokens, device logins, profile, sign-in points,
// messages). Nothing is really sent or verified beyond what is stored here.
package standin.backend;

import standin.backend.BackendServer.Call;
import standin.backend.BackendServer.Reply;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.backend.BackendServer.map;

final class Accounts {

    static final int SYSTEM_MESSAGE = 1001;
    static final int POINT_MESSAGE = 1002;
    static final int AUDIT_MESSAGE = 1003;
    private static final int SIGN_IN_POINTS = 10;

    static final class User {
        long id;
        String name = "";
        String mobile = "";
        String email = "";
        String pwd;
        String nickname = "";
        String province = "";
        String city = "";
        String headImage = "";
        String signature = "";
        int sex;
        int birthYear;
        int birthMonth;
        int birthDay;
        int integral;
        String entryTime;
        String signedInOn;
        String clientId;
        boolean oldPhoneChecked;
        final List<Message> messages = new ArrayList<>();
    }

    static final class Message {
        long id;
        int classify;
        String titleZh;
        String titleEn;
        String contentZh;
        String contentEn;
        long time;
        boolean read;
    }

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> devices = new HashMap<>();
    /** The last code sent to each mobile or email. */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1;
    private long nextMessageId = 1;

    User userOf(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User user(long id) {
        return users.get(id);
    }

    /** The author named in a seed recipe, kept as a user that can't log in. */
    User author(long id, String nickname) {
        User user = users.get(id);
        if (user == null) {
            user = newUser(id);
            user.nickname = nickname;
        }
        return user;
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    Reply route(Call call) {
        User user = call.user;
        switch (call.path) {
            case "app/user/getCodeForRegister.do":
                if (find(call.param("mobile")) != null) {
                    return Reply.fail(call.t("该手机号已注册", "This number is already registered"));
                }
                return sendCode(call.param("mobile"));
            case "app/user/getCodeForExist.do":
                if (find(call.param("mobile")) == null) {
                    return Reply.fail(call.t("该账号未注册", "No account with this number"));
                }
                return sendCode(call.param("mobile"));
            case "app/cooking/getValidationByPhoneOrMail.do":
                if (find(call.param("phoneOrMail")) == null) {
                    return Reply.fail(call.t("该账号未注册", "No such account"));
                }
                return sendCode(call.param("phoneOrMail"));
            case "app/cooking/getValidationByEmail.do":
                User owner = find(call.param("email"));
                if (owner != null && owner != user) {
                    return Reply.fail(call.t("该邮箱已被使用", "This email is already in use"));
                }
                return sendCode(call.param("email"));
            case "app/user/registerByMobile.do":
                // RegisterByEmailActivity sends the email under the same key
                String account = call.param("mobile", "");
                if (account.isEmpty() || call.param("pwd", "").isEmpty()) {
                    return Reply.fail(call.t("请填写完整", "Please fill in every field"));
                }
                if (find(account) != null) {
                    return Reply.fail(call.t("该账号已注册", "This account is already registered"));
                }
                if (!useCode(account, call.param("code"))) {
                    return wrongCode(call);
                }
                User registered = newUser(nextUserId);
                registered.name = account;
                if (account.contains("@")) {
                    registered.email = account;
                } else {
                    registered.mobile = account;
                }
                registered.pwd = call.param("pwd");
                registered.nickname = call.param("nickname", account);
                welcome(registered);
                return Reply.ok(map());
            case "app/user/login.do":
                User found = find(call.param("username"));
                if (found == null || found.pwd == null || !found.pwd.equals(call.param("pwd"))) {
                    return Reply.fail(call.t("用户名或密码错误", "Wrong user name or password"));
                }
                return Reply.ok(login(found, issueToken(found)));
            case "app/user/autoLogin.do":
                // the caller's own login stays on this device; else the device's user, else a new one
                String deviceId = call.param("appid", "");
                User device = user;
                if (device == null && devices.containsKey(deviceId)) {
                    device = users.get(devices.get(deviceId));
                }
                if (device == null) {
                    if (deviceId.isEmpty()) {
                        return Reply.fail(call.t("缺少设备号", "No device id"));
                    }
                    device = newUser(nextUserId);
                    device.nickname = "user" + device.id;
                    welcome(device);
                }
                if (!deviceId.isEmpty()) {
                    devices.put(deviceId, device.id);
                }
                return Reply.ok(login(device, issueToken(device)));
            case "app/user/getUser.do":
                return Reply.ok(login(user, call.param("qc_app_token")));
            case "app/user/logout.do":
                tokens.remove(call.param("qc_app_token"));
                return Reply.ok(map());
            case "app/user/bindClientId.do":
                user.clientId = call.param("clientId");
                return Reply.ok(map());
            case "app/user/hasMobile.do":
                return Reply.ok(map("hasMobile", !user.mobile.isEmpty()));
            case "app/user/sendMsgForBind.do":
                return sendCode(call.param("mobile"));
            case "app/user/bindMobile.do":
                String mobile = call.param("mobile", "");
                if (!useCode(mobile, call.param("code"))) {
                    return wrongCode(call);
                }
                // a number that has an account: this device logs in to that account
                User holder = find(mobile);
                if (holder != null && holder != user) {
                    for (Map.Entry<String, Long> entry : devices.entrySet()) {
                        if (entry.getValue() == user.id) {
                            entry.setValue(holder.id);
                        }
                    }
                    return Reply.ok(map("newToken", issueToken(holder)));
                }
                user.mobile = mobile;
                return Reply.ok(map("newToken", issueToken(user)));
            case "app/user/unbind.do":
                if (user.mobile.isEmpty()) {
                    return Reply.fail(call.t("未绑定手机号", "No mobile number is bound"));
                }
                // the devices fall back to a new device login; this token ends
                Iterator<Map.Entry<String, Long>> entries = devices.entrySet().iterator();
                while (entries.hasNext()) {
                    if (entries.next().getValue() == user.id) {
                        entries.remove();
                    }
                }
                tokens.remove(call.param("qc_app_token"));
                return Reply.ok(map());
            case "app/user/sendMsgForUpdateMobileP1.do":
                if (user.mobile.isEmpty()) {
                    return Reply.fail(call.t("未绑定手机号", "No mobile number is bound"));
                }
                return sendCode(user.mobile);
            case "app/user/editMobilePre.do":
                if (!user.mobile.equals(call.param("mobile")) || !useCode(user.mobile, call.param("code"))) {
                    return wrongCode(call);
                }
                user.oldPhoneChecked = true;
                return Reply.ok(map());
            case "app/user/sendMsgForUpdateMobileP2.do":
                if (find(call.param("mobile")) != null) {
                    return Reply.fail(call.t("该手机号已注册", "This number is already registered"));
                }
                return sendCode(call.param("mobile"));
            case "app/user/editMobileAft.do":
                if (!user.oldPhoneChecked) {
                    return Reply.fail(call.t("请先验证原手机号", "Verify the old number first"));
                }
                if (!useCode(call.param("mobile", ""), call.param("code"))) {
                    return wrongCode(call);
                }
                user.mobile = call.param("mobile");
                user.oldPhoneChecked = false;
                return Reply.ok(map());
            case "app/cooking/editMyEmail.do":
                if (!useCode(call.param("email", ""), call.param("code"))) {
                    return wrongCode(call);
                }
                user.email = call.param("email");
                return Reply.ok(map());
            case "app/cooking/modifyPwdByPhoneOrMail.do":
                User forgot = find(call.param("phoneOrMail"));
                if (forgot == null) {
                    return Reply.fail(call.t("该账号未注册", "No such account"));
                }
                if (!useCode(call.param("phoneOrMail"), call.param("code"))) {
                    return wrongCode(call);
                }
                forgot.pwd = call.param("newPwd");
                return Reply.ok(map());
            case "app/user/changePwd.do":
                if (user.pwd == null || !user.pwd.equals(call.param("oldPwd"))) {
                    return Reply.fail(call.t("原密码错误", "Wrong old password"));
                }
                user.pwd = call.param("newPwd");
                return Reply.ok(map());
            case "app/user/editNickname.do":
                user.nickname = call.param("nickname", "");
                return Reply.ok(map());
            case "app/user/editSex.do":
                user.sex = call.intParam("sex", 0);
                return Reply.ok(map());
            case "app/user/editBirthDay.do":
                user.birthYear = call.intParam("birthYear", 0);
                user.birthMonth = call.intParam("birthMonth", 0);
                user.birthDay = call.intParam("birthDay", 0);
                return Reply.ok(map());
            case "app/user/editSignature.do":
                user.signature = call.param("signature", "");
                return Reply.ok(map());
            case "app/user/editUserHeadImage.do":
                user.headImage = BackendServer.fileUrl(call, call.param("headImage", ""));
                return Reply.ok(map());
            case "app/user/editMyAddress.do":
                user.province = call.param("province", "");
                user.city = call.param("city", "");
                return Reply.ok(map());
            case "app/cooking/getLocation.do":
                return Reply.ok(map("isChina", Boolean.parseBoolean(System.getProperty("standin.isChina", "true"))));
            case "province/listAddress3grade.do":
                List<Object> provinces = new ArrayList<>();
                provinces.add(province(call.t("北京", "Beijing"), call.t("北京", "Beijing")));
                provinces.add(province(call.t("广东", "Guangdong"), call.t("广州", "Guangzhou"), call.t("深圳", "Shenzhen")));
                provinces.add(province(call.t("浙江", "Zhejiang"), call.t("杭州", "Hangzhou"), call.t("宁波", "Ningbo")));
                return Reply.ok(BackendServer.page(provinces, 1, provinces.size()));
            case "app/integralCenter/signIn.do":
                // flag 0 only asks; a second sign-in on one day gives nothing
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                int given = 0;
                if (call.intParam("signInFlag", 0) != 0 && !today.equals(user.signedInOn)) {
                    user.signedInOn = today;
                    user.integral += SIGN_IN_POINTS;
                    given = SIGN_IN_POINTS;
                    message(user, POINT_MESSAGE, "签到奖励", "Sign-in points", "签到获得 " + given + " 积分",
                            "You got " + given + " points for signing in");
                }
                return Reply.ok(map("giveIntegral", given, "integralNum", user.integral, "sign", today.equals(user.signedInOn)));
            case "myMessage/isNewInfo.do":
                return Reply.ok(map("newSysMessage", hasUnread(user, SYSTEM_MESSAGE),
                        "newWealthMessage", hasUnread(user, POINT_MESSAGE),
                        "newCookBookMessage", hasUnread(user, AUDIT_MESSAGE)));
            case "myMessage/getMessagesByClassify.do":
                List<Object> list = new ArrayList<>();
                int classify = call.intParam("classify", SYSTEM_MESSAGE);
                for (int i = user.messages.size() - 1; i >= 0; i--) {
                    Message message = user.messages.get(i);
                    if (message.classify == classify) {
                        list.add(map("id", message.id, "title", call.t(message.titleZh, message.titleEn),
                                "content", call.t(message.contentZh, message.contentEn),
                                "timeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(message.time)),
                                "isRead", message.read));
                    }
                }
                return Reply.ok(BackendServer.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
        }
        return null;
    }

    /** myMessage/getHtml.do: the message page, which marks it read. */
    Reply messagePage(Call call) {
        User user = userOf(call.param("qc_app_token"));
        if (user != null) {
            for (Message message : user.messages) {
                if (message.id == call.longParam("id", -1)) {
                    message.read = true;
                    return Reply.html(call.t(message.titleZh, message.titleEn),
                            "<p>" + BackendServer.escape(call.t(message.contentZh, message.contentEn)) + "</p>");
                }
            }
        }
        Reply reply = Reply.html(call.t("消息不存在", "No such message"), "");
        reply.http = 404;
        return reply;
    }

    void message(User user, int classify, String titleZh, String titleEn, String contentZh, String contentEn) {
        Message message = new Message();
        message.id = nextMessageId++;
        message.classify = classify;
        message.titleZh = titleZh;
        message.titleEn = titleEn;
        message.contentZh = contentZh;
        message.contentEn = contentEn;
        message.time = System.currentTimeMillis();
        user.messages.add(message);
    }

    /** UserBean as the app reads it. */
    Map<String, Object> view(User user) {
        if (user == null) {
            return null;
        }
        int grade = Math.min(1 + user.integral / 100, 9);
        return map("id", user.id, "email", user.email, "mobile", user.mobile, "name", user.name,
                "nickname", user.nickname, "province", user.province, "city", user.city, "district", "",
                "sexStr", user.sex == 1 ? "男" : user.sex == 2 ? "女" : "",
                "consumptionCurrency", 0, "withdrawingCommission", 0, "commission", 0, "withdrawedCommission", 0,
                "headImage", user.headImage, "signature", user.signature, "birthYear", user.birthYear,
                "birthMonth", user.birthMonth, "birthDay", user.birthDay, "gradeName", "V" + grade,
                "gradeDesc", grade, "membershipCard", String.format("%08d", user.id),
                "entryTimeStr", user.entryTime, "integral", user.integral);
    }

    boolean spend(User user, int points) {
        if (user.integral < points) {
            return false;
        }
        user.integral -= points;
        return true;
    }

    private Map<String, Object> login(User user, String token) {
        return map("loginState", 1, "token", token, "user", view(user));
    }

    private User newUser(long id) {
        User user = new User();
        user.id = id;
        user.entryTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        users.put(id, user);
        nextUserId = Math.max(nextUserId, id + 1);
        return user;
    }

    private void welcome(User user) {
        message(user, SYSTEM_MESSAGE, "欢迎", "Welcome", "欢迎使用本应用，祝您烹饪愉快！", "Welcome, and happy cooking!");
    }

    /** The account with this mobile, email or name. */
    private User find(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (account.equals(user.mobile) || account.equals(user.email) || account.equals(user.name)) {
                return user;
            }
        }
        return null;
    }

    /** Sends nothing: the code comes back in the reply, where the app reads it. */
    private Reply sendCode(String target) {
        if (target == null || target.isEmpty()) {
            return Reply.fail("缺少手机号或邮箱");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(target, code);
        return Reply.ok(map("code", code));
    }

    String codeSentTo(String target) {
        return codes.get(target);
    }

    private boolean useCode(String target, String code) {
        if (code == null || !code.equals(codes.get(target))) {
            return false;
        }
        codes.remove(target);
        return true;
    }

    private static Reply wrongCode(Call call) {
        return Reply.fail(call.t("验证码错误", "Wrong verification code"));
    }

    private static boolean hasUnread(User user, int classify) {
        for (Message message : user.messages) {
            if (message.classify == classify && !message.read) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> province(String name, String... cities) {
        List<Object> list = new ArrayList<>();
        for (String city : cities) {
            list.add(map("n", city));
        }
        return map("p", name, "c", list);
    }
}
