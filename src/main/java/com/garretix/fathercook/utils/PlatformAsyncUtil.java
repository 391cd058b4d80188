/*
 * Loads the platform menu list through PlatformMenuUtil.loadPlatform on a background thread and
 * logs the result there and again on the main thread, ignoring any execute arguments.
 */
package com.garretix.fathercook.utils;

import android.os.AsyncTask;
import android.util.Log;

import com.garretix.fathercook.beans.RealmPlatformMenuBean;

import java.util.List;

public class PlatformAsyncUtil extends AsyncTask<String, Void, List<RealmPlatformMenuBean>> {

    @Override
    protected List<RealmPlatformMenuBean> doInBackground(String... strings) {
        List<RealmPlatformMenuBean> realmPlatformMenuBeans = PlatformMenuUtil.loadPlatform();
        // Concatenating with an empty string logs "null" rather than throwing if the load returns
        // null.
        Log.e("PLATFORM", "" + realmPlatformMenuBeans);
        return realmPlatformMenuBeans;
    }


    @Override
    protected void onPostExecute(List<RealmPlatformMenuBean> realmPlatformMenuBeans) {
        super.onPostExecute(realmPlatformMenuBeans);
        // Receives the value returned by doInBackground on the UI thread, and only logs it.
        Log.e("PLATFORM", "" + realmPlatformMenuBeans);
    }
}
