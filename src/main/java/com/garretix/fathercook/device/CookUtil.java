/*
 * Drives per-slot cooking progress from device status packets (command 201), moving
 * TCPUtil.cookState[index] from 0 (waiting for 90 degrees) through 1 (oil/preheat), 2 (qiangguo),
 * 3 and 4 (zhuliao), 5 and 6 (fuliao) to 7 (finished). initDishInfo must run first for a slot: it
 * registers the dish in TCPUtil and resets the counters, and refreshDeviceState ignores packets
 * while no dish is registered. Most packets append one temperature sample to TCPUtil's list. Many
 * thresholds count samples or packets, so timing per state follows the packet rate.
 */
package com.garretix.fathercook.device;

import android.util.Log;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.RespPackageBean;
import com.garretix.fathercook.beans.TempBean;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class CookUtil{

    private final static String TAG = "CookUtil";
    /** 每次 initDishInfo 加一 */
    private int dishSerial = 0;
    public CookUtil(){
        got_fuliao_index = false;
        got_zhuliao_index = false;
        addoil_time_step = 0;
        qiangguio_time_step = 0;
        isStartQiangguo = false;
        startCook_time_step = 0;
    }


    /**
     * Registers the dish and its id for the slot and returns the slot to state 0 with an empty
     * sample list. Incrementing dishSerial makes any pending 3-second timer from the previous
     * dish's finish skip its clear, so isLoadDetails stays true for the new dish.
     */
    public synchronized  void initDishInfo(int index,DishUtil dish) {
        TLog.e(TAG,"initDishInfo");
        TCPUtil.addDish(index,dish);
        TCPUtil.addDishId(index, dish.dishId);
        dishSerial++;
        TCPUtil.addOilVoiceDone[index]=false;
        TCPUtil.qiangguoVoiceDone[index]=false;
        TCPUtil.zhuliaoVoiceDone[index]=false;
        TCPUtil.fuliaoVoiceDone[index]=false;
        TCPUtil.cookDoneVoiceDone[index]=false;
        got_fuliao_index = false;
        got_zhuliao_index = false;
        addoil_time_step = 0;
        qiangguio_time_step = 0;
        isStartQiangguo = false;
        startCook_time_step = 0;
        isStartAddoil = false;
        currTempFlag = false;
        TCPUtil.isLoadDetails[index] = true;
        TCPUtil.clearTempDatas(index);
        TCPUtil.cookState[index]  =0;
        TCPUtil.getConnectUtil(index).isVoiceDone =false;
    }


    // 处理 201 命令
    public synchronized  void refreshDeviceState(final int index, RespPackageBean bean) {

        DishUtil currDish = TCPUtil.getDish(index);
        DeviceState mState = TCPUtil.getState(index);

        // A packet is ignored when the slot has no dish, or when the packet's own index differs
        // from the slot being updated.
        if (currDish==null){
            Log.e("TAG","dish = null");
            TLog.e(TAG,"dish = null");
            return;
        }
        if (bean==null || index!=bean.getIndex()){
            return;
        }
        Log.e("TAG",bean.toString());
        // Device temperatures are signed bytes read as unsigned with & 0xFF, so a reported -76
        // becomes 180.
        TCPUtil.addDishId(index, mState.dishId);

        //实时温度
        TCPUtil.currTemp[index] =  mState.temp & 0xFF;
        //主料时间、副料时间
        TCPUtil.zhuliao_time[index] = bean.getZhuliaoTime();
        TCPUtil.fuliao_time[index] = bean.getFuliaoTime();
        // Before state 6, the device's set temperature is taken as the zhuliao target. The fuliao
        // target follows it when the dish has no fuliao time, and otherwise uses the dish's own
        // fuliaoTemp read unsigned. From state 6 on, the set temperature counts as the fuliao
        // target only while the remaining time is below the fuliao time.
        if (TCPUtil.cookState[index] < 6) {//主料设置温度
            TLog.v(TAG, "zhuliaoSetTemp=" + mState.setTemp);
            TCPUtil.zhuliao_setTemp[index] = mState.setTemp;
            TCPUtil.fuliao_setTemp[index] = currDish.fuliaoTime == 0
                    ? TCPUtil.zhuliao_setTemp[index]: currDish.fuliaoTemp & 0xFF;
        } else {
            if (mState.time < mState.fuliaoTime) { //还在辅料的温度
                TCPUtil.fuliao_setTemp[index] = mState.setTemp;
            }
        }
        // Once 1000 samples exist none are added, so cur_temp below stays at the last stored
        // value.
        int MaxDataSize = 1000;
        // Working state 2 ends the session. If the connection state is 1 and samples exist, the
        // dish is dropped once (guarded by isLoadDetails) and an end-of-cook event is posted. In
        // every case the samples, step indices and voice flags are reset and processing stops
        // here.
        switch (TCPUtil.workingState[index]){
            case 2: //充值
                TLog.e(TAG,"dataSize="+TCPUtil.getTempSize(index));
                if (TCPUtil.getInstance(index).currConnectState==1){
                    if (TCPUtil.getTempSize(index)>0){
                        if (TCPUtil.isLoadDetails[index]){
                            TCPUtil.isLoadDetails[index] = false;
                            TCPUtil.initDish(index);
                            TCPUtil.initDishId(index);
                            TCPUtil.clearTempDatas(index);
                        }
                        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.end_cook_by_device).setObj(bean).build());
                    }
                }
                TCPUtil.cookState[index]= 0;
                TCPUtil.clearTempDatas(index);
                currTempFlag = false;
                TCPUtil.zhuliao_i[index] = 0;
                TCPUtil.fuliao_i[index] = 0;
                TCPUtil.oil_i[index] = 0;
                TCPUtil.qiangguo_i[index] = 0;
                TCPUtil.addOilVoiceDone[index]=false;
                TCPUtil.qiangguoVoiceDone[index]=false;
                TCPUtil.zhuliaoVoiceDone[index]=false;
                TCPUtil.fuliaoVoiceDone[index]=false;
                TCPUtil.cookDoneVoiceDone[index]=false;
                TCPUtil.cookState[index] = 0;
                got_fuliao_index = false;
                got_zhuliao_index = false;
                return;
        }

