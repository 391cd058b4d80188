/*
 * A FrameLayout that adds pull-to-refresh at the top and pull-to-load at the bottom by scrolling
 * its own content. onLayout places the header above the top edge and the footer below the bottom
 * edge. A negative scroll reveals the header and a positive one the footer. Touch handling picks a
 * drag direction from the gesture and from whether the content can still scroll, and tracks mState
 * for the header and mLoading for the footer. While either a refresh or a load runs, touches are
 * ignored until refreshFinish scrolls back.
 */
package com.garretix.library.pullrefresh;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.garretix.library.R;

/**
 * description: 下拉刷新、上拉加载
 *
 * 内容（布局里的子 View）铺满本控件，头部在内容上方、底部在内容下方，拉动时整体滚动露出来。
 * 内容已到顶时下拉：拉过头部高度松手即刷新 (OnPullDownRefreshListener)；内容已到底时上拉：
 * 拉过底部高度松手即加载 (OnPullUpRefreshListener)。isMore(false) 后上拉只提示已加载完毕。
 * 刷新或加载结束后调用 refreshFinish() 收回。
 */
public class PullRefreshView extends FrameLayout {

    /** 头部状态 */
    public static final int STATE_NORMAL = 0;
    /**
     * STATE_PULL: header partly shown. STATE_LOOSEN: pulled past the header height, so a release
     * refreshes. STATE_REFRESHING: a refresh is running and touches are ignored.
     */
    public static final int STATE_PULL = 1;
    public static final int STATE_LOOSEN = 2;
    public static final int STATE_REFRESHING = 3;

    /**
     * Direction of the current gesture, decided once the finger passes the touch slop.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private HeadView mHead;
    private final TextView mFooter;
    /** 判断能否继续滚动的内容 View；为空时取第一个非头部、底部的子 View */
    protected View mTarget;

    private boolean mPullDownEnable = true;
    /**
     * Pull-up is off by default, while pull-down is on.
     */
    private boolean mPullUpEnable;
    private boolean mHasMore = true;
    /**
     * Header state only; the footer's progress is tracked separately by mLoading.
     */
    private int mState = STATE_NORMAL;
    private boolean mLoading;

    private OnPullDownRefreshListener mPullDownListener;
    private OnPullUpRefreshListener mPullUpListener;

    private final int mTouchSlop;
    private final Scroller mScroller;
    /**
     * Y of the last ACTION_DOWN, shared by onInterceptTouchEvent and onTouchEvent; all drag
     * distances are measured from it.
     */
    private float mDownY;
    private int mDrag = DRAG_NONE;

    public PullRefreshView(Context context) {
        this(context, null);
    }

