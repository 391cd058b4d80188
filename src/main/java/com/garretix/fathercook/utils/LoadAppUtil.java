/*
 * Downloads an APK on a background thread and reports progress, success or failure as RxBus events
 * with the R.id.load_apk id. A shared list of package names in progress, guarded by synchronizing
 * on it, blocks a second download of the same package. A package leaves the list when its download
 * finishes or fails, and the success event is posted only if it was still there.
 */
package com.garretix.fathercook.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.LoadBean;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.FileUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LoadAppUtil {

    /**
     * These three values are sent as the event's clickId. Receivers read the LoadBean from the
     * event object.
     */
    public static final int LOAD_PROCESS = 1;
    public static final int LOAD_SUCCEED = 2;
    public static final int LOAD_ERROR = 3;
    /**
     * Ten minutes, used for both the connect timeout and the read timeout.
     */
    private static final int TIMEOUT = 10 * 60000;  //超时
    /**
     * Package names whose download is running. Every read and write locks on this list.
     */
    private static List<String> list = new ArrayList<String>();

    /**
     * Returns at once. A missing path or URL posts an error right away. A package already in the
     * list is ignored and gets no event.
     */
    public static void loadApp(Context context, final String packageName, final String url) {

        final String path = getLoadAppPath(context, packageName);

        if (StringUtils.isEmptyString(path) || StringUtils.isEmptyString(url)) {
            loadError(packageName);
            return;
        }

        synchronized (list) {
            if (list.contains(packageName)) {
                return;
            }

            list.add(packageName);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadUpdateFile(packageName, url, path);
            }
        }).start();

    }

    /**
     * Runs the whole download on the calling thread. Any existing file is deleted first, so a
     * failed attempt does not leave a stale APK behind.
     */
    public static void downloadUpdateFile(String packageName, String down_url, String file) {
        int totalSize;//文件总大小
        int downloadCount = 0;//已经下载好的大小

        FileUtils.deleteFile(file);
        FileUtils.createFile(file);

        InputStream in;
        FileOutputStream fos ;
        try {
            URL url = new URL(down_url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(TIMEOUT);
            httpURLConnection.setReadTimeout(TIMEOUT);
            totalSize = httpURLConnection.getContentLength();

            Log.e("LoadAppUtil", "totalSize = " + totalSize);

            // Only a 404 is checked here. Other failures show up as an IOException from
            // getInputStream.
            if (httpURLConnection.getResponseCode() == 404) {
                loadError(packageName);
                return;
            }
            in = httpURLConnection.getInputStream();
            fos = new FileOutputStream(file, false);
        } catch (IOException e) {
            e.printStackTrace();
            loadError(packageName);
            return;
        }

        // The event is first posted at 0 percent, then again only when the whole-number percentage
        // goes up.
        byte[] buffer = new byte[64];
        int readsize;
        int updateProgress = 0;
        try {
            LoadBean loadBean = new LoadBean(packageName, file, 0);
            post(LOAD_PROCESS, loadBean);
            while ((readsize = in.read(buffer)) != -1) {
                fos.write(buffer, 0, readsize);
                downloadCount += readsize;
                // The long multiply keeps downloadCount*100 from overflowing int. For example, 640
                // of 2000 bytes gives 32. An unknown length (-1) gives a negative value, so no
                // further progress is posted. A length of 0 throws ArithmeticException, which ends
                // in loadError.
                int now = (int) ((downloadCount * 100L) / totalSize);
                if (updateProgress < now) {
                    updateProgress = now;

                    loadBean.setProcess(now);
                    post(LOAD_PROCESS, loadBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadError(packageName);
            return;
        } finally {
            try {
                fos.close();
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        synchronized (list) {
            if (list.contains(packageName)) {
                list.remove(packageName);

                LoadBean loadBean = new LoadBean(packageName, file, 100);
                post(LOAD_SUCCEED, loadBean);
            }
        }
    }

    /**
     * Posts the error even if the package was never in the list, as happens for an empty path or
     * URL.
     */
    private static void loadError(String packageName) {
        synchronized (list) {
            if (list.contains(packageName)) {
                list.remove(packageName);
            }
        }

        LoadBean loadBean = new LoadBean(packageName, "", 0);
        post(LOAD_ERROR, loadBean);
    }

    /**
     * Uses the public Pictures directory when an SD card is present, and the app's internal files
     * directory otherwise. The file is named after the package with ".apk" added.
     */
    public static String getLoadAppPath(Context context, String packageName) {
        String path;
        if (FileUtils.isSdCardExist()) {
            //sd 卡存在
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath() + File.separator + packageName + ".apk";

        } else {
            path = context.getFilesDir()
                    .getAbsolutePath() + File.separator + packageName + ".apk";

        }


        return path;
    }


    /**
     * False for an empty path or if the check throws.
     */
    public static boolean isFileExists(String path) {
        boolean exists = false;

        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.exists()) {
                    exists = true;
                }
            } catch (Exception e) {
            }
        }

        return exists;
    }

    public static void post(int clickId, LoadBean loadBean) {
        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.load_apk).clickId(clickId).setObj(loadBean).build());
    }


}
