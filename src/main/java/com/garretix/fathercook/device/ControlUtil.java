/*
 * Builds control and recipe-upload packets for the cooking device at a given position and queues
 * them as MSG_SEND messages on that position's TCPClient. State lives in TCPUtil's per-position
 * arrays (isUpload, isCanSend, isFinish, isClickByDevice) and in static fields here that every
 * instance and position share; currModifyState belongs to each instance. initState sets the flags
 * from the dish the device reports. uploadMenu sends the dish and its image packages, and
 * handleUploadData counts ACKs until the upload completes. startCook then picks a callback or
 * sends control; the change methods alter one value and resend.
 */
package com.garretix.fathercook.device;

import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;

import com.garretix.fathercook.beans.RespPackageBean;
import com.garretix.fathercook.beans.SendPackageBean;
import com.garretix.fathercook.beans.StatisticsBean;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.StatisticsUtil;
import com.garretix.library.utils.DateUtils;

import java.io.ByteArrayOutputStream;

/*****************************************************
 * 
 * 有关控制之类的数据
 * 
 *****************************************************/
public class ControlUtil {

	private static final String TAG = "Control";

	//当前控制的菜谱ID
	public static int currDishId = 0;
	//当前控制的温度(摄氏度)
	public static byte currTemp = -76;
	//当前控制的火力(默认为此,点击加减或其它改变状态才进行设置)
	public static byte currStir = 1;
	//当前控制动作(默认为此,点击启动或者退出或者加锁或者解锁才进行设置)
	private static byte currControl = 3;
	//当前命令值(主要是用来判断是上传菜单成功还是开始烹饪成功)
	private static int currCmd = 0;
	//图片包的数量
	private static int imagePackageCount = Integer.MAX_VALUE;
    //接收图片包的数量(主要用来计算上传进度)
	private static int respCmd108Count = 0;
	
	/**
	 * 当前动作状态,例如:修改时间、修改温度等控制属性的状态记录
	 * 注,此类定义以后,要注意其中添加新种类的状态需要在修改状态记录后重新置0
	 */
	private byte currModifyState = 0;

	/**
	 * 发送数据后,定时监测是否发送成功
	 */
	private CountDownTimer sendMsgTimer = null;
	
	//时间变化系数
	private final int TIME_INDEX = 10;
	//温度变化系数
	private final int TEMP_INDEX = 2;
	//火力变化系数
	private final int STIR_INDEX = 1;
	//最大时间
	public final int MAX_TIME = 3599;

	/**
	 * 开始烹饪
	 * @param position 开始烹饪的设备编号
	 * @param id 菜谱ID
	 * @param callback 回调接口
	 */
    public synchronized void startCook(int position, String id, ControlCallback callback){
        //获取设备实例
		DeviceUtil mDeviceUtil = TCPUtil.getDeviceUtil(position);
		//将完成状态置为false
		TCPUtil.isFinish[position] = false;
        // The checks run in order: connection, then the upload flag, then working state. A device
        // that needs connecting therefore always gets onToConnDevice, whatever its other flags.
        if(mDeviceUtil.isToConnDevice(position)){
        	//连接设备
			callback.onToConnDevice();
        }else if(!TCPUtil.isUpload[position]){
			if (mDeviceUtil.isWorking(position)) {
				//设备工作中,但未上传当前菜单
				callback.onWorkingNotThisMenu();
			} else {
				//先要上传菜单
				callback.onUploadMenu();
			}
		}else{
			if (mDeviceUtil.isWorking(position)) {
				// The id string is mapped through DishUtil.getCookBookId and parsed as an int,
				// then compared with the dish the device reports.
				if(!mDeviceUtil.isCookThisDish(position, Integer.parseInt(DishUtil.getCookBookId(id)))){
					//设备工作中,上传的菜单和当前的工作不是同一个
					callback.onWorkingNotThisMenu();
				} else if (!mDeviceUtil.isInitThisDish(position)) {//当前设备忙但是未完全初始化
					callback.onWorkingNotThisMenu();
				} else {
					//设备正在工作中,根据工作状态设置控制动作
					byte workState = TCPUtil.workingState[position];
					// Working state 0 selects control 1, and states 1 or 2 select control 0. Any
					// other state leaves currControl unchanged, and onWorking is called before the
					// packet is sent.
					if (workState == 0){
						currControl = 1;
					} else if(workState == 1){
						currControl = 0;
					} else if (workState == 2){
						currControl = 0;
					}
					//工作状态
					callback.onWorking(workState);
					// 16 is the modify value used whenever only currControl changes, as in
					// quitCook and changeLock; the time, temperature and stir setters use -128, 64
					// and 32.
					currModifyState = 16;
					this.sendData(position);
				}
			} else {
				//先要上传菜单
				callback.onUploadMenu();
			}
		}  
    }

