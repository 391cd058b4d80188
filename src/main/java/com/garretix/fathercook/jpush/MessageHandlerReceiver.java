/*
 * Dispatches push broadcasts by comparing the intent action with fixed action strings, after
 * printBundle has turned all extras into a log line. A registration id is passed to JPushUtil, a
 * custom-message payload goes through processCustomMessage into a JPushBean for NoticeDialog, and
 * a tapped notification opens MessageMainActivity with the same extras. Received notifications,
 * rich-push callbacks and connection changes are only logged, and any exception is caught and
 * logged inside onReceive.
 */
package com.garretix.fathercook.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.JPushBean;
import com.garretix.fathercook.ui.user.widget.MessageMainActivity;
import com.garretix.fathercook.widget.dialog.NoticeDialog;
import com.garretix.library.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHandlerReceiver extends BroadcastReceiver {

    /**
     * One log tag for every JLogger call in this receiver.
     */
    private static final String TAG = "JIGUANG";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception ends handling of this broadcast and is logged by the catch block.
        try {
            Bundle bundle = intent.getExtras();
            JLogger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                JLogger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                JPushUtil.saveRegistrationId(regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                JLogger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // A malformed payload makes Gson throw inside processCustomMessage; the exception
                // comes back here and is logged by the catch block.
                processCustomMessage(bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                JLogger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt yields 0 if the id is absent; the id is only logged.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                JLogger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                JLogger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                Intent i = new Intent(context, MessageMainActivity.class);
                i.putExtras(bundle);
                // NEW_TASK is required because a receiver's Context is not an Activity; CLEAR_TOP
                // finishes any activities above an existing MessageMainActivity in the task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                JLogger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                JLogger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                JLogger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            JLogger.e(TAG, "[MyReceiver] onReceive failed - " + intent.getAction() + ", " + e.toString());
        }

    }

    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Int and boolean extras use typed getters, since Bundle.getString returns null for a
            // non-String value.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A null or empty payload adds no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    JLogger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field becomes its own line, e.g. {"a":1} yields
                    // "key:cn.jpush.android.EXTRA, value: [a - 1]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON only logs an error; the loop goes on with the remaining keys.
                    JLogger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        // Each entry starts with a newline, so an empty bundle gives an empty string.
        return sb.toString();
    }

    private void processCustomMessage(String data) {
        if (!StringUtils.isEmptyString(data)) {
            Type type = new TypeToken<JPushBean>() {
            }.getType();
            JPushBean bean = new Gson().fromJson(data, type);
            // Gson returns null for the JSON literal null, so the bean is checked before
            // NoticeDialog gets it.
            if (bean != null) {
                NoticeDialog.openService(BaseApplication.getInstance(), bean);
            }
        }
    }
}
