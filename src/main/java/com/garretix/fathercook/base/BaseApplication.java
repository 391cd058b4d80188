/*
 * Before any screen opens, sets the network framework's global config, applies the saved language,
 * initialises Realm and starts reconnecting to devices over TCP. It also gives static access to
 * the instance, the shared client and AppManager, and keeps a stored has-mobile flag.
 */
package com.garretix.fathercook.base;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.AppManager;
import com.garretix.library.FrameConfig;
import com.garretix.library.network.FrameClient;
import com.garretix.library.utils.BaseUrlUtil;
import com.garretix.library.utils.ConstantUtil;

import java.io.File;
import java.util.Locale;

import io.realm.Realm;

/**
 * 应用入口：在任何界面之前配置网络框架与本地数据库
 */
public class BaseApplication extends Application {

    private static final String APP_SIGN = "fathercook";
    private static final String HAS_MOBILE = "HAS_MOBILE";
    /**
     * Set in onCreate; null before the application is created.
     */
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // FrameConfig must be set before BaseAPI and FrameClient load: both read it once.
        FrameConfig.appContext = getApplicationContext();
        // Responses are cached in an "http" folder under the app's cache directory.
        FrameConfig.cachePath = new File(getCacheDir(), "http").getAbsolutePath();
        // 10 × 1024 × 1024 = 10,485,760 bytes of HTTP cache.
        FrameConfig.cacheSize = 10 * 1024 * 1024;
        FrameConfig.appSign = APP_SIGN;
        FrameConfig.server = BaseUrlUtil.getBaseUrl();
        // The saved language (Chinese when none is saved) applies to the resources, as
        // SelectLanguageActivity.switchLanguage applies a new choice.
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.locale = LanguageUtil.isEnglish() ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        // Must run before any Realm use, including TCPUtil.initTCP below.
        Realm.init(this);
        // 记下过 MAC 的设备在启动时重新连接
        TCPUtil.initTCP();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static FrameClient getClient() {
        return FrameClient.getInstance();
    }

    public AppManager getAppManager() {
        return AppManager.getInstance();
    }

    public static boolean hasMobile() {
        // Returns false when the flag has never been saved.
        return ConstantUtil.getBoolean(HAS_MOBILE, false);
    }

    public static void saveHasMobile(boolean hasMobile) {
        ConstantUtil.writeBoolean(HAS_MOBILE, hasMobile);
    }
}