    public PullRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
        setHead(new TextHead(context));
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        // 12dp converted to pixels, e.g. 36px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(0, padding, 0, padding);
        mFooter.setText(R.string.load_by_pull_up);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 换下拉头部 */
    public void setHead(HeadView head) {
        if (mHead != null) {
            removeView(mHead.getView());
        }
        mHead = head;
        // Index 0 keeps the header first among the children, and passing the current state makes
        // its text match at once.
        addView(head.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        head.onStateChange(mState);
    }

    public void setPullDownEnable(boolean enable) {
        this.mPullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        this.mPullUpEnable = enable;
    }

    /** 是否还有下一页 */
    public void isMore(boolean hasMore) {
        this.mHasMore = hasMore;
        // While loading, the footer keeps its loading text; refreshFinish applies mHasMore
        // afterwards.
        if (!mLoading) {
            mFooter.setText(hasMore ? R.string.load_by_pull_up : R.string.has_loaded_finish);
        }
    }

    /** 结束刷新或加载，收回头部、底部 */
    public void refreshFinish() {
        mLoading = false;
        mFooter.setText(mHasMore ? R.string.load_by_pull_up : R.string.has_loaded_finish);
        // Resets both the header state and the footer's loading flag, so one call ends either a
        // refresh or a load.
        setState(STATE_NORMAL);
        mDrag = DRAG_NONE;
        smoothScrollTo(0);
    }

    public void setOnPullDownRefreshListener(OnPullDownRefreshListener listener) {
        this.mPullDownListener = listener;
    }

    public void setOnPullUpRefreshListener(OnPullUpRefreshListener listener) {
        this.mPullUpListener = listener;
    }

    /** 不用拉动直接开始加载下一页（列表滚到底时），条件同上拉松手 */
    protected void autoLoad() {
        // Same conditions as a pull-up release, plus no gesture in progress. mLoading blocks a
        // second start while a load runs.
        if (mPullUpEnable && mHasMore && !mLoading && mState != STATE_REFRESHING && mDrag == DRAG_NONE) {
            startLoad();
        }
    }

    private void startRefresh() {
        setState(STATE_REFRESHING);
        // A negative scroll reveals the header above the top edge, e.g. a 120px header scrolls to
        // -120 and stays there until refreshFinish.
        smoothScrollTo(-mHead.getView().getHeight());
        if (mPullDownListener != null) {
            mPullDownListener.onRefresh();
        }
    }

    private void startLoad() {
        mLoading = true;
        mFooter.setText(R.string.loading);
        // Scrolling by the footer's height keeps it fully visible during the load.
        smoothScrollTo(mFooter.getHeight());
        if (mPullUpListener != null) {
            mPullUpListener.onRefresh();
        }
    }

    private void setState(int state) {
        // The header is told only on a real change, so repeated MOVE events in the same state do
        // not reset its text.
        if (mState != state) {
            mState = state;
            mHead.onStateChange(state);
        }
    }

    private boolean canTargetScroll(int direction) {
        View target = getTarget();
        // A missing or hidden target counts as unable to scroll, which allows both pulls.
        return target != null && target.getVisibility() == VISIBLE
                && ViewCompat.canScrollVertically(target, direction);
    }

    private View getTarget() {
        if (mTarget != null) {
            return mTarget;
        }
        // Fallback: the first child that is neither header nor footer; null if there is none.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHead.getView() && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /** 按当前手势决定拖动方向 */
    private int checkDrag(float dy) {
        // A pull down needs the finger past the slop with the content at its top (cannot scroll
        // toward -1); a pull up is the mirror at the bottom. E.g. with a slop of 24, dy 30 and the
        // list at its top gives DRAG_DOWN.
        if (dy > mTouchSlop && mPullDownEnable && !canTargetScroll(-1)) {
            return DRAG_DOWN;
        }
        if (dy < -mTouchSlop && mPullUpEnable && !canTargetScroll(1)) {
            return DRAG_UP;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or loading no gesture is taken, so the content scrolls normally.
        if (mState == STATE_REFRESHING || mLoading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                if (!mScroller.isFinished()) {
                    // A new touch stops any settle animation, so the drag starts from the current
                    // scroll position.
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mDrag = checkDrag(ev.getY() - mDownY);
                // Returning true takes the gesture from the child; the following events go to
                // onTouchEvent.
                return mDrag != DRAG_NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState == STATE_REFRESHING || mLoading) {
            return false;
        }
        // Computed before the switch; on ACTION_DOWN this value is unused because mDownY is reset.
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == DRAG_NONE) {
                    // Reached when the touch came straight to this view without interception, e.g.
                    // content that does not consume touches.
                    mDrag = checkDrag(dy);
                }
                // 拉动距离减半，手感有阻力
                int offset = (int) (dy / 2);
                // E.g. a 300px drag down gives an offset of 150. With a 120px header that is past
                // the header, so the state becomes STATE_LOOSEN.
                if (mDrag == DRAG_DOWN) {
                    // Clamped at 0, so dragging back above the starting point does not scroll the
                    // other way.
                    int y = Math.max(0, offset);
                    scrollTo(0, -y);
                    setState(y >= mHead.getView().getHeight() ? STATE_LOOSEN : STATE_PULL);
                } else if (mDrag == DRAG_UP) {
                    int y = Math.max(0, -offset);
                    scrollTo(0, y);
                    // With no more pages the footer only reports that loading is finished, and a
                    // release will not load.
                    if (!mHasMore) {
                        mFooter.setText(R.string.has_loaded_finish);
                    } else {
                        mFooter.setText(y >= mFooter.getHeight() ? R.string.load_by_loosen : R.string.load_by_pull_up);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Copied before the reset, so the release decision uses this gesture's direction.
                int drag = mDrag;
                mDrag = DRAG_NONE;
                if (drag == DRAG_DOWN && mState == STATE_LOOSEN) {
                    startRefresh();
                } else if (drag == DRAG_UP && mHasMore && getScrollY() >= mFooter.getHeight()) {
                    startLoad();
                } else {
                    setState(STATE_NORMAL);
                    // Short pulls animate back to 0 without calling any listener.
                    smoothScrollTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void smoothScrollTo(int y) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        // Animates from the current scroll to y over 250ms; computeScroll applies each frame.
        mScroller.startScroll(0, getScrollY(), 0, y - getScrollY(), 250);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame moves the view and requests the next until the Scroller reports it is
            // finished.
            scrollTo(0, mScroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super positions every child, including header and footer; those two are then moved
        // outside the bounds.
        super.onLayout(changed, left, top, right, bottom);
        // 头部放在顶边之上，底部放在底边之下
        View head = mHead.getView();
        int width = right - left;
        int height = bottom - top;
        // The header spans -height..0 just above the top edge, and the footer spans
        // height..height+its height just below the bottom edge.
        head.layout(0, -head.getMeasuredHeight(), width, 0);
        mFooter.layout(0, height, width, height + mFooter.getMeasuredHeight());
    }

    /** 下拉头部：getView 为加入本控件的 View，状态为 STATE_* */
    public interface HeadView {
        /**
         * Should return the same View each time, because setHead removes the old header by this
         * reference.
         */
        View getView();

        void onStateChange(int state);
    }

    public interface OnPullDownRefreshListener {
        void onRefresh();
    }

    public interface OnPullUpRefreshListener {
        void onRefresh();
    }

    /** 未 setHead 时的文字头部 */
    private static class TextHead extends TextView implements HeadView {

        TextHead(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onStateChange(int state) {
            // STATE_NORMAL and STATE_PULL both show the pull-down text.
            switch (state) {
                case STATE_LOOSEN:
                    setText(R.string.refresh_by_loosen);
                    break;
                case STATE_REFRESHING:
                    setText(R.string.refreshing);
                    break;
                default:
                    setText(R.string.refresh_by_drop_down);
                    break;
            }
        }
    }
}
