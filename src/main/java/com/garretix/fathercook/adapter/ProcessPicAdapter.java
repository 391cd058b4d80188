/*
 * Binds a list of picture URLs as thumbnails followed by one extra add-button cell. It tracks two
 * positions: selectPic draws a frame on the chosen picture, and delSelect shows a delete button on
 * one picture. Taps and long presses change these positions and rebind the affected rows. Clicks
 * on the add button and the delete button, and any change of selection, are reported through
 * holderClick with the position. replacePics sets the selection and the list together, so the
 * frame lands on the given index when the new rows bind.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.widget.customview.RatioRoundedImageView;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;

import java.util.List;

public class ProcessPicAdapter extends CommonRecyclerAdapter<String> {

    /**
     * Index of the framed picture; as an int field it starts at 0, so the first picture is framed
     * until replacePics sets another value.
     */
    private int selectPic;
    /**
     * Index of the picture showing a delete button, or -1 for none; only one picture can be in
     * delete mode at a time.
     */
    private int delSelect = -1;

    public ProcessPicAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_process_pic;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        RatioRoundedImageView imgPic = (RatioRoundedImageView) holder.get(R.id.img_pic);
        RatioImageView btnAdd = (RatioImageView) holder.get(R.id.btn_add);
        ImageView ivFrame = (ImageView) holder.get(R.id.iv_frame);
        ImageView ivDel = (ImageView) holder.get(R.id.btn_del);

        // Positions at or past the list end are the trailing add cell counted by getItemCount;
        // e.g. with 3 pictures, position 3 shows only the add button and reports a null bean.
        if (position >= mList.size()) {
            btnAdd.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.INVISIBLE);
            ivFrame.setVisibility(View.INVISIBLE);
            ivDel.setVisibility(View.GONE);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holderClick != null) {
                        holderClick.onViewClick(v, null, position);
                    }
                }
            });
        } else {
            final String bean = mList.get(position);
            btnAdd.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);
            if (selectPic == position && selectPic < mList.size()) {
                ivFrame.setVisibility(View.VISIBLE);
            } else {
                ivFrame.setVisibility(View.INVISIBLE);
            }
            if (delSelect == position && delSelect < mList.size()) {
                ivDel.setVisibility(View.VISIBLE);
            } else {
                ivDel.setVisibility(View.GONE);
            }
            GlideLoadUtil.loadImage(mContext, imgPic, bean, R.drawable.default_menu_pic_grid);
            imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the picture in delete mode only leaves delete mode, and a tap on
                    // the already framed picture does nothing.
                    if (delSelect == position) {
                        setDelSelect(-1);
                    } else if (selectPic != position) {
                        int temp = selectPic;
                        selectPic = position;
                        // Both the new and the old index are rebound, so the frame moves in one
                        // step without refreshing the whole list.
                        notifyItemChanged(selectPic);
                        notifyItemChanged(temp);
                        if (holderClick != null) {
                            holderClick.onViewClick(v, bean, position);
                        }
                    }
                }
            });
            imgPic.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (delSelect != position) {
                        setDelSelect(position);
                    }
                    return true;
                }
            });
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holderClick != null) {
                        holderClick.onViewClick(v, null, position);
                    }
                }
            });
        }
    }

    public void replacePics(List<String> list, int selectPic) {
        this.selectPic = selectPic;
        replaceList(list);
    }

    public int getSelectPic() {
        return selectPic;
    }

    public void setDelSelect(int position){
        delSelect = position;
        // Whole-list refresh, because the row that previously showed a delete button isn't tracked
        // and must hide it too.
        notifyDataSetChanged();
    }

    public int getDelSelect() {
        return delSelect;
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add button, but none when the list is empty: 3 pictures give 4
        // cells, 0 give 0.
        return mList.isEmpty()?0:mList.size()+1;
    }
}
