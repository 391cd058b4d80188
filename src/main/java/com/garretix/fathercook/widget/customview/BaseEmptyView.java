/*
 * Abstract empty-state panel. The constructor inflates a fixed layout and fills it from the
 * subclass hooks: icon, tip colour, tip, button text, button visibility and top padding. noData
 * and noNetWork swap the icon, tip and mEmptyType. The button passes the current type to the
 * listener, so one handler can tell a retry after empty data from a retry after no network. The
 * hooks run inside the super constructor, before subclass field initialisers, so they must not
 * depend on subclass instance fields.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.enums.EmptyType;

/**
 * Description:
 * 空视图基类：图标、提示语和一个按钮，按钮把当前的 EmptyType 交给 OnRefreshListener
 */

public abstract class BaseEmptyView extends LinearLayout {

    /**
     * Kept for subclasses; initLayout also uses it to get the inflater.
     */
    protected Context mContext;

    private ImageView mImgEmpty;
    private TextView mTvTip;
    private Button mBtnRefresh;

    /**
     * Set by noData / noNetWork and by setEmptyType; handed to the listener on a button tap.
     */
    private EmptyType mEmptyType = EmptyType.STATE_EMPTY;
    private OnRefreshListener mListener;

    public BaseEmptyView(Context context) {
        this(context, null);
    }

    public BaseEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initLayout();
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        // Attaching to this view makes the returned view this panel, so the lookups below search
        // this panel.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_base_empty, this, true);
        mImgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        mTvTip = (TextView) view.findViewById(R.id.tv_empty_tip);
        mBtnRefresh = (Button) view.findViewById(R.id.btn_empty_refresh);

        // paddingTop() is in dp, like the other sizes of the layout.
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 15dp at density 1.5 is 22.5, which becomes 23.
        setPadding(getPaddingLeft(), (int) (paddingTop() * density + 0.5f), getPaddingRight(), getPaddingBottom());

        mImgEmpty.setImageResource(setIcon());
        // setTipColor() is a colour value, setDefaultTip() and setBtnName() are string ids.
        mTvTip.setTextColor(setTipColor());
        mTvTip.setText(setDefaultTip());
        mBtnRefresh.setText(setBtnName());
        mBtnRefresh.setVisibility(showBtn() ? VISIBLE : GONE);
        // The listener is read at tap time, so setOnRefreshListener may come after construction.
        // While it is null, taps do nothing.
        mBtnRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRefresh(mEmptyType);
                }
            }
        });
    }

    /**
     * 空数据图标
     */
    protected abstract int setIcon();

    /**
     * 提示语颜色（颜色值）
     */
    protected abstract int setTipColor();

    /**
     * 默认提示语
     */
    protected abstract int setDefaultTip();

    /**
     * 是否显示按钮
     */
    protected abstract boolean showBtn();

    /**
     * 按钮文字
     */
    protected abstract int setBtnName();

    /**
     * 顶部留白（dp）
     */
    protected abstract int paddingTop();

    /**
     * 无数据：空数据图标和给定提示语
     */
    public void noData(int tipRes) {
        mEmptyType = EmptyType.STATE_EMPTY;
        // Restores the subclass icon, which noNetWork may have replaced.
        mImgEmpty.setImageResource(setIcon());
        mTvTip.setText(tipRes);
    }

    /**
     * 无网络：无网络图标和提示语
     */
    public void noNetWork() {
        mEmptyType = EmptyType.STATE_NO_NET;
        mImgEmpty.setImageResource(R.drawable.no_wifi);
        mTvTip.setText(R.string.no_net);
    }

    /**
     * Changes only the type reported by the button; the icon and tip stay as they are.
     */
    public void setEmptyType(EmptyType type) {
        mEmptyType = type;
    }

    /**
     * 按钮文字
     */
    public void btnName(int nameRes) {
        // Replaces the text set from setBtnName; whether the button is shown is still decided by
        // showBtn.
        mBtnRefresh.setText(nameRes);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public interface OnRefreshListener {
        void onRefresh(EmptyType type);
    }
}
