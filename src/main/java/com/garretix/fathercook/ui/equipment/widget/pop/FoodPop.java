/*
 * Shows a wrap-content popup holding a horizontal list driven by FoodTipAdapter2 and switches that
 * adapter's run flag over time. initAfterViews loads the adapter with four empty strings and
 * starts a two-second countdown whose finish calls isRun(false). myDismiss later posts a message
 * whose handling calls isRun(true). Both paths check the adapter for null, so they do nothing if
 * the views were never set up.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.FoodTipAdapter2;
import com.garretix.fathercook.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class FoodPop extends BasePopupWindow {

    @Bind(R.id.list_food_tip)
    RecyclerView mListFoodTip;

    /**
     * Created in initAfterViews and null until then, which is why the timer and the handler both
     * check it.
     */
    private FoodTipAdapter2 mAdapter2;
    private CountDownTimer mDownTimer;

    public FoodPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_food;
    }

    @Override
    protected int getAnimId() {
        return R.style.FoodAnimationPopupWindow;
    }

    @Override
    protected void init() {
        super.init();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        mAdapter2 = new FoodTipAdapter2(mContext);
        mListFoodTip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mListFoodTip.setAdapter(mAdapter2);

        List<String> l = new ArrayList<>();
        l.add("");
        l.add("");
        l.add("");
        l.add("");
        mAdapter2.replaceList(l);


        // Runs 2000 ms in total with ticks every 1000 ms; the ticks do nothing, so only onFinish
        // has an effect, about two seconds after the views are set up.
        mDownTimer = new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (mAdapter2 != null)
                    mAdapter2.isRun(false);
            }
        };
        mDownTimer.start();

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setPopWindowBg(1f);
    }

    public void myDismiss() {
        // Sends what = 1 instead of calling the adapter directly, so the change runs from the
        // handler's message queue on its thread; it does not close the window.
        handler.sendEmptyMessage(1);
    }

    /**
     * Built without a Looper argument, so it binds to the thread that constructs the FoodPop, and
     * that thread must have a looper.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            if (msg.what == 1) {
                if (mAdapter2 != null)
                    mAdapter2.isRun(true);
            }
        }
    };
}
