/*
 * Dial selector for eight stirring gears, made of a label, a background image per gear and a
 * pointer that rotates to the chosen gear. Construction inflates grade_layout, binds the views,
 * installs a tap detector, sets the pointer pivot and selects gear 1. A short tap becomes an angle
 * around the bottom centre, the angle becomes a gear, and setGrade updates the pointer, text and
 * image together.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.library.utils.ConstantUtil;

public class GradeView extends RelativeLayout {

    /**
     * Down position and time, read on ACTION_UP to tell a tap from a drag.
     */
    private float mDownX;
    private float mDownY;
    private long motionTime;

    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.iv_grade)
    ImageView ivGrade;
    @Bind(R.id.iv_pointer)
    ImageView ivPointer;

    /**
     * Each array holds eight labels, indexed by grade minus one, matching the grade_bg drawables
     * and the pointer angles.
     */
    public final String gears[] = {"1 不搅拌", "2 最慢速", "3 较慢速", "4 中慢速", "5 中快速", "6 较快速", "7 最快速", "8 连续搅"};

    public final String gearsEN[] = {"1 No stir", "2 Slowest", "3 Slow", "4 Slower", "5 Faster", "6 Fast", "7 Fastest", "8 Continue"};
    /**
     * Starts at 0, so the setGrade(1) call during construction passes the change check.
     */
    private int mGrade;


    public GradeView(Context context) {
        super(context);
        initLayout(context);
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public GradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        inflate(context, R.layout.grade_layout, this);
        ButterKnife.bind(this);

        simulateClick();

        Bitmap pointer = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pointer);
        // The pivot sits at the bitmap's horizontal centre and 83% of its height. The bitmap is
        // decoded only to read its size, then recycled.
        ivPointer.setPivotX(pointer.getWidth() / 2);
        ivPointer.setPivotY(pointer.getHeight() * 0.83f);

        if (!pointer.isRecycled()) {
            pointer.recycle();
        }
        setGrade(1);
    }


    /**
     * 设置点击事件
     */
    private void simulateClick() {
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getX();
                        mDownY = event.getY();
                        motionTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap means the up comes within 250 ms of the down and under 25 px from
                        // it on each axis; the down point picks the gear. Returning true keeps the
                        // gesture, so ACTION_UP is delivered.
                        if (System.currentTimeMillis() - motionTime < 250
                                && Math.abs(mDownY - y) < 25
                                && Math.abs(mDownX - x) < 25) {
                            calculateGrade(mDownX, mDownY);
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 设置档位
     */
    public void setGrade(int grade) {
        // Repeats of the current grade and values outside 1 to 8 are ignored.
        if (mGrade != grade && (grade > 0 && grade <= 8)) {
            mGrade = grade;
            rotationPointer(grade);
            setGradeText(grade);
            setGradeImage(grade);
        }
    }

    public int getGrade() {
        return mGrade;
    }

    /**
     * 设置档位文本
     */
    private void setGradeText(int grade) {
        if (grade > 0 && grade <= gears.length) {
            if (ConstantUtil.getString("LANGUAGE_TYPE", "zh").equals("en")) {
                tvGrade.setText(gearsEN[grade - 1]);
            } else {
                tvGrade.setText(gears[grade - 1]);
            }
        }
    }

    /**
     * 设置档位图片
     */
    private void setGradeImage(int grade) {
        switch (grade) {
            case 1:
                ivGrade.setImageResource(R.drawable.grade_bg_1);
                break;
            case 2:
                ivGrade.setImageResource(R.drawable.grade_bg_2);
                break;
            case 3:
                ivGrade.setImageResource(R.drawable.grade_bg_3);
                break;
            case 4:
                ivGrade.setImageResource(R.drawable.grade_bg_4);
                break;
            case 5:
                ivGrade.setImageResource(R.drawable.grade_bg_5);
                break;
            case 6:
                ivGrade.setImageResource(R.drawable.grade_bg_6);
                break;
            case 7:
                ivGrade.setImageResource(R.drawable.grade_bg_7);
                break;
            case 8:
                ivGrade.setImageResource(R.drawable.grade_bg_8);
                break;
        }
    }


    /**
     * 指针旋转
     */
    private void rotationPointer(int grade) {
        // Grade 1 gives -91 degrees, grade 4 gives -13 and grade 8 gives 91. The pointer animates
        // from its current rotation over 300 ms.
        ObjectAnimator rotateImage = ObjectAnimator.ofFloat(ivPointer, "rotation", ivPointer.getRotation(), (grade - 1) * 26 - 91);
        rotateImage.setDuration(300).start();
    }

    /**
     * 根据角度 计算档位
     */
    private void calculateGrade(float x, float y) {
        double angle = calculateAngle(x, y);
        // Left of centre the angle is positive: 45 gives (int)(45 / 22.5) + 1 = 3. Right of centre
        // it is negative: -45 gives (int)(45 / 22.5) + 5 = 7. An angle of exactly 0, or at or
        // beyond ±90, changes nothing.
        if (angle > 0 && angle < 90) {
            setGrade((int) (angle / 22.5) + 1);
        } else if (angle < 0 && angle > -90) {
            setGrade((int) ((angle + 90) / 22.5) + 5);
        }
    }

    /**
     * 计算角度
     */
    private double calculateAngle(float x, float y) {
        // Arctangent of the offset from the bottom edge over the offset from the horizontal
        // centre, in degrees. Its sign tells which side of centre the touch was on.
        return Math.atan((y - getHeight()) / (x - getWidth() / 2)) / 3.14 * 180;
    }

}
