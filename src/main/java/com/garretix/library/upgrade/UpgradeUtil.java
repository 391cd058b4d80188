/*
 * Reads the app's own version from PackageManager and downloads an upgrade package with OkHttp,
 * showing progress in a custom notification. startUpgrade rewrites the URL to the configured
 * server, shows a 0% notification and enqueues the call. The callback streams the body to a file
 * through save, which updates the same notification as the percentage rises. finish then replaces
 * it with a tap-to-install or a failure notice. The static isDownloading flag is set and cleared
 * under the class lock, allowing one download at a time.
 */
package com.garretix.library.upgrade;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.RemoteViews;

import com.garretix.library.R;
import com.garretix.library.utils.BaseUrlUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * description: 版本信息与升级
 */
public class UpgradeUtil {

    private static final String TAG = UpgradeUtil.class.getSimpleName();
    /**
     * One ID for every notification here, so each update replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 0x7E01;
    /**
     * A fixed name, so each download overwrites the previous file.
     */
    private static final String APK_NAME = "upgrade.apk";

    /** 正在下载时不再开始第二个 */
    private static boolean isDownloading;

    private UpgradeUtil() {
    }

    /** 当前版本号 (versionCode)，取不到时为 0 */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** 当前版本名 (versionName)，取不到时为 "" */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 suffice because only basic fields such as versionCode and versionName are
            // read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found: " + e.getMessage());
            return null;
        }
    }

    /**
     * 下载新版安装包到应用的文件目录，通知栏 (notification_item) 显示进度；下载完成后点通知安装。
     * 指向应用自己主机 (BaseUrlUtil.DEFAULT_SERVER) 的地址改走当前配置的服务器。
     */
    public static synchronized void startUpgrade(Context context, String url) {
        // startUpgrade and finish both lock the class, so this check and set cannot interleave
        // with a download ending.
        if (isDownloading) {
            return;
        }
        isDownloading = true;
        final Context appContext = context.getApplicationContext();
        if (url.startsWith(BaseUrlUtil.DEFAULT_SERVER)) {
            // Keeps the path after the DEFAULT_SERVER prefix and puts the current getBaseUrl() in
            // front of it.
            url = BaseUrlUtil.getBaseUrl() + url.substring(BaseUrlUtil.DEFAULT_SERVER.length());
        }
        // getExternalFilesDir returns null when external storage is unavailable; internal files
        // are used then.
        File dir = appContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = appContext.getFilesDir();
        }
        final File apk = new File(dir, APK_NAME);
        final NotificationManager manager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notifyProgress(appContext, manager, R.string.down_load_str001, 0, "0%", null);

        // A fresh client per download. enqueue runs the call on OkHttp's threads, so these
        // callbacks arrive off the main thread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + e.getMessage());
                finish(appContext, manager, false, apk);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = false;
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure without reading anything.
                if (response.isSuccessful() && body != null) {
                    try {
                        save(appContext, manager, body, apk);
                        ok = true;
                    } catch (IOException e) {
                        Log.e(TAG, "download failed: " + e.getMessage());
                    }
                }
                // Closed whether save succeeded or not; finish then clears the flag and posts the
                // final notice.
                response.close();
                finish(appContext, manager, ok, apk);
            }
        });
    }

    private static void save(Context context, NotificationManager manager, ResponseBody body, File apk)
            throws IOException {
        // contentLength is -1 when unknown. Then percent stays 0 and the notification is not
        // updated while downloading.
        long total = body.contentLength();
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(apk);
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int shown = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                // 百分比变了才刷新通知
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                // Only a rise triggers an update, so the notification changes at most once per
                // percentage point.
                if (percent > shown) {
                    shown = percent;
                    notifyProgress(context, manager, R.string.down_load_str001, percent, percent + "%", null);
                }
            }
        } finally {
            out.close();
            in.close();
        }
    }

    private static synchronized void finish(Context context, NotificationManager manager, boolean ok, File apk) {
        // Cleared in both outcomes, so a failed download can be started again.
        isDownloading = false;
        if (ok) {
            // FLAG_UPDATE_CURRENT updates any existing PendingIntent with request code 0, so the
            // tap opens this file's intent.
            PendingIntent install = PendingIntent.getActivity(context, 0, installIntent(context, apk),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            notifyProgress(context, manager, R.string.down_load_str002, 100,
                    context.getString(R.string.down_load_str004), install);
        } else {
            notifyProgress(context, manager, R.string.down_load_str003, 0, "", null);
        }
    }

    private static void notifyProgress(Context context, NotificationManager manager, int titleRes,
                                       int progress, String percent, PendingIntent click) {
        // A new RemoteViews is built for each update; the whole notification content is replaced
        // every time.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_item);
        views.setTextViewText(R.id.notificationTitle, context.getString(titleRes));
        views.setProgressBar(R.id.notificationProgress, 100, progress, false);
        views.setTextViewText(R.id.notificationPercent, percent);
        // setAutoCancel lets a tap on the finished notice dismiss it while launching the
        // installer.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContent(views)
                // 下载中不可划掉
                .setOngoing(titleRes == R.string.down_load_str001)
                .setAutoCancel(true);
        if (click != null) {
            builder.setContentIntent(click);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private static Intent installIntent(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the activity is started from a notification with the application context,
        // not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
