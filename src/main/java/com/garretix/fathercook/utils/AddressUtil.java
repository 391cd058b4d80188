/*
 * Supplies province and city data in two separate ways. loadAddress asks the user model for the
 * server's province list and keeps it in the static mList, where other code can read it.
 * getAddress reads the bundled JSON file from assets and returns it as one string. The two paths
 * do not feed each other.
 */
package com.garretix.fathercook.utils;

import android.content.Context;
import android.util.Log;

import com.garretix.fathercook.beans.ProvinceBean;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 地区数据：服务器的省市列表缓存，以及内置的省市文件
 */
public class AddressUtil {

    /**
     * The bundled provinces and cities, as {"list":[{"p":province,"c":[{"n":city},...]},...]}.
     */
    private static final String ADDRESS_FILE = "address.json";

    /**
     * The server's province list, kept by loadAddress; null until a request succeeds.
     */
    public static List<ProvinceBean> mList;

    /**
     * Fetches the server's province list into mList. A failure only logs and keeps what mList
     * held.
     */
    public static void loadAddress() {
        // The request runs asynchronously: when this method returns, mList still holds its old
        // value, which may be null.
        new IUserModelImpl().loadArea(new DataCallback<ReturnDataBean<ProvinceBean>>() {
            @Override
            public void onSuccess(ReturnDataBean<ProvinceBean> data) {
                // A reply with no list leaves mList as it was instead of clearing it.
                if (data != null && data.getList() != null) {
                    mList = data.getList();
                }
            }

            @Override
            public void onFailure(String error_msg) {
                Log.v("AddressUtil", "load area failure: " + error_msg);
            }
        });
    }

    /**
     * 读取内置的省市文件，读取失败时返回空串
     */
    public static String getAddress(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open(ADDRESS_FILE);
            // All the bytes are collected before decoding, so a multi-byte UTF-8 character split
            // across two 4096-byte reads is still decoded correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The bytes are decoded as UTF-8.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("AddressUtil", "can't read " + ADDRESS_FILE + ": " + e.getMessage());
            return "";
        } finally {
            // in is still null if open threw, so only an opened stream is closed. An error on
            // close is ignored, since the result has already been built or the error already
            // logged.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
