/*
 * Builds the binary packets that the app sends to a cooking device over the TCP link. Each packet
 * has a 15-byte little-endian header (length, version, source id, data type, device id, request
 * id, command type), a body chosen by the command type, and a one-byte additive checksum. getBytes
 * writes all of it into mByteStream, and readCheckNum patches in the real length once the size is
 * known. For a dish, sendDish also loads the dish's small image into imgData; getImgPkg then cuts
 * it into 1024-byte Img_Data frames that the caller pulls one at a time. The static deviceId,
 * optionId and opr are shared by all instances and must be set before building a packet that reads
 * them.
 */
package com.garretix.fathercook.device;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.SendPackageBean;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class PackageUtil {
    private static final String TAG = "PackageUtil";

    /*包长度*/
    public short length = 52;
    public byte version = 0x7;
    public short srcId = 0x0;
    public byte eType = 0x0;
    /**
     * Seconds since 1970, cut to int by the constructors; image frames send 0 in this position
     * instead.
     */
    public int reqId = 0;
    public byte checksum = 0x0;

    public static final byte Send_Dish = 0x65;
    public static final byte Set_Param = 0x66;
    public static final byte Get_Favorite = 0x67;
    public static final byte Update_Favorite = 0x68;
    public static final byte Set_Option = 0x69;
    public static final byte ACK = 0x7f;

    public static final byte Machine_State = (byte) 0xc9;
    public static final byte History_Dish = (byte) 0xcc;
    public static final byte Get_History_Dish = 0x6e;
    public static final byte Get_Favorite_Resp = (byte) 0xcb;
    public static final byte Img_Data = 0x6c;
    public static final byte Voice_Data = 0x6d;

    /**
     * Fallback used when TCPUtil has no DeviceState for currIndex; the default -1 goes out as four
     * 0xFF bytes.
     */
    public static int deviceId = -1;
    /**
     * setOption reads this as the option byte; it is static, so every instance sends the last
     * value set.
     */
    public static byte optionId = 1;
    /**
     * Per the note in setOption, 0 means get and 1 means set.
     */
    public static byte opr = 0;

    public DishUtil mDish;
    private SendPackageBean currSendBean;
    /*要替换的菜谱id*/
    private short dishIdBeReplaced = 0;

    public byte mCurrCmdType = 0x0;
    /**
     * Connection index passed to TCPUtil.getState to look up the target device's id.
     */
    public int currIndex = 0;
    /**
     * Filled by prepareImgData during sendDish; getImgPkg and getImgPkgCount read it, so a dish
     * packet must be built before any image frames.
     */
    public byte[] imgData;

    /**
     * 菜名长度
     */
    private int dishNameLength = 20;

    /**
     * mDish stays null here, so this constructor suits commands whose body does not read the dish,
     * such as Set_Param or Set_Option.
     */
    public PackageUtil(byte cmdType, int index) {
        this.reqId = (int) (System.currentTimeMillis() / 1000);
        mCurrCmdType = cmdType;
        currIndex = index;
    }

    public PackageUtil(byte cmdType, int index, DishUtil dish) {
        mCurrCmdType = cmdType;
        currIndex = index;
        this.mDish = dish;
        this.reqId = (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * 设置发送包内容
     */
    public void setSendPackageData(SendPackageBean bean) {
        currSendBean = bean;
    }

    /**
     * Holds the packet that getBytes builds; getBytes returns this same object rather than a copy.
     */
    public ByteArrayOutputStream mByteStream = new ByteArrayOutputStream();

    /**
     * 设置要替换的id
     */
    public void setReplacedId(short id) {
        // Only updateFavorite writes this id, ahead of the dish body.
        dishIdBeReplaced = id;
    }

    /**
     * 返回byte数组
     */
    public ByteArrayOutputStream getBytes() {
        //长度
        this.putByte(length, 2);
        //协议版本号
        this.putByte(version, 1);
        //原ID，目前无的值
        this.putByte(srcId, 2);
        //数据类型，目前无的值
        this.putByte(eType, 1);
        // The device id comes from the live state for currIndex when there is one, otherwise from
        // the static deviceId.
        DeviceState deviceState = TCPUtil.getState(currIndex);
        if (deviceState != null) {
            this.putByte(deviceState.deviceId, 4);
        } else {
            this.putByte(deviceId, 4);
        }
        //请求ID uint32_t，当前时间到1970年的秒数
        this.putByte(reqId, 4);
        //包的类型,uint8_t
        this.putByte(mCurrCmdType, 1);
        // Command types without a case here, such as Get_Favorite or Get_History_Dish, get no
        // body: just header plus checksum, 16 bytes.
        switch (mCurrCmdType) {
            //发送菜谱
            case Send_Dish:
                sendDish();
                break;
            case Update_Favorite:
                updateFavorite();
                break;
            //设置机器参数
            case Set_Param:
                setParam();
                break;
            case Set_Option:
                setOption();
                break;
        }
        //包的校验和,uint8_t，该包中所有字节累加和
        readCheckNum();
        // Resulting sizes: Set_Option 18 bytes, Set_Param 24, Send_Dish 76, Update_Favorite 78.
        // The stream is not reset at the start, so a second call on the same instance appends a
        // second packet after the first.
        return mByteStream;
    }

    /**
     * 发送菜谱时的byte数据
     */
    private void sendDish() {
        try {
            // Runs first because the image length is written into the body further down.
            prepareImgData();
            //中文菜名，GB2312编码，不足部分补0
            try {
                // GB2312 gives one byte per ASCII character and two per Chinese one, and the name
                // field is a fixed 20 bytes: a 3-character Chinese name (6 bytes) is followed by
                // 14 zero bytes, and a longer name is cut at byte 20.
                byte[] strBGK = mDish.nameZh.getBytes("GB2312");
                if (strBGK.length < dishNameLength) {
                    mByteStream.write(strBGK);
                    byte[] empty = new byte[dishNameLength - strBGK.length];
                    mByteStream.write(empty);
                } else {
                    mByteStream.write(strBGK, 0, dishNameLength);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Log.v(TAG, "getBytes chinese name as GB2312 error!");
            }
            // Only the low 16 bits of dishId are sent.
            this.putByte((short) mDish.dishId, 2);
            //主料时间 uint16_t
            this.putByte(mDish.zhuliaoTime, 2);
            //副料时间 uint16_t
            this.putByte(mDish.fuliaoTime, 2);
            //主料加热温度 uint8_t
            this.putByte(mDish.zhuliaoTemp, 1);
            //副料加热温度 uint8_t
            this.putByte(mDish.fuliaoTemp, 1);
            //主料搅拌 uint8_t
            this.putByte(mDish.zhuliaoStir, 1);
            //副料搅拌 uint8_t
            this.putByte(mDish.fuliaoStir, 1);
            //加水 uint8_t
            this.putByte(mDish.water, 1);
            //加油 uint8_t
            this.putByte(mDish.oil, 1);
            //炝锅料 uint8_t
            this.putByte(mDish.qiangguoliao, 1);
            //图片数据大小 uint32_t
            this.putByte(imgData.length, 4);
            Log.e(TAG, "imgData.length = " + imgData.length);
            //英文菜名，GB2312编码，不足部分补0
            try {
                // The English name uses the same fixed 20-byte field as the Chinese name,
                // zero-padded or cut.
                byte[] strBGK = mDish.nameEn.getBytes("GB2312");
                if (strBGK.length < dishNameLength) {
                    mByteStream.write(strBGK);
                    byte[] empty = new byte[dishNameLength - strBGK.length];
                    mByteStream.write(empty);
                } else {
                    mByteStream.write(strBGK, 0, dishNameLength);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Log.v(TAG, "getBytes english name as GB2312 error!");
            }

            //炝锅时间 uint16_t
            this.putByte(mDish.qiangguoTime, 2);
            //炝锅温度 uint8_t
            this.putByte(mDish.qiangguoTemp, 1);
        } catch (Exception e) {
            // A failure ends the body wherever it stopped; getBytes still appends the length and
            // checksum to what was written.
            e.printStackTrace();
            Log.v(TAG, "getBytes exception!");
        }
    }

    private void setParam() {
        // With no bean set, the Set_Param body is empty.
        if (currSendBean != null) {
            try {
                Log.v(TAG, currSendBean.toString());
                //时间 uint16_t
                this.putByte(currSendBean.getTime(), 2);
                //加热温度 uint8_t
                this.putByte(currSendBean.getTemp(), 1);
                //是否搅拌 uint8_t
                this.putByte(currSendBean.getStir(), 1);
                //是否控温 uint8_t
                this.putByte(currSendBean.getControl(), 1);
                //要修改的菜谱id
                this.putByte(currSendBean.getDishId(), 2);
                //参数改变状态 uint8_t
                this.putByte(currSendBean.getModifyState(), 1);
            } catch (Exception e) {
                e.printStackTrace();
                Log.v(TAG, "getBytes exception!");
            }
        }
    }

    private void updateFavorite() {
        try {
            Log.v(TAG, "be replaced id = " + dishIdBeReplaced);
            //要替换的菜谱id uint16_t
            this.putByte(dishIdBeReplaced, 2);
            // The replaced id comes first, so the Update_Favorite body is the Send_Dish body
            // shifted by two bytes.
            sendDish();
        } catch (Exception e) {
            e.printStackTrace();
            Log.v(TAG, "getBytes exception!");
        }
    }

    /**
     * 设置开关机等操作
     */
    private void setOption() {
        try {
            //获取信息等操作 uint8_t
            this.putByte(optionId, 1);
            //0 - get  1 - set
            this.putByte(opr, 1);
        } catch (Exception e) {
            e.printStackTrace();
            Log.v(TAG, "getBytes exception!");
        }
    }

    /**
     * Zero-based index of the next frame that getImgPkg builds; it only moves forward, and nothing
     * in this class resets it.
     */
    public int imgFrameIndex = 0;

    /**
     * 获取传输图片的数据包，出错时清空tmp并返回false
     *
     * @return 还有图片数据包时为true
     */
    public boolean getImgPkg(ByteArrayOutputStream tmp) {
        // tmp is cleared first, so a false return always leaves it empty.
        tmp.reset();
        boolean flag = true;
        // frameCount is the index of the last frame, one less than the number of frames. For
        // example, 2500 bytes gives frameCount 2: frames 0 and 1 hold 1024 bytes and frame 2 holds
        // 452. An exact multiple such as 2048 still gets a final frame with no image bytes.
        int frameCount = imgData.length / 1024;
        // The body returns on its first pass, so each call builds at most one frame; callers
        // repeat until it returns false.
        while (true) {
            if (imgFrameIndex <= frameCount) {
                try {
                    //长度等包头字段，先填0
                    this.putByte(tmp, 0, 6);
                    DeviceState deviceState = TCPUtil.getState(currIndex);
                    if (deviceState != null) {
                        this.putByte(tmp, deviceState.deviceId, 4);
                    } else {
                        this.putByte(tmp, deviceId, 4);
                    }
                    //请求ID uint32_t
                    this.putByte(tmp, 0, 4);
                    //包的类型,uint8_t
                    this.putByte(tmp, Img_Data, 1);
                    //菜谱id uint16_t
                    this.putByte(tmp, (short) mDish.dishId, 2);
                    //frame count uint8_t
                    this.putByte(tmp, (frameCount + 1), 1);
                    //frame index uint8_t
                    this.putByte(tmp, (imgFrameIndex + 1), 1);
                    //图片数据 uint8 array
                    if (imgFrameIndex != frameCount) {
                        // Count and index were written above as single one-based bytes, so frame 0
                        // of 3 is sent as index 1 of count 3. A full frame is 19 header bytes,
                        // 1024 data bytes and one checksum byte, 1044 in all.
                        tmp.write(imgData, imgFrameIndex * 1024, 1024);
                    } else {
                        tmp.write(imgData, imgFrameIndex * 1024, imgData.length - frameCount * 1024);
                    }
                    //包的校验和,uint8_t
                    readCheckNum(tmp);
                    // Advanced only after a frame is complete, so a frame that failed is built
                    // again on the next call.
                    imgFrameIndex++;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "get img pkg exception");
                    tmp.reset();
                    flag = false;
                }
            } else {
                // All frames have been sent, so the call returns false with tmp empty.
                flag = false;
            }
            return flag;
        }
    }

    /**
     * 读包校验
     */
    private void readCheckNum() {
        // The length counts every byte so far plus the checksum byte still to come, and is stored
        // low byte first over the placeholder that getBytes wrote. Example: a 17-byte Set_Option
        // packet gives length 18, stored as 0x12, 0x00.
        length = (short) (mByteStream.size() + 1);
        byte[] pData = mByteStream.toByteArray();
        pData[0] = (byte) (length >> 0);
        pData[1] = (byte) (length >> 8);
        //最后置为校验位
        checksum = 0;
        // The checksum is the byte-wrapped sum of every byte, the new length included but not the
        // checksum itself; bytes summing to 300 give 44.
        for (int i = 0; i < pData.length; i++) {
            checksum += pData[i];
        }
        // The stream is rebuilt from the patched copy because ByteArrayOutputStream cannot be
        // changed in place.
        mByteStream.reset();
        try {
            mByteStream.write(pData);
        } catch (IOException e) {
            e.printStackTrace();
            Log.v(TAG, "write bytes error!");
        }
        this.putByte(checksum, 1);
    }

    /**
     * 读包校验
     */
    private void readCheckNum(ByteArrayOutputStream baos) {
        // Works like readCheckNum() but on the given stream and with local variables, so the
        // length and checksum fields keep the values from the main packet.
        short length = (short) (baos.size() + 1);
        byte[] pData = baos.toByteArray();
        pData[0] = (byte) (length >> 0);
        pData[1] = (byte) (length >> 8);
        byte checksum = 0;
        for (int i = 0; i < pData.length; i++) {
            checksum += pData[i];
        }
        baos.reset();
        try {
            baos.write(pData);
        } catch (IOException e) {
            e.printStackTrace();
            Log.v(TAG, "write bytes error!");
        }
        this.putByte(baos, checksum, 1);
    }

    /**
     * 获取图片数据包数量
     */
    public int getImgPkgCount() {
        // Matches the frames that getImgPkg builds: 2500 bytes gives 3, and 2048 also gives 3.
        return imgData.length / 1024 + 1;
    }

    /**
     * 准备图片数据
     */
    public void prepareImgData() {
        FileInputStream inStream = null;
        AssetFileDescriptor afd = null;
        try {
            // Reads the dish's own small image from its directory when it names one; otherwise it
            // uses the bundled default picture.
            if (mDish != null && mDish.imgTinyPath != null) {
                inStream = new FileInputStream(mDish.getDishDirName() + mDish.imgTinyPath);
                Log.i(TAG, "dish.img_tiny_path = " + mDish.imgTinyPath);
            } else {
                afd = BaseApplication.getInstance().getApplicationContext().getResources()
                        .openRawResourceFd(R.raw.default_menu_pic);
                Log.i(TAG, "dish.img_tiny_path is null use default_tiny");
            }
        } catch (IOException e) {
            // If the dish image cannot be opened, the default picture is used as well.
            e.printStackTrace();
            afd = BaseApplication.getInstance().getApplicationContext().getResources()
                    .openRawResourceFd(R.raw.default_menu_pic);
        }
        if (inStream == null && afd != null) {
            try {
                inStream = afd.createInputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (inStream != null) {
            try {
                // The buffer is sized by available() and filled by one read; if this fails,
                // imgData keeps its previous value, which is null on a fresh instance.
                imgData = new byte[inStream.available()];
                inStream.read(imgData);
                Log.i(TAG, "img size = " + imgData.length);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "prepare img data exception");
            }
        }
        // Both the stream and the descriptor are closed, whichever branch opened them.
        try {
            if (inStream != null) {
                inStream.close();
            }
            if (afd != null) {
                afd.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the low length bytes of value, least significant first: putByte(0x1234, 2) writes
     * 0x34 then 0x12, and a length of 1 keeps only the low byte.
     */
    public void putByte(int value, int length) {
        for (int i = 0; i < length; i++) {
            mByteStream.write((byte) (value >> i * 8));
        }
    }

    /**
     * Writes little-endian in the same way, but into the given stream instead of mByteStream.
     */
    public void putByte(ByteArrayOutputStream byteStream, int value, int length) {
        for (int i = 0; i < length; i++) {
            byteStream.write((byte) (value >> i * 8));
        }
    }
}
