/*
 * Declares the recipe data calls: paged recipe queries by type, tags, name, source or user, recipe
 * details and cookability checks, home and machine recipes, ingredient lookups, click, collect and
 * share reports, statistics and replacement logs, search history, file upload and recipe edits.
 * Each method returns void and hands its result to the DataCallback argument. loadPlatformMenu is
 * overloaded: the paged form reports MenuBean pages, the no-argument form PlatformMenu entries.
 */
package com.garretix.fathercook.model;

import com.garretix.fathercook.beans.AddFileBean;
import com.garretix.fathercook.beans.ClickRetBean;
import com.garretix.fathercook.beans.CollectRetBean;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.beans.HistorySearchBean;
import com.garretix.fathercook.beans.HomeMenuBean;
import com.garretix.fathercook.beans.HotSearchBean;
import com.garretix.fathercook.beans.MachineMenuBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.beans.PlatformMenu;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;
import com.garretix.fathercook.beans.ReplaceLogBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.beans.StatisticsBean;
import com.garretix.fathercook.beans.SubmitMenuBean;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.List;

public interface IMenuModel {

    //    菜谱分页查询
    void loadMenu(int type, List<String> tag, String name, int pageIndex, int pageSize, DataCallback<ReturnDataBean<MenuBean>> callback);

    //    平台菜谱分页查询
    void loadPlatformMenu(String name, int pageIndex, int pageSize, DataCallback<ReturnDataBean<MenuBean>> callback);

    //    平台菜谱删除查询
    void loadPlatformMenu(DataCallback<ReturnDataBean<PlatformMenu>> callback);

    //    贴牌菜谱分页查询
    void loadMineMenu(int sourceType, int publishType, String name, int pageIndex, int pageSize, DataCallback<ReturnDataBean<MenuBean>> callback);

    //    查询餐厅菜谱
    void loadMachineMenu(int[] id, DataCallback<ReturnDataBean<MachineMenuBean>> callback);

    //    查询热门搜索
    void loadHotSearch(DataCallback<ReturnDataBean<HotSearchBean>> callback);

    // 	获取菜谱详情
    void loadMenuDetails(String userCookbookId, DataCallback<MenuDetailsDataBean> callback);

    //    餐厅用户是否可以做该菜谱
    void queryCanCook(String userCookbookId, String machineCode, DataCallback<QueryCanCookBean> callback);

    //    平台菜是否需要工分
    void queryCanConsume(String ids, DataCallback<QueryPointBean> callback);

    //    查询首页 推荐 热销 收藏 菜谱
    void loadHomeMenu(String machineCode, DataCallback<HomeMenuBean> callback);

    //    查询食材分类
    void loadFoodClassify(int foodClassifyId, DataCallback<ReturnDataBean<FoodClassifyBean>> callback);

    //    查询食材
    void loadFood(long classifyId, int pageIndex, int pageSize, DataCallback<ReturnDataBean<FoodBean>> callback);

    /**
     * click takes recipe ids as one String while shareSuccess takes an int and
     * loadPlatformWithNoUse a List<String>, so callers convert ids to each signature.
     */
    void click(String cookbookIds, int type, DataCallback<ClickRetBean> callback);

    void collect(String cookbookId, int collect, DataCallback<CollectRetBean> callback);

    void shareSuccess(int cookbookId, int platform, DataCallback<ReturnDataObjectBean> callback);

    /**
     * Statistics go as one batch list; like submitReplaceLog, the reply is a ReturnDataObjectBean.
     */
    void submitStatistic(List<StatisticsBean> statistics, DataCallback<ReturnDataObjectBean> callback);

    /**
     * Answers with a page of plain Strings rather than beans.
     */
    void loadPlatformWithNoUse(List<String> ids, DataCallback<ReturnDataBean<String>> callback);

    void submitReplaceLog(List<ReplaceLogBean> replaceLogs, DataCallback<ReturnDataObjectBean> callback);

    /**
     * A whole list of paths yields a single AddFileBean; IUserModel.uploadFile takes one path and
     * reports the same type.
     */
    void addFile(List<String> pathList, DataCallback<AddFileBean> callback);

    /**
     * deleteMenu and addCookbook take a raw DataCallback, so their result type is not checked at
     * compile time.
     */
    void deleteMenu(String cookbookId, DataCallback callback);

    void updateHistorySearch(List<String> searchString, DataCallback<ReturnDataObjectBean> callback);

    void loadHistorySearch(DataCallback<HistorySearchBean> callback);

    /**
     * Pages by mobile number with the same pageIndex and pageSize pair as the other list queries.
     */
    void listUserMenu(String mobile, int pageIndex, int pageSize, DataCallback<ReturnDataBean<MenuBean>> callback);

    void addCookbook(SubmitMenuBean bean, int isEditCopy, DataCallback callback);
}
