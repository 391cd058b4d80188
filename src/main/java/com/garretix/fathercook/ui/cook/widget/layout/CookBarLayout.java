/*
 * Draws a cooking progress bar into an offscreen bitmap and shows it in one ImageView: a green
 * set-temperature profile, a red curve of recorded temperatures, a countdown, stage time labels
 * and a stage prompt image. initCoordinate scales a 750 by 229 design grid to pixels and has to
 * run before any drawing, which both drawRealTime and drawTime ensure lazily. Both entry points
 * share the bitmap, its reset buffer and one Paint; each resets the bitmap, paints the background,
 * then draws its layers in a fixed order. Voice prompts use readVoice for audio resources or
 * TtsUtil for text, and per-device flags in TCPUtil stop a prompt from repeating on later frames.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.beans.TempBean;
import com.garretix.fathercook.device.DeviceState;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ImageResEnum;
import com.garretix.fathercook.enums.SpeakResEnum;
import com.garretix.fathercook.enums.SpeakTextEnum;
import com.garretix.fathercook.utils.TtsUtil;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;

public class CookBarLayout extends BaseLinearLayout {
    private final String TAG = "CookBarLayout";

    /**
     * Filled by the generated view binder from layout_cook_bar; both drawing methods end by
     * handing canvasBmp to this view.
     */
    @Bind(R.id.img_cook_bar)
    ImageView mImageCookBar;

    /**
     * Holds the player of the latest voice prompt until its completion callback releases it.
     */
    private MediaPlayer voicePlayer;
    /**
     * Shared by every drawing step, and each step sets only the style, colour, width or text size
     * it needs, so settings such as the round stroke cap carry over to later steps and frames.
     */
    private Paint paint = new Paint();

    public CookBarLayout(Context context) {
        this(context, null);
    }

    public CookBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CookBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_cook_bar;
    }

    @Override
    protected void initViewAndData() {
        initCoordinate();
    }

    /**
     * 1-加油提示  2-爆香提示  4-主料提示  5-调味提示  6-辅料提示  7-做菜完成
     */

    private boolean isInit = false;
    /**
     * Offscreen ARGB_8888 bitmap created on the first draw at width by height pixels and reused
     * for every later frame.
     */
    Bitmap canvasBmp = null;
    Bitmap standardBgBmp = null;
    /**
     * Sized to canvasBmp's byte count and zero-filled by ByteBuffer.allocate; nothing here writes
     * into it, so copying it into canvasBmp resets every pixel to transparent before a redraw.
     */
    ByteBuffer bgBuffer;

    /**
     * Pixel size of the bar, filled by initCoordinate through dip2px.
     */
    int width = 0;
    int height = 0;

    /**
     * Chart x positions for the heating start, the end of the main-ingredient phase and the end of
     * the last phase; y_min is the row for temperature 210 and y_max the row for 0.
     */
    int x_start = 0;
    int x_middle = 0;
    int x_end = 0;
    int y_min = 0;
    int y_max = 0;

    /**
     * Text anchors: time_x/time_y for the large countdown, and the _1, _2 and _3 pairs for the
     * start, main-phase and total time labels under the curve.
     */
    int time_x = 0;
    int time_x_middle = 0;
    int time_y = 0;
    int time_x_1 = 0;
    int time_y_1 = 0;
    int time_x_2 = 0;
    int time_y_2 = 0;
    int time_x_3 = 0;
    int time_y_3 = 0;

    /**
     * Each coordinate is a fraction of the 750 by 229 design grid applied to the real size, e.g.
     * with width 1050, x_start = 1050 * 232 / 750 = 324 and x_middle = 660; setting isInit lets
     * later draws skip this step.
     */
    private void initCoordinate() {
        //计算实际宽高
        width = dip2px(750);
        height = dip2px(229);
        Log.v(TAG, "width=" + width + ", height=" + height);

        //温度曲线坐标
        x_start = (int) (width * (232.0 / 750.0));     //加热起始
        x_middle = (int) (width * (472.0 / 750.0));    //主料加完温度维持
        x_end = (int) (width * (712.0 / 750.0));       //辅料加完后温度保持结束

        y_min = (int) (height * (70.0 / 229.0));     //最上面
        y_max = (int) (height * (200.0 / 229.0));    //最下面

        last_x = x_start;
        last_y = y_min;

        time_x = (int) (width * (48.0 / 750.0));
        time_x_middle = (int) (width * (76.0 / 750.0));
        time_y = (int) (height * (120.0 / 229.0));

        time_x_1 = (int) (width * (210.0 / 750.0));
        time_y_1 = (int) (width * (216.0 / 750.0));

        time_x_2 = (int) (width * (460.0 / 750.0));
        time_y_2 = (int) (height * (216.0 / 229.0));

        time_x_3 = (int) (width * (700.0 / 750.0));
        time_y_3 = (int) (height * (216.0 / 229.0));

        isInit = true;
    }

    protected int last_x = 0;
    protected int last_y = 0;

    /**
     * Renders one live frame for device id: cookDatas holds temperature samples in recorded order,
     * and mCookType picks which prompt to overlay (1, 2, 4 or 5, 6 or 7, as listed above). A null
     * currDish returns before anything is drawn or shown.
     */
    public void drawRealTime(int id, DishUtil currDish, List<TempBean> cookDatas, int mCookType) {
        if (currDish == null)
            return;

        // Device state is read once here and passed to drawBaseUI for the countdown and phase
        // times.
        DeviceState mState = TCPUtil.getState(id);
        // Width is rechecked as well as isInit, since createBitmap below throws for a zero size.
        if (!isInit || width <= 0) {
            initCoordinate();
        }
        // The first frame allocates the bitmap, its matching buffer and the background image;
        // later frames reuse them and only reset the pixels.
        if (canvasBmp == null) {
            Log.v(TAG, "canvasBmp is null, create one");
            canvasBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bgBuffer = ByteBuffer.allocate(canvasBmp.getByteCount());
            standardBgBmp = ToolUtil.getResBitmap(ImageResEnum.bg_cook_bar.getImage());
        } else {
            // Rewinds the buffer because copyPixelsFromBuffer reads from the current position and
            // advances it, so without this the second reset would find no bytes left.
            bgBuffer.position(0);
            canvasBmp.copyPixelsFromBuffer(bgBuffer);
        }

        Canvas canvas = new Canvas(canvasBmp);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(false);
        paint.setStrokeWidth(3f);
        float temp = getResources().getDisplayMetrics().density;
        Rect bkg_rect = new Rect(0, 0, width, height);
        // The background is stretched over the whole bitmap; the null source rect means the entire
        // image is used.
        canvas.drawBitmap(standardBgBmp, null, bkg_rect, null);

        //画温度已经剩余时间
        drawBaseUI(canvas, currDish, mState);
        //画实时温度曲线
        if (TCPUtil.cookState[id] < 7) {
            drawRealTimeTemp(id, canvas, currDish, cookDatas);
        }


        // Vertical step per temperature unit used by the prompt images, measured in rows of the
        // 229-high design grid, not in pixels.
        float img_y_per_temp = 0.35f;

        // Prompts for types 1, 2, 4 or 5, and 6 are hidden while workingState is 2, while the
        // finished prompt for type 7 is not.
        if (mCookType == 1 && TCPUtil.workingState[id] != 2) {
            //加油提示
            addOilTishi(id, canvas, currDish);
        }

        if (mCookType == 2 && TCPUtil.workingState[id] != 2) {
            //爆香提示
            qiangguoTishi(id, canvas, currDish, img_y_per_temp);
        }

        if ((mCookType == 4 || mCookType == 5) && TCPUtil.workingState[id] != 2) {
            //主料[调味]提示
            zhuliaoTishi(id, canvas, currDish, img_y_per_temp);
        }

        if (mCookType == 6 && TCPUtil.workingState[id] != 2) {
            //辅料提示
            fuliaoTishi(id, canvas, currDish, img_y_per_temp);
        }

        if (mCookType == 7) {
            //做菜完成
            cookDoneTishi(id, canvas);
        }

        mImageCookBar.setImageBitmap(canvasBmp);
        // Bottom padding is minus 25 times the density, e.g. -50 px at density 2.
        mImageCookBar.setPadding(0, 0, 0, (int) (-25f * temp));
    }


    /**
     * Draws the large countdown from mState.time, the green target-temperature profile, and the
     * start, main-phase and total time labels.
     */
    private void drawBaseUI(Canvas canvas, DishUtil currDish, DeviceState mState) {
        float temp = getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setTextSize(30 * temp);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(6);
        paint.setAntiAlias(true);
        int show_time = mState.time;
        // Splits seconds into m:ss with zero padding, e.g. 125 gives mins 2 and sec 5, shown as
        // 02:05, and 605 gives 10:05; minutes are not capped, so 6000 shows 100:00.
        int mins = show_time / 60;
        int sec = show_time - mins * 60;
        String min_str = "";
        String sec_str = "";
        if (mins < 10) {
            min_str = "0" + mins;
        } else {
            min_str = "" + mins;
        }
        if (sec < 10) {
            sec_str = ":0";
        } else {
            sec_str = ":";
        }
        // Both branches use the same text size and stroke width, so the countdown looks the same
        // for any minute count.
        if (mins < 10) {//<10
            canvas.drawText(min_str + sec_str + sec, time_x, time_y, paint);
        } else {//>=10
            paint.setTextSize(30 * temp);
            paint.setStrokeWidth(6);
            canvas.drawText(min_str + sec_str + sec, time_x, time_y, paint);
        }
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(8);
        //温度坐标点
        float y_per_temp = (y_max - y_min) / 210.0f;

        //主料设定温度
        int zhuliao_setTemp = currDish.zhuliaoTemp & 0xFF;
        int yend = (int) (y_min + (210 - zhuliao_setTemp) * y_per_temp);
        // The profile rises at x_start to the main set temperature, runs flat to x_middle, steps
        // to the secondary temperature and runs flat to x_end.
        canvas.drawLine(x_start, y_max, x_start, yend, paint);
        canvas.drawLine(x_start, yend, x_middle, yend, paint);

        //辅料设定温度
        int fuliao_temp = currDish.fuliaoTemp & 0xFF;
        // Without a secondary phase the second level repeats the main temperature, so the step at
        // x_middle has zero length.
        if (currDish.fuliaoTime == 0) {
            fuliao_temp = currDish.zhuliaoTemp & 0xFF;
        }
        int y_end = (int) (y_min + (210 - fuliao_temp) * y_per_temp);
        canvas.drawLine(x_middle, yend, x_middle, y_end, paint);
        canvas.drawLine(x_middle, y_end, x_end, y_end, paint);

        Log.v(TAG, "zhuliao=" + zhuliao_setTemp + "fuliao=" + fuliao_temp);

        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        paint.setTextSize(12 * temp);
        canvas.drawText("00:00", time_x_1, time_y_1, paint);

        //主料所需时间
        if (mState.fuliaoTime != 0) {
            int remain_time = mState.zhuliaoTime;
            mins = remain_time / 60;
            sec = remain_time - mins * 60;
            String min_arr = "";
            String sec_arr = "";
            if (sec < 10) {
                sec_arr = ":0";
            } else {
                sec_arr = ":";
            }
            if (mins < 10) {
                min_arr = "0" + mins;
            } else {
                min_arr = "" + mins;
            }
            canvas.drawText(min_arr + sec_arr + sec, (time_x_2 - 20), time_y_2, paint);
        }

        //所需时间
        int all_time = mState.zhuliaoTime + mState.fuliaoTime;
        mins = all_time / 60;
        sec = all_time - mins * 60;
        String minStr = "";
        String secStr = "";
        if (sec < 10) {
            secStr = ":0";
        } else {
            secStr = ":";
        }
        if (mins < 10) {
            minStr = "0" + mins;
        } else {
            minStr = "" + mins;
        }
        canvas.drawText(minStr + secStr + sec, (time_x_3 - 20), time_y_3, paint);
    }

    /**
     * Draws recorded temperatures as a red polyline: samples up to TCPUtil.zhuliao_index[id] stay
     * at x_start, samples before fuliao_index advance by x_per_seconds_zhuliao per index past
     * zhuliao_index, and later samples start at x_middle and advance by x_per_seconds_fuliao per
     * index past fuliao_index.
     */
    private void drawRealTimeTemp(int id, Canvas canvas, DishUtil currDish, List<TempBean> cookDatas) {
        DeviceState mState = TCPUtil.getState(id);
        // Pixels per sample step in the main phase, e.g. 336 px over a 120-second phase gives 2.8;
        // with no secondary phase the main phase stretches all the way to x_end.
        float x_per_seconds_zhuliao = (float) (x_middle - x_start) / mState.zhuliaoTime;
        if (currDish.fuliaoTime == 0) {
            x_per_seconds_zhuliao = (float) (x_end - x_start) / mState.zhuliaoTime;
        }
        float x_per_seconds_fuliao = (float) (x_end - x_middle) / mState.fuliaoTime;
        float y_per_temp = (y_max - y_min) / 210.0f;
        // Nothing is drawn while workingState is 2; the scale values above are computed before
        // this check.
        if (TCPUtil.workingState[id] == 2) {
            return;
        }
        paint.setColor(Color.RED);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12);
        // A vertical segment at x_start from the bottom edge up to the first sample's height.
        if (!cookDatas.isEmpty()) {
            int tempy = (int) (y_min + (210 - cookDatas.get(0).getTemp()) * y_per_temp);
            canvas.drawLine(x_start, y_max, x_start, tempy, paint);
        }
        int lastx = x_start;
        int lasty = y_max;
        for (int i = 0; i < cookDatas.size(); i++) {
            int tempx;
            int tempy = (int) (y_min + (210 - cookDatas.get(i).getTemp()) * y_per_temp);
            // Samples above 210 are clamped to the top row; values below 0 are not clamped and
            // fall below y_max.
            if (tempy < y_min) {
                tempy = y_min;
            }
            if (i <= TCPUtil.zhuliao_index[id]) {
                tempx = x_start;
            } else if (i > TCPUtil.zhuliao_index[id] && i < TCPUtil.fuliao_index[id]) {
                tempx = x_start + (int) ((i - TCPUtil.zhuliao_index[id]) * x_per_seconds_zhuliao);
            } else if (mState.fuliaoTime == 0) {
                tempx = x_start + (int) ((i - TCPUtil.zhuliao_index[id]) * x_per_seconds_zhuliao);
            } else {
                tempx = x_middle + (int) ((i - TCPUtil.fuliao_index[id]) * x_per_seconds_fuliao);
            }
            // Points at or beyond x_end are skipped without moving the pen, so the curve ends at
            // the chart's right edge.
            if (tempx < x_end) {
                canvas.drawLine(lastx, lasty, tempx, tempy, paint);
                lastx = tempx;
                lasty = tempy;
            }
        }
    }

    /**
     * 加油提示
     */
    private void addOilTishi(int id, Canvas canvas, DishUtil currDish) {
        // The flag is set before speaking, so later frames skip this block for that device while
        // the flag stays true.
        if (!TCPUtil.addOilVoiceDone[id]) {
            TCPUtil.addOilVoiceDone[id] = true;
            // When isConnectByAp is true a recorded clip plays, using the variant without
            // aromatics when qiangguoliao is 0; otherwise TTS reads the AddOil text followed by
            // each qiangguoliaoContentMap key and a comma.
            if (ToolUtil.isConnectByAp()) {
                int voiceId = SpeakResEnum.voice_add_oil_qgl_chn.getVoice();
                if (currDish.qiangguoliao == 0) {
                    voiceId = SpeakResEnum.voice_add_oil_chn.getVoice();
                }
                readVoice(voiceId);
            } else {
                String speak_text = SpeakTextEnum.AddOil.getVoice();
                Set<String> set = currDish.qiangguoliaoContentMap.keySet();
                for (String key : set) {
                    speak_text += key + ",";
                }
                speak(speak_text);
                Log.e("TAG", "加油提示语：" + speak_text);
            }
        }
        // The image spans from 240/750 of the width to 550/750, or to 700/750 when qiangguoliao is
        // not 0, between rows 80 and 180 of 229.
        Rect img_rect = new Rect();
        img_rect.left = (int) (width * (240.0 / 750.0));
        img_rect.top = (int) (height * (80.0 / 229.0));
        img_rect.bottom = (int) (height * (180.0 / 229.0));
        int imgId;
        if (currDish.qiangguoliao == 0) {
            imgId = ImageResEnum.add_oil_chn.getImage();
            img_rect.right = (int) (width * (550.0 / 750.0));
        } else {
            imgId = ImageResEnum.add_oil_qgl_chn.getImage();
            img_rect.right = (int) (width * (700.0 / 750.0));
        }
        // A missing bitmap skips the drawing; getResBitmap is called once for the check and again
        // to draw.
        if (ToolUtil.getResBitmap(imgId) != null)
            canvas.drawBitmap(ToolUtil.getResBitmap(imgId), null, img_rect, null);
    }

    /**
     * 爆香提示
     */
    private void qiangguoTishi(int id, Canvas canvas, DishUtil currDish, float img_y_per_temp) {
        // Plays the aromatics clip or TTS text once per device, guarded the same way as the oil
        // prompt.
        if (!TCPUtil.qiangguoVoiceDone[id]) {
            TCPUtil.qiangguoVoiceDone[id] = true;
            if (ToolUtil.isConnectByAp()) {
                int voiceId = SpeakResEnum.voice_qiangguo_ing_chn.getVoice();
                readVoice(voiceId);
            } else {
                speak(SpeakTextEnum.Qiangguoing.getVoice());
                Log.e("TAG", "炝锅提示：" + SpeakTextEnum.Qiangguoing.getVoice());
            }
        }

        Rect img_rect = new Rect();
        img_rect.left = (int) (width * (232.0 / 750.0));
        img_rect.right = (int) (width * (472.0 / 750.0));
        // The top edge rises 0.35 design rows per unit of aromatics temperature, e.g. 160 gives
        // row 80 and 200 gives 80 - 14 = 66; above 210 it is fixed at 62.5, the same value 210
        // itself gives.
        if ((currDish.qiangguoTemp & 0xff) > 210) {
            img_rect.top = (int) ((50 * (-1) * img_y_per_temp + 80.0) / 229.0 * height);
        } else {
            img_rect.top = (int) ((80.0 + (160 - (currDish.qiangguoTemp & 0xff)) * img_y_per_temp) / 229.0 * height);
        }
        img_rect.bottom = (int) (height * (180.0 / 229.0));
        int imgId;
        imgId = ImageResEnum.qiangguo_ing_chn.getImage();
        if (ToolUtil.getResBitmap(imgId) != null)
            canvas.drawBitmap(ToolUtil.getResBitmap(imgId), null, img_rect, null);
    }

    /**
     * 主料提示|调味提示
     */
    private void zhuliaoTishi( int id, Canvas canvas, DishUtil currDish, float img_y_per_temp) {
        // If water is not 0, 1 or 2 no branch below matches, so imgId stays 0 and the rect's right
        // stays 0.
        int imgId = 0;
        int voiceId = SpeakResEnum.voice_add_zhuliao_chn.getVoice();

        Rect img_rect = new Rect();
        img_rect.left = (int) (width * (232.0 / 750.0));
        img_rect.right = 0;
        // The top follows the main set temperature with the same 0.35-row step used for the
        // aromatics prompt.
        img_rect.top = (int) ((80.0 + (160 - (currDish.zhuliaoTemp & 0xff)) * img_y_per_temp) / 229.0 * height);
        img_rect.bottom = (int) (height * (180.0 / 229.0));

        // Four layouts chosen by the water flag (0 and 2 handled alike) and by whether a secondary
        // phase exists; without one, the prompt also asks for seasoning and spans almost to x_end.
        if (((currDish.water == 0 || currDish.water == 2) && currDish.fuliaoTime != 0)) {
            //只有主料
            imgId = ImageResEnum.add_zhuliao_chn.getImage();
            voiceId = SpeakResEnum.voice_add_zhuliao_chn.getVoice();
            img_rect.right = (int) (width * (472.0 / 750.0));
        } else if ((currDish.water == 0 || currDish.water == 2) && currDish.fuliaoTime == 0) {
            //主料 + 调料
            imgId = ImageResEnum.add_zhuliao_tiaoliao_chn.getImage();
            voiceId = SpeakResEnum.voice_add_zhuliao_tiaoliao_chn.getVoice();
            img_rect.right = (int) (width * (712.0 / 750.0));
        } else if (currDish.water == 1 && currDish.fuliaoTime != 0) {
            //主料 + 水
            imgId = ImageResEnum.add_zhuliao_water_chn.getImage();
            voiceId = SpeakResEnum.voice_add_zhuliao_water_chn.getVoice();

            // The main-plus-water case replaces all four edges with a fixed box from row 70 to row
            // 200.
            img_rect.left = (int) (width * (242.0 / 750.0));
            img_rect.top = (int) (height * (70.0 / 229.0));
            img_rect.right = (int) (width * (492.0 / 750.0));
            img_rect.bottom = (int) (height * (200.0 / 229.0));
        } else if (currDish.water == 1 && currDish.fuliaoTime == 0) {
            //主料 + 水 + 调料
            imgId = ImageResEnum.add_zhuliao_water_tiaoliao_chn.getImage();
            voiceId = SpeakResEnum.voice_add_zhuliao_water_tiaoliao_chn.getVoice();

            img_rect.right = (int) (width * (720.0 / 750.0));
            img_rect.bottom = (int) (height * (180.0 / 229.0));
        }

        if (!TCPUtil.zhuliaoVoiceDone[id]) {
            TCPUtil.zhuliaoVoiceDone[id] = true;
            if (ToolUtil.isConnectByAp()) {
                readVoice(voiceId);
            } else {
                // TTS text is PleaseAdd plus every main-ingredient key, then the water text when
                // water is 1, then the seasoning and finish texts when there is no secondary
                // phase.
                String speak_text = SpeakTextEnum.PleaseAdd.getVoice();
                Set<String> set = currDish.zhuliaoContentMap.keySet();
                for (String key : set) {
                    speak_text += key + ",";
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

        if (ToolUtil.getResBitmap(imgId) != null) {
            canvas.drawBitmap(ToolUtil.getResBitmap(imgId), null, img_rect, null);
        }
    }

    /**
     * 辅料提示
     */
    private void fuliaoTishi(int id, Canvas canvas, DishUtil currDish, float img_y_per_temp) {
        int voiceId = SpeakResEnum.voice_add_fuliao_tiaoliao_chn.getVoice();
        int imgId = 0;

        Rect img_rect = new Rect();
        img_rect.left = (int) (width * (300.0 / 750.0));
        img_rect.right = 0;
        img_rect.top = (int) ((80.0 + (160 - (currDish.zhuliaoTemp & 0xff)) * img_y_per_temp) / 229.0 * height);
        img_rect.bottom = (int) (height * (200.0 / 229.0));


        // Only water 2 picks the water variant; both cases keep left at 300/750 and right at
        // 712/750 of the width, so only the image and clip differ.
        if (currDish.water != 2) {
            imgId = ImageResEnum.add_fuliao_tiaoliao_chn.getImage();
            voiceId = SpeakResEnum.voice_add_fuliao_tiaoliao_chn.getVoice();
            img_rect.right = (int) (width * (712.0 / 750.0));
        } else if (currDish.water == 2) {
            imgId = ImageResEnum.add_fuliao_water_tiaoliao_chn.getImage();
            voiceId = SpeakResEnum.voice_add_fuliao_water_tiaoliao_chn.getVoice();

            img_rect.left = (int) (300.0 / 750.0 * width);
            img_rect.right = (int) (712.0 / 750.0 * width);
        }

        if (!TCPUtil.fuliaoVoiceDone[id]) {
            TCPUtil.fuliaoVoiceDone[id] = true;
            if (ToolUtil.isConnectByAp()) {
                readVoice(voiceId);
            } else {
                String speak_text = SpeakTextEnum.PleaseAdd.getVoice();
                Set<String> set = currDish.fuliaoContentMap.keySet();
                for (String key : set) {
                    // Secondary-ingredient keys are joined with 、 rather than a comma.
                    speak_text += key + "、";
                }
                speak_text += SpeakTextEnum.AndAdd.getVoice();
                speak_text += (currDish.water == 2) ? SpeakTextEnum.WaterAndTiaoliao.getVoice() : SpeakTextEnum.AddTiaoliao.getVoice();
                speak_text += SpeakTextEnum.AddFinishToPlay.getVoice();
                speak(speak_text);
                Log.e("TAG", "辅料提示：" + speak_text);
            }
        }

        if (ToolUtil.getResBitmap(imgId) != null) {
            canvas.drawBitmap(ToolUtil.getResBitmap(imgId), null, img_rect, null);
        }
    }

    /**
     * 做菜完成
     */
    private void cookDoneTishi(int id, Canvas canvas) {
        // The finished prompt always plays the recorded clip, whatever the connection; the TTS
        // text is only logged.
        if (!TCPUtil.cookDoneVoiceDone[id]) {
            TCPUtil.cookDoneVoiceDone[id] = true;
            Log.e("TAG", "做菜完成提示：" + SpeakTextEnum.CookFinish.getVoice());
            readVoice(SpeakResEnum.voice_cook_finish_chn.getVoice());
        }

        Rect img_rect = new Rect();
        img_rect.left = (int) (width * (290.0 / 750.0));
        img_rect.top = (int) (height * (80.0 / 229.0));
        img_rect.right = (int) (width * (700.0 / 750.0));
        img_rect.bottom = (int) (height * (200.0 / 229.0));
        int imgId;
        imgId = ImageResEnum.cook_finish.getImage();
        // Decodes the image with mContext on every frame and draws it without a null check.
        canvas.drawBitmap(ToolUtil.decodeResBitmap(imgId, mContext), null, img_rect, null);
    }


    /**
     * Draws a static preview: the same countdown, labels and green profile as drawBaseUI, but the
     * values come from dish and the time argument instead of device state, and no live curve or
     * prompt is drawn. The total label shows time itself, not a phase sum.
     */
    public void drawTime(int time, DishUtil dish) {
        Log.v(TAG, "time=" + time);
        if (dish == null) {
            return;
        }
        if (!isInit || width <= 0) {
            initCoordinate();
        }
        if (canvasBmp == null) {
            Log.v(TAG, "canvasBmp is null, create one");
            canvasBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bgBuffer = ByteBuffer.allocate(canvasBmp.getByteCount());
            standardBgBmp = ToolUtil.getResBitmap(ImageResEnum.bg_cook_bar.getImage());
        } else {
            bgBuffer.position(0);
            canvasBmp.copyPixelsFromBuffer(bgBuffer);
        }
        Canvas canvas = new Canvas(canvasBmp);
        Rect bkg_rect = new Rect(0, 0, width, height);
        canvas.drawBitmap(standardBgBmp, null, bkg_rect, null);

        float temp = getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setTextSize(30 * temp);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(6);
        paint.setAntiAlias(true);
        int show_time = time;
        int mins = show_time / 60;
        int sec = show_time - mins * 60;
        String min_str = "";
        String sec_str = "";
        if (mins < 10) {
            min_str = "0" + mins;
        } else {
            min_str = "" + mins;
        }
        if (sec < 10) {
            sec_str = ":0";
        } else {
            sec_str = ":";
        }
        if (mins < 10) {//<10
            canvas.drawText(min_str + sec_str + sec, time_x, time_y, paint);
        } else {//>=10
            paint.setTextSize(30 * temp);
            paint.setStrokeWidth(6);
            canvas.drawText(min_str + sec_str + sec, time_x, time_y, paint);
        }

        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        paint.setTextSize(12 * temp);
        canvas.drawText("00:00", time_x_1, time_y_1, paint);

        //主料所需时间
        if (dish.fuliaoTime != 0) {
            int remain_time = dish.zhuliaoTime;
            mins = remain_time / 60;
            sec = remain_time - mins * 60;
            String min_arr = "";
            String sec_arr = "";
            if (sec < 10) {
                sec_arr = ":0";
            } else {
                sec_arr = ":";
            }
            if (mins < 10) {
                min_arr = "0" + mins;
            } else {
                min_arr = "" + mins;
            }
            canvas.drawText(min_arr + sec_arr + sec, (time_x_2 - 20), time_y_2, paint);
        }

        //所需时间
        int all_time = time;
        mins = all_time / 60;
        sec = all_time - mins * 60;
        String minStr = "";
        String secStr = "";
        if (sec < 10) {
            secStr = ":0";
        } else {
            secStr = ":";
        }
        if (mins < 10) {
            minStr = "0" + mins;
        } else {
            minStr = "" + mins;
        }
        canvas.drawText(minStr + secStr + sec, (time_x_3 - 20), time_y_3, paint);

        int zhuliao_setTemp = dish.zhuliaoTemp & 0xFF;
        int zhuliao_temp = dish.zhuliaoTemp & 0xFF;
        // The secondary level defaults to the main temperature and is replaced only when dish has
        // a secondary phase.
        int fuliao_temp = zhuliao_temp;
        if (dish.fuliaoTime != 0) {
            fuliao_temp = dish.fuliaoTemp & 0xFF;
        }

        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(8);
        //温度坐标点
        float y_per_temp = (y_max - y_min) / 210.0f;
        //主料设定温度
        int yend = (int) (y_min + (210 - zhuliao_setTemp) * y_per_temp);
        canvas.drawLine(x_start, y_max, x_start, yend, paint);
        canvas.drawLine(x_start, yend, x_middle, yend, paint);

        //辅料设定温度
        if (dish.fuliaoTime == 0) {
            fuliao_temp = zhuliao_setTemp;
        }
        int y_end = (int) (y_min + (210 - fuliao_temp) * y_per_temp);
        canvas.drawLine(x_middle, yend, x_middle, y_end, paint);
        canvas.drawLine(x_middle, y_end, x_end, y_end, paint);

        Log.v(TAG, "zhuliao=" + zhuliao_setTemp + "fuliao=" + fuliao_temp);
        mImageCookBar.setImageBitmap(canvasBmp);
        mImageCookBar.setPadding(0, 0, 0, (int) (-25f * temp));
    }

    /**
     * 播放语音
     */
    private void readVoice(final int id) {
        // Non-positive ids are ignored; each call creates a new player.
        if (id > 0) {
            voicePlayer = MediaPlayer.create(mContext, id);
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The field is cleared only if it still points at this player, so an older
                    // clip finishing cannot drop a newer one; the finished player is released
                    // either way.
                    if (voicePlayer == mp) {
                        voicePlayer = null;
                    }
                    mp.release();
                }
            });
            voicePlayer.start();
        }
    }

    public void clearIndex() {
    }

    public int dip2px(float dpValue) {
        // Uses 0.7 of the screen density, e.g. density 2 gives scale 1.4 and dip2px(750) = 1050;
        // adding 0.5 rounds positive values to the nearest pixel.
        final float scale = mContext.getResources().getDisplayMetrics().density * 0.7f;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 语音播报
     */
    private void speak(int id) {
        // Resolves a string resource id to its text before handing it to TtsUtil.
        String data = mContext.getResources().getString(id);
        TtsUtil.speak(data);
    }

    private void speak(String data) {
        TtsUtil.speak(data);
    }
}
