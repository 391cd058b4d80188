/*
 * Fetches a cookbook's details for one device slot, builds a DishUtil from its steps and cover
 * image, and hands that dish to the slot's CookUtil. loadMenuById reads the details from the Realm
 * cache when there is no network or the phone is joined to the device's access point. Otherwise it
 * reads them from the server. Every path ends by setting TCPUtil.isLoadDetails[index] to true.
 * initDishInfo then loads the first photo through Glide on the UI thread, falling back to a
 * bundled picture, and startCookDish passes the built dish on.
 */
package com.garretix.fathercook.device;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.library.network.DataCallback;
import com.garretix.library.rxutil.RxScheduler;
import com.garretix.library.rxutil.task.UITask;
import com.garretix.library.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class CookDeviceDishUtil{

    /**
     * Steps indexed by make order minus one. Each successful detail load replaces the whole array,
     * and the image callbacks read it later.
     */
    private StepBean[] mBeans = new StepBean[5];

    /**
     * The offline and AP branches are identical and run synchronously, so isLoadDetails is set
     * before this returns. In the server branch it is set in whichever callback fires, after the
     * lock has been released. The flag is set even when no bean is found or the request fails, so
     * a missing recipe still marks the slot as loaded.
     */
    public synchronized void loadMenuById(final int index,String cookbookId) {
        Log.e("TAG", "cookbookId = " + cookbookId);
        if (!NetUtils.isConnected(BaseApplication.getInstance()) ){
            MenuDetailsBean bean = RealmUtil.getInstance().getMenuDetail(cookbookId);
            if (bean!=null){
                Log.e("TAG","bean != null");
                mBeans = initSteps(bean.getCookbookMakeList());
                initDishInfo(index,bean);
            }
            TCPUtil.isLoadDetails[index] = true;
        }else if (ToolUtil.isConnectByAp()) {
            MenuDetailsBean bean = RealmUtil.getInstance().getMenuDetail(cookbookId);
            if (bean != null) {
                Log.e("TAG", "bean != null");
                mBeans = initSteps(bean.getCookbookMakeList());
                initDishInfo(index, bean);
            }
            TCPUtil.isLoadDetails[index] = true;
        }else {
            // Only the nested cookbook of the response is used. A null response or null cookbook
            // leaves mBeans and the dish unchanged.
            new IMenuModelImpl().loadMenuDetails(cookbookId, new DataCallback<MenuDetailsDataBean>() {
                @Override
                public void onSuccess(MenuDetailsDataBean bean) {
                    if (bean != null) {
                        MenuDetailsBean detailsBean = bean.getCookbook();
                        if (detailsBean != null) {
                            mBeans = initSteps(detailsBean.getCookbookMakeList());
                            initDishInfo(index, detailsBean);
                        }
                    }
                    TCPUtil.isLoadDetails[index] = true;
                }
                @Override
                public void onFailure(String message) {
                    Log.e("===>>>","load menu failure "+message);
                    TCPUtil.isLoadDetails[index] = true;
                }
            });

        }
    }

    private DishUtil newDish;
    public synchronized void initDishInfo(final int index,final MenuDetailsBean currBean){
        if (currBean!=null) {
            Log.e("TAG","currBean = "+currBean.toString());
            // Glide targets must be started on the main thread, so photo selection and loading are
            // both posted there.
            RxScheduler.doOnUiThread(new UITask<Void>() {
                @Override
                public void doOnUIThread() {
                    List<String> images = new ArrayList<>();
                    // Offline, the URL strings come from the cached photo list. Online,
                    // getCookbookPhoto is used directly and may return null, which the check below
                    // handles.
                    if (!NetConnUtil.isConnected()) {
                        if (currBean.getCookbookPhotoList() != null && currBean.getCookbookPhotoList().size() > 0) {
                            for (int i = 0; i < currBean.getCookbookPhotoList().size(); i++) {
                                images.add(currBean.getCookbookPhotoList().get(i).getString());
                            }
                        }
                    } else {
                        images = currBean.getCookbookPhoto();
                    }
                    // Only the first image is used. A null or empty list goes straight to the
                    // default picture.
                    if (images!=null &&images.size()>0){
                        Glide.with(BaseApplication.getInstance())
                                .load(images.get(0))
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        loadImgFailure(index,currBean);
                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // mBeans is read here, when the bitmap arrives, not when
                                        // initDishInfo was called.
                                        newDish = DishUtil.initDishInfo(BaseApplication.getInstance(),currBean,mBeans,resource,false);
                                        if (newDish!=null){
                                            startCookDish(index,newDish);
                                        }
                                    }
                                });

                    }else {
                        loadImgFailure(index,currBean);
                    }
                }
            });

        }

    }

    /**
     * Builds the dish the same way as a successful load but with the bundled default grid picture,
     * so a dish is still started without a usable photo.
     */
    private synchronized void loadImgFailure(final int index ,final MenuDetailsBean currBean){
        Resources resources = BaseApplication.getInstance().getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.default_menu_pic_grid,options);
        newDish = DishUtil.initDishInfo(BaseApplication.getInstance(),currBean,mBeans,bitmap,false);
        if (newDish!=null) startCookDish(index,newDish);
    }

   private synchronized void startCookDish(int index,DishUtil newDish){
       TCPUtil.getCookUtil(index).initDishInfo(index,newDish);
       Log.e("TAG","newDish = "+newDish.dishId);

   }

    /**
     * Places each step by its make order: order 1 goes to slot 0 and order 5 to slot 4. Steps with
     * any other order are dropped, and when two steps share an order the later list entry wins. A
     * null or empty list yields an array of five nulls, never null itself.
     */
    public static synchronized  StepBean[] initSteps(List<StepBean> beans){
        StepBean[] mBeans = new StepBean[5];
        if (beans!=null&&beans.size()>0){
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getMakeOrder()==1){
                    mBeans[0] = beans.get(i);
                }else if (beans.get(i).getMakeOrder()==2){
                    mBeans[1] = beans.get(i);
                }else if (beans.get(i).getMakeOrder()==3){
                    mBeans[2] = beans.get(i);
                }else if (beans.get(i).getMakeOrder()==4){
                    mBeans[3] = beans.get(i);
                }else if (beans.get(i).getMakeOrder()==5){
                    mBeans[4] = beans.get(i);
                }
            }
        }
        return mBeans;
    }
}
