/*
 * Shows the message centre: three category rows, each with a label and a badge that marks new
 * messages. Each onResume asks the presenter about new messages with code 1000, and
 * readMessageSuccess shows or hides the badges from the returned flags. A failure only shows a
 * toast. Tapping a row opens MessageListActivity with that row's code, 1001, 1002 or 1003, which
 * that screen also uses to choose its title.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.MessageMainBean;
import com.garretix.fathercook.ui.user.presenter.impl.IMessageMainPresenterImpl;
import com.garretix.fathercook.ui.user.view.IMessageMainView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.utils.ToastUtils;

public class MessageMainActivity extends BaseActivity<IMessageMainView, IMessageMainPresenterImpl> implements IMessageMainView {
    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.iv_system_new)
    ImageView mIvSystemNew;
    @Bind(R.id.iv_points_new)
    ImageView mIvPointNew;
    @Bind(R.id.iv_audit_new)
    ImageView mIvAuditNew;
    @Bind(R.id.tv_system)
    TextView mTvSystem;
    @Bind(R.id.tv_point)
    TextView mTvPoint;
    @Bind(R.id.tv_audit)
    TextView mTvAudit;

    @Override
    protected int initLayout() {
        return R.layout.activity_message_main;
    }


    @Override
    protected IMessageMainPresenterImpl initPresenter() {
        return new IMessageMainPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this,R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        // The row labels use the same strings MessageListActivity sets as its title for each code,
        // so a row and the list it opens read alike.
        mToolbar.setTitle(R.string.user_my_message);
        mTvSystem.setText(R.string.message_system);
        mTvPoint.setText(R.string.message_point);
        mTvAudit.setText(R.string.message_audit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badges are updated again after returning from a message
        // list.
        mPresenter.isNewMessage(1000);
    }

    public static void openActivity(Context context){
        Intent intent = new Intent(context, MessageMainActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_system,
            R.id.layout_points,
            R.id.layout_audit})
    void onLayoutClick(View view) {
        // Ids other than the three rows fall through and open nothing.
        switch (view.getId()){
            case R.id.layout_system:
                MessageListActivity.openActivity(this,1001);
                break;
            case R.id.layout_points:
                MessageListActivity.openActivity(this,1002);
                break;
            case R.id.layout_audit:
                MessageListActivity.openActivity(this,1003);
                break;
        }
    }

    @Override
    public void readMessageSuccess(MessageMainBean messageBean) {
        // A null bean leaves every badge as it was; each badge is null-checked because unbind sets
        // these fields to null.
        if (messageBean != null) {
            if (mIvSystemNew != null) {
                // Each badge follows one flag: system from isNewSysMessage, points from
                // isNewWealthMessage and audit from isNewCookBookMessage. GONE, unlike INVISIBLE,
                // also frees the badge's space.
                mIvSystemNew.setVisibility(messageBean.isNewSysMessage() ? View.VISIBLE : View.GONE);
            }
            if(mIvPointNew != null){
                mIvPointNew.setVisibility(messageBean.isNewWealthMessage() ? View.VISIBLE : View.GONE);
            }
            if(mIvAuditNew != null){
                mIvAuditNew.setVisibility(messageBean.isNewCookBookMessage() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void readMessageFailure(String errMsg) {
        // The badges keep their previous state on failure.
        ToastUtils.ToastMessage(this, errMsg);
    }
}
