package com.garretix.fathercook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.MessageBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * Adapter for the message list.
 */
public class MessageAdapter extends CommonRecyclerAdapter<MessageBean> {

    public MessageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_message;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final MessageBean bean = mList.get(position);
        TextView tv_title = (TextView) holder.get(R.id.tv_title);
        TextView tv_point = (TextView) holder.get(R.id.tv_point);
        TextView tv_content = (TextView) holder.get(R.id.tv_content);
        TextView tv_time = (TextView) holder.get(R.id.tv_time);
        if (!TextUtils.isEmpty(bean.getTitle())) {
            tv_title.setText(bean.getTitle());
        }
        // The unread dot is set on every bind: visible only while the message is unread.
        tv_point.setVisibility(bean.isRead() ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getContent())) {
            tv_content.setText(bean.getContent());
        }
        if (!TextUtils.isEmpty(bean.getTimeStr())) {
            tv_time.setText(bean.getTimeStr());
        }
    }

}
