/*
 * Loads the user's recipe lists for a menu screen and handles deleting and cancelling them,
 * driving an IMenuView through one IMenuModel and a local Realm cache. Server pages are shown and
 * then written to Realm with saveMineMenu, and some load failures fall back to that cache before
 * reporting an error. The first page of loadAllMenu combines two device id sets resolved by
 * replaceMachineMenu and locally edited menus. When that gives fewer than ten items,
 * loadAllMenuOther adds a server page. Delete and cancel update the server first and then remove
 * the local copy, except that temporary ids are deleted locally only.
 */
package com.garretix.fathercook.ui.menu.presenter.impl;

import android.util.Log;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.CollectRetBean;
import com.garretix.fathercook.beans.MachineMenuBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.menu.presenter.IMenuPresenter;
import com.garretix.fathercook.ui.menu.view.IMenuView;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.RealmMenuUtil;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IMenuPresenterImpl extends BasePresenter<IMenuView> implements IMenuPresenter {


    /**
     * Model shared by every request in this presenter; each server call goes through it and
     * answers through a DataCallback.
     */
    private IMenuModel mModel;

    public IMenuPresenterImpl() {
        mModel = new IMenuModelImpl();
    }

    @Override
    public void loadAllMenu(int requestType, int pageSize, int[] ids1, int[] ids2) {
        // Request type 0 is the first page and gathers device menus and local edits before the
        // server page. Any other type goes straight to the paged server load with nothing merged.
        if (requestType == 0) {
            // Collects items in arrival order; it is written only from onNext and read once in
            // onCompleted.
            final List<MenuBean> mList = new ArrayList<>();
            // Each source completes on null ids or on model failure instead of signalling an
            // error, so concat still moves on to the next source.
            Observable<MenuBean> machine1 = Observable.create(new Observable.OnSubscribe<MenuBean>() {
                @Override
                public void call(final Subscriber<? super MenuBean> subscriber) {
                    if (ids1 == null) {
                        Log.e("TAG", "ids1 = " + ids1);
                        subscriber.onCompleted();
                    } else {
                        mModel.loadMachineMenu(ids1, new DataCallback<ReturnDataBean<MachineMenuBean>>() {
                            @Override
                            public void onSuccess(ReturnDataBean<MachineMenuBean> returnDataBean) {

                                List<MenuBean> list = replaceMachineMenu(ids1, returnDataBean.getList());
                                if (list != null) {
                                    for (MenuBean l : list) {
                                        // Items of the first id set are tagged 101, replacing the
                                        // -1 or 3 that replaceMachineMenu set; the second set
                                        // below uses 110.
                                        l.setCheckStatus(101);
                                        subscriber.onNext(l);
                                    }
                                }
                                subscriber.onCompleted();

                            }

                            @Override
                            public void onFailure(String msg) {
                                subscriber.onCompleted();

                            }
                        });
                    }

                }
            });
            Observable<MenuBean> machine2 = Observable.create(new Observable.OnSubscribe<MenuBean>() {
                @Override
                public void call(final Subscriber<? super MenuBean> subscriber) {
                    if (ids2 == null) {
                        Log.e("TAG", "ids2 = " + ids2);
                        subscriber.onCompleted();
                    } else {
                        mModel.loadMachineMenu(ids2, new DataCallback<ReturnDataBean<MachineMenuBean>>() {
                            @Override
                            public void onSuccess(ReturnDataBean<MachineMenuBean> returnDataBean) {

                                List<MenuBean> list = replaceMachineMenu(ids2, returnDataBean.getList());
                                if (list != null) {
                                    for (MenuBean l : list) {
                                        l.setCheckStatus(110);
                                        subscriber.onNext(l);
                                    }
                                }
                                subscriber.onCompleted();

                            }

                            @Override
                            public void onFailure(String msg) {
                                subscriber.onCompleted();

                            }
                        });
                    }

                }
            });
            // Read synchronously before subscription, so these edit menus reflect the cache as it
            // was when this method ran.
            List<MenuBean> beans = RealmUtil.getInstance().getEditMenusByName("");
            Observable<MenuBean> edit = Observable.from(beans);
            // concat subscribes to the sources one after another, so the list holds ids1 items,
            // then ids2 items, then local edits, and results are observed on the main thread.
            Observable.concat(machine1, machine2, edit).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<MenuBean>() {
                        @Override
                        public void onCompleted() {
                            // Fewer than ten collected items, e.g. 4 device items and 2 edits,
                            // trigger a server fetch with type 0 so the 6 go in front of the first
                            // server page. Ten or more are shown alone as page 0 with next true.
                            if (mList.isEmpty() || mList.size() < 10) {
                                loadAllMenuOther(0, pageSize, mList);
                            } else {
                                if (mView != null) {
                                    mView.replaceList(mList, true, 0);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the collected items are still passed on, but type 1 means
                            // an empty collection makes the view append rather than replace.
                            loadAllMenuOther(1, pageSize, mList);

                        }

                        @Override
                        public void onNext(MenuBean menuBean) {
                            mList.add(menuBean);
                        }
                    });

        } else {
            // Later types pass no edit list, so only the server page is shown or appended.
            loadAllMenuOther(requestType, pageSize, null);
        }
    }

    @Override
    public void loadAllMenuOther(final int requestType, final int pageSize, final List<MenuBean> editList) {
        // Type 0 is sent to the server as 1; the original requestType still decides replace versus
        // append below.
        final int newRequestType = requestType == 0 ? 1 : requestType;
        mModel.loadMineMenu(newRequestType, pageSize, "", -1, 0, new DataCallback<ReturnDataBean<MenuBean>>() {
            @Override
            public void onSuccess(ReturnDataBean<MenuBean> returnDataBean) {
                if (mView != null) {
                    // A next page is reported only when the server says so and this page is full;
                    // e.g. pageSize 20 with 12 items gives false.
                    boolean next = returnDataBean.isNext();
                    if (next) {
                        next = returnDataBean.getList().size() < pageSize ? false : true;
                    }

                    List<MenuBean> beans = returnDataBean.getList();
                    // Collected first-page items go before the server items, and the merged list
                    // replaces the view's content.
                    if (editList != null && !editList.isEmpty()) {
                        List<MenuBean> merged = new ArrayList<>(editList);
                        merged.addAll(beans);
                        mView.replaceList(merged, next, newRequestType);
                    } else {
                        if (requestType == 0) {
                            mView.replaceList(beans, next, newRequestType);
                        } else {
                            mView.addListAtEnd(beans, next, newRequestType);
                        }
                    }

                    // Only server items are cached, never the merged device or edit items.
                    RealmUtil.getInstance().saveMineMenu(returnDataBean.getList());
                }
            }

            @Override
            public void onFailure(String msg) {

                if (mView != null) {
                    List<MenuBean> beans = null;
                    // The fallback reads the cache with -1, the same status the request was sent
                    // with, and shows it with next false.
                    beans = RealmUtil.getInstance().getMineMenu(-1);
                    if (beans != null && beans.size() > 0) {
                        mView.replaceList(beans, false, newRequestType);
                    } else {
                        mView.loadError("" + msg);
                    }
                }
            }
        });

    }

    @Override
    public void loadMineMenu(int requestType, int pageSize, String name, int checkStatus) {
        // Status 3 is served from local edit menus only, with no network check and no server call.
        if (checkStatus == 3) {
            List<MenuBean> beans = RealmUtil.getInstance().getEditMenus();
            if (beans != null && beans.size() > 0) {
                mView.replaceList(beans, false, requestType);
            } else {
                mView.loadError(ToastEnum.no_data.toast());
            }
        } else {
            // Every server-backed status needs network; without it noNet is shown and the cache is
            // not read.
            if (!mView.checkNet()) {
                mView.noNet();
                return;
            }
            int type = 0;
            // Status 4 is sent with type 1; every other status uses type 0.
            if (checkStatus == 4) {
                type = 1;
            }
            mModel.loadMineMenu(requestType, pageSize, name, checkStatus, type, new DataCallback<ReturnDataBean<MenuBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<MenuBean> returnDataBean) {
                    if (mView != null) {
                        List<MenuBean> beans = returnDataBean.getList();
                        if (beans != null && beans.size() > 0) {
                            boolean next = returnDataBean.isNext();
                            if (next) {
                                next = returnDataBean.getList().size() < pageSize ? false : true;
                            }
                            // Types above 1 are later pages and append; 0 or 1 replace the list.
                            if (requestType > 1) {
                                mView.addListAtEnd(returnDataBean.getList(), next, requestType);
                            } else {
                                mView.replaceList(beans, next, requestType);
                            }
                            RealmUtil.getInstance().saveMineMenu(returnDataBean.getList());
                        } else {
                            // An empty first page shows no-data; an empty later page is appended
                            // with next forced to false.
                            if (requestType == 1) {
                                mView.noData(ToastEnum.no_data.toast());
                            } else {
                                mView.addListAtEnd(returnDataBean.getList(), false, requestType);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {

                    if (mView != null) {
                        List<MenuBean> beans = null;
                        // On failure, cached menus with the same status replace the list with next
                        // false.
                        beans = RealmUtil.getInstance().getMineMenu(checkStatus);
                        if (beans != null && beans.size() > 0) {
                            mView.replaceList(beans, false, requestType);
                        } else {
                            mView.loadError("" + msg);
                        }
                    }
                }
            });
        }

    }

    @Override
    public void loadMachineMenu(int[] ids, int checkStatus) {
        // Unlike the device sources in loadAllMenu, this needs network and reports noNet instead
        // of loading.
        if (!mView.checkNet()) {
            mView.noNet();
            return;
        }
        mModel.loadMachineMenu(ids, new DataCallback<ReturnDataBean<MachineMenuBean>>() {
            @Override
            public void onSuccess(ReturnDataBean<MachineMenuBean> returnDataBean) {
                if (mView != null) {
                    List<MenuBean> list = replaceMachineMenu(ids, returnDataBean.getList());
                    if (list != null) {
                        for (MenuBean l : list) {
                            // The caller's status replaces the -1 or 3 that replaceMachineMenu
                            // gave to placeholders and edit copies.
                            l.setCheckStatus(checkStatus);
                        }
                    }
                    if (list != null && list.size() > 0) {
                        // Always a single page, replaced as type 0 with next false.
                        mView.replaceList(list, false, 0);
                    } else {
                        mView.noData(ToastEnum.no_data.toast());
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                if (mView != null) {
                    mView.loadError("" + msg);
                }

            }
        });

    }

    @Override
    public void loadQueryMenu(final int requestType, final int pageSize, final String menuName) {
        if (!mView.checkNet()) {
            // Offline, the search runs against cached mine menus by name and leaves out local edit
            // menus.
            List<MenuBean> beans = RealmUtil.getInstance().getMineMenuByName(menuName);
            if (beans != null && beans.size() > 0) {
                mView.replaceList(beans, false, requestType);
            } else {
                mView.noData(ToastEnum.no_data.toast());
            }
            return;
        }
        // The online search sends status -1 and type 0, the same as the unfiltered mine list.
        mModel.loadMineMenu(requestType, pageSize, menuName, -1, 0, new DataCallback<ReturnDataBean<MenuBean>>() {
            @Override
            public void onSuccess(ReturnDataBean<MenuBean> returnDataBean) {
                if (mView != null) {
                    List<MenuBean> beans = RealmUtil.getInstance().getEditMenusByName(menuName);
                    List<MenuBean> list = returnDataBean.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // On the first page, local edit menus matching the name go to the front. The
                    // size check below counts them, so matching edits alone avoid the no-data path.
                    List<MenuBean> shown = new ArrayList<>(list);
                    if (requestType <= 1) {
                        shown.addAll(0, beans);
                    }
                    if (shown.size() > 0) {
                        boolean next = returnDataBean.isNext();
                        if (next) {
                            next = returnDataBean.getList().size() < pageSize ? false : true;
                        }
                        if (requestType > 1) {
                            // Later pages append only server items, because edits were already put
                            // in front on the first page.
                            mView.addListAtEnd(returnDataBean.getList(), next, requestType);
                        } else {
                            mView.replaceList(shown, next, requestType);
                        }
                        // Local edits are left out of the cache write.
                        RealmUtil.getInstance().saveMineMenu(returnDataBean.getList());
                    } else {
                        if (requestType == 1) {
                            mView.noData(ToastEnum.no_data.toast());
                        } else {
                            mView.addListAtEnd(returnDataBean.getList(), false, requestType);
                        }
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null) {
                    mView.loadError("" + msg);
                }
            }
        });
    }

    @Override
    public void deleteMenu(final MenuBean bean) {
        // A temporary id is deleted from Realm only, with no server call. Other ids are deleted on
        // the server first, and the local edit copy is removed only after success, so a failure
        // leaves both in place.
        if (EditMenuUtil.isTempId(bean.getCookBookId())) {
            RealmUtil.getInstance().deleteEditMenu(bean.getCookBookId());
            mView.deleteMenuSucceed(bean);
            return;
        } else
            mModel.deleteMenu(bean.getCookBookId(), new DataCallback() {
                @Override
                public void onSuccess(Object o) {
                    RealmUtil.getInstance().deleteEditMenu(bean.getCookBookId());
                    if (mView != null) {
                        mView.deleteMenuSucceed(bean);


                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null) {
                        mView.deleteMenuFailure(msg);
                    }
                }
            });
    }

    @Override
    public void cancel(final MenuBean bean) {
        // Sends collect with flag 1 for this recipe; the cached collected copy is removed only
        // after the server accepts.
        mModel.collect(bean.getCookBookId(), 1, new DataCallback<CollectRetBean>() {
            @Override
            public void onSuccess(CollectRetBean collectRetBean) {
                RealmUtil.getInstance().deleteCollectMenu(bean.getCookBookId());
                if (mView != null) {
                    mView.cancelSucceed(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null) {
                    mView.cancelFailure(msg);
                }
            }
        });
    }

    /**
     * Turns a device's recipe list into MenuBeans and adds one entry for each requested id the
     * device did not return, in ids order. E.g. ids {5,7,9} with returned dishes 5 and 9 leave 7.
     * A local edit menu under "a7" is then used with status 3; otherwise a placeholder is built
     * with id "7", status -1, no photos and a language-dependent name. Null or empty ids return
     * null.
     */
    private List<MenuBean> replaceMachineMenu(int[] ids, List<MachineMenuBean> machineMenuBeanList) {
        List<MenuBean> list = null;
        if (ids != null && ids.length != 0) {
            List<Integer> stack = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                stack.add(ids[i]);
            }
            // Built before matching, so returned dishes come first and the unmatched ids are
            // appended after them.
            list = RealmMenuUtil.getMachineMenu(machineMenuBeanList);
            if (machineMenuBeanList != null && machineMenuBeanList.size() > 0) {
                for (int i = 0; i < machineMenuBeanList.size(); i++) {
                    // Returned ids are mapped through DishUtil.getCookBookId before they are
                    // compared; a non-numeric result throws NumberFormatException.
                    int dishId = Integer.parseInt(DishUtil.getCookBookId("" + machineMenuBeanList.get(i).getId()));
                    for (int k = 0; k < stack.size(); k++) {
                        if (stack.get(k) == dishId) {
                            // remove(int) drops by index and the loop stops at the first match, so
                            // a duplicated requested id stays unmatched once for each copy the
                            // device did not return.
                            stack.remove(k);
                            break;
                        }
                    }
                }
            }
            for (int i = 0; i < stack.size(); i++) {
                MenuBean menuBean;
                // Local edit copies are looked up under the id prefixed with "a".
                menuBean = RealmUtil.getInstance().getEditMenuById("a" + stack.get(i));
                if (menuBean == null) {
                    menuBean = new MenuBean();
                    List l = new ArrayList();
                    menuBean.setCookBookPhoto(l);
                    menuBean.setCookBookId("" + stack.get(i));
                    menuBean.setCheckStatus(-1);
                    if (LanguageUtil.isEnglish()) {
                        menuBean.setCookBookName("Waiting to join");
                        menuBean.setCookBookBrief("Replace the new recipe");
                    } else {
                        menuBean.setCookBookName("等待加入");
                        menuBean.setCookBookBrief("来替换新菜谱吧");
                    }

                } else {
                    menuBean.setCheckStatus(3);
                }
                list.add(menuBean);
            }
        }
        return list;
    }
}
