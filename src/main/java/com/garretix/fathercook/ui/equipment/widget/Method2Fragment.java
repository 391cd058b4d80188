/*
 * Shows the second step of joining a device's own Wi-Fi network and reports the state of the TCP
 * link for one device slot. newInstance puts the slot number in the arguments. initViewAndData
 * reads it, saves it under AP_CONNECT_NUM, subscribes to the RxBus and builds the styled
 * instruction text. onResume restarts the TCP client for the slot when ToolUtil reports an AP
 * connection. Each refresh_connect_state event is posted to mHandler, which runs setConnectState
 * to broadcast the state and show a matching toast.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hiflying.smartlink.SmartLinkedModule;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.utils.NetworkUtils;
import com.garretix.library.FrameConfig;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import rx.functions.Action1;

public class Method2Fragment extends BaseFragment {

  private static final String TAG = "Method2Fragment";

  @Bind(R.id.tv_step_second)
  TextView mTvStepSecond;
  @Bind(R.id.tv_connect_success)
  TextView mTvConnectSuccess;

  private Handler mHandler;
  /**
   * Slot number used as the key for TCPUtil.getInstance, getState, restartTCP and saveStaMac.
   */
  private int connNum = 0;

  public static Method2Fragment newInstance(int num) {
    Method2Fragment fragment = new Method2Fragment();
    Bundle bundle = new Bundle();
    bundle.putInt("NUM", num);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_method_2;
  }

  @Override
  protected BasePresenter initPresenter() {
    return null;
  }

  @Override
  protected void initViewAndData() {
    // The fragment must come from newInstance, because a fragment created without arguments has a
    // null getArguments().
    connNum = getArguments().getInt("NUM", 0);
    ConstantUtil.writeInt("AP_CONNECT_NUM", connNum);
    revDataFromTcpClient();
    // The handler is created after the subscription, so events that arrive in between are dropped
    // by the null check in revDataFromTcpClient.
    mHandler = new Handler();
    initView();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (ToolUtil.isConnectByAp()) {
      // The cache flag and IP_MODEL are set before the restart, and only when the phone is on the
      // device's access point.
      FrameConfig.isCache = true;
      ConstantUtil.writeBoolean("IP_MODEL", true);
      TCPUtil.restartTCP(connNum);
    }
  }

  private void initView() {
    // 设置文案
    String stepSecond = getResources().getString(R.string.find_device_wifi);
    String wifiName = getResources().getString(R.string.device_wifi_name);
    SpannableStringBuilder span = new SpannableStringBuilder(stepSecond + wifiName);
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
    // Only the appended Wi-Fi name is coloured red; for example, with a 10-character prefix and a
    // 6-character name, the span covers 10 to 16.
    span.setSpan(colorSpan, stepSecond.length(), stepSecond.length() + wifiName.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvStepSecond.setText(span);
    // Sets the base colour for the prefix; the red span still overrides it for the name.
    mTvStepSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTitle));

    //设置wifi图标
    String connSuccess = getResources().getString(R.string.until_wifi_open);
    Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_wifi_connected);
    // ImageSpan draws within the drawable's bounds, so without setBounds the icon would have zero
    // size.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    // The six-character "[wifi]" placeholder is only there to carry the icon span; the icon is
    // drawn in its place.
    SpannableString spannable = new SpannableString(connSuccess + "[wifi]");
    ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
    spannable.setSpan(imgSpan, connSuccess.length(), connSuccess.length() + "[wifi]".length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    mTvConnectSuccess.setText(spannable);
    mTvConnectSuccess.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTitle));

  }

  @Override public boolean onBackPressed() {
    return false;
  }

  private void revDataFromTcpClient() {
    Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
      @Override
      public void call(RxBusEvent rxBusEvent) {
        if (rxBusEvent.getType() == R.id.refresh_connect_state) {
          if (isInFragment) {
            if (null != mHandler) {
              // Posting moves setConnectState onto the handler's looper instead of the thread that
              // delivers the bus event.
              mHandler.post(new Runnable() {
                @Override
                public void run() {
                  setConnectState();
                }
              });
            }
          }
        }
      }
    };
    // The subscription is kept in mySubscriptions with the fragment's other subscriptions.
    mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
  }

  @OnClick(R.id.btn_connect_wifi)
  void onConnWifiClick() {
    // Opens the system Wi-Fi settings so the user can join the device's network.
    Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
    startActivity(intent);
  }

  public void setConnectState() {
    if (isInFragment) {
      int connectState = TCPUtil.getInstance(connNum).currConnectState;
      // The raw state is broadcast for every value; only 1, -1 and 0 also lead to a toast.
      RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.refresh_connect_ui).setObj(connectState).build());
      if (connectState == 1) {
       // Runs only while the phone's own hotspot is off.
       if (!NetworkUtils.isWifiApEnabled(getActivity())) {
         String SSid = ToolUtil.getSSid(getActivity());
         if (ToolUtil.isConnectByAp()) {
           ToastUtils.ToastMessage(getActivity(), ToastEnum.has_connect_by_device.toast());
         } else {
           ToastUtils.ToastMessage(getActivity(),
               String.format(ToastEnum.has_connect_by_wifi.toast(), SSid));
         }
         // Builds a record with the slot as a string id, the Wi-Fi IP, the AP MAC and the mid,
         // then stores it in the slot's TCP state and saves the MAC for the slot.
         String mac = ToolUtil.getApMac();
         SmartLinkedModule info = new SmartLinkedModule();
         info.setId(connNum + "");
         info.setIp(NetworkUtils.getWifiIp());
         info.setMac(mac);
         info.setMid(NetworkUtils.getWifiMid());
         Log.e(TAG, info.toString());
         TCPUtil.getState(connNum).modelInfo = info;
         ToolUtil.saveStaMac(connNum, mac);
       }
      } else if (connectState == -1) {
       // When the state is -1, the toast appears only if the phone is not on any Wi-Fi.
       if (!NetUtils.isWifi(getActivity())) {
         ToastUtils.ToastMessage(getActivity(), ToastEnum.has_no_connect_any_wifi.toast());
       }
      } else if (connectState == 0) {
       ToastUtils.ToastMessage(getActivity(), ToastEnum.try_to_connect.toast());
      }
    }
  }

}
