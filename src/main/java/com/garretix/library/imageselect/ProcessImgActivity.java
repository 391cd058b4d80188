/*
 * Shows a preview of one image and, on confirm, saves a cropped JPEG and returns its path under
 * SELECT_RESULT. The image is decoded with power-of-two sampling and turned upright from its EXIF
 * orientation. The crop is centred with aspect mWidth:mHeight, or square when either is not
 * positive. When both sides are given, the crop is scaled to exactly that size; otherwise it is
 * scaled down only if wider than MAX_SIDE. A failed decode or save returns RESULT_CANCELED.
 */
package com.garretix.library.imageselect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.garretix.library.R;
import com.garretix.library.imageselect.utils.ImageSelectUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * description: 裁剪确认页 (activity_process_img)
 *
 * 预览选中的图片，确定后居中裁成 cropWidth:cropHeight（都为 0 时正方形），给了宽高时再缩放到
 * 该大小，存为 JPEG，以 "select_result" 交回。
 */
public class ProcessImgActivity extends Activity {

    private static final String TAG = ProcessImgActivity.class.getSimpleName();
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_WIDTH = "width";
    private static final String EXTRA_HEIGHT = "height";
    /** 未给尺寸时结果的最长边 */
    private static final int MAX_SIDE = 1280;

    private String mPath;
    private int mWidth;
    private int mHeight;

    /**
     * Package-private; only ImageSelectActivity starts this page. A width or height of 0 means
     * none was given.
     */
    static void start(Activity activity, int requestCode, String path, int width, int height) {
        Intent intent = new Intent(activity, ProcessImgActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_WIDTH, width);
        intent.putExtra(EXTRA_HEIGHT, height);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_img);
        mPath = getIntent().getStringExtra(EXTRA_PATH);
        mWidth = getIntent().getIntExtra(EXTRA_WIDTH, 0);
        mHeight = getIntent().getIntExtra(EXTRA_HEIGHT, 0);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The preview is sampled down only toward the screen size, not to the crop size.
        Bitmap preview = decode(mPath, dm.widthPixels, dm.heightPixels);
        ((ImageView) findViewById(R.id.process_img)).setImageBitmap(preview);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decoding, cropping and saving happen here on the click.
                String result = crop();
                if (result == null) {
                    setResult(RESULT_CANCELED);
                } else {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(result);
                    Intent data = new Intent();
                    data.putStringArrayListExtra(ImageSelectUtil.SELECT_RESULT, paths);
                    setResult(RESULT_OK, data);
                }
                finish();
            }
        });
    }

    /** 裁剪并保存，失败返回 null */
    private String crop() {
        // Without a size, MAX_SIDE bounds the sampling, so a large photo is not decoded at full
        // resolution.
        int reqW = mWidth > 0 ? mWidth : MAX_SIDE;
        int reqH = mHeight > 0 ? mHeight : MAX_SIDE;
        Bitmap source = decode(mPath, reqW, reqH);
        if (source == null) {
            return null;
        }
        // Example with 300x200 and a 1000x1000 source: ratio = 1.5, cropW = 1000, cropH = 666,
        // which fits, so the crop is taken at (0, 167).
        float ratio = mWidth > 0 && mHeight > 0 ? (float) mWidth / mHeight : 1f;
        int w = source.getWidth();
        int h = source.getHeight();
        int cropW = w;
        int cropH = (int) (w / ratio);
        // If the full width needs more height than exists, the crop is limited by the height
        // instead. For a 1600x1200 source with ratio 1: cropH = 1600 > 1200, so the crop becomes
        // 1200x1200.
        if (cropH > h) {
            cropH = h;
            cropW = (int) (h * ratio);
        }
        // The offsets centre the crop; for the 1600x1200 case they are (200, 0).
        Bitmap cropped = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        if (mWidth > 0 && mHeight > 0) {
            // A given size is matched exactly; in the 1000x666 example the crop is scaled to
            // 300x200.
            cropped = Bitmap.createScaledBitmap(cropped, mWidth, mHeight, true);
        } else if (cropW > MAX_SIDE) {
            // The height is scaled by the same factor using integer arithmetic. A 1200-wide crop
            // is under MAX_SIDE and is kept as is.
            cropped = Bitmap.createScaledBitmap(cropped, MAX_SIDE, MAX_SIDE * cropH / cropW, true);
        }
        // The crop goes into the same app folder as the camera photos, and the timestamp keeps
        // names unique.
        File out = new File(ImageSelectActivity.picturesDir(this), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                // JPEG at quality 90; the stream is closed even if compress throws.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } finally {
                os.close();
            }
        } catch (IOException e) {
            // Failing to open or write the file returns null, and the confirm handler then
            // cancels.
            Log.e(TAG, "save failed: " + e.getMessage());
            return null;
        }
        return out.getAbsolutePath();
    }

    /** 按需要的大小取样解码，并按拍照方向转正 */
    private static Bitmap decode(String path, int reqW, int reqH) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while halving once more still leaves both sides at or above the
        // request. Example: 4000x3000 with 1280x1280 requested gives sample 2 (2000x1500), since
        // at 4 the width 1000 would fall below 1280.
        while (options.outWidth / (sample * 2) >= reqW && options.outHeight / (sample * 2) >= reqH) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Sampling uses the stored, unrotated dimensions, and rotation is applied afterwards.
        int degree = readDegree(path);
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Rotates by the EXIF angle with filtering, so a 90° or 270° turn swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int readDegree(String path) {
        try {
            // Only the three pure rotations are mapped. Mirrored and other orientations count as
            // 0, as does an EXIF read error.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