//      烹饪步骤处理
        if (TCPUtil.workingState[index]!=1 && TCPUtil.getTempSize(index) < MaxDataSize) {
            // No sample is stored while working state is 1. Each stored sample is capped at 210
            // and tagged with the current state: a byte of -20 reads as 236 and is stored as 210.
            int temp = Math.min(210, mState.temp&0xFF);
            TempBean tempBean = new TempBean();
            tempBean.setCookState(TCPUtil.cookState[index]);
            tempBean.setTemp(temp);
            TCPUtil.addTempDatas(index,tempBean);
        }

        TLog.e(TAG,"cookState = "+TCPUtil.cookState[index]);
        int cur_temp;
        //更新工作进度
        setTempIndex(index);

        // cur_temp is the last stored, capped sample rather than the live reading, so a packet
        // that added no sample reuses the previous one. With no samples it is 0.
        if (TCPUtil.getTempSize(index)>0) cur_temp = TCPUtil.getTempDatas(index).get(TCPUtil.getTempSize(index)-1).getTemp();
        else cur_temp = 0;
        TLog.e("TAG","cookState："+TCPUtil.cookState[index]+"---实测温度："+cur_temp);

        // The else-if chain advances at most one state per packet; only a move to 7 is also
        // handled in the same packet, by the check below. With a zhuliao target of 180, for
        // example, state 3 moves to 4 once cur_temp reaches 170. State 4 then calls
        // zhuliaoTishiDone only once more than five samples follow zhuliao_i.
        if (TCPUtil.cookState[index] == 0&& cur_temp >= 90) {
            startCook(index);
        } else if (TCPUtil.cookState[index] == 1) {
            addOilTip(index, cur_temp);
        } else if (TCPUtil.cookState[index] == 2) {
            qiangguoing(index, cur_temp);
        } else if (TCPUtil.cookState[index] == 3) {
            addZhuliao(index,cur_temp);
        } else if (TCPUtil.cookState[index] == 4) {
            if (TCPUtil.getTempSize(index) > TCPUtil.zhuliao_i[index]+5)zhuliaoTishiDone(index);
        } else if (TCPUtil.cookState[index] == 5) {
            addFuliao(index);//添加辅料
        } else if (TCPUtil.cookState[index] == 6) {
            if (TCPUtil.getTempSize(index) > TCPUtil.fuliao_i[index]+5 )fuliaoTishiDone(index);
        }
        // Checked after the chain, so a move to 7 in this call is handled at once. isLoadDetails
        // is cleared 3 seconds later on an Rx timer, unless a new dish was registered meanwhile.
        if (TCPUtil.cookState[index] == 7) {
            TCPUtil.isFinish[index] = true;
            TCPUtil.isCanSend[index] = true;
            final int finishedSerial = dishSerial;
            Observable.timer(3, TimeUnit.SECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            synchronized (CookUtil.this) {
                                if (dishSerial == finishedSerial) {
                                    TCPUtil.isLoadDetails[index] = false;
                                }
                            }
                        }
                    });
        }
        // While isFinish stays set, each later packet marks the result as not uploaded.
        if (TCPUtil.isFinish[index]) {
            TCPUtil.isUpload[index] = false; //烹饪结束，标记为未上传
        }
        // Every packet that reaches this point is forwarded as rev_data_201, whatever the state.
        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.rev_data_201).setObj(bean).build());
    }

    /**
     * Set once a reading below the current target has been seen, meaning the pan was still
     * heating. It is cleared per dish and when a session ends.
     */
    private boolean currTempFlag = false;
    /**
     * Latches the sample index where zhuliao and fuliao timing begins. Before state 6,
     * zhuliao_index is fixed the first time the remaining time drops below zhuliaoTime +
     * fuliaoTime while samples exist; with 120 and 60 it latches when time reads 179. From state 6
     * on, fuliao_index is fixed once time drops below fuliaoTime + 10. Until latched, each index
     * follows the current sample count, and zhuliao_index is raised to 13 whenever it is lower.
     */
    private synchronized  void setTempIndex(int index){

        DeviceState mState = TCPUtil.getState(index);

        //到了主料或则辅料的具体时间时记录下
        if (TCPUtil.cookState[index] < 6) {
            if (TCPUtil.getTempSize(index) != 0) {
                if (mState.time < mState.zhuliaoTime + mState.fuliaoTime) {
                    if (!got_zhuliao_index) {
                        TCPUtil.zhuliao_index[index] = TCPUtil.getTempSize(index);
                        got_zhuliao_index = true;
                    }
                }
            }
        } else {
            if (mState.time < mState.fuliaoTime + 10) {
                if (!got_fuliao_index) {
                    TCPUtil.fuliao_index[index] = TCPUtil.getTempSize(index);
                    got_fuliao_index = true;
                }
            }
        }
        if (!got_zhuliao_index) {
            TCPUtil.zhuliao_index[index] = TCPUtil.getTempSize(index);
        }
        if (!got_fuliao_index) {
            TCPUtil.fuliao_index[index] = TCPUtil.getTempSize(index);
        }
        if (TCPUtil.zhuliao_index[index] < 13) TCPUtil.zhuliao_index[index] = 13;

    }
    /**
     * Called from state 0 once cur_temp reaches 90. oil_i records the sample count at which
     * preheating began.
     */
    private synchronized  void startCook(int index){
        TCPUtil.cookState[index]= 1;
        TCPUtil.oil_i[index] = TCPUtil.getTempSize(index);
        TLog.e(TAG,"开始烹饪，预热中,10s进入下一步");
    }
    /**
     * Counts packets in state 1 that fall through to the waiting branch of addOilTip.
     */
    private int addoil_time_step = 0;
    private boolean isStartAddoil =false;
    /**
     * Ends preheating against a target: the qiangguo temperature when the dish has qiangguoliao,
     * otherwise the zhuliao set temperature. If the pan was seen below the target, reaching it
     * moves on at once. If the pan was above the target from the start, the move waits for ten
     * packets in the waiting branch. In the qiangguo path the first comparison uses the live
     * unclamped reading and the others use the stored sample. Only the path without qiangguoliao
     * also needs isGoZhuliao.
     */
    private synchronized void addOilTip(int index,int cur_temp){
        //机器预热中
        DishUtil currDish = TCPUtil.getDish(index);
        if (currDish != null) {
            if (currDish.qiangguoliao != 0) {//有炝锅
                TLog.e("TAG","实测温度："+TCPUtil.currTemp[index]+"---炝锅温度："+  (currDish.qiangguoTemp & 0xFF));
                if (TCPUtil.currTemp[index] < (currDish.qiangguoTemp & 0xFF)) {
                    currTempFlag = true;
                    TLog.e(TAG,"有炝锅,实测温度<炝锅温度");
                } else if (cur_temp >= (currDish.qiangguoTemp & 0xFF) && currTempFlag) {
                    TCPUtil.qiangguo_i[index] = TCPUtil.getTempSize(index);
                    TLog.e(TAG,"有炝锅,温度缓慢上升达到炝锅温度");
                    TCPUtil.cookState[index] = 2;
                } else {
                    addoil_time_step++;
                    if (cur_temp > (currDish.qiangguoTemp & 0xFF) && !currTempFlag) {
                        TLog.e(TAG,"有炝锅,等10s后");
                        isStartAddoil = true;
                    }
                    if (isStartAddoil && addoil_time_step >= 10) {
                        TCPUtil.qiangguo_i[index] = TCPUtil.getTempSize(index);
                        TLog.e("TAG", "有炝锅,10s进入下一步");
                        TCPUtil.cookState[index] = 2;
                    }
                }
            } else { //无炝锅
                if (cur_temp < TCPUtil.zhuliao_setTemp[index]) {
                    currTempFlag = true;
                    TLog.e(TAG,"无炝锅,实测温度<主料温度");
                } else if (cur_temp >= TCPUtil.zhuliao_setTemp[index] && currTempFlag) {
                    if (isGoZhuliao(index)) {
                        TCPUtil.zhuliao_i[index] = TCPUtil.getTempSize(index);
                        TLog.e(TAG,"无炝锅,温度缓慢上升达到主料温度");
                        TCPUtil.cookState[index] = 3;
                    }
                } else {
                    addoil_time_step++;
                    if (cur_temp > TCPUtil.zhuliao_setTemp[index] && !currTempFlag) {
                        TLog.e(TAG,"无炝锅,等10s后");
                        isStartAddoil = true;
                    }
                    if (isStartAddoil && addoil_time_step >= 10 && isGoZhuliao(index)) {
                        TCPUtil.zhuliao_i[index] = TCPUtil.getTempSize(index);
                        Log.e(TAG, "无炝锅,10s进入下一步");
                        TCPUtil.cookState[index] = 3;
                    }
                }
            }
        }

    }
    /**
     * Sample-count gate for entering zhuliao. Without qiangguoliao it needs more than 13 samples
     * overall. With qiangguoliao it needs more than qiangguoTime samples past qiangguo_i; for
     * example, qiangguo_i 20 and qiangguoTime 30 need at least 51. A dish must be registered for
     * the slot.
     */
    private synchronized boolean isGoZhuliao(int index){
        DishUtil currDish = TCPUtil.getDish(index);
        boolean go_next_state = false;
        if (currDish.qiangguoliao == 0 && TCPUtil.getTempSize(index) > 13) {
            go_next_state = true;
        } else if (currDish.qiangguoliao != 0 && TCPUtil.getTempSize(index) > TCPUtil.qiangguo_i[index] + currDish.qiangguoTime) {
            go_next_state = true;
        }
        return go_next_state;
    }
    private boolean isStartQiangguo = false;
    private int qiangguio_time_step = 0;
    /**
     * Counts every packet spent in state 2 and latches isStartQiangguo once cur_temp reaches the
     * qiangguo temperature. The move to state 3 needs the latch, at least 20 counted packets and
     * the isGoZhuliao gate, and the latch is cleared on leaving.
     */
    private synchronized void qiangguoing(int index,int cur_temp) {

        DishUtil currDish = TCPUtil.getDish(index);
        qiangguio_time_step++;
        TLog.e(TAG, "炝锅时间" + qiangguio_time_step);
        if (cur_temp >= (currDish.qiangguoTemp & 0xFF)) {
            //开始炝锅
            TLog.e(TAG, "炝锅中,等待炝锅40s");
            isStartQiangguo = true;
        }
        if (isStartQiangguo && qiangguio_time_step >= 20 && isGoZhuliao(index)) {
            isStartQiangguo = false;
            TCPUtil.zhuliao_i[index] = TCPUtil.getTempSize(index);
            TLog.e(TAG, "炝锅中,40s后进入下一步");
            TCPUtil.cookState[index] = 3;
        }

    }

    private int startCook_time_step = 0;

    /**
     * The 10-degree margin lets state 4 begin slightly before the set temperature is reached.
     */
    private synchronized  void addZhuliao(int index,int cur_temp){
        //主料设置温度,当前实测温度
        if (cur_temp >= TCPUtil.zhuliao_setTemp[index]-10) {
            TLog.e(TAG,"实测温度>主料温度-10");
            TCPUtil.cookState[index] = 4;

        } else {
            TLog.e(TAG,"实测温度<主料温度-10");
        }

    }
    //准备加辅料
    private synchronized void zhuliaoTishiDone(final int index){
        // Without fuliao, the dish finishes (state 7) only once the remaining time is at most 1;
        // until then it stays in state 4 and is rechecked on each packet. With fuliao it moves to
        // state 5 at once.
        DishUtil currDish = TCPUtil.getDish(index);
        DeviceState mState = TCPUtil.getState(index);
        if (currDish.fuliaoTime == 0) { //没有辅料
            TLog.e(TAG,"提醒加主料时,没有辅料");
            if (mState.time <= 1) TCPUtil.cookState[index]  = 7;
        } else { //有辅料
            TLog.e(TAG,"提醒加主料时,有辅料");
            TCPUtil.cookState[index]  = 5;
        }
    }

    /**
     * Latches used by setTempIndex. They are reset per dish and when a session ends.
     */
    private boolean got_fuliao_index = false;
    private boolean got_zhuliao_index = false;

    /**
     * Remaining time and fuliao time are read as unsigned 16-bit values, so a negative short reads
     * as a large number. State 6 starts ten units before the fuliao time: with fuliaoTime 60 it
     * begins once time reads 69 or less, and fuliao_i records the sample count at that point.
     */
    private synchronized  void addFuliao(int index) {
        DishUtil currDish = TCPUtil.getDish(index);
        DeviceState mState = TCPUtil.getState(index);
        int time_left = mState.time & 0XFFFF;
        if (time_left < (currDish.fuliaoTime & 0XFFFF) + 10) {
            TLog.e(TAG,"在开始辅料时间前10s" + "---剩余时间=" + time_left
                    + "---辅料时间=" + (currDish.fuliaoTime & 0XFFFF));
            TCPUtil.fuliao_i[index] = TCPUtil.getTempSize(index);
            TCPUtil.cookState[index]  = 6;
        } else {
            TLog.e(TAG,"还没到辅料开始时间10s前" + "---剩余时间=" + time_left);
        }

    }
    private synchronized  void fuliaoTishiDone(int index){
        DeviceState mState = TCPUtil.getState(index);
        //剩余时间不超过1s时烹饪完成
        if (mState.time <= 1) TCPUtil.cookState[index] = 7;
    }

}
