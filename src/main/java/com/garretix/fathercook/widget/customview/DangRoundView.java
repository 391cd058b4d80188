/*
 * Draws a half-disc selector over the upper half of a circle, split into eight numbered
 * 22.5-degree sectors, and highlights the sector the user taps. onLayout sets DIAMETER to the view
 * width in dp, and every drawing and hit-test coordinate multiplies it back by density, so the
 * centre sits at DIAMETER/2 dp from the top-left on both axes. onTouchEvent writes selectId and
 * invalidates; drawArc reads selectId to fill that sector green. onDraw paints the background,
 * then the sectors, then the centre dot, each layer covering the one before.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DangRoundView extends ImageView {

    private static final  int childMenuSize=8;
    /**
     * Sector width in degrees; eight sectors span 180 degrees.
     */
    private static final float childAngle=45F/2;

    private int mWidth;
    private int mHeight;
    private Context mContext;
    private int DIAMETER=210;
    private float mDensity;
    /**
     * Start angle of sector 0 in canvas degrees; 180 is 9 o'clock, so sectors run clockwise over
     * the top to 3 o'clock.
     */
    private float offsetAngle=180F;
    /**
     * Index of the highlighted sector; -1 and -2 match no sector, so nothing is filled.
     */
    private int selectId=-1;

    public DangRoundView(Context context) {
        this(context,null);
    }

    public DangRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DangRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        mDensity = getContext().getResources().getDisplayMetrics().density;
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getWidth();
        mHeight = getHeight();
        // Converts the width in pixels to dp with rounding; for example, 420 px at density 2 gives
        // 210.
        DIAMETER=px2dip(mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawOuterCir(canvas);
        drawArc(canvas);
        drawCenterCir(canvas);
    }

    /**
     * 绘制外圆
     */
    private void drawOuterCir(Canvas canvas){
        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // 定义一个矩形，用来确定绘制区域
        RectF rectF = new RectF(0,0,DIAMETER*mDensity,DIAMETER*mDensity);
        //绘制扇形
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.parseColor("#f7f7f7"));
        // Draws a filled 180-degree wedge clockwise from 9 o'clock, which is the top half disc.
        canvas.drawArc(rectF, 90+90, 180, true, paint);

        //绘制白色外框
        // 定义一个矩形，用来确定绘制区域
        RectF rectFBoor2 = new RectF(mDensity*5,mDensity*5,(DIAMETER-5)*mDensity,(DIAMETER-5)*mDensity);
        Paint paint2 = new Paint();
        paint2.setStrokeWidth(5*mDensity);
        paint2.setColor(Color.parseColor("#ffffff"));
        // paint2 uses the default fill style, so with useCenter false this fills the half disc up
        // to its chord, leaving a 5 dp light-grey rim.
        canvas.drawArc(rectFBoor2, 90+90, 180, false, paint2);

        //绘制底部外框
        // 定义一个矩形，用来确定绘制区域
        RectF rectFBoor = new RectF(10*mDensity,10*mDensity,(DIAMETER-10)*mDensity,(DIAMETER-10)*mDensity);
        Paint paint3 = new Paint();
        paint3.setColor(Color.parseColor("#a3a3a3"));
        // Repeats the fill inset by 10 dp in grey, leaving a 5 dp white rim around the grey face.
        canvas.drawArc(rectFBoor, 90+90, 180, false, paint3);
        canvas.restore();
    }

    /**
     * 绘制扇区及编号
     */
    private void drawArc(Canvas canvas){
        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // 定义一个矩形，用来确定绘制区域
        RectF rectF = new RectF(10*mDensity,10*mDensity,(DIAMETER-10)*mDensity,(DIAMETER-10)*mDensity);
        //绘制扇形
        Paint paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < childMenuSize; i++) {
            // Only the selected sector is filled green; the others are drawn as 2 px white
            // outlines.
            if (i==selectId){
                paint.setColor(Color.parseColor("#25ab38"));
                paint.setStyle(Paint.Style.FILL);
            }else {
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setStyle(Paint.Style.STROKE);
            }
            float angle=childAngle*i;
            canvas.drawArc(rectF, offsetAngle+angle, childAngle, true, paint);

            // 绘画文字
            double x=DIAMETER/2*mDensity+getRoundX(DIAMETER/7*5,i,childMenuSize,offsetAngle+childAngle/2);
            double y=DIAMETER/2*mDensity+getRoundY(DIAMETER/7*5,i,childMenuSize,offsetAngle+childAngle/2);
            String str = String.valueOf(i+1);
            TextPaint textPaint=new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.parseColor("#ffffff"));
            textPaint.setTextSize(14*mDensity);
            Rect rect = new Rect();
            int strW = rect.width();
            int strH = rect.height();
            canvas.drawText(str, (float) x - strW / 2, (float) y - strH / 2,textPaint);
        }

        //绘制白色圆弧
        RectF rectFCenter = new RectF(DIAMETER/4*mDensity,DIAMETER/4*mDensity,(DIAMETER-DIAMETER/4)*mDensity,(DIAMETER-DIAMETER/4)*mDensity);
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor("#ffffff"));
        // Covers the sectors' inner part with a white half disc of radius DIAMETER/4, so the
        // sectors show as a band.
        canvas.drawArc(rectFCenter, 180, 180, false, paint2);
        canvas.restore();
    }

    /**
     * 绘制中间圆
     */
    private void drawCenterCir(Canvas canvas){
        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#a3a3a3"));
        // Draws a grey 10 dp dot at the shared centre; it is drawn last, so it sits on top.
        canvas.drawCircle(DIAMETER/2*mDensity, DIAMETER/2*mDensity, 10*mDensity, paint);
        canvas.restore();
    }


    private int dip2Px(float dip) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    private int px2dip(float pxValue){
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale + 0.5f);
    }

    private double getRoundX(float R, int i, int n,float offset_angle){
        // The angle is i × 180/n degrees plus offset_angle, converted to radians; with n = 8, each
        // index steps 22.5 degrees.
        return R * Math.cos((i * 1 * Math.PI) / n  + Math.PI / 180 * offset_angle);
    }

    private double getRoundY(float R,int i,int n,float offset_angle){
        // Uses the same angle as getRoundX; the extra 5 dp moves the label down.
        return R * Math.sin((i * 1 * Math.PI) / n + Math.PI / 180 * offset_angle) + 5*mDensity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit test uses the same centre and radius as the drawing, both derived from
                // DIAMETER. Only ACTION_DOWN changes the selection.
                float radius=DIAMETER/2*mDensity;
                selectId=whichSector(event.getX()-radius,event.getY()-radius,radius);
                invalidate();
                break;
        }

        // Returning true for every action consumes the gesture, so later events keep arriving, but
        // only ACTION_DOWN acts on them.
        return true;
    }

    private double calculateScrollAngle(float px1, float py1, float px2, float py2) {
        double radian1 = Math.atan2(py1, px1);
        double radian2 = Math.atan2(py2, px2);
        // Returns the difference of the two points' angles about the origin in whole degrees;
        // because screen y points down, a positive value means the second point lies clockwise of
        // the first.
        return Math.round((radian2 - radian1) / Math.PI * 180);
    }

    /**
     * 计算点击区域
     * @return 扇区序号，圆外返回-2，未命中返回-1
     */
    private int whichSector(double x,double y,double R){
        //点到圆心距离
        double m = Math.sqrt(x * x + y * y);
        //点与原点的夹角角度值
        double arg = Math.round(Math.atan2(y, x) / Math.PI * 180);
        //正负转换
        if (arg < 0) {
            // atan2 gives -180..180, and adding 360 maps the result into 0..360 to match the
            // sector angles; for example, a touch at (-r/2, -r/4) gives -153, which becomes 207.
            arg = 360 + arg;
        }
        //角度
        double offset_angle;
        if (offsetAngle % 360 < 0) {
            // Java's % keeps the sign, so a negative offsetAngle is shifted into 0..360; 180 stays
            // 180.
            offset_angle = 360 + offsetAngle % 360;
        } else {
            offset_angle = offsetAngle % 360;
        }
        if (m > R) {//不在圆内
            return -2;
        } else {//在圆内判断
            for (int i = 0; i < childMenuSize; i++) {
                // Sector i spans the open range 180+22.5i to 180+22.5(i+1), so 207 falls in sector
                // 1 (202.5..225), labelled 2. The bounds are strict, so a touch exactly on a
                // border gives -1. Touches in the lower half also give -1, because their angles
                // (0..180, or 360..540) match no sector.
                if (isSelect(arg,i,offset_angle)||isSelect(360+arg,i,offset_angle)){
                    return i;
                }
            }
        }
        return -1;
    }

    private boolean isSelect(double arg, int i, double offsetAngle) {
        // offsetAngle here is the parameter, already normalised by whichSector, not the field.
        return arg > childAngle * i + offsetAngle % 360 && arg < childAngle * (i + 1) + offsetAngle % 360;
    }
}
