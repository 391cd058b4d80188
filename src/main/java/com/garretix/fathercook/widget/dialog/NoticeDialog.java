package com.garretix.fathercook.widget.dialog;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.JPushBean;
import com.garretix.fathercook.ui.user.widget.MessageDetailActivity;
import com.garretix.library.utils.FloatWindowManager;
import com.garretix.library.utils.ToastUtils;

/**
 * Service that shows a push notice as a system-alert window over other apps. The window belongs to
 * no Activity, so it is added to and removed from WindowManager by hand.
 */
public class NoticeDialog extends Service implements View.OnClickListener {

    private View mView = null;
    private WindowManager mWindowManager = null;
    private Context mContext = null;

    private JPushBean mBean;

    private PowerManager.WakeLock mWakeLock;//保持CPU运行

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU running while the service exists. It is acquired
        // once here and released only in onDestroy, so the service has to be stopped, by its
        // buttons or with closeService.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, NoticeDialog.class.getName());
        mWakeLock.acquire();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        mContext = this.getApplicationContext();
        mBean= (JPushBean) intent.getSerializableExtra("JPUSH");
        final FloatWindowManager floatWindowManager=FloatWindowManager.getInstance();
        // Without overlay permission nothing is shown, and the service stops, which releases the
        // wake lock. A killed service is not restarted, as it would have no push to show.
        if(floatWindowManager.checkPermission(mContext)){
            showPopupWindow();
        } else {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void showPopupWindow() {

        // Removes a notice still on screen, so a new push replaces it instead of stacking windows.
        hidePopupWindow();
        mWindowManager = (WindowManager) mContext.getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        params.format = PixelFormat.TRANSLUCENT;//支持透明
        Point size = new Point();
        mWindowManager.getDefaultDisplay().getSize(size);
        // The width is 7/8 of the shorter screen side, so landscape gives the same size as
        // portrait: 1080×1920 and 1920×1080 both give 945 px.
        int w = size.x, h = size.y;
        if (w > h) {
            w = h;
        }
        params.width = w * 7 / 8;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//居中

        initView();
        mWindowManager.addView(mView, params);
    }

    public void hidePopupWindow() {
        // mView is cleared after removal, so repeated calls do nothing.
        if (mView != null && mWindowManager != null) {
            mWindowManager.removeView(mView);
            mView = null;
        }
    }

    private void initView() {
        // With a null root, layout_* values on the XML root are dropped. Size and gravity come
        // from the params set in showPopupWindow.
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice, null, false);

        TextView mTvTip = (TextView) mView.findViewById(R.id.tv_tips);

        TextView mBtnCancel = (TextView) mView.findViewById(R.id.btn_cancel);
        TextView mBtnConfirm = (TextView) mView.findViewById(R.id.btn_ok);

        if (mBean != null) {
            mTvTip.setText(mBean.getTitle());
        }

        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the popup and stop the service, but only OK opens the message
        // detail.
        hidePopupWindow();
        stopSelf();
        switch (v.getId()) {
            case R.id.btn_ok:
                if (mBean != null) {
                    MessageDetailActivity.openActivity(mContext, mBean.getId(), mBean.getTitle());
                } else {
                    ToastUtils.ToastMessage(NoticeDialog.this, R.string.no_data);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        super.onDestroy();
    }

    /**
     * 开启服务
     *
     * @param context 上下文
     * @param bean    消息对象
     */
    public static void openService(Context context, JPushBean bean) {
        Intent mIntent = new Intent(context, NoticeDialog.class);
        // This key must match the one read in onStartCommand.
        mIntent.putExtra("JPUSH", bean);
        context.startService(mIntent);
    }

    /**
     * 关闭服务
     *
     * @param context 上下文
     */
    public static void closeService(Context context) {
        Intent mIntent = new Intent(context, NoticeDialog.class);
        context.stopService(mIntent);
    }

}
