/*
 * Shows Wi-Fi access points as a single-choice list, leaving out any whose SSID equals the default
 * SSID. updateAccessPoints replaces the rows, and one AccessPoint object is held as the selection.
 * The selection is set from a scan result's BSSID, by a row click, or cleared, and getView checks
 * the row holding that same object. updateAccessPoints does not reset the selection, so
 * getSelected can return an object no longer shown.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.garretix.fathercook.beans.AccessPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选热点列表：去掉设备自己的配置热点，单选
 */
public class AccessPointAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Rows with exactly this SSID are dropped; a new value set with setDefaultSSID applies only at
     * the next updateAccessPoints.
     */
    private String mDefaultSSID;
    private List<AccessPoint> mList = new ArrayList<>();
    private AccessPoint mSelected;

    public AccessPointAdapter(Context context, String defaultSSID) {
        mContext = context;
        mDefaultSSID = defaultSSID;
    }

    public void setDefaultSSID(String defaultSSID) {
        mDefaultSSID = defaultSSID;
    }

    public void updateAccessPoints(List<AccessPoint> accessPoints) {
        mList.clear();
        for (AccessPoint accessPoint : accessPoints) {
            if (!accessPoint.getSsid().equals(mDefaultSSID)) {
                mList.add(accessPoint);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 选中与扫描结果同一 BSSID 的热点，没有则不选
     */
    public void setSelected(ScanResult scanResult) {
        mSelected = null;
        if (scanResult != null) {
            for (AccessPoint accessPoint : mList) {
                // If several rows share the BSSID, the loop keeps going and the last one wins;
                // with no match the selection stays null.
                if (AccessPoint.removeDoubleQuotes(scanResult.BSSID).equals(accessPoint.getBssid())) {
                    mSelected = accessPoint;
                }
            }
        }
        notifyDataSetChanged();
    }

    public AccessPoint getSelected() {
        return mSelected;
    }

    public void onItemClicked(AccessPoint accessPoint, int position) {
        mSelected = accessPoint;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public AccessPoint getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row view is reused as is and only refilled below.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        final AccessPoint accessPoint = mList.get(position);
        CheckedTextView textView = (CheckedTextView) convertView;
        textView.setText(accessPoint.getSsid());
        // Compared by identity, so an equal-looking object from a newer list is not checked.
        textView.setChecked(accessPoint == mSelected);
        // The listener is replaced on every bind, because a recycled view still carries the
        // previous row's item and position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(accessPoint, position);
            }
        });
        return convertView;
    }
}
