/*
 * Collects statistics records in local storage through RealmHelper and sends them to the server
 * through IMenuModel. submitStatistic sends a batch and clears local storage only after a
 * successful reply; a failure just logs and leaves stored records in place. submitStatisticOne
 * sends a single record and never touches local storage. Each call creates its own RealmHelper or
 * IMenuModelImpl.
 */
package com.garretix.fathercook.utils;

import android.util.Log;

import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.beans.StatisticsBean;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.library.network.DataCallback;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class StatisticsUtil {

    public static void addMenu(StatisticsBean bean) {
        RealmHelper helper = new RealmHelper();
        helper.saveStatisticData(bean);
    }

    public static void emptyAllMenu() {
        RealmHelper helper = new RealmHelper();
        helper.emptyStatisticData();
    }

    /**
     * Copies the stored records into a new list and logs each one. If the helper returns null, the
     * result is an empty list.
     */
    public static List<StatisticsBean> getAllStatistic() {
        RealmHelper helper = new RealmHelper();
        RealmResults<StatisticsBean> realmResults = helper.getAllStatistic();
        List<StatisticsBean> statisticsBeen = new ArrayList<>();
        if (realmResults != null) {
            for (StatisticsBean statisticsBean : realmResults) {
                statisticsBeen.add(statisticsBean);
                Log.e("STATISTIC", statisticsBean.toString());
            }
        } else {
            Log.e("STATISTIC", "is empty");
        }
        return statisticsBeen;
    }

    /**
     * The server call runs through a DataCallback. Local data is emptied only in onSuccess, so
     * after a failure the same records can be read and sent again.
     */
    public static void submitStatistic(List<StatisticsBean> statisticsBeen) {
        IMenuModel model = new IMenuModelImpl();
        model.submitStatistic(statisticsBeen, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                // Clears all stored statistics, not just the records in the submitted list.
                emptyAllMenu();
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.e("STATISTIC", errorMsg + "");
            }
        });
    }

    /**
     * A null statistic sends nothing. Both outcomes are only logged, and no stored record is added
     * or removed.
     */
    public static void submitStatisticOne(StatisticsBean statistic) {
        List<StatisticsBean> statisticsBeen = new ArrayList<>();
        if (statistic != null) {
            statisticsBeen.add(statistic);
            IMenuModel model = new IMenuModelImpl();
            model.submitStatistic(statisticsBeen, new DataCallback<ReturnDataObjectBean>() {
                @Override
                public void onSuccess(ReturnDataObjectBean data) {
                    Log.e("STATISTIC", "成功提交记录");
                }

                @Override
                public void onFailure(String errorMsg) {
                    Log.e("STATISTIC", errorMsg + "");
                }
            });
        }
    }
}
