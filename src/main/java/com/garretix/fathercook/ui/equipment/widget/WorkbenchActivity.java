/*
 * Drives the cooking workbench screen for one connected cooker, chosen by currIndex, and renders
 * its state into one shared bitmap shown in mImgMain. Device packets arrive as RxBus events and
 * are posted to the main thread through mHandler. They update per-index state held in TCPUtil's
 * static arrays and then call initWorkbench, which redraws the whole bitmap in either the simple
 * or the standard layout. Starting a cook runs a chain: ControlUtil.startCook, an optional server
 * check of cook permission and points, sendMsg to upload the menu behind a progress popup, and a
 * 15-second watchdog that gives up unless TCPUtil.isUpload turns true. During cooking, cookState
 * picks a prompt image, a one-time voice or TTS message and a sliding row of ingredient images for
 * each stage.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseCookActivity;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.MaterialImgBean;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;
import com.garretix.fathercook.beans.RespPackageBean;
import com.garretix.fathercook.beans.TempBean;
import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.fathercook.device.ControlCallback;
import com.garretix.fathercook.device.ControlUtil;
import com.garretix.fathercook.device.DeviceState;
import com.garretix.fathercook.device.DeviceUtil;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.device.InitStateCallback;
import com.garretix.fathercook.device.MaterialBean;
import com.garretix.fathercook.device.TCPClient;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.device.UploadCallback;
import com.garretix.fathercook.enums.ImageResEnum;
import com.garretix.fathercook.enums.MaterialType;
import com.garretix.fathercook.enums.SpeakResEnum;
import com.garretix.fathercook.enums.SpeakTextEnum;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.equipment.presenter.impl.IWorkbenchPresenterImpl;
import com.garretix.fathercook.ui.equipment.view.IWorkbenchView;
import com.garretix.fathercook.ui.equipment.widget.pop.SelectConnectPop;
import com.garretix.fathercook.ui.equipment.widget.pop.SendDataPop;
import com.garretix.fathercook.ui.equipment.widget.pop.UnConnectPop;
import com.garretix.fathercook.utils.ButtonUtil;
import com.garretix.fathercook.utils.CountDownTimerUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.TtsUtil;
import com.garretix.fathercook.widget.imagetransform.HalfCircularImg;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.fathercook.widget.popupwindow.ToastPop;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ScreenUtils;
import com.garretix.library.utils.ToastUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WorkbenchActivity extends BaseCookActivity<IWorkbenchView, IWorkbenchPresenterImpl> implements IWorkbenchView {

    private static final String TAG="WorkbenchActivity";
    /**
     * The time, temperature and stir labels also act as a selector. Whichever one selectedParam
     * holds is the parameter that the add and minus buttons change, and refreshBtnBg highlights
     * it.
     */
    @Bind(R.id.btn_time)
    TextView mBtnTime;
    @Bind(R.id.btn_temp)
    TextView mBtnTemp;
    @Bind(R.id.btn_stir)
    TextView mBtnStir;
    @Bind(R.id.btn_start_pause)
    ImageView mBtnStartPause;
    @Bind(R.id.img_main)
    ImageView mImgMain;
    @Bind(R.id.btn_back)
    Button mBtnBack;
    @Bind(R.id.btn_switch_ui)
    Button mBtnSwitchUi;
    @Bind(R.id.btn_add)
    ImageView mBtnAdd;
    @Bind(R.id.btn_minus)
    ImageView mBtnMinus;
    @Bind(R.id.ll_image_list)
    LinearLayout llImageList;
    @Bind(R.id.sv_image_list)
    HorizontalScrollView svImageList;

    /**
     * Chooses between drawSimpleUI and drawStandardUI in initWorkbench. onSwitchUIClick toggles
     * it, and the simple layout also hides the tip image row.
     */
    private boolean isStandardUI = true;
    private boolean isButtonHide = false;
    /**
     * While true, the standard layout draws the dish name and thumbnail. It is cleared while a
     * stage's ingredient images slide in, and set again on reset or when a stage has no images to
     * show.
     */
    private boolean isShowMenuImg=true;
    private boolean isEnglish=false;


    private DeviceUtil mDeviceUtil;
    private TCPClient mTcpClient;
    private ControlUtil mControlUtil;
    private SendDataPop mDataPop;
    private DeviceState mState;
    /**
     * Stays null when DishUtil has no dish for currDishId. initWorkbench then skips all drawing,
     * and notifyRev201Data ignores packets.
     */
    public DishUtil currDish;
    private TextView selectedParam;
    private Handler mHandler;
    private PowerManager pManager;
    private PowerManager.WakeLock mWakeLock;
    private CountDownTimerUtil sendMsgTimer;
    private MediaPlayer voicePlayer;
    private ObjectAnimator objectAnimator;

    private boolean isEdit = false;
    /**
     * A 0 from the intent means the dish id is taken from the device state. initDish then raises
     * any 0 result to 1.
     */
    public int currDishId = 0;
    public int currTemp = -76;
    /**
     * Seconds shown as the time before the upload is confirmed. initDish sets it to zhuliaoTime
     * plus fuliaoTime, so 180 + 80 gives 260, drawn as 4:20.
     */
    private int totalTime = 260;
    private Paint paint = new Paint();
    /**
     * Local copy of TCPUtil.cookState for this index. cookTishi maps 1, 2, 4 or 5, 6 and 7 to
     * stage prompts; any other value draws no prompt.
     */
    private int cookState = 0;

    /**
     * Five stir-stick angles in degrees, swept from 85 to -85 and back by drawJiaoban.
     * jiaoban_current_pos indexes this list and jiaoban_goright gives the direction of travel.
     */
    private ArrayList<Integer> jianban_angles = new ArrayList<Integer>();
    private boolean jiaoban_goright = true;
    private int jiaoban_current_pos = 0;
    /**
     * Redraws left to hold the stick at an end angle before it swings back. drawJiaoban sets it
     * from the stir level.
     */
    private int wait_count = 0;

    /**
     * Set whenever a parameter is selected or stepped. While it is set and temperature is the
     * selected parameter, drawStandardUI blinks the set temperature instead of showing the live
     * one.
     */
    private boolean isSettingParam = false;
    /**
     * Length of one blink in redraws. The value is drawn on counts 1 to 4 and left blank on count
     * 5, after which isSettingParam clears.
     */
    private final int twinkle_times = 5;
    private int current_twinkle_times = 0;

    /**
     * Prepared-material ids for each stage, filled by initDish. Each id is a key into
     * currDish.prepareMaterialDetail when a stage builds its tip images.
     */
    private ArrayList<Integer> qiangguoliao_ids = new ArrayList<Integer>();
    private ArrayList<Integer> zhuliao_ids = new ArrayList<Integer>();
    private ArrayList<Integer> fuliao_ids = new ArrayList<Integer>();
    private ArrayList<Integer> tiaoliao_ids = new ArrayList<Integer>();

    /**
     * Index into every TCPUtil per-device array. The value 2 makes onStartPauseClick open
     * SelectConnectPop, which sets a new index before starting.
     */
    private int currIndex = 0;
    /**
     * Temperature samples plotted by drawRealTimeTemp. initTcp loads them only while this is null,
     * and every 201 packet reloads them.
     */
    private List<TempBean> cookDatas;
    /**
     * Images for the current stage's ingredients. A Tishi method builds the list, and the
     * message-99 handler shows it.
     */
    private List<MaterialImgBean> tipList;

    // Message 99 shows the current material tips and slides them in
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
           // Posting through this handler moves the row rebuild and slide-in out of the drawing
           // pass that asked for it. Handler() binds to the looper of the thread that builds the
           // activity, so the work runs there.
           if(msg.what==99){
               replaceList(tipList);
               startAnim();
           }
        }
    };



    /**
     * Slides the tip row in from the right screen edge to its laid-out position over 5 seconds.
     * The start value width - getX() puts the row's left edge at the screen edge; for example,
     * 1080 - 180 gives a start of 900. While the slide runs, the dish name and thumbnail are
     * hidden and the images' frame animations play.
     */
    private void startAnim() {

        int width = ScreenUtils.getScreenWidth(this);
        Log.e("ANIM", "width：" + width);
        objectAnimator = ObjectAnimator.ofFloat(llImageList, "translationX", width - llImageList.getX(), 0f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.e("ANIM", "onAnimationEnd");
                stopImageAnim();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                Log.e("ANIM", "onAnimationStart");
                isShowMenuImg=false;
                startImageAnim();
            }
        });
        objectAnimator.setDuration(5000);
        objectAnimator.start();
    }


    /**
     * Rebuilds the tip row from list, or only empties it when list is null. More than four images
     * align to the start so the horizontal scroll view can scroll them; four or fewer are
     * centered.
     */
    private void replaceList(List<MaterialImgBean> list) {
        llImageList.removeAllViews();
        if (list != null) {
            for (MaterialImgBean bean : list) {
                addImage(bean);
            }
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llImageList.getLayoutParams();
        if (llImageList.getChildCount() > 4) {
            lp.gravity = Gravity.START;
            llImageList.setGravity(Gravity.START);
        } else {
            lp.gravity = Gravity.CENTER;
            llImageList.setGravity(Gravity.CENTER);
        }
        llImageList.setLayoutParams(lp);
    }

    /**
     * Inflates each image without attaching it, sizes it to a square, adds it, and then loads it
     * from the bean's URL. The load uses the default menu picture as placeholder and the
     * HalfCircularImg transform.
     */
    private void addImage(MaterialImgBean bean) {
        ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_anim_image, llImageList, false);
        setImageLayoutParams(imageView);
        llImageList.addView(imageView);
        ImageLoaderUtil.loadTransformImage(mContext, imageView, bean.getImgUrl(), R.drawable.default_menu_pic_grid, false, true, new HalfCircularImg(mContext));
    }

    /**
     * Makes each item a square one sixth of the screen width, e.g. 1080 / 6 = 180 px. Four items
     * then fill the two-thirds-wide scroll view from initImageListWidth, which matches the
     * more-than-four rule in replaceList.
     */
    private void setImageLayoutParams(View item) {
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        int w = ScreenUtils.getScreenWidth(mContext) / 6;
        lp.width = w;
        lp.height = w;
        item.setLayoutParams(lp);
    }

    /**
     * The cast requires every child of llImageList to have an AnimationDrawable background. Only
     * views made by addImage should therefore be placed in the row.
     */
    private void startImageAnim() {
        if (llImageList != null) {
            int count = llImageList.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = llImageList.getChildAt(i);
                AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                animationDrawable.start();
            }
        }
    }

    /**
     * Mirrors startImageAnim and runs when the slide-in ends. It stops each child's frame
     * animation, with the same AnimationDrawable cast.
     */
    private void stopImageAnim() {
        if (llImageList != null) {
            int count = llImageList.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = llImageList.getChildAt(i);
                AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                animationDrawable.stop();
            }
        }
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_workbench;
    }

    @Override
    protected IWorkbenchPresenterImpl initPresenter() {
        return new IWorkbenchPresenterImpl();
    }

    /**
     * The order of calls matters. initCoordinate must fill width and height before the first
     * initWorkbench in onResume, and initView must set selectedParam before the touch handlers use
     * it. The RxBus subscription is made before mHandler exists, so events that arrive earlier
     * fail their null checks and are dropped.
     */
    @Override
    protected void initViewAndData() {
        // Extras written by openActivity; missing extras default to dish 0, index 0 and not
        // editing.
        currDishId = getIntent().getIntExtra("DISH_ID", 0);
        currIndex = getIntent().getIntExtra("SELECT_INDEX", 0);
        isEdit = getIntent().getBooleanExtra("IS_EDIT", false);

        initImageListWidth();
        revDataFromTcpClient();
        initView();
        mHandler = new Handler();
        initCoordinate();
        updateOperatorBtn();
        initSendDataPop();
        initDish();
    }

    /**
     * Each resume acquires a new screen-bright wake lock that onPause releases, so the screen
     * stays on only while the workbench is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();

        pManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "WorkbenchActivity");
        mWakeLock.acquire();


        // The dish is reloaded from the intent only while none is loaded, so a dish already loaded
        // survives pause and resume.
        if (currDish == null) {
            currDishId = getIntent().getIntExtra("DISH_ID", 0);
            currIndex = getIntent().getIntExtra("SELECT_INDEX", 0);
            isEdit = getIntent().getBooleanExtra("IS_EDIT", false);
            initDish();
        }

        // initTcp runs before initTimeTemp because initTimeTemp writes into the mState that
        // initTcp fetches. The redraw comes last so it sees both.
        initTcp();
        initTimeTemp();
        initWorkbench();
    }

    private void initView() {
        // Labels follow LanguageUtil once per creation. isEnglish is cached for the canvas text
        // and for the label of the layout switch.
        if (LanguageUtil.isEnglish()) {
            isEnglish = true;
            mBtnTime.setText("Time");
            mBtnTemp.setText("Temp");
            mBtnStir.setText("Stir");
            mBtnBack.setText("Back");
            mBtnSwitchUi.setText("Brief");
        } else {
            isEnglish = false;
            mBtnTime.setText("时间");
            mBtnTemp.setText("温度");
            mBtnStir.setText("搅拌");
            mBtnBack.setText("返回");
            mBtnSwitchUi.setText("简洁");
        }

        // Time starts as the selected parameter, matching the highlight drawn on it. Add and minus
        // therefore always have a target.
        selectedParam = (TextView) findViewById(R.id.btn_time);
        selectedParam.setBackgroundResource(R.drawable.btn_workbench_select);
    }


    private void initTcp() {
        // All per-device helpers for currIndex are swapped together while holding the activity's
        // monitor, so a device switch replaces the whole group. cookDatas is loaded only the first
        // time. initState reports a flag that setBtnStartPauseResource turns into the start or
        // pause icon.
        synchronized (this) {
            mTcpClient = TCPUtil.getInstance(currIndex);
            mState = TCPUtil.getState(currIndex);
            mControlUtil = TCPUtil.getControlUtil(currIndex);
            mDeviceUtil = TCPUtil.getDeviceUtil(currIndex);

            if (cookDatas == null) {
                cookDatas = TCPUtil.getTempDatas(currIndex);
            }

            mControlUtil.initState(currIndex, currDishId, new InitStateCallback() {
                @Override
                public void onStartOrPause(boolean isStart) {
                    setBtnStartPauseResource(isStart);
                }
            });
        }
    }

    private void initSendDataPop() {
        mDataPop = new SendDataPop(this);
    }

    private void initImageListWidth() {
        // The integer division comes first, so a width of 1000 gives 333 * 2 = 666. A zero width
        // leaves the layout width unchanged.
        int width = ScreenUtils.getScreenWidth(mContext) / 3 * 2;
        if (width > 0) {
            ViewGroup.LayoutParams lp = svImageList.getLayoutParams();
            lp.width = width;
            svImageList.setLayoutParams(lp);
        }
    }


    private void initDish() {
        // With no dish id from the intent, the device state's dishId is used, masked to 16 bits so
        // a negative short reads unsigned, e.g. -1 becomes 65535. Math.max then turns 0 into 1.
        if (currDishId == 0) {
            mState = TCPUtil.getState(currIndex);
            currDishId = mState.dishId & 0xffff;
        }
        currDishId = Math.max(1, currDishId);

        currDish = DishUtil.getDishById(currDishId);
        if (currDish == null) {
            ToastUtils.ToastMessage(this, ToastEnum.init_dish_failure.toast());
        } else {
            // The lists are recreated before filling, so repeated initDish calls do not pile up
            // ids from earlier loads.
            qiangguoliao_ids = new ArrayList<Integer>();
            zhuliao_ids = new ArrayList<Integer>();
            fuliao_ids = new ArrayList<Integer>();
            tiaoliao_ids = new ArrayList<Integer>();
            currDish.getPreMaterial(MaterialType.QIANG_GUO, qiangguoliao_ids);
            currDish.getPreMaterial(MaterialType.ZHU_LIAO, zhuliao_ids);
            currDish.getPreMaterial(MaterialType.FU_LIAO, fuliao_ids);
            currDish.getPreMaterial(MaterialType.TIAO_LIAO, tiaoliao_ids);
            // The tiaoliao ids join the zhuliao list when fuliaoTemp is 0 and the fuliao list
            // otherwise. Their images then slide in during whichever of those stages the dish
            // uses.
            if (currDish.fuliaoTemp == 0) {
                zhuliao_ids.addAll(tiaoliao_ids);
            } else {
                fuliao_ids.addAll(tiaoliao_ids);
            }
            totalTime = currDish.zhuliaoTime + currDish.fuliaoTime;
        }
    }


    private void initTimeTemp() {
        if (currDish != null) {
            // & 0xff keeps the low eight bits, so a byte of -56 becomes 200. The dish's set
            // temperatures and times go into mState and into TCPUtil's per-index arrays that
            // drawStandardUI plots.
            mState.setTemp = currDish.zhuliaoTemp & 0xff;
            TCPUtil.zhuliao_setTemp[currIndex] = currDish.zhuliaoTemp & 0xff;
            TCPUtil.fuliao_setTemp[currIndex] = currDish.fuliaoTemp & 0xff;
            mState.zhuliaoTime = currDish.zhuliaoTime;
            mState.fuliaoTime = currDish.fuliaoTime;
        }
    }

    /**
     * Writes the three extras that initViewAndData and onResume read back. isEdit true skips the
     * server cook check in onUploadMenu.
     */
    public static void openActivity(Context context, int dishId, int selectIndex, boolean isEdit) {
        Intent intent = new Intent(context, WorkbenchActivity.class);
        intent.putExtra("DISH_ID", dishId);
        intent.putExtra("SELECT_INDEX", selectIndex);
        intent.putExtra("IS_EDIT", isEdit);
        context.startActivity(intent);
    }

    /**
     * Subscribes to every RxBusEvent and reacts to five ids, ignoring the rest. Each handler is
     * posted to mHandler, so views and TCPUtil state are changed on that Handler's thread rather
     * than on the publishing thread. The subscription is kept in mySubscriptions.
     */
    private void revDataFromTcpClient() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(final RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.rev_data_201:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    RespPackageBean bean = (RespPackageBean) rxBusEvent.getObj();
                                    notifyRev201Data(bean);
                                }
                            });
                        }
                        break;
                    case R.id.rev_data_127:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    RespPackageBean bean = (RespPackageBean) rxBusEvent.getObj();
                                    notifyRev127Data(bean);
                                }
                            });
                        }
                        break;
                    case R.id.power_failure:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    powerFailure();
                                }
                            });
                        }
                        break;
                    case R.id.refresh_select_index:
                        if (mHandler != null) {
                            // A device switch is applied one second later, and initTcp then loads
                            // that device's helpers. The event object must be an Integer index, or
                            // the cast throws.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    currIndex = (int) rxBusEvent.getObj();
                                    Log.e("TAG", "currIndex = " + currIndex);
                                    initTcp();

                                }
                            }, 1000);
                        }
                        break;

                    case R.id.end_cook_by_device:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    endCookByMachine((RespPackageBean) rxBusEvent.getObj());
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }


    /**
     * Passes a 127 packet to ControlUtil.handleUploadData, which reports upload progress through
     * this callback. Progress moves the popup's bar. Success closes the popup and re-enables
     * start/pause only once DeviceUtil reports this index working. Failure always shows the
     * start-failure toast.
     */
    private void notifyRev127Data(RespPackageBean bean) {
        Log.v(TAG, bean.toString());
        if (mControlUtil != null) {
            mControlUtil.handleUploadData(currIndex, currDish, bean, new UploadCallback() {
                @Override
                public void maxProgress(int imagePackageCount) {
                }

                @Override
                public void onBeginUpload() {
                }

                @Override
                public void onUploading(int respCmd108Count) {
                    if (mDataPop != null) {
                        mDataPop.updateProgress(respCmd108Count);
                    }
                }

                @Override
                public void onUploadSuccess(int currCmd) {
                    if (mDeviceUtil.isWorking(currIndex)) {
                        mDataPop.dismiss();
                        mBtnStartPause.setEnabled(true);
                    }

                }

                @Override
                public void onUploadFailure() {
                    if (mDeviceUtil.isWorking(currIndex)) {
                        mDataPop.dismiss();
                    }
                    ToastUtils.ToastMessage(WorkbenchActivity.this, ToastEnum.start_cook_failure.toast());
                }
            });
        }
    }


    /**
     * Status handler for a 201 packet. It returns early for another device index, or when no dish
     * or ControlUtil is loaded.
     */
    private void notifyRev201Data(RespPackageBean bean) {
        Log.e("TAG","bean = "+bean+"currDish = "+currDish+"bean.getIndex = "+bean.getIndex()+"currIndex = "+currIndex+"dishId="+bean.getDishId()+"currDishId="+currDishId);
        if (bean == null || currDish == null) {
            return;
        }
        Log.e("TAG","bean.getIndex = "+bean.getIndex());
        if (bean.getIndex() != currIndex) {
            return;
        }
        if (mControlUtil == null) {
            return;
        }
        Log.v(TAG, "dishId=" + bean.getDishId() + "currDishId=" + currDishId);
        // The first packet showing the device working ends the upload wait. It closes the popup
        // and marks the upload done and not finished, which also stops sendMsgState's watchdog on
        // its next tick. It then re-enables start/pause.
        if (mDataPop != null && mDataPop.isShowing()) {
            if (mDeviceUtil.isWorking(currIndex)) {
                mDataPop.dismiss();
                TCPUtil.isFinish[currIndex] = false;
                TCPUtil.isUpload[currIndex] = true;
                mBtnStartPause.setEnabled(true);
            }
        }

        // Copies the device state into this activity and into ControlUtil's static fields.
        // ControlUtil keeps the raw temperature and stir bytes, while currTemp takes getTemp, the
        // value that onWorking compares with 90.
        cookState = TCPUtil.cookState[currIndex];
        cookDatas = TCPUtil.getTempDatas(currIndex);
        ControlUtil.currDishId = bean.getDishId();
        ControlUtil.currTemp = bean.getTempByte();
        ControlUtil.currStir = bean.getMixByte();
        currTemp = bean.getTemp();



        setBtnStartPauseResource(TCPUtil.workingState[currIndex].byteValue() != 0);

        // cookState 7 resets TCPUtil's dish, dish id and samples for this index and re-arms the
        // three per-stage tip guards. The local cookState stays 7, so the next redraw still draws
        // cookDoneTishi.
        if (cookState == 7) {
            TCPUtil.initDish(currIndex);
            TCPUtil.initDishId(currIndex);

            TCPUtil.clearTempDatas(currIndex);
            setBtnStartPauseResource(true);

            isShowMenuImg=true;

            isAddOilDone = false;
            isZhuliaoDone = false;
            isFuliaoDone = false;
        }
        Log.e("MYTAG","isFinish="+TCPUtil.isFinish[currIndex]+"---isUpload="+TCPUtil.isUpload[currIndex]);
        // If the cook is not finished, the screen is redrawn only after the upload is confirmed,
        // so packets during an upload leave the preview alone. If it is finished, the upload flag
        // is dropped and the screen redrawn at once. A second redraw 3 s later uses cookState 0 to
        // clear the stage prompt, and the dish is reloaded from the intent with an empty tip row.
        if (!TCPUtil.isFinish[currIndex]) {
            if (TCPUtil.isUpload[currIndex]) {
                initWorkbench();
            }
        } else {

            TCPUtil.isUpload[currIndex] = false;

            initWorkbench();


            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            cookState = 0;
                            initWorkbench();
                        }
                    });

            notifyInitDish();
            replaceList(null);

        }
    }

    /**
     * isVoiceDone on the connection helper lets the warning run only once while that flag stays
     * true. The flag is set before the sample check, so an event with no recorded samples also
     * uses up the warning without any toast or voice.
     */
    private void powerFailure() {
        if(!TCPUtil.getConnectUtil(currIndex).isVoiceDone){
            TCPUtil.getConnectUtil(currIndex).isVoiceDone=true;
            if (TCPUtil.getTempSize(currIndex) > 0) {
                ToastUtils.ToastMessage(this, ToastEnum.equipment_connected_abnormal.toast());
                readVoice(SpeakResEnum.voice_connect_abnormal.getVoice());
                notifyInitState();
            }
        }

    }

    /**
     * Acts only for this index, only when TCPUtil marks the stop as coming from the device, and
     * only before cookState 7 or a finished cook. It then resets the workbench and plays the stop
     * voice.
     */
    private void endCookByMachine(RespPackageBean bean) {
        if (bean != null && bean.getIndex() == currIndex) {
            if (TCPUtil.isClickByDevice[currIndex]) {
                if (TCPUtil.cookState[currIndex] != 7 && !TCPUtil.isFinish[currIndex]) {
                    notifyInitState();
                    readVoice(SpeakResEnum.voice_stop_by_device.getVoice());
                    Log.e("TAG", "设备中止了炒菜过程");

                }
            }
        }
    }

    /**
     * true shows icon_start and false shows icon_pause. The call is skipped when the view is not
     * bound.
     */
    private void setBtnStartPauseResource(boolean isStart) {
        if (mBtnStartPause != null) {
            if (isStart) {
                mBtnStartPause.setImageResource(R.drawable.icon_start);
            } else {
                mBtnStartPause.setImageResource(R.drawable.icon_pause);
            }
        }
    }

    /**
     * Resets all the state a cook changes. That covers the samples, the stage, the blink and stir
     * animation, ControlUtil's state for the index, the tip guards, and TCPUtil's dish, dish id
     * and samples for the index. cookDatas must be non-null, which initTcp ensures.
     */
    private void clearIndex() {
        cookDatas.clear();
        cookState = 0;
        TCPUtil.cookState[currIndex] = 0;
        jiaoban_goright = true;
        jiaoban_current_pos = 0;
        wait_count = 0;

        isSettingParam = false;
        current_twinkle_times = 0;

        mControlUtil.clearState(currIndex);

        isShowMenuImg=true;

        isAddOilDone = false;
        isZhuliaoDone = false;
        isFuliaoDone = false;
        TCPUtil.initDish(currIndex);
        TCPUtil.initDishId(currIndex);
        TCPUtil.clearTempDatas(currIndex);
    }

    /**
     * These five buttons are routed to the presenter by view id. The presenter-facing view methods
     * below then do the work.
     */
    @OnClick({R.id.btn_time, R.id.btn_temp, R.id.btn_stir, R.id.btn_start_pause, R.id.btn_switch_ui})
    void onBtnClick(View view) {
        mPresenter.onBtnClick(view.getId());
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        finish();
    }

    /**
     * Returning true consumes every touch, so the presenter receives the full down and up sequence
     * for the main image and the step buttons.
     */
    @OnTouch({R.id.img_main, R.id.btn_add, R.id.btn_minus})
    boolean onTouchClick(View v, MotionEvent event) {
        mPresenter.onTouchClick(v.getId(), event);
        return true;
    }

    /**
     * A long press on a running device quits the cook, plays the user-stop voice and resets the
     * screen. The button stays disabled for 2 s and then returns with the start icon. Returning
     * true consumes the long press, so the click handler does not also run.
     */
    @OnLongClick(R.id.btn_start_pause)
    boolean onStartLongClick() {
        if (TCPUtil.getDeviceUtil(currIndex).isWorking(currIndex)) {
            TCPUtil.getControlUtil(currIndex).quitCook(currIndex);
            readVoice(SpeakResEnum.voice_stop_by_user.getVoice());
            notifyInitState();

            mBtnStartPause.setEnabled(false);
            Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (mBtnStartPause != null) {
                                mBtnStartPause.setEnabled(true);
                            }
                            setBtnStartPauseResource(true);
                        }
                    });
        }
        return true;
    }

    /**
     * Each parameter button makes its label the target of add and minus, highlights it and
     * restarts the blink count. onTempClick and onStirClick do the same for their labels.
     */
    @Override
    public void onTimeClick() {
        selectedParam = mBtnTime;
        refreshBtnBg(mBtnTime);
        isSettingParam = true;
        current_twinkle_times = 0;
    }

    @Override
    public void onTempClick() {
        selectedParam = mBtnTemp;
        refreshBtnBg(mBtnTemp);
        isSettingParam = true;
        current_twinkle_times = 0;
    }

    @Override
    public void onStirClick() {
        selectedParam = mBtnStir;
        refreshBtnBg(mBtnStir);
        isSettingParam = true;
        current_twinkle_times = 0;
    }

    @Override
    public void onStartPauseClick() {
        // ButtonUtil drops a second press on this button that comes too quickly after the first.
        if (ButtonUtil.isFastDoubleClick(mBtnStartPause.getId())) {
            Log.e("MYTAG", "快男吗？");
            return;
        }
        // Index 2 first goes through SelectConnectPop, which sets currIndex from the popup,
        // reloads the helpers and calls this method again.
        if (currIndex == 2) {
            initSelectDevicePop();
            return;
        }
        // startCook reports the outcome through one of four callbacks: no connection,
        // onWorkingNotThisMenu, a change in working state, or a request to upload the menu.
        mControlUtil.startCook(currIndex, currDishId + "", new ControlCallback() {

            @Override
            public void onToConnDevice() {
                // The popup's action closes the whole workbench.
                UnConnectPop pop = new UnConnectPop(WorkbenchActivity.this);
                pop.showAtLocation(mBtnStartPause, Gravity.CENTER, 0, 0);
                pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                    @Override
                    public void onViewClick(View view) {
                        finish();
                    }
                });
            }

            @Override
            public void onWorkingNotThisMenu() {
                showWorkingTip();
            }

            @Override
            public void onWorking(byte workingState) {
                // Working state 0 shows the start icon and plays the pause voice. States 1 and 2
                // show the pause icon and play the heating voice only while currTemp is below 90.
                if (workingState == 0) {
                    setBtnStartPauseResource(true);
                    readVoice(SpeakResEnum.voice_pause.getVoice());
                } else if (workingState == 1) {
                    setBtnStartPauseResource(false);
                    if (currTemp < 90) {
                        readVoice(SpeakResEnum.voice_heating.getVoice());
                    }
                } else if (workingState == 2) {
                    setBtnStartPauseResource(false);
                    if (currTemp < 90) {
                        readVoice(SpeakResEnum.voice_heating.getVoice());
                    }
                }

            }

            @Override
            public void onUploadMenu() {
                // When not connected by AP and not editing, the server must approve the cook
                // first, through queryCanCook and possibly queryCanConsume. AP connections and
                // edits upload straight away.
                if (!ToolUtil.isConnectByAp() && !isEdit) {
                    mPresenter.queryCanCook(currDishId + "", ToolUtil.getStaMac(currIndex));
                } else {
                    sendMsg();
                }
            }
        });
    }

    @Override
    public void onSwitchUIClick() {

        // The switch button is labelled with the layout it will switch to. The tip row is hidden
        // in the simple layout, and the bitmap is redrawn in the new layout.
        isStandardUI = !isStandardUI;
        if (isEnglish) {
            mBtnSwitchUi.setText(isStandardUI ? "Brief" : "Standard");
        } else {
            mBtnSwitchUi.setText(isStandardUI ? "简洁" : "标准");
        }

        if (!isStandardUI) {
            llImageList.setVisibility(View.INVISIBLE);
        } else {
            llImageList.setVisibility(View.VISIBLE);
        }

        initWorkbench();
    }

    @Override
    public void onAddClick(MotionEvent event) {
        // Down paints the selected label red as press feedback. Up sends +1 to the device for that
        // parameter, restores white and restarts the blink. A fast repeated up only restores the
        // colour.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                selectedParam.setTextColor(Color.rgb(0xff, 0x00, 0x00));
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (ButtonUtil.isFastDoubleClick()) {
                    selectedParam.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                    Log.e("MYTAG", "快男吗？");
                    return;
                }
                if (selectedParam.getId() == R.id.btn_time) {
                    mControlUtil.changeTime(currIndex, (byte) 1);
                } else if (selectedParam.getId() == R.id.btn_temp) {
                    mControlUtil.changeTemp(currIndex, (byte) 1);
                } else if (selectedParam.getId() == R.id.btn_stir) {
                    mControlUtil.changeMix(currIndex, (byte) 1);
                }

                selectedParam.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                isSettingParam = true;
                current_twinkle_times = 0;
            }
            break;
        }
    }

    @Override
    public void onMinusClick(MotionEvent event) {
        // Same flow as onAddClick, but each accepted release sends a step of -1 for the selected
        // parameter.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                selectedParam.setTextColor(Color.rgb(0xff, 0x00, 0x00));
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (ButtonUtil.isFastDoubleClick()) {
                    selectedParam.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                    Log.e("MYTAG", "快男吗？");
                    return;
                }
                if (selectedParam.getId() == R.id.btn_time) {
                    mControlUtil.changeTime(currIndex, (byte) -1);
                } else if (selectedParam.getId() == R.id.btn_temp) {
                    mControlUtil.changeTemp(currIndex, (byte) -1);
                } else if (selectedParam.getId() == R.id.btn_stir) {
                    mControlUtil.changeMix(currIndex, (byte) -1);
                }
                selectedParam.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                isSettingParam = true;
                current_twinkle_times = 0;
            }
            break;
        }
    }

    @Override
    public void onImgMainClick(MotionEvent event) {
        Log.v(TAG, "main.x = " + event.getX() + ", main.y = " + event.getY());
        // The flags are locals and ACTION_DOWN falls through into ACTION_UP, so the lock toggles
        // during the down event itself. A separate up event starts with both flags false and does
        // nothing.
        boolean down_on_lock = false;
        boolean down_on_tiny_image = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The lock hit area runs from the view origin to 1.5 times the lock rectangle's
                // right and bottom; for example, 56 and 89 accept x below 84 and y below 133.5.
                if (event.getX() < lock_rect.right * 1.5 && event.getY() < lock_rect.bottom * 1.5) {
                    down_on_lock = true;
                }
                if (event.getX() < width / 0.7f && event.getY() < height / 0.7f) {
                    down_on_tiny_image = true;
                }
            case MotionEvent.ACTION_UP:
                if (event.getX() < lock_rect.right * 1.5 && event.getY() < lock_rect.bottom * 1.5 && down_on_lock) {
                    mControlUtil.changeLock(currIndex);

                    // Before the upload is confirmed, notifyRev201Data does not redraw unfinished
                    // cooks, so a redraw one second later shows the new lock state.
                    if (!TCPUtil.isUpload[currIndex]) {
                        Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        initWorkbench();
                                    }
                                });
                    }
                } else if (event.getX() < width / 0.7f && event.getY() < height / 0.7f && down_on_tiny_image) {
                }

                break;

        }
    }

    /**
     * Ignored once the activity is no longer running. If the bean allows cooking, the menu
     * uploads. Otherwise a popup shows the point amount from the bean, and confirming asks the
     * server whether those points can be spent.
     */
    @Override
    public void queryCanCook(QueryCanCookBean bean) {
        if (!isRunning) {
            return;
        }
        if (bean != null) {
            if (bean.isCanCook()) {
                sendMsg();
            } else {
                String tip = String.format(getResources().getString(R.string.toast_consume_point), bean.getPoint());

                TipsPop pop = new TipsPop(this);
                pop.setTips(tip);
                pop.setCancelBtn(R.string.consume_cancel);
                pop.setOkBtn(R.string.consume_ok);
                pop.showAtLocation(mBtnStartPause, Gravity.CENTER, 0, 0);
                pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                    @Override
                    public void onViewClick(View view) {
                        mPresenter.queryCanConsume(currDishId + "");
                    }
                });
            }
        }
    }

    /**
     * Ignored when the activity is no longer running. A null or refused answer shows a
     * single-button error popup, and approval uploads the menu.
     */
    @Override
    public void queryCanConsume(QueryPointBean bean) {
        if (!isRunning) {
            return;
        }
        if (bean == null || !bean.isCanConsume()) {

            TipsPop pop = new TipsPop(this);
            pop.setTips(R.string.toast_point_err);
            pop.showCancel(false);
            pop.showAtLocation(mBtnStartPause, Gravity.CENTER, 0, 0);

        } else {
            sendMsg();
        }
    }

    /**
     * Any failed server query ends in the same generic toast, and the start flow stops there.
     */
    @Override
    public void queryFailure(String errMsg) {
        if (!isRunning) {
            return;
        }

        ToastUtils.ToastMessage(this, ToastEnum.toast_query_err.toast());
    }

    /**
     * The chosen index replaces currIndex, initTcp loads that device's helpers, and the start flow
     * runs again with the new index.
     */
    private void initSelectDevicePop() {
        final SelectConnectPop pop = new SelectConnectPop(mContext);
        pop.showAtLocation(mBtnStartPause, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                currIndex = pop.getSelectIndex();
                Log.e("TAG", "currIndex = " + currIndex);
                initTcp();
                onStartPauseClick();
            }
        });
    }

    /**
     * Full reset after a stop or a fault. It clears dish and per-index state, marks details as not
     * loaded, empties the tip row and redraws.
     */
    private void notifyInitState() {
        notifyInitDish();
        TCPUtil.isLoadDetails[currIndex] = false;
        replaceList(null);
        Log.e("TAG", "重新初始化数据");
        initWorkbench();
    }

    /**
     * Reloads DISH_ID from the intent after clearing, so an id of 0 again falls back to the
     * device's dish in initDish.
     */
    private void notifyInitDish() {
        clearIndex();
        currDishId = getIntent().getIntExtra("DISH_ID", 0);
        initDish();
    }

    private void showWorkingTip() {
        ToastPop pop = new ToastPop(this);
        pop.setTips(getResources().getString(R.string.machine_is_at_work));
        pop.showAtLocation(mBtnStartPause, Gravity.CENTER, 0, 0);
    }

    /**
     * Ids of 0 or below play nothing. Each call creates a new MediaPlayer that releases itself on
     * completion, and voicePlayer holds only the latest one.
     */
    private void readVoice(int voiceResId) {
        if (voiceResId > 0) {
            voicePlayer = MediaPlayer.create(this, voiceResId);
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            voicePlayer.start();
        }
    }

    /**
     * Gives the select background to the passed label and the normal background to the other two.
     * A view that is none of the three changes nothing.
     */
    private void refreshBtnBg(TextView view) {
        if (view == mBtnTime) {
            mBtnTime.setBackgroundResource(R.drawable.btn_workbench_select);
            mBtnTemp.setBackgroundResource(R.drawable.btn_workbench_normal);
            mBtnStir.setBackgroundResource(R.drawable.btn_workbench_normal);
        } else if (view == mBtnTemp) {
            mBtnTime.setBackgroundResource(R.drawable.btn_workbench_normal);
            mBtnTemp.setBackgroundResource(R.drawable.btn_workbench_select);
            mBtnStir.setBackgroundResource(R.drawable.btn_workbench_normal);
        } else if (view == mBtnStir) {
            mBtnTime.setBackgroundResource(R.drawable.btn_workbench_normal);
            mBtnTemp.setBackgroundResource(R.drawable.btn_workbench_normal);
            mBtnStir.setBackgroundResource(R.drawable.btn_workbench_select);
        }
    }

    /**
     * Uploads the dish through ControlUtil.uploadMenu and does nothing if no dish is loaded. The
     * progress popup appears once the package count is known, and the watchdog starts when the
     * upload begins. On success start/pause stays disabled until a 201 or 127 packet shows the
     * device working.
     */
    private void sendMsg() {
        if (currDish != null) {
            mControlUtil.uploadMenu(currIndex, currDish, new UploadCallback() {
                @Override
                public void maxProgress(int imagePackageCount) {
                    if (mDataPop == null) {
                        mDataPop = new SendDataPop(WorkbenchActivity.this);
                    }
                    // The progress bar's maximum is one less than the image package count, as
                    // uploadMenu passes it.
                    mDataPop.initProgressBar(imagePackageCount);
                    mDataPop.showAtLocation(mBtnStartPause, Gravity.CENTER, 0, 0);
                }

                @Override
                public void onBeginUpload() {
                    sendMsgState();
                }

                @Override
                public void onUploading(int respCmd108Count) {
                }

                @Override
                public void onUploadSuccess(int currCmd) {
                    mBtnStartPause.setEnabled(false);
                    cookState = TCPUtil.cookState[currIndex];
                }

                @Override
                public void onUploadFailure() {
                    if (mDataPop != null) {
                        mDataPop.dismiss();
                    }
                    ToastUtils.ToastMessage(WorkbenchActivity.this, ToastEnum.start_cook_failure.toast());
                }
            });
        }
    }

    // Waits up to 15 s for the device to confirm the upload, otherwise reports failure
    private void sendMsgState() {
        // Ticks once a second, and a confirmed upload cancels the timer so onFinish never runs.
        // Otherwise, after 15 s the per-index flags are set to allow another send, the popup
        // closes and the failure toast shows.
        sendMsgTimer = new CountDownTimerUtil(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("SEND_MSG", "监测中" + millisUntilFinished / 1000);
                if (TCPUtil.isUpload[currIndex]) {
                    sendMsgTimer.cancel();
                }
            }

            @Override
            public void onFinish() {

                TCPUtil.isCanSend[currIndex] = true;
                TCPUtil.isFinish[currIndex] = false;
                TCPUtil.isUpload[currIndex] = false;

                if (mDataPop != null) {
                    mDataPop.dismiss();
                }

                ToastUtils.ToastMessage(WorkbenchActivity.this, ToastEnum.start_cook_failure.toast());
            }
        };
        sendMsgTimer.start();
    }

    public void updateOperatorBtn() {
        // All six control buttons follow isButtonHide together, using INVISIBLE rather than GONE
        // so the layout keeps its space.
        int visibility = isButtonHide ? View.INVISIBLE : View.VISIBLE;
        mBtnTime.setVisibility(visibility);
        mBtnTemp.setVisibility(visibility);
        mBtnStir.setVisibility(visibility);
        mBtnStartPause.setVisibility(visibility);
        mBtnMinus.setVisibility(visibility);
        mBtnAdd.setVisibility(visibility);
    }

    /**
     * One-shot guards, so each stage builds and slides in its tip images once. clearIndex and a
     * 201 packet with cookState 7 re-arm them.
     */
    private boolean isAddOilDone = false;
    private boolean isZhuliaoDone = false;
    private boolean isFuliaoDone = false;

    // All positions are fractions of a 480x272 design canvas
    private void initCoordinate() {
        // width and height are the 480 x 272 design canvas scaled by dip2px; density 2.0 gives 672
        // x 381. Each fraction below is a design pixel over 480 or 272. For example, 0.4125 is
        // 198/480, so x_start is 277 at that size.
        width = dip2px(480);
        height = dip2px(272);
        Log.v(TAG, "width=" + width + ", height=" + height);
        x_start = (int) (0.4125 * width);
        x_middle = (int) (0.6583333333333333 * width);
        x_end = (int) (0.9541666666666667 * width);
        // These set the temperature axis: 210 degrees plots at y_min and 0 at y_max, which are 153
        // and 260 on the design canvas.
        y_min = (int) (0.5625 * height);
        y_max = (int) (0.9558823529411765 * height);
        stir_name_x = (int) (0.07291666666666667 * width);
        // Some y positions scale with width instead of height; 0.24166 of 480 is 116 design
        // pixels.
        stir_name_y = (int) (width * 0.24166666666666667);
        temperature_unit_x = (int) (0.5104166666666666 * width);
        temperature_unit_y = (int) (width * 0.24166666666666667);

        temperature_name_x = (int) (0.2708333333333333 * width);
        temperature_name_y = (int) (width * 0.24166666666666667);
        time_name_x = (int) (0.6833333333333333 * width);
        time_name_y = (int) (width * 0.24166666666666667);
        temperature_x = (int) (0.375 * width);
        temperature_x_2 = (int) (0.40625 * width);
        temperature_y = (int) (height * 0.4338235294117647);
        time_x = (int) (0.7833333333333333 * width);
        time_y = (int) (height * 0.4338235294117647);

        zhuliao_x = (int) (0.5458333333333333 * width);
        zhuliao_y = (int) (width * 0.29791666666666666);
        fuliao_x = (int) (0.8291666666666667 * width);
        fuliao_y = (int) (width * 0.29791666666666666);
        zhuliao_time_x = (int) (0.6208333333333333 * width);
        zhuliao_time_y = (int) (height * 0.5294117647058824);
        fuliao_time_x = (int) (0.9083333333333333 * width);
        fuliao_time_y = (int) (height * 0.5294117647058824);

        jiaoban_x = (int) (0.04375 * width);
        jiaoban_y = (int) (0.6691176470588235 * height);
        // img_tiny_rect frames the dish thumbnail and lock_rect the lock icon. onImgMainClick also
        // hit-tests lock_rect.
        img_tiny_rect.left = (int) (0.7666666666666667 * width);
        img_tiny_rect.right = (int) (0.9791666666666666 * width);
        img_tiny_rect.top = (int) (0.029411764705882353 * height);
        img_tiny_rect.bottom = (int) (0.2867647058823529 * height);

        lock_rect.left = (int) (0.029166666666666667 * width);
        lock_rect.right = (int) (0.08333333333333333 * width);
        lock_rect.top = (int) (0.11029411764705882 * height);
        lock_rect.bottom = (int) (0.23529411764705882 * height);

        // The angles are appended, not replaced, so this method relies on running once per
        // activity, as initViewAndData does.
        jianban_angles.add(85);
        jianban_angles.add(45);
        jianban_angles.add(0);
        jianban_angles.add(-45);
        jianban_angles.add(-85);

        simple_time_x = (int) (0.058333333333333334 * width);
        simple_time_x_4 = (int) (0.025 * width);
        simple_time_y = (int) (0.4264705882352941 * height);

        simple_temperature_x = (int) (0.38333333333333336 * width);
        simple_temperature_y = (int) (0.9301470588235294 * height);
        simple_temperature_x_2 = (int) (0.4375 * width);

        simple_jiaoban_x = (int) (0.8083333333333333 * width);
        simple_jiaoban_y = (int) (0.48161764705882354 * height);
    }

    /**
     * Pixel positions filled by initCoordinate. All are 0 until it runs.
     */
    int width = 0;
    int height = 0;
    int x_start = 0;
    int x_middle = 0;
    int x_end = 0;
    int y_min = 0;
    int y_max = 0;

    int stir_name_x = 0;
    int stir_name_y = 0;
    int temperature_name_x = 0;
    int temperature_name_y = 0;
    int temperature_unit_x = 0;
    int temperature_unit_y = 0;
    int time_name_x = 0;
    int time_name_y = 0;
    int temperature_x = 0;
    int temperature_x_2 = 0;
    int temperature_y = 0;
    int time_x = 0;
    int time_y = 0;

    int zhuliao_x = 0;
    int zhuliao_y = 0;
    int fuliao_x = 0;
    int fuliao_y = 0;
    int zhuliao_time_x = 0;
    int zhuliao_time_y = 0;
    int fuliao_time_x = 0;
    int fuliao_time_y = 0;

    int jiaoban_x = 0;
    int jiaoban_y = 0;
    int simple_time_x = 0;
    int simple_time_x_4 = 0;
    int simple_time_y = 0;
    int simple_temperature_x = 0;
    int simple_temperature_x_2 = 0;
    int simple_temperature_y = 0;
    int simple_jiaoban_x = 0;
    int simple_jiaoban_y = 0;

    Rect img_tiny_rect = new Rect();
    Rect lock_rect = new Rect();

    /**
     * Static, so the canvas bitmap, its reset buffer and both backgrounds are created once and
     * shared by every instance of this activity. The bitmap's size is fixed by the width and
     * height of the first instance that draws.
     */
    static Bitmap canvasBmp = null;
    static Bitmap simpleBgBmp = null;
    static Bitmap standardBgBmp = null;
    static ByteBuffer bgBuffer;

    /**
     * Redraws the whole workbench into canvasBmp and shows it. Every state change ends here, so
     * drawing also moves the animation on: each call steps the blink counter and the stir stick
     * once.
     */
    private void initWorkbench() {
        Log.e("TAG", "==initWorkbench==");
        if (currDish == null) {
            Log.v(TAG, "dishId=" + currDishId + " is not exist, skip drawing");
            return;
        }

        if (canvasBmp == null) {
            Log.v(TAG, "canvasBmp is null, create one");
            canvasBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bgBuffer = ByteBuffer.allocate(canvasBmp.getByteCount());
            simpleBgBmp = ToolUtil.getResBitmap(R.drawable.bg_workbench_simple);
            standardBgBmp = ToolUtil.getResBitmap(R.drawable.bg_workbench_standard);
        } else {
            // Reset the canvas bitmap from the stored buffer before redrawing
            ((Buffer) bgBuffer).position(0);
            canvasBmp.copyPixelsFromBuffer(bgBuffer);
        }
        // A new Canvas on each call means the clip and rotation set in drawJiaoban do not carry
        // over. drawJiaoban also runs last in the standard layout, so they touch nothing else.
        Canvas canvas = new Canvas(canvasBmp);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(false);
        paint.setStrokeWidth(3);
        // The display density becomes the text-size scale, so text sizes act like dp values.
        float scale = getResources().getDisplayMetrics().density;
        Rect bkg_rect = new Rect(0, 0, width, height);
        if (!isStandardUI) {
            drawSimpleUI(canvas, scale, bkg_rect);
        } else {
            drawStandardUI(canvas, scale, bkg_rect);
            cookTishi(canvas);
            // The live temperature curve is left out once the cook is finished.
            if (!TCPUtil.isFinish[currIndex]) {
                drawRealTimeTemp(canvas);
            }
            drawJiaoban(canvas);
        }

        if (mImgMain != null && canvasBmp != null) {
            mImgMain.setImageBitmap(canvasBmp);
        }
    }

    /**
     * Draws the current temperature, stir level and time in large text over the simple background.
     * A three-digit temperature starts further left, e.g. 180 at simple_temperature_x and 85 at
     * simple_temperature_x_2.
     */
    private void drawSimpleUI(Canvas canvas, float scale, Rect bkg_rect) {
        canvas.drawBitmap(simpleBgBmp, null, bkg_rect, null);
        int temp = mState.temp & 0xff;
        paint.setColor(Color.WHITE);
        paint.setTextSize(60 * scale);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(6);
        paint.setAntiAlias(true);
        if (temp >= 100) {
            canvas.drawText("" + temp, simple_temperature_x, simple_temperature_y, paint);
        } else {
            canvas.drawText("" + temp, simple_temperature_x_2, simple_temperature_y, paint);
        }

        paint.setTextSize(35 * scale);
        paint.setStrokeWidth(6);
        canvas.drawText("" + (int) mState.mix, simple_jiaoban_x, simple_jiaoban_y, paint);

        int minutes = mState.time / 60;
        int seconds = mState.time - minutes * 60;
        // Before the upload is confirmed, the dish's total time replaces the device countdown; a
        // totalTime of 260 gives 4 minutes 20 seconds.
        if (!TCPUtil.isUpload[currIndex]) {
            minutes = totalTime / 60;
            seconds = totalTime - minutes * 60;
        }
        // Seconds under 10 get a leading zero, so 125 s shows 2:05. Ten minutes or more use a
        // left-shifted x to fit the wider text.
        String split = seconds < 10 ? ":0" : ":";
        if (minutes < 10) {
            paint.setTextSize(35 * scale);
            paint.setStrokeWidth(6);
            canvas.drawText(minutes + split + seconds, simple_time_x, simple_time_y, paint);
        } else {
            paint.setTextSize(35 * scale);
            paint.setStrokeWidth(6);
            canvas.drawText(minutes + split + seconds, simple_time_x_4, simple_time_y, paint);
        }
    }

    private void drawStandardUI(Canvas canvas, float scale, Rect bkg_rect) {
        canvas.drawBitmap(standardBgBmp, null, bkg_rect, null);
        paint.setColor(Color.GREEN);
        // The vertical scale spreads 210 degrees over y_max - y_min; 150 px gives about 0.714 px
        // per degree. A set temperature of 180 draws at y_min + 30 * 0.714, 21 px below y_min.
        float y_per_temp = (y_max - y_min) / 210.0f;

        int yend = (int) (y_min + (210 - TCPUtil.zhuliao_setTemp[currIndex]) * y_per_temp);
        // The green set-profile is a step: up at x_start to the zhuliao temperature and across to
        // x_middle, then up or down to the fuliao temperature and across to x_end.
        canvas.drawLine(x_start, y_max, x_start, yend, paint);
        canvas.drawLine(x_start, yend, x_middle, yend, paint);

        int fuliao_temp = TCPUtil.fuliao_setTemp[currIndex];
        // Without a fuliao stage, the second segment reuses the zhuliao temperature and stays
        // flat.
        if (currDish.fuliaoTime == 0) {
            fuliao_temp = TCPUtil.zhuliao_setTemp[currIndex];
        }
        int yend2 = (int) (y_min + (210 - fuliao_temp) * y_per_temp);
        canvas.drawLine(x_middle, yend, x_middle, yend2, paint);
        canvas.drawLine(x_middle, yend2, x_end, yend2, paint);

        paint.setColor(Color.rgb(0xff, 0xfb, 0xf0));
        paint.setTextSize(14 * scale);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        String stirNm = "搅拌";
        String tempNm = "温度";
        String timeNm = "时间";
        if (isEnglish) {
            stirNm = "Stir";
            tempNm = "Temp";
            timeNm = "Time";
        }
        canvas.drawText(stirNm, stir_name_x, stir_name_y, paint);
        canvas.drawText(tempNm, temperature_name_x, temperature_name_y, paint);
        canvas.drawText("°C", temperature_unit_x, temperature_unit_y, paint);
        canvas.drawText(timeNm, time_name_x, time_name_y, paint);
        // Before the upload is confirmed, the shown temperature is the dish's set zhuliao
        // temperature. currTemp always takes the device value for the heating-voice check in
        // onWorking.
        int temp = mState.temp & 0xff;

        if (!TCPUtil.isUpload[currIndex]) {
            temp = TCPUtil.zhuliao_setTemp[currIndex] & 0xff;
        }
        currTemp = mState.temp & 0xff;
        paint.setColor(Color.rgb(0xf6, 0xdd, 0x35));
        paint.setTextSize(24 * scale);
        paint.setStyle(Paint.Style.FILL);
        if (isSettingParam && selectedParam.getId() == R.id.btn_temp) {
            // Blink the set temperature while it is being changed
            if ((++current_twinkle_times) < twinkle_times) {
                // 0x64 is 100, so three-digit values use the left x position. The count is
                // incremented before the test, so counts 1 to 4 draw the set value and count 5
                // leaves it blank.
                if (mState.setTemp >= 0x64) {
                    canvas.drawText("" + mState.setTemp, temperature_x, temperature_y, paint);
                } else {
                    canvas.drawText("" + mState.setTemp, temperature_x_2, temperature_y, paint);
                }
            }
        } else {
            if (temp >= 0x64) {
                canvas.drawText("" + temp, temperature_x, temperature_y, paint);
            } else {
                canvas.drawText("" + temp, temperature_x_2, temperature_y, paint);
            }
        }

        int minutes = mState.time / 60;
        int seconds = mState.time - minutes * 60;

        if (!TCPUtil.isUpload[currIndex]) {
            minutes = totalTime / 60;
            seconds = totalTime - minutes * 60;
        }
        String seconds_str = seconds < 10 ? ":0" : ":";
        String minutes_str = minutes < 10 ? "" : "";
        // Time uses the same countdown-or-total rule as the simple layout, with a leading zero for
        // seconds under 10.
        canvas.drawText("" + minutes_str + minutes + seconds_str + seconds, time_x, time_y, paint);

        paint.setTextSize(20 * scale);
        // The stir text follows the stored LANGUAGE_TYPE setting rather than isEnglish. Math.max
        // maps mix 0 and mix 1 both to entry 0.
        if (ConstantUtil.getString("LANGUAGE_TYPE", "zh").equals("en")) {
            canvas.drawText(DeviceConstants.jiaoban_str_en[Math.max(0, mState.mix - 1)], jiaoban_x, jiaoban_y, paint);
        } else {
            canvas.drawText(DeviceConstants.jiaoban_str[Math.max(0, mState.mix - 1)], jiaoban_x, jiaoban_y, paint);
        }
        // Once the count reaches twinkle_times, the blink ends and later redraws show the live
        // temperature again. The count only advances while temperature is the selected parameter.
        if (isSettingParam) {
            if (current_twinkle_times == twinkle_times) {
                Log.v(TAG, "set param twinkle finished.");
                isSettingParam = false;
            }
        }


        int name_x = (int) (0.2708333333333333 * width);
        int name_y = (int) (0.22058823529411764 * height);
        paint.setTextSize(30 * scale);
        paint.setColor(Color.rgb(0xa6, 0xf6, 0x09));
        if(isShowMenuImg){
            canvas.drawText(currDish.getName(), name_x, name_y, paint);
        }


        paint.setColor(Color.rgb(0x73, 0x73, 0x73));
        paint.setTextSize(10 * scale);
        String main = "主料";
        if(isEnglish){
            main = "main";
        }
        canvas.drawText(main, zhuliao_x, zhuliao_y, paint);
        paint.setTextSize(12 * scale);
        // The zhuliao time shows the device's remaining value after upload and the dish's value
        // before it.
        minutes = mState.zhuliaoTime / 60;
        seconds = mState.zhuliaoTime - minutes * 60;
        if (!TCPUtil.isUpload[currIndex]) {
            minutes = currDish.zhuliaoTime / 60;
            seconds = currDish.zhuliaoTime - minutes * 60;
        }
        seconds_str = seconds < 10 ? ":0" : ":";
        minutes_str = minutes < 10 ? "" : "";
        canvas.drawText("" + minutes_str + minutes + seconds_str + seconds, zhuliao_time_x, zhuliao_time_y, paint);

        // The fuliao time and its label appear only when the dish has a fuliao stage, with the
        // same before-upload fallback.
        if (currDish.fuliaoTime != 0) {
            minutes = mState.fuliaoTime / 60;
            seconds = mState.fuliaoTime - minutes * 60;
            if (!TCPUtil.isUpload[currIndex]) {
                minutes = currDish.fuliaoTime / 60;
                seconds = currDish.fuliaoTime - minutes * 60;
            }
            seconds_str = seconds < 10 ? ":0" : ":";
            minutes_str = minutes < 10 ? "" : "";
            canvas.drawText("" + minutes_str + minutes + seconds_str + seconds, fuliao_time_x, fuliao_time_y, paint);
            paint.setTextSize(10 * scale);
            String minor = "辅料";
            if(isEnglish){
                minor = "minor";
            }
            canvas.drawText(minor, fuliao_x, fuliao_y, paint);
        }

        if(isShowMenuImg){
            paint.setStrokeWidth(6);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.rgb(0x8e, 0xc8, 0x4f));
            canvas.drawRect(img_tiny_rect, paint);
            // Built-in dishes decode their image resource on the first draw and keep it in
            // currDish.imgBmp for later redraws.
            if (currDish.isAppBuiltIn() && currDish.imgBmp == null) {
                currDish.imgBmp = ToolUtil.decodeResBitmap(currDish.imgRes, this, 1);
            }

            if (currDish != null && currDish.imgBmp != null && img_tiny_rect != null) {
                canvas.drawBitmap(currDish.imgBmp, null, img_tiny_rect, null);
            }
        }


        paint.setStyle(Paint.Style.FILL);
        drawLock(canvas);
    }

    private void drawLock(Canvas canvas) {
        // The icon follows mState.isLocked and is stretched into lock_rect, the same area
        // onImgMainClick tests.
        canvas.drawBitmap((mState.isLocked()) ? ToolUtil.getResBitmap(R.drawable.locked) : ToolUtil.getResBitmap(R.drawable.unlock), null, lock_rect, null);
    }


    private void cookTishi(Canvas canvas) {
        // Maps cookState to a stage prompt: 1 to addOilTishi, 2 to qiangguoTishi, 4 or 5 to
        // zhuliaoTishi, 6 to fuliaoTishi, 7 to cookDoneTishi. While workingState is 2 the prompts
        // for stages 1 to 6 are skipped, but the done prompt still draws. img_y_per_temp sets how
        // far prompt images rise per degree.
        int workingState = TCPUtil.workingState[currIndex].byteValue();
        float img_y_per_temp = 0.35f;

        if (cookState == 1) {
            if (workingState == 2) {
            } else {
                addOilTishi(canvas);
            }
        }

        if (cookState == 2) {
            if (workingState == 2) {
            } else {
                qiangguoTishi(canvas, img_y_per_temp);
            }
        }

        if ((cookState == 4 || cookState == 5)) {
            if (workingState == 2) {
            } else {
                zhuliaoTishi(canvas, img_y_per_temp);
            }
        }

        if (cookState == 6) {
            if (workingState == 2) {
            } else {
                fuliaoTishi(canvas, img_y_per_temp);
            }
        }

        if (cookState == 7) {
            cookDoneTishi(canvas);
        }

    }

    private void drawRealTimeTemp(Canvas canvas) {
        // Pixels per sample: the zhuliao span divided by zhuliaoTime, or the whole axis when the
        // dish has no fuliao stage. For example, 165 px over 180 gives about 0.92.
        float x_per_seconds_zhuliao = (x_middle - x_start) / (float) mState.zhuliaoTime;
        if (currDish.fuliaoTime == 0) {
            x_per_seconds_zhuliao = (x_end - x_start) / (float) mState.zhuliaoTime;
        }
        float x_per_seconds_fuliao = (x_end - x_middle) / (float) mState.fuliaoTime;

        float y_per_temp = (y_max - y_min) / 210.0f;
        // The red curve is drawn on the same axes as the set-profile, one x step per sample index,
        // and nothing is drawn while workingState is 2.
        if (TCPUtil.workingState[currIndex].byteValue() != 2) {
            paint.setColor(Color.RED);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(8);

            if (!cookDatas.isEmpty()) {
                // The first segment rises from the bottom of the axis at x_start to the first
                // sample.
                int tempy = (int) (y_min + (210 - cookDatas.get(0).getTemp()) * y_per_temp);
                canvas.drawLine(x_start, y_max, x_start, tempy, paint);
            }

            int lastx = x_start;
            int lasty = y_max;
            for (int i = 0; i < cookDatas.size(); i++) {
                int tempx = x_start;
                int tempy = (int) (y_min + (210 - cookDatas.get(i).getTemp()) * y_per_temp);
                // Temperatures above 210 clamp to y_min, so the curve stays inside the chart.
                if (tempy < y_min) {
                    tempy = y_min;
                }
                // Samples up to zhuliao_index are all drawn on the x_start axis. Later samples
                // advance across the main segment, and from fuliao_index on they restart at
                // x_middle unless fuliaoTime is 0.
                if (i <= TCPUtil.zhuliao_index[currIndex]) {
                    tempx = x_start;
                } else if (i < TCPUtil.fuliao_index[currIndex] || mState.fuliaoTime == 0) {
                    // With zhuliao_index 10 and 0.92 px per sample, sample 110 lands at x_start +
                    // 92.
                    tempx = x_start + (int) ((i - TCPUtil.zhuliao_index[currIndex]) * x_per_seconds_zhuliao);
                } else {
                    tempx = x_middle + (int) ((i - TCPUtil.fuliao_index[currIndex]) * x_per_seconds_fuliao);
                }
                // Samples at or past x_end are skipped, and the next segment drawn starts from the
                // last point kept.
                if (tempx < x_end) {
                    canvas.drawLine(lastx, lasty, tempx, tempy, paint);
                    lastx = tempx;
                    lasty = tempy;
                }
            }
        }
    }


    private void drawJiaoban(Canvas canvas) {
        // Draws the stir stick only when mix is above 0. The canvas is clipped to an oval, rotated
        // by the current angle about the pivot (cx, cy), and then a gradient-filled stick with
        // rounded ends is drawn. A green ball marks the side the stick is moving toward.
        if (mState.mix > 0) {
            Path path = new Path();
            int left = (int) (0.06458333333333334 * width);
            int right = (int) (0.25 * width);
            int top = (int) (0.6213235294117647 * height);
            int bottom = (int) (0.9558823529411765 * height);
            RectF rect = new RectF(left, top, right, bottom);
            path.addArc(rect, 0, 360);
            path.close();
            canvas.clipPath(path);

            float cx = (float) (0.15833333333333333 * width);
            float cy = (float) (0.7867647058823529 * height);
            float by = (float) (0.9595588235294118 * height);
            float left_up_x = (float) (0.15 * width);
            float left_up_y = cy;
            float right_up_x = (float) (0.16666666666666666 * width);
            float left_bottom_x = (float) (0.14166666666666666 * width);
            float left_bottom_y = (float) (0.9485294117647058 * height);
            float right_bottom_x = (float) (0.175 * width);
            float right_bottom_y = left_bottom_y;

            float arc_up_radius = cx - left_up_x;
            RectF arc_up = new RectF(left_up_x, cy - arc_up_radius, right_up_x, cy + arc_up_radius);
            float arc_bottom_height = by - left_bottom_y;
            RectF arc_bottom = new RectF(left_bottom_x, left_bottom_y - arc_bottom_height, right_bottom_x, left_bottom_y + arc_bottom_height);

            float green_boll_radius = (float) (0.013541666666666667 * width);

            canvas.rotate(jianban_angles.get(jiaoban_current_pos), cx, cy);

            Shader shader = new LinearGradient(left_up_x, left_up_y, right_bottom_x, right_bottom_y, new int[]{Color.parseColor("#ff6c4a"), Color.parseColor("#ffbd3f")}, null, Shader.TileMode.REPEAT);
            paint.setShader(shader);
            Path stick = new Path();
            stick.moveTo(left_up_x, left_up_y);
            stick.arcTo(arc_up, 180, 180);
            stick.lineTo(right_bottom_x, right_bottom_y);
            stick.arcTo(arc_bottom, 0, 180);
            stick.close();
            canvas.drawPath(stick, paint);
            // The shader is cleared so that later uses of the shared paint draw flat colours.
            paint.setShader(null);

            paint.setColor(Color.rgb(0xac, 0xfe, 0x3e));
            if (jiaoban_goright) {
                canvas.drawCircle(right_bottom_x + green_boll_radius, left_bottom_y - green_boll_radius - 0.0052083335f * width, green_boll_radius, paint);
            } else {
                canvas.drawCircle(left_bottom_x - green_boll_radius, left_bottom_y - green_boll_radius - 0.0052083335f * width, green_boll_radius, paint);
            }

            // Swing the stir stick, pausing at both ends; faster stir levels pause shorter
            if (TCPUtil.workingState[currIndex].byteValue() == 0) {
                // Movement happens only while workingState is 0. With mix 3, wait_count becomes 8
                // - 3 = 5 on the call that reaches an end; the next five calls hold the angle
                // while counting down, and the call after that moves one step back. Mix 7 holds
                // for one call and mix 1 for seven.
                if ((jiaoban_current_pos == 0 || jiaoban_current_pos == (jianban_angles.size() - 1)) && wait_count > 0) {
                } else {
                    jiaoban_current_pos += jiaoban_goright ? 1 : -1;
                    if (jiaoban_current_pos == (jianban_angles.size() - 1)) {
                        jiaoban_goright = false;
                    } else if (jiaoban_current_pos == 0) {
                        jiaoban_goright = true;
                    }
                }

                if (wait_count > 0) {
                    wait_count--;
                } else if (wait_count == 0) {
                    if (jiaoban_current_pos == 0 || jiaoban_current_pos == (jianban_angles.size() - 1)) {
                        wait_count = 8 - mState.mix;
                    }
                }
            }
        }
    }

    private void addOilTishi(Canvas canvas) {
        // The voice plays once while TCPUtil.addOilVoiceDone stays set for this index. AP
        // connections play a recorded clip chosen by whether the dish has qiangguoliao. Other
        // connections speak the AddOil text followed by each qiangguoliao name and a comma.
        if (!TCPUtil.addOilVoiceDone[currIndex]) {
            TCPUtil.addOilVoiceDone[currIndex] = true;
            if (mTcpClient.isConnectByAP()) {
                int voiceResId = SpeakResEnum.voice_add_oil_qgl_chn.getVoice();
                if (currDish.qiangguoliao == 0) {
                    voiceResId = SpeakResEnum.voice_add_oil_chn.getVoice();
                }
                readVoice(voiceResId);
            } else {
                String speak_text = SpeakTextEnum.AddOil.getVoice();
                Set<String> set = currDish.qiangguoliaoContentMap.keySet();
                for (String s : set) {
                    speak_text += s + ",";
                }
                speak(speak_text);
                Log.e("TAG", "加油提示语：" + speak_text);
            }
        }

        // The tip images are built once. With no qiangguoliao ids the row is cleared and the dish
        // name and thumbnail come back.
        if(!isAddOilDone){
            isAddOilDone = true;
            isShowMenuImg=false;
            if (qiangguoliao_ids == null || qiangguoliao_ids.isEmpty()) {
                replaceList(null);
                isShowMenuImg=true;
            } else {
                tipList=new ArrayList<>();
                for (int i = 0; i < qiangguoliao_ids.size(); i++) {
                    // Each id must exist in prepareMaterialDetail. The bean copies the material's
                    // bitmap, path and bytes for the tip row.
                    MaterialBean material = currDish.prepareMaterialDetail.get(qiangguoliao_ids.get(i));
                    MaterialImgBean bean = new MaterialImgBean();
                    bean.setImgBmp(material.imgBmp);
                    bean.setImgUrl(material.path);
                    bean.setBytes(material.getBytes());
                    tipList.add(bean);
                }
                if (tipList.size() > 0) {
                    // The row is shown through animHandler rather than rebuilt here during the
                    // draw.
                    animHandler.sendEmptyMessage(99);
                }else{
                    replaceList(null);
                    isShowMenuImg=true;
                }
            }

        }

        Rect imgRect = new Rect();
        imgRect.left = (int) (0.4125 * width);
        imgRect.top = (int) (0.77205884f * height);
        imgRect.bottom = (int) (0.9742647058823529 * height);
        int imgResId = 0;
        // The prompt image is wider when the dish has qiangguoliao, matching the longer image
        // resource.
        if (currDish.qiangguoliao == 0) {
            imgResId = ImageResEnum.add_oil_chn.getImage();
            imgRect.right = (int) (0.6666666666666666 * width);
        } else {
            imgRect.right = (int) (0.8958333333333334 * width);
            imgResId = ImageResEnum.add_oil_qgl_chn.getImage();
        }
        if (ToolUtil.getResBitmap(imgResId) != null) {
            canvas.drawBitmap(ToolUtil.getResBitmap(imgResId), null, imgRect, null);
        }
    }


    private void qiangguoTishi(Canvas canvas, float img_y_per_temp) {
        // The voice or spoken text plays once while TCPUtil.qiangguoVoiceDone stays set for this
        // index.
        if (!TCPUtil.qiangguoVoiceDone[currIndex]) {
            TCPUtil.qiangguoVoiceDone[currIndex] = true;
            if (mTcpClient.isConnectByAP()) {
                readVoice(SpeakResEnum.voice_qiangguo_ing_chn.getVoice());
            } else {
                speak(SpeakTextEnum.Qiangguoing.getVoice());
                Log.e("TAG", "炝锅提示：" + SpeakTextEnum.Qiangguoing.getVoice());
            }
        }

        Rect imgRect = new Rect();
        imgRect.left = (int) (0.4 * width);
        imgRect.right = (int) (0.7125 * width);
        // The prompt's top rises with the qiangguo temperature: top = (180 + (160 - t) * 0.35) /
        // 272 of the height, so 160 gives 180/272 and 200 gives 166/272. Above 210 the offset is
        // fixed at -50, the same as at 210.
        if ((currDish.qiangguoTemp & 0xff) > 210) {
            imgRect.top = (int) (((180.0 + (-50) * img_y_per_temp) / 272.0) * height);
        } else {
            imgRect.top = (int) (((180.0 + (160 - (currDish.qiangguoTemp & 0xff)) * img_y_per_temp) / 272.0) * height);
        }
        imgRect.bottom = (int) (0.9007352941176471 * height);
        int imgResId = ImageResEnum.qiangguo_ing_chn.getImage();
        if (ToolUtil.getResBitmap(imgResId) != null) {
            canvas.drawBitmap(ToolUtil.getResBitmap(imgResId), null, imgRect, null);
        }

    }

    private void zhuliaoTishi(Canvas canvas, float img_y_per_temp) {
        int voiceResId = SpeakResEnum.voice_add_zhuliao_chn.getVoice();
        int imgResId = 0;
        Rect imgRect = new Rect();
        imgRect.left = (int) (0.4 * width);
        imgRect.right = 0;
        // The top follows the zhuliao set temperature: (166 + (160 - t) * 0.35) / 272 of the
        // height, so 180 gives 159/272.
        imgRect.top = (int) (((166.0 + (160 - TCPUtil.zhuliao_setTemp[currIndex]) * img_y_per_temp) / 272.0) * height);
        imgRect.bottom = (int) (0.9007352941176471 * height);
        // Image, voice and right edge depend on water and fuliaoTime. Water 0 or 2 and water 1
        // each have a variant with and without a fuliao stage, and the no-fuliao variants also
        // cover tiaoliao. The water 1 variant with fuliao uses its own fixed rectangle.
        if ((currDish.water == 0 || currDish.water == 2) && currDish.fuliaoTime != 0) {
            imgResId = ImageResEnum.add_zhuliao_chn.getImage();
            voiceResId = SpeakResEnum.voice_add_zhuliao_chn.getVoice();
            imgRect.right = (int) (0.6916666666666667 * width);
        } else if ((currDish.water == 0 || currDish.water == 2) && currDish.fuliaoTime == 0) {
            imgResId = ImageResEnum.add_zhuliao_tiaoliao_chn.getImage();
            voiceResId = SpeakResEnum.voice_add_zhuliao_tiaoliao_chn.getVoice();
            imgRect.right = (int) (0.9291666666666667 * width);
        } else if (currDish.water == 1 && currDish.fuliaoTime == 0) {
            imgResId = ImageResEnum.add_zhuliao_water_tiaoliao_chn.getImage();
            voiceResId = SpeakResEnum.voice_add_zhuliao_water_tiaoliao_chn.getVoice();
            imgRect.right = (int) (0.975 * width);
            imgRect.bottom = (int) (0.9191176470588235 * height);
        } else if (currDish.water == 1 && currDish.fuliaoTime != 0) {
            imgResId = ImageResEnum.add_zhuliao_water_chn.getImage();
            voiceResId = SpeakResEnum.voice_add_zhuliao_water_chn.getVoice();
            imgRect.left = (int) (0.40625 * width);
            imgRect.top = (int) (0.625 * height);
            imgRect.right = (int) (0.8666666666666667 * width);
            imgRect.bottom = (int) (0.9375 * height);
        }


        // Plays once while TCPUtil.zhuliaoVoiceDone stays set. The spoken text lists each zhuliao
        // name, adds the water phrase for water 1, and for a dish without fuliao adds the tiaoliao
        // and finish phrases.
        if (!TCPUtil.zhuliaoVoiceDone[currIndex]) {
            TCPUtil.zhuliaoVoiceDone[currIndex] = true;
            if (mTcpClient.isConnectByAP()) {
                readVoice(voiceResId);
            } else {
                String speak_text = SpeakTextEnum.PleaseAdd.getVoice();
                Set<String> set = currDish.zhuliaoContentMap.keySet();
                for (String s : set) {
                    speak_text += s + ",";
                }
                if (currDish.water == 1) {
                    speak_text += SpeakTextEnum.AndAddWater.getVoice();
                }
                if (currDish.fuliaoTime == 0) {
                    speak_text += SpeakTextEnum.AddTiaoliao.getVoice();
                    speak_text += SpeakTextEnum.AddFinishToPlay.getVoice();
                }
                speak(speak_text);
                Log.e("TAG", "主料提示：" + speak_text);
            }
        }

        // The images come from zhuliao_ids, which also hold the tiaoliao ids when fuliaoTemp is 0.
        if(!isZhuliaoDone){
            isZhuliaoDone = true;
            isShowMenuImg=false;
            if (zhuliao_ids == null || zhuliao_ids.isEmpty()) {
                replaceList(null);
                isShowMenuImg=true;
            } else {
                tipList=new ArrayList<>();
                for (int i = 0; i < zhuliao_ids.size(); i++) {
                    MaterialBean material = currDish.prepareMaterialDetail.get(zhuliao_ids.get(i));
                    MaterialImgBean bean = new MaterialImgBean();
                    bean.setImgBmp(material.imgBmp);
                    bean.setImgUrl(material.path);
                    bean.setBytes(material.getBytes());
                    tipList.add(bean);
                }
                if (tipList.size() > 0) {
                    animHandler.sendEmptyMessage(99);
                }else{
                    replaceList(null);
                    isShowMenuImg=true;
                }
            }
        }

        if (ToolUtil.getResBitmap(imgResId) != null) {
            canvas.drawBitmap(ToolUtil.getResBitmap(imgResId), null, imgRect, null);
        }

    }


    private void fuliaoTishi(Canvas canvas, float img_y_per_temp) {
        int voiceResId = SpeakResEnum.voice_add_fuliao_tiaoliao_chn.getVoice();
        int imgResId = 0;
        Rect imgRect = new Rect();
        imgRect.left = (int) (0.4979166666666667 * width);
        imgRect.right = 0;
        imgRect.top = (int) (((166.0 + (160 - TCPUtil.zhuliao_setTemp[currIndex]) * img_y_per_temp) / 272.0) * height);
        imgRect.bottom = (int) (0.9080882352941176 * height);
        // Water 2 selects the variant with water, and every other value selects the plain one. The
        // top follows the zhuliao set temperature, as in zhuliaoTishi.
        if ((currDish.water != 2)) {
            imgResId = ImageResEnum.add_fuliao_tiaoliao_chn.getImage();
            voiceResId = SpeakResEnum.voice_add_fuliao_tiaoliao_chn.getVoice();
            imgRect.right = (int) (0.8770833333333333 * width);
        } else if (currDish.water == 2) {
            imgResId = ImageResEnum.add_fuliao_water_tiaoliao_chn.getImage();
            voiceResId = SpeakResEnum.voice_add_fuliao_water_tiaoliao_chn.getVoice();
            imgRect.left = (int) (0.4895833333333333 * width);
            imgRect.right = (int) (0.91875 * width);
        }


        // Plays once while TCPUtil.fuliaoVoiceDone stays set. The spoken text lists each fuliao
        // name, then the water-and-tiaoliao or the tiaoliao phrase, then the finish phrase.
        if (!TCPUtil.fuliaoVoiceDone[currIndex]) {
            TCPUtil.fuliaoVoiceDone[currIndex] = true;
            if (mTcpClient.isConnectByAP()) {
                readVoice(voiceResId);
            } else {
                String speak_text = SpeakTextEnum.PleaseAdd.getVoice();
                Set<String> set = currDish.fuliaoContentMap.keySet();
                for (String s : set) {
                    speak_text += s + ",";
                }
                speak_text += SpeakTextEnum.AndAdd.getVoice();
                speak_text += (currDish.water == 2) ? SpeakTextEnum.WaterAndTiaoliao.getVoice() : SpeakTextEnum.AddTiaoliao.getVoice();
                speak_text += SpeakTextEnum.AddFinishToPlay.getVoice();
                speak(speak_text);
                Log.e("TAG", "辅料提示：" + speak_text);
            }
        }

        if(!isFuliaoDone){
            isFuliaoDone = true;
            isShowMenuImg=false;
            // A dish without a fuliao stage shows no images here, even if fuliao ids exist.
            if ((fuliao_ids == null || fuliao_ids.isEmpty()) || currDish.fuliaoTime == 0) {
                replaceList(null);
                isShowMenuImg=true;
            } else {
                tipList=new ArrayList<>();
                for (int i = 0; i < fuliao_ids.size(); i++) {
                    MaterialBean material = currDish.prepareMaterialDetail.get(fuliao_ids.get(i));
                    MaterialImgBean bean = new MaterialImgBean();
                    bean.setImgBmp(material.imgBmp);
                    bean.setImgUrl(material.path);
                    bean.setBytes(material.getBytes());
                    tipList.add(bean);
                }
                if (tipList.size() > 0) {
                    animHandler.sendEmptyMessage(99);
                }else{
                    replaceList(null);
                    isShowMenuImg=true;
                }
            }
        }

        if (ToolUtil.getResBitmap(imgResId) != null) {
            canvas.drawBitmap(ToolUtil.getResBitmap(imgResId), null, imgRect, null);
        }

    }

    private void cookDoneTishi(Canvas canvas) {
        // Plays once while TCPUtil.cookDoneVoiceDone stays set. The finish image is decoded again
        // on every redraw while cookState is 7.
        if (!TCPUtil.cookDoneVoiceDone[currIndex]) {
            TCPUtil.cookDoneVoiceDone[currIndex] = true;
            if (mTcpClient.isConnectByAP()) {
                readVoice(SpeakResEnum.voice_cook_finish_chn.getVoice());
            } else {
                speak(SpeakTextEnum.CookFinish.getVoice());
                Log.e("TAG", "做菜完成提示：" + SpeakTextEnum.Qiangguoing.getVoice());
            }
        }

        Rect imgRect = new Rect();
        imgRect.left = (int) (0.4791666666666667 * width);
        imgRect.top = (int) (0.5882352941176471 * height);
        imgRect.right = (int) (0.9166666666666666 * width);
        imgRect.bottom = (int) (0.8970588235294118 * height);
        int imgResId = ImageResEnum.cook_finish.getImage();
        Bitmap bitmap = ToolUtil.decodeResBitmap(imgResId, this);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, imgRect, null);
        }
    }


    private int dip2px(float dipValue) {
        // Scales by 0.7 of the density and rounds to nearest. At density 2.0, 480 gives 480 * 1.4
        // + 0.5 = 672.5, truncated to 672.
        float scale = getResources().getDisplayMetrics().density * 0.7f;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Looks up a string resource and speaks it through TtsUtil.
     */
    private void speak(int resId) {
        String data = getResources().getString(resId);
        TtsUtil.speak(data);
    }

    private void speak(String data) {
        TtsUtil.speak(data);
    }

    /**
     * Releases the wake lock taken in onResume, so acquire and release stay paired for each
     * visible period.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the upload popup and stops the watchdog, so its onFinish cannot change flags or
        // toast after the activity is gone.
        if (mDataPop != null && mDataPop.isShowing()) {
            mDataPop.dismiss();
        }
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
    }
}
