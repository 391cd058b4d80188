/*
 * Toolbar that inflates a fixed layout of back button, left status block, text or image title,
 * search box, and right icon or text, then shows or hides each part from XML attributes. The
 * constructor fills the attribute fields first and initLayout applies them, so the view references
 * exist only once construction finishes. Public setters then switch parts on and off at runtime.
 * The back button, right icon, right text and search button all report clicks to one
 * OnBtnListener, which may be set or replaced at any time because it is read on each click.
 */
package com.garretix.fathercook.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;

/**
 * 通用标题栏：返回键、标题（文字或图标）、左侧状态区、搜索框、右侧图标或文字
 * <p>
 * Attributes come from the baseBar styleable, the same one CookBar reads.
 */
public class BaseBar extends Toolbar {

    private ImageButton mIbLeft;
    private LinearLayout mLayoutLeft;
    private TextView mTvLeftTitle;
    private TextView mTvLeftName;
    private ImageView mImgTitle;
    private TextView mTvTitle;
    private LinearLayout mLayoutSearch;
    private EditText mEtSearch;
    private TextView mBtnSearch;
    private ImageButton mIbRight;
    private TextView mBtnRight;

    /**
     * Used to read attributes, get the input method service and finish the activity on back.
     */
    private Context mContext;
    /**
     * Attribute values filled by setCustomAttributes and read only by initLayout; changing them
     * after construction does not change the views.
     */
    private boolean isLeft;
    private boolean isRight;
    /**
     * Resource IDs; for rightIcon, titleIcon and searchHint a value of 0 means unset, and
     * initLayout then skips that call.
     */
    private int leftIcon;
    private int rightIcon;
    private boolean isLeftLayout;
    private boolean isRightText;
    private int rightText;
    /**
     * Resolved color values, not resource IDs.
     */
    private int titleColor;
    private int rightTextColor;
    private boolean isTitleText;
    private int titleText;
    private boolean isTitleIcon;
    private int titleIcon;
    private boolean isSearch;
    private int searchHint;

    private OnBtnListener mListener;

    public BaseBar(Context context) {
        this(context, null);
    }