    /**
     * 退出烹饪
     * @param position 设备编号
     */
	public synchronized void quitCook(int position){
		// The control packet is sent before clearState() resets currControl to 3 and the other
		// shared values; in the reverse order, the defaults would be sent instead.
		currControl = 2;
		currModifyState = 16;
		this.sendData(position);
		// clearState() just below sets this back to true.
		TCPUtil.isClickByDevice[position] = false;
		this.clearState(position);
	}

	/**
	 * 请求发送数据
	 * @param position 要控制设备的编号
	 */
	public synchronized void sendData(int position){
		Log.e("======>>>","index = "+position);
		TCPClient mTCPClient = TCPUtil.getInstance(position);
		DeviceState mState = TCPUtil.getState(position);
		//初始化发送的数据
		SendPackageBean bean = new SendPackageBean();
		// Dish id, temperature, stir and control come from static fields shared by all positions.
		// Time comes from the device's own DeviceState, and the modify value from this instance.
		// The packet is dropped if the position has no TCPClient.
		bean.setDishId(currDishId);
		bean.setTime(mState.time);
		bean.setTemp(currTemp);
		bean.setStir(currStir);
		bean.setModifyState(currModifyState);
		bean.setControl(currControl);
		Message msg = new Message();
		msg.what = TCPClient.MSG_SEND;
		PackageUtil data = new PackageUtil(PackageUtil.Set_Param, position);
		data.setSendPackageData(bean);
		msg.obj = data.getBytes();
		if(mTCPClient != null){
			mTCPClient.sendMsg(msg);
		}
	}

	
	/**
	 * 上传信息
	 * @param position 上传信息的位置
	 * @param newDish 要上传的菜谱
	 * @param callback 回调接口
	 */
	public synchronized void uploadMenu(int position, DishUtil newDish, UploadCallback callback){
		// 添加判断 如果此时此刻正在上传菜单 则不响应此操作
		if (!TCPUtil.isCanSend[position]){
			// isCanSend acts as a per-position lock. The first call clears it, and later calls
			// return here until initState, clearState or sendMsgState's onFinish sets it back.
			return;
		}
		TCPUtil.isCanSend[position] = false;
		// 如果此时已经上传过菜单 则不再上传
		if (TCPUtil.isUpload[position]){
			// When the menu is already uploaded nothing is sent, and isCanSend stays false from
			// the line above.
			return;
		}
		Log.e("TAG", "newDish = " + newDish);
		TCPClient mTCPClient = TCPUtil.getInstance(position);
		CookUtil mCookUtil = TCPUtil.getCookUtil(position);
		//初始化设置菜谱
		mCookUtil.initDishInfo(position, newDish);
		//开始上传
		callback.onBeginUpload();
		// 准备PackageUtil发送信息
		try {
			Message msg = new Message();
			msg.what = TCPClient.MSG_SEND;
		    PackageUtil data = new PackageUtil(PackageUtil.Send_Dish, position, newDish);
		    msg.obj = data.getBytes();
		    if(mTCPClient != null){
		    	mTCPClient.sendMsg(msg);
		    }
		    // 设定最大进度
		    imagePackageCount = data.getImgPkgCount();
		    // The maximum is the package count minus one, matching handleUploadData, which reports
		    // success when the Img_Data ACK count reaches that value. For example, 5 packages give
		    // a maximum of 4 and success on the fourth ACK.
		    callback.maxProgress(imagePackageCount-1);
		    // 重置菜单包上传完成个数
		    respCmd108Count = 0;
		    
		    Log.e(TAG, "starting cook, imagePackageCount = " + imagePackageCount);
			// 发送图片包
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// getImgPkg writes the next image package into baos and returns false when none is
			// left; an empty stream also ends the loop.
			while (data.getImgPkg(baos) && baos.size() != 0) {
				Log.v(TAG, "img baos.size() = " + baos.size());
				Message msgTmp = new Message();
				msgTmp.what = TCPClient.MSG_SEND;
				// The stream object itself is the message payload, so a new stream is allocated
				// for each package instead of this one being reset.
				msgTmp.obj = baos;
				if(mTCPClient != null){
					mTCPClient.sendMsg(msgTmp);
				}
				baos = new ByteArrayOutputStream();// 重新分配内存
			}
		} catch (Exception e) {
			// Any failure while building or sending reports onUploadFailure, and isCanSend is left
			// false.
			e.printStackTrace();
		    Log.e(TAG, "start cook prepare package data exception");
			callback.onUploadFailure();
		}
	}

