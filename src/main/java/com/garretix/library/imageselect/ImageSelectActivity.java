/*
 * Picks images either from the device's media store, shown as a three-column grid, or from the
 * camera, according to the extras set by start. Picked paths go to onPicked. In crop mode,
 * onPicked forwards the first path to ProcessImgActivity and relays that page's result unchanged;
 * otherwise it returns the list directly. Camera and album each run only after their permission is
 * granted, and a denial closes the page. The selection list is shared with the grid adapter, so
 * the selection icons follow each click. The camera output file survives activity recreation
 * through the saved instance state.
 */
package com.garretix.library.imageselect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garretix.library.R;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.imageselect.utils.ImageSelectUtil;
import com.garretix.library.permission.PermissionsManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * description: 选图页 (activity_image_select)
 *
 * 相册：列出本机图片，单选时点一下即选定，多选时勾选后点完成；拍照：直接打开相机。
 * 需要裁剪时转到 ProcessImgActivity，结果 ("select_result") 原样交回调用页。
 */
public class ImageSelectActivity extends Activity {

    /**
     * Extra keys written by start and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String EXTRA_CAMERA = "camera";
    private static final String EXTRA_CROP = "crop";
    private static final String EXTRA_MAX_NUM = "max_num";
    private static final String EXTRA_CROP_WIDTH = "crop_width";
    private static final String EXTRA_CROP_HEIGHT = "crop_height";

    /**
     * Distinguishes the camera result from the crop page result in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PROCESS = 2;

    private boolean isCrop;
    private int maxNum;
    private int cropWidth;
    private int cropHeight;
    /**
     * Target file for the camera output. It is set in openCamera and restored after recreation, so
     * onActivityResult can still find it.
     */
    private File mCameraFile;
    /**
     * Selected paths in click order. The same instance is given to ImagesAdapter, which reads it
     * to draw the selection icons.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    private ImagesAdapter mAdapter;
    private Button mBtnFinish;

    /**
     * The caller receives the outcome in its own onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode, boolean camera, boolean isCrop,
                             int maxNum, int cropWidth, int cropHeight) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(EXTRA_CAMERA, camera);
        intent.putExtra(EXTRA_CROP, isCrop);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        intent.putExtra(EXTRA_CROP_WIDTH, cropWidth);
        intent.putExtra(EXTRA_CROP_HEIGHT, cropHeight);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        Intent intent = getIntent();
        isCrop = intent.getBooleanExtra(EXTRA_CROP, false);
        // 裁剪只处理一张
        maxNum = isCrop ? 1 : Math.max(1, intent.getIntExtra(EXTRA_MAX_NUM, 1));
        cropWidth = intent.getIntExtra(EXTRA_CROP_WIDTH, 0);
        cropHeight = intent.getIntExtra(EXTRA_CROP_HEIGHT, 0);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnFinish = (Button) findViewById(R.id.btn_finish);
        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSelected.isEmpty()) {
                    // A copy is sent, so later changes to mSelected do not affect the returned
                    // list.
                    onPicked(new ArrayList<>(mSelected));
                }
            }
        });
        // 单选时点图即选定，不用完成按钮
        mBtnFinish.setVisibility(maxNum > 1 ? View.VISIBLE : View.GONE);

        RecyclerView imageList = (RecyclerView) findViewById(R.id.image_list);
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        // Multi-select mode is on only when more than one image may be chosen; otherwise the
        // selection icon is hidden.
        mAdapter = new ImagesAdapter(this, mSelected, maxNum > 1);
        imageList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current path list, which replaceList fills
                // from loadImages.
                onImageClick(mAdapter.getList().get(position));
            }
        });

        if (intent.getBooleanExtra(EXTRA_CAMERA, false)) {
            // 重建时相机已打开过，等 onActivityResult 交回结果
            if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
                return;
            }
            requestThen(Manifest.permission.CAMERA, new Runnable() {
                @Override
                public void run() {
                    openCamera();
                }
            });
        } else {
            requestThen(Manifest.permission.READ_EXTERNAL_STORAGE, new Runnable() {
                @Override
                public void run() {
                    // The grid stays empty until read permission is granted.
                    mAdapter.replaceList(loadImages());
                }
            });
        }
    }

    /** 有权限才继续，拒绝则关闭本页 */
    private void requestThen(String permission, final Runnable next) {
        // A false result finishes the page with no result set, so the caller sees RESULT_CANCELED.
        new PermissionsManager(this).request(permission).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    next.run();
                } else {
                    finish();
                }
            }
        });
    }

    private void onImageClick(String path) {
        // In single mode a tap picks the image at once, and the selection list is not touched.
        if (maxNum == 1) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            onPicked(one);
            return;
        }
        // Tapping toggles membership. Once maxNum images are chosen, taps on unchosen images are
        // ignored until one is removed.
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < maxNum) {
            mSelected.add(path);
        }
        // The counter is appended to the "sure" string, e.g. 2 of 9 chosen shows "(2/9)".
        mBtnFinish.setText(getString(R.string.sure) + "(" + mSelected.size() + "/" + maxNum + ")");
        // A full refresh redraws every selection icon from the shared list.
        mAdapter.notifyDataSetChanged();
    }

    private List<String> loadImages() {
        List<String> paths = new ArrayList<>();
        // Asks only for the file path column, newest-modified first, across all external images.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty grid rather than an error.
        if (cursor == null) {
            return paths;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file no longer exists, are skipped so the grid only
                // shows loadable files.
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                }
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return paths;
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to take the picture, the page closes with no result.
        if (intent.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        // The timestamp in the name keeps successive shots from overwriting each other.
        mCameraFile = new File(picturesDir(this), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        // From Android N on, a FileProvider content URI is passed, with read and write grants for
        // the camera app. The authority must match a provider declared as the package name plus
        // ".fileprovider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraFile);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mCameraFile);
        }
        // The camera writes the full image to this URI. The returned Intent is not used; the
        // result is read from mCameraFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** 选定的图片：要裁剪的转去裁剪，否则交回 */
    private void onPicked(ArrayList<String> paths) {
        // Crop mode handles only the first path, which is the only one since maxNum is 1.
        if (isCrop) {
            ProcessImgActivity.start(this, REQUEST_PROCESS, paths.get(0), cropWidth, cropHeight);
        } else {
            Intent data = new Intent();
            // The key is the one callers read back, as documented in ImageSelectUtil.
            data.putStringArrayListExtra(ImageSelectUtil.SELECT_RESULT, paths);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // An empty file counts as failure, as do a cancel and a lost mCameraFile; all of them
            // close the page.
            if (resultCode == RESULT_OK && mCameraFile != null && mCameraFile.length() > 0) {
                ArrayList<String> one = new ArrayList<>();
                one.add(mCameraFile.getAbsolutePath());
                onPicked(one);
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_PROCESS) {
            if (resultCode == RESULT_OK) {
                // The crop page's Intent, holding the cropped file path, is passed on to the
                // caller unchanged.
                setResult(RESULT_OK, data);
                finish();
            } else if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                // 拍照后取消裁剪，没有可选的，直接关闭
                finish();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera target path so it survives if the system recreates this page while the
        // camera app is open.
        if (mCameraFile != null) {
            outState.putString("camera_file", mCameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs before onActivityResult after recreation, so mCameraFile is set again by the
        // time the camera result arrives.
        String path = savedInstanceState.getString("camera_file");
        if (path != null) {
            mCameraFile = new File(path);
        }
    }

    /** 拍照、裁剪的图片放在应用自己的目录 */
    static File picturesDir(Context context) {
        // This is null when external storage is unavailable, so the fallback uses a pictures
        // folder in internal storage. ProcessImgActivity also writes its crops here.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        // Ensures the folder exists before a file is created in it; it is a no-op if the folder
        // already exists.
        dir.mkdirs();
        return dir;
    }

    /**
     * Grid cells are loaded with Glide and centre-cropped. The selection icon is read from the
     * list shared with the activity.
     */
    private static class ImagesAdapter extends CommonRecyclerAdapter<String> {

        private final List<String> mSelected;
        private final boolean isMulti;

        ImagesAdapter(Context context, List<String> selected, boolean isMulti) {
            super(context);
            this.mSelected = selected;
            this.isMulti = isMulti;
        }

        @Override
        public int onCreateViewLayoutID(int viewType) {
            return R.layout.adapter_images_item;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            String path = mList.get(position);
            ImageView ivImage = holder.get(R.id.iv_image);
            Glide.with(mContext).load(new File(path)).placeholder(R.drawable.img_default)
                    .centerCrop().into(ivImage);
            ImageView ivSelect = holder.get(R.id.iv_select_icon);
            // The selection icon appears only in multi-select mode.
            ivSelect.setVisibility(isMulti ? View.VISIBLE : View.GONE);
            // The icon depends on whether the path is in the shared list, so notifyDataSetChanged
            // after a click is enough to update it.
            ivSelect.setImageResource(mSelected.contains(path) ? R.drawable.icon_select : R.drawable.icon_un_select);
        }
    }
}