    public BaseBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are read before initLayout, which applies them.
     */
    public BaseBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setCustomAttributes(attrs);
        initLayout(context);
    }

    private void initLayout(Context context) {
        // Clears the Toolbar's start and end content insets so the inflated layout can use the
        // full width.
        setContentInsetsRelative(0, 0);
        // Inflated without a parent, so the size comes only from the layout params given to
        // addView: full width and the toolbar_height dimension.
        View rootView = LayoutInflater.from(context).inflate(R.layout.toolbar_base, null, false);
        addView(rootView,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.toolbar_height)));

        // Each cast must match the view type in toolbar_base, or construction fails here with a
        // ClassCastException.
        mIbLeft = (ImageButton) rootView.findViewById(R.id.ib_left);
        mLayoutLeft = (LinearLayout) rootView.findViewById(R.id.layout_left);
        mTvLeftTitle = (TextView) rootView.findViewById(R.id.tv_left_title);
        mTvLeftName = (TextView) rootView.findViewById(R.id.tv_left_name);
        mImgTitle = (ImageView) rootView.findViewById(R.id.img_title);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mLayoutSearch = (LinearLayout) rootView.findViewById(R.id.layout_search);
        mEtSearch = (EditText) rootView.findViewById(R.id.et_search);
        mBtnSearch = (TextView) rootView.findViewById(R.id.btn_search);
        mIbRight = (ImageButton) rootView.findViewById(R.id.ib_right);
        mBtnRight = (TextView) rootView.findViewById(R.id.btn_right);

        mIbLeft.setVisibility(isLeft ? VISIBLE : GONE);
        mIbLeft.setImageResource(leftIcon);
        mLayoutLeft.setVisibility(isLeftLayout ? VISIBLE : GONE);
        mTvLeftTitle.setTextColor(titleColor);
        mTvLeftName.setTextColor(titleColor);

        mTvTitle.setVisibility(isTitleText ? VISIBLE : GONE);
        mTvTitle.setText(titleText);
        mTvTitle.setTextColor(titleColor);
        mImgTitle.setVisibility(isTitleIcon ? VISIBLE : GONE);
        // Only a non-zero ID is loaded, so an unset title icon leaves the image view as inflated.
        if (titleIcon != 0) {
            mImgTitle.setImageResource(titleIcon);
        }

        // This runs after the title visibility lines on purpose: with isSearch true, showSearch
        // hides both title views and so overrides the title flags; run earlier, those lines would
        // show the title again.
        mLayoutSearch.setVisibility(GONE);
        if (isSearch) {
            showSearch();
        }
        // The hint is set even while search is hidden, so it is in place when search is shown
        // later.
        if (searchHint != 0) {
            mEtSearch.setHint(searchHint);
        }

        mIbRight.setVisibility(isRight ? VISIBLE : GONE);
        if (rightIcon != 0) {
            mIbRight.setImageResource(rightIcon);
        }
        mBtnRight.setVisibility(isRightText ? VISIBLE : GONE);
        // rightText is a string resource ID, by default bar_right_text.
        mBtnRight.setText(rightText);
        mBtnRight.setTextColor(rightTextColor);

        // Without a listener the back button closes the hosting activity.
        mIbLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBtnClick(v);
                } else if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
        // One handler serves three views, so callers can tell which one was pressed only from the
        // view passed to onBtnClick.
        OnClickListener toListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBtnClick(v);
                }
            }
        };
        mIbRight.setOnClickListener(toListener);
        mBtnRight.setOnClickListener(toListener);
        mBtnSearch.setOnClickListener(toListener);
    }

    /**
     * Runs before any view exists, so it only fills fields.
     */
    private void setCustomAttributes(AttributeSet attrs) {
        // Positions in the baseBar styleable, as CookBar reads them; 13 and 16 are CookBar's own.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.baseBar);
        // With no attributes set: back button shown with btn_back, right icon hidden, text title
        // shown with app_name, title icon and search hidden.
        isLeft = typedArray.getBoolean(0, true);
        isRight = typedArray.getBoolean(1, false);
        leftIcon = typedArray.getResourceId(2, R.drawable.btn_back);
        rightIcon = typedArray.getResourceId(3, 0);
        isLeftLayout = typedArray.getBoolean(4, false);
        isRightText = typedArray.getBoolean(5, false);
        rightText = typedArray.getResourceId(6, R.string.bar_right_text);
        // Both colors default to the colorTitle resource.
        titleColor = typedArray.getColor(7, getResources().getColor(R.color.colorTitle));
        rightTextColor = typedArray.getColor(8, getResources().getColor(R.color.colorTitle));
        isTitleText = typedArray.getBoolean(9, true);
        titleText = typedArray.getResourceId(10, R.string.app_name);
        isTitleIcon = typedArray.getBoolean(11, false);
        titleIcon = typedArray.getResourceId(12, 0);
        isSearch = typedArray.getBoolean(14, false);
        searchHint = typedArray.getResourceId(15, 0);
        // Recycled only after every value has been copied into a field.
        typedArray.recycle();
    }

    /**
     * Replaces Toolbar's own title handling: the text goes to the custom title view and makes it
     * visible, but the title icon and search box keep their state, so both may show at once.
     */
    @Override
    public void setTitle(int resId) {
        mTvTitle.setVisibility(VISIBLE);
        mTvTitle.setText(resId);
    }

    /**
     * Picked only when the argument's static type is String; a plain CharSequence argument goes to
     * Toolbar.setTitle(CharSequence) instead, which does not touch this view.
     */
    public void setTitle(String title) {
        mTvTitle.setVisibility(VISIBLE);
        mTvTitle.setText(title);
    }

    /**
     * 标题图标，显示时隐藏文字标题
     */
    public void setTitleIcon(boolean isShow, int res) {
        // Showing the icon hides the text title, but hiding the icon does not bring the text back;
        // a call to setTitle does that.
        if (isShow) {
            mImgTitle.setImageResource(res);
            mImgTitle.setVisibility(VISIBLE);
            mTvTitle.setVisibility(GONE);
        } else {
            mImgTitle.setVisibility(GONE);
        }
    }

    /**
     * The image is loaded only when showing; hiding keeps the previous image for the next show.
     */
    public void setRightIcon(boolean isShow, int res) {
        if (isShow) {
            mIbRight.setImageResource(res);
            mIbRight.setVisibility(VISIBLE);
        } else {
            mIbRight.setVisibility(GONE);
        }
    }

    /**
     * Values are in pixels, as View.setPadding takes them.
     */
    public void setRightIconPadding(int left, int top, int right, int bottom) {
        mIbRight.setPadding(left, top, right, bottom);
    }

    /**
     * Shows whatever text initLayout set from the rightText attribute.
     */
    public void showRightText() {
        mBtnRight.setVisibility(VISIBLE);
    }

    public void hideRightText() {
        mBtnRight.setVisibility(GONE);
    }

    /**
     * 左侧状态区：标题和名称
     */
    public void setLeftLayout(String title, String name) {
        // Each call shows the block; the text colors are the titleColor applied in initLayout.
        mLayoutLeft.setVisibility(VISIBLE);
        mTvLeftTitle.setText(title);
        mTvLeftName.setText(name);
    }

    /**
     * The search box takes the title's place.
     */
    private void showSearch() {
        mLayoutSearch.setVisibility(VISIBLE);
        mTvTitle.setVisibility(GONE);
        mImgTitle.setVisibility(GONE);
    }

    /**
     * Setting a hint also shows the search box and hides the titles.
     */
    public void setSearchHint(int resId) {
        showSearch();
        mEtSearch.setHint(resId);
    }

    public String getSearchValue() {
        // Trimmed, so "  egg " gives "egg" and a field of only spaces gives "".
        return mEtSearch.getText().toString().trim();
    }

    public void setSearchValue(String value) {
        showSearch();
        mEtSearch.setText(value);
        // Null text leaves the cursor alone; otherwise it goes after the last character, e.g.
        // selection 3 after setting "egg".
        if (value != null) {
            mEtSearch.setSelection(mEtSearch.getText().length());
        }
    }

    /**
     * 收起软键盘
     */
    public void hideInput() {
        // Uses the search field's window token, so it closes the keyboard of the window holding
        // this bar.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        }
    }

    /**
     * Passing null brings back the default back-button handling in initLayout.
     */
    public void setOnBtnListener(OnBtnListener listener) {
        mListener = listener;
    }

    public interface OnBtnListener {
        void onBtnClick(View view);
    }
}
