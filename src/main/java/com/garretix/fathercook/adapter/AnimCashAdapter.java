/*
 * Shows each MaterialImgBean as a square cell one sixth of the screen wide, loading its image with
 * a half-circular transform over an AnimationDrawable background. onStart and onStop flip the
 * shared isAnim flag and rebind every row, so each bound cell starts or stops its background
 * animation to match. The class also holds a static file-copy helper and a background task that
 * downloads an image into Glide's cache and logs the resulting path.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.MaterialImgBean;
import com.garretix.fathercook.widget.imagetransform.HalfCircularImg;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.ScreenUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 领取现金适配器
 */
public class AnimCashAdapter extends CommonRecyclerAdapter<MaterialImgBean> {

    /**
     * Side length in pixels for every cell, set once in the constructor as screen width / 6, e.g.
     * a 1080 px wide screen gives 180.
     */
    private int w;
    /**
     * 是否开启动画
     */
    private boolean isAnim;

    public AnimCashAdapter(Context context) {
        super(context);
        w = ScreenUtils.getScreenWidth(mContext) / 6;
    }

    /**
     * The flag is set before notifyDataSetChanged so that the rebind of each row sees the new
     * value and starts its drawable; onStop mirrors this with false.
     */
    public void onStart() {
        isAnim = true;
        notifyDataSetChanged();
    }

    public void onStop() {
        isAnim = false;
        notifyDataSetChanged();
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_anim_cash;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MaterialImgBean bean = mList.get(position);

        // The background of iv_cash is cast to AnimationDrawable below, so the layout must give
        // this view such a background or binding throws ClassCastException.
        ImageView imageView = (ImageView) holder.get(R.id.iv_cash);

        // The row's root view gets width and height both set to w on every bind, overriding
        // whatever size the layout file declares.
        setImageLayoutParams(holder.getConvertView());

        //获得我们自己定义的AnimationDrawable
        AnimationDrawable ad = (AnimationDrawable) imageView.getBackground();
        //开始或停止动画
        if (isAnim) {
            ad.start();
        } else {
            ad.stop();
        }

        Log.e("REALM", bean.getImgUrl());
        // The image goes into the same ImageView that holds the animated background, with
        // default_menu_pic_grid as placeholder and a HalfCircularImg transform; the two boolean
        // flags are passed to ImageLoaderUtil as they stand.
        ImageLoaderUtil.loadTransformImage(mContext, imageView, bean.getImgUrl(), R.drawable.default_menu_pic_grid,
                false, true, new HalfCircularImg(mContext));
    }

    private void setImageLayoutParams(View item) {
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        lp.width = w;
        lp.height = w;
        item.setLayoutParams(lp);
    }

    /**
     * Returns at once if the source file is missing; otherwise streams it to newPath, creating or
     * overwriting that file, and try-with-resources closes both streams. Any exception is printed
     * instead of thrown, so a caller cannot tell failure from success.
     */
    public static void copyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            if (!oldFile.exists())
                return;//文件不存在时
            try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                 FileOutputStream fs = new FileOutputStream(newPath)) {
                byte[] buffer = new byte[1024];
                int byteRead = 0;
                // read returns the number of bytes actually read, so only that many are written; a
                // 2500-byte file is copied as 1024, 1024 and then 452 bytes.
                while ((byteRead = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteRead);
                }
            }
        } catch (Exception e) {
            System.out.println("复制文件操作出错");
            e.printStackTrace();
        }
    }

    /**
     * Takes an image URL, fetches the file through Glide off the UI thread in doInBackground, then
     * logs its local path on the UI thread in onPostExecute.
     */
    private class GetImageCacheTask extends AsyncTask<String, Void, File> {
        private final Context context;

        public GetImageCacheTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... strings) {
            String imgUrl = strings[0];
            File file = null;
            try {
                // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL value, so the image is
                // fetched at full size; get() blocks until done, which is why this runs in
                // doInBackground.
                file = Glide.with(context)
                        .load(imgUrl)
                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (Exception e) {
            }
            // Any failure leaves file null, and onPostExecute then logs nothing.
            return file;
        }

        @Override
        protected void onPostExecute(File result) {   //这里是运行在UI线程的，可以更新UI
            if (result != null) {
                String path = result.getPath();
                Log.e(">>>>>>", "" + path);
            }
        }
    }

}