	/**
	 * 通过定时器判断是否发送信息,来判断是否超时
	 * @param position 要控制设备的编号
	 * @param callback 上传菜单回调接口
	 */
	private synchronized void sendMsgState(final int position,final UploadCallback callback){
		// A ten-second timer that ticks once per second. A tick cancels it once isUpload is true
		// for this position; if it runs out first, it reopens isCanSend, clears the other flags
		// and reports failure.
		sendMsgTimer = new CountDownTimer(10 * 1000, 1 * 1000) {
			
			@Override
			public void onTick(long millisUntilFinished) {
				Log.e("SEND MSG", "监测中"+(millisUntilFinished/1000));
				if(TCPUtil.isUpload[position]){
					sendMsgTimer.cancel();
				}
			}
			
			@Override
			public void onFinish() {
				TCPUtil.isCanSend[position] = true;
				TCPUtil.isFinish[position] = false;
				TCPUtil.isUpload[position] = false;
				callback.onUploadFailure();
			}
		};
		sendMsgTimer.start();
	}

	
	/**
	 * 更改传递给单片机的语言信息
	 * @param position 更改语言的设备编号
	 */
	public synchronized void changeLanguage(int position){
		TCPClient mTCPClient = TCPUtil.getInstance(position);
		// 设置optionId和opr
		if (LanguageUtil.isEnglish()) {
			// English selects option 2 and any other language option 1, both with opr 1. These
			// static PackageUtil fields are set before the Set_Option package is built.
			PackageUtil.optionId = 2;//选项参数
			PackageUtil.opr = 1;
		} else {
			PackageUtil.optionId = 1;
			PackageUtil.opr = 1;
		}
		// 准备PackageUtil
		try {
			Message msg = new Message();
			msg.what = TCPClient.MSG_SEND;
			PackageUtil data = new PackageUtil(PackageUtil.Set_Option, position);
			msg.obj = data.getBytes();
			if(mTCPClient != null){
				mTCPClient.sendMsg(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "Change English failure!");
		}
	}
	
	/**
	 * 响应回调消息,更改UI显示和赋值处理
	 * @param position 控制哪个设备
	 * @param newDish 传递的菜谱信息
	 * @param bean 接收的数据
	 * @param callback 回调接口
	 */
	public synchronized void handleUploadData(int position, DishUtil newDish, RespPackageBean bean, UploadCallback callback){
		// Runs once per received response and ignores a null bean or dish. The cmd and type bytes
		// are masked with 0xff so they compare as unsigned values.
		if(bean != null && newDish != null){
            Log.v(TAG, bean.toString());

            // 正在上传菜单
            if((bean.getCmd()&0xff) == PackageUtil.ACK && (bean.getCmdType()&0xff) == PackageUtil.Send_Dish){
                // currCmd records which upload the ACKs belong to, so completion can tell a dish
                // upload from a favorite update.
                currCmd = PackageUtil.Send_Dish;//上传菜单成功了
            }else if((bean.getCmd()&0xff) == PackageUtil.ACK && (bean.getCmdType()&0xff) == PackageUtil.Update_Favorite){
            	currCmd = PackageUtil.Update_Favorite;
            }
            
            // current_cmd用于区分上传菜单还是图片
            if ((bean.getCmd()&0xff) == PackageUtil.ACK
                    && (bean.getCmdType()&0xff) == PackageUtil.Img_Data) {
                // 上传菜单的图片数量不断累加
                respCmd108Count++;
                // Each Img_Data ACK advances the progress by one.
                callback.onUploading(respCmd108Count);
            }

            Log.v(TAG, "current_cmd=" + currCmd + ", respCmd108Count=" + respCmd108Count + ",imagePackageCount=" + imagePackageCount);
            
            // Outside an upload, imagePackageCount is Integer.MAX_VALUE, so this cannot match
            // until uploadMenu sets the real count. Both counters are reset after success so the
            // next upload starts from zero.
            if(respCmd108Count == imagePackageCount-1){
                callback.onUploadSuccess(101);
                //置为初始值,完成了
                respCmd108Count = 0;
                imagePackageCount = Integer.MAX_VALUE;
                // 当且仅当上传菜单包完毕，开始开火
                if(currCmd == PackageUtil.Send_Dish){
                    // Only a dish upload marks the position uploaded and records statistics; a
                    // favorite update ends at onUploadSuccess.
                    Log.v(TAG, "upload menu done, go to cook");
                    //启动成功
                    TCPUtil.isUpload[position] = true;
                    TCPUtil.isFinish[position] = false;
                    //将上传菜单记录保存到数据库
                    StatisticsBean myBean = new StatisticsBean();
                    String currTime = DateUtils.getCurrTime();
                    myBean.setCookTime(currTime);
                    myBean.setCookbookId(newDish.dishId);
                    myBean.setCookbookName(newDish.nameZh);
                    String mac = ToolUtil.getStaMac(position);
                    myBean.setMachineCode(mac);
                    Log.e("======>>>",myBean.toString());
                    // With an AP connection the record goes to StatisticsUtil.addMenu; otherwise
                    // it goes to submitStatisticOne.
                    if(ToolUtil.isConnectByAp()){
                        StatisticsUtil.addMenu(myBean);
                    }else{
                        StatisticsUtil.submitStatisticOne(myBean);
                    }
                }
            }
        }
	}

	/**
	 * 改变当前控制设备时间(按加减按钮改变)
	 * @param len 变化值(1或者-1)
	 */
	public synchronized void changeTime(int position, int len){
		DeviceState mState = TCPUtil.getState(position);
		// 设置好currModifyState的值后,send data
		currModifyState = (byte) -128;
		// +正负10--len = 1或者-1
		Log.v(TAG, "DeviceState.time ="+mState.time);
		// Each step moves the time by TIME_INDEX (10) and then clamps it to 0..MAX_TIME. For
		// example, 3595 + 10 = 3605 becomes 3599, and 5 - 10 = -5 becomes 0.
		mState.time = (short)(mState.time+len*TIME_INDEX);
		// 保证时间在0-3599之间
		mState.time = (short) Math.min(MAX_TIME, mState.time);
		mState.time = (short) Math.max(0, mState.time);
		Log.v(TAG, "set time = "+mState.time);
		this.sendData(position);
	}

	/**
	 * 改变当前控制设备温度(按加减按钮改变)
	 * @param len 变化值(1或者-1)
	 */
	public synchronized void changeTemp(int position, int len){
        DeviceState mState = TCPUtil.getState(position);
		currModifyState = (byte) 64;
		// Starts from the device-reported set temperature, not from currTemp, moving in steps of 2
		// clamped to 0..210; 209 + 2 = 211 becomes 210. The result is stored as a byte, so values
		// above 127 become negative, e.g. 210 is held as -46.
		int temp = mState.setTemp;
		//温度+(-)(变化值*变化系数)
		temp = temp+len*TEMP_INDEX;
		// 温度范围在0~210之间
		temp = Math.min(210,temp);
		currTemp = (byte) Math.max(0, temp);
		//控制温度的时候,可以打印当前主料和辅料温度
		if(TCPUtil.getDish(position) != null) {
			Log.v(TAG, "zhuliaoTemp = "+TCPUtil.getDish(position).zhuliaoTemp);
			Log.v(TAG, "fuliaoTemp = "+TCPUtil.getDish(position).fuliaoTemp);
		}
		this.sendData(position);
	}

	/**
	 * 改变当前控制设备火力
	 * @param len 变动值( +1 或者 -1)
	 */
	public synchronized void changeMix(int position, int len){
		// 设置当前火力状态
		currModifyState = (byte) 32;
		// 设置好currModifyState的值后,send data
		currStir += len*STIR_INDEX;
		// 火力范围在1-8之间
		currStir = (byte) Math.min(8, currStir & 0xFF);
		// currStir is read unsigned with & 0xFF and clamped to 1..8. For example, 8 + 1 = 9
		// becomes 8, and 1 - 1 = 0 becomes 1.
		currStir = (byte) Math.max(1, currStir & 0xFF);
		this.sendData(position);
	}

	/**
	 * 改变当前控制设备锁定状态
	 */
	public synchronized void changeLock(int position){
		DeviceState mState = TCPUtil.getState(position);
		// Toggles the lock: a locked device is sent control 3, and an unlocked one is sent control
		// 4.
		currControl = mState.isLocked() ? (byte) 3 : (byte) 4;

		// 设置好currModifyState的值后,send data
		currModifyState = (byte) 16;
		Log.v(TAG, "change lock state, current locked = "+mState.isLocked());
		this.sendData(position);
	}
	/**
	 * 判断初始化的时候状态是否可以发送指令
	 * @param position 控制设备编号
	 * @param dishId 判断菜谱
	 * @param callback 回调接口
	 */
	public synchronized void initState(int position,int dishId, InitStateCallback callback){
		Log.e("TAG", "index = "+position+",dishId = "+TCPUtil.getDishId(position)+",currDishId = "+dishId);
		// When the reported dish matches, cookState 7 marks the position finished and not
		// uploaded. Any other cookState marks it uploaded and unfinished, and either branch
		// overwrites the isUpload set just above.
		if(TCPUtil.getDishId(position) == dishId){//收到的菜谱和 默认的菜谱相同
			TCPUtil.isUpload[position] = true;
            if(TCPUtil.cookState[position] == 7){
            	TCPUtil.isFinish[position] = true;
            	TCPUtil.isUpload[position] = false;
            }else{
            	TCPUtil.isFinish[position] = false;
            	TCPUtil.isUpload[position] = true;
            }
			// 如果是正在启动或者取消
			if(TCPUtil.getDeviceUtil(position).isStartOrPause(position)){
				callback.onStartOrPause(false);
			}else{
				callback.onStartOrPause(true);
				if(TCPUtil.getDeviceUtil(position).isPauseOrStop(position)){
					TCPUtil.isCanSend[position] = false;
				}else{
					// 允许发送数据
					TCPUtil.isCanSend[position] = true;
				}
			}
		}else{
			// 允许发送数据
			TCPUtil.isCanSend[position] = true;
			// A different dish means the menu must be uploaded again, so the upload flag is
			// cleared and sending is allowed.
			TCPUtil.isUpload[position] =  false;
			callback.onStartOrPause(true);
		}
	}
	/**
	 * Resets this position's flags and all shared static control values, but currModifyState only
	 * for this instance. quitCook calls this after its final packet.
	 */
	public synchronized void clearState(int position){
		//连接成功和控制样式之类的都变为初始化状态
		TCPUtil.isFinish[position] = false;
		TCPUtil.isUpload[position] = false;
        TCPUtil.isCanSend[position] = true;
		TCPUtil.isClickByDevice[position] = true;
		currDishId = 0;
		currTemp = -76;
		currStir = 1;
		currModifyState = 0;
		currControl = 3;
	}
}
