/*
 * Base adapter for RecyclerView lists, where subclasses supply only a layout per view type and the
 * binding. onCreateViewHolder inflates that layout into a BaseViewHolder and routes item clicks
 * and long clicks to AdapterView-style listeners. The add, replace and remove methods change the
 * adapter-owned mList and notify RecyclerView. ViewHolderClick is stored for subclasses to call
 * from their binding.
 */
package com.garretix.library.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 通用 RecyclerView 适配器
 *
 * mList 始终是适配器自己的 ArrayList：replaceList、addListAtEnd 复制传入的数据，getList 返回它本身。
 * 条目点击、长按回调里只有 position 有意义（parent 为 null）。增删后整表刷新：子类在绑定时记下
 * position，有的子类 getItemCount 还多一个"添加"格。
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    /**
     * getList hands out this same instance, so any change made through it outside the adapter
     * needs a notify call before the list shows it.
     */
    protected List<T> mList = new ArrayList<>();
    protected ViewHolderClick<T> holderClick;
    private AdapterView.OnItemClickListener mItemClick;
    private AdapterView.OnItemLongClickListener mItemLongClick;

    public CommonRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /** 条目布局 */
    public abstract int onCreateViewLayoutID(int viewType);

    @Override
    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the item's layout params, while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(onCreateViewLayoutID(viewType), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        // 监听在点击时才读取，适配器设给列表之后再设监听也有效
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the position at click time, not bind time. It is
                // NO_POSITION while the item is being removed or a data change awaits layout, and
                // then the click is ignored.
                int position = holder.getAdapterPosition();
                if (mItemClick != null && position != RecyclerView.NO_POSITION) {
                    mItemClick.onItemClick(null, v, position, getItemId(position));
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // Returns false when no listener is set or the position is gone, so the long click
                // is not consumed.
                return mItemLongClick != null && position != RecyclerView.NO_POSITION
                        && mItemLongClick.onItemLongClick(null, v, position, getItemId(position));
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    /** null 时清空；传入的就是 mList 本身（如删图后发出的列表）时内容不变 */
    public void replaceList(List<T> list) {
        // This is a reference comparison: clearing mList when it is also the argument would empty
        // both before addAll.
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void addListAtEnd(List<T> list) {
        // A null or empty list returns before notifying, so no needless full refresh happens.
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addListBeanAtEnd(T bean) {
        mList.add(bean);
        notifyDataSetChanged();
    }

    public void replaceBean(int position, T bean) {
        // set throws IndexOutOfBoundsException for a position outside 0..size-1; otherwise only
        // that row is rebound.
        mList.set(position, bean);
        notifyItemChanged(position);
    }

    /**
     * Same as replaceBean with the argument order swapped.
     */
    public void replaceItem(T bean, int position) {
        replaceBean(position, bean);
    }

    public void remove(T bean) {
        // indexOf matches by equals, so only the first equal element is removed.
        int position = mList.indexOf(bean);
        if (position != -1) {
            remove(position);
        }
    }

    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mItemClick = listener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        this.mItemLongClick = listener;
    }

    public void setOnHolderClick(ViewHolderClick<T> holderClick) {
        this.holderClick = holderClick;
    }

    /** 条目内控件的点击，由子类在绑定时调用 */
    public interface ViewHolderClick<T> {
        void onViewClick(View view, T bean, int position);
    }
}
