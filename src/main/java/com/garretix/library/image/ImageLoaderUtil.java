/*
 * Loads network images, local files, drawable resources and GIFs into an ImageView through Glide.
 * Each public loader builds a request and passes it to setup (or setupGif for GIFs). That call
 * sets the placeholder and error image, the disk cache mode, an optional fixed size and the fade
 * behaviour. Most loaders then add CenterCrop followed by a circle, rounded-corner or
 * caller-supplied transformation before calling into(). The two transformation classes are private
 * and draw onto bitmaps taken from Glide's BitmapPool when the pool has one of the right size.
 */
package com.garretix.library.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.garretix.library.R;

import java.io.File;

/**
 * description: 图片加载 (Glide)
 *
 * 参数约定：defaultRes 占位及失败图，0 时用 img_default（头像用 img_default_portrait）；
 * width、height 大于 0 时按此尺寸加载；isCache 是否写入磁盘缓存；isAnim 是否淡入。
 */
public class ImageLoaderUtil {

    /**
     * Private so the class is never instantiated; every entry point is static.
     */
    private ImageLoaderUtil() {
    }

    public static void loadImage(Context context, ImageView imageView, String url, int defaultRes,
                                 int width, int height, boolean isCache, boolean isAnim) {
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url);
        // 不设变换：Glide 按 ImageView 的 scaleType 裁剪
        setup(builder, defaultRes, R.drawable.img_default, width, height, isCache, isAnim).into(imageView);
    }

    /** 圆形 */
    public static void loadCircleImage(Context context, ImageView imageView, String url, int defaultRes,
                                       int width, int height, boolean isCache, boolean isAnim) {
        // Circle loads fall back to img_default_portrait for the placeholder and error image,
        // while the plain and rounded loaders fall back to img_default.
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url);
        // The transformations run in the order given. CenterCrop first fills the requested size,
        // then CircleTransform cuts the largest centred circle out of that result.
        setup(builder, defaultRes, R.drawable.img_default_portrait, width, height, isCache, isAnim)
                .bitmapTransform(new CenterCrop(context), new CircleTransform(context))
                .into(imageView);
    }

    /** 本地文件，圆形 */
    public static void loadCircleImageForFile(Context context, ImageView imageView, String path, int defaultRes,
                                              int width, int height, boolean isCache, boolean isAnim) {
        // The path is wrapped in a File so Glide reads the local file. A null path goes through
        // toFile and so never reaches the File constructor as null.
        DrawableRequestBuilder<File> builder = Glide.with(context).load(toFile(path));
        setup(builder, defaultRes, R.drawable.img_default_portrait, width, height, isCache, isAnim)
                .bitmapTransform(new CenterCrop(context), new CircleTransform(context))
                .into(imageView);
    }

    /** 圆角，radius 为 px */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int defaultRes,
                                        int width, int height, boolean isCache, boolean isAnim, int radius) {
        // The radius is in pixels of the transformed bitmap, so after CenterCrop it applies at the
        // target size rather than the source size.
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url);
        setup(builder, defaultRes, R.drawable.img_default, width, height, isCache, isAnim)
                .bitmapTransform(new CenterCrop(context), new RoundTransform(context, radius))
                .into(imageView);
    }

    /** 本地文件，圆角 */
    public static void loadRoundedImageForFile(Context context, ImageView imageView, String path, int defaultRes,
                                               int width, int height, boolean isCache, boolean isAnim, int radius) {
        DrawableRequestBuilder<File> builder = Glide.with(context).load(toFile(path));
        setup(builder, defaultRes, R.drawable.img_default, width, height, isCache, isAnim)
                .bitmapTransform(new CenterCrop(context), new RoundTransform(context, radius))
                .into(imageView);
    }

    /** 网络图片加自定义变换 */
    public static void loadTransformImage(Context context, ImageView imageView, String url, int defaultRes,
                                          boolean isCache, boolean isAnim, BitmapTransformation transformation) {
        // Width and height are passed as 0, so no size is forced and Glide sizes the image to the
        // ImageView. The caller's transformation runs after CenterCrop.
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url);
        setup(builder, defaultRes, R.drawable.img_default, 0, 0, isCache, isAnim)
                .bitmapTransform(new CenterCrop(context), transformation)
                .into(imageView);
    }

    /** 资源图片加自定义变换 */
    public static void loadTransformImage(Context context, ImageView imageView, int resId, int defaultRes,
                                          boolean isCache, boolean isAnim, BitmapTransformation transformation) {
        // Same pipeline as the URL overload, but keyed by a drawable resource id.
        DrawableRequestBuilder<Integer> builder = Glide.with(context).load(resId);
        setup(builder, defaultRes, R.drawable.img_default, 0, 0, isCache, isAnim)
                .bitmapTransform(new CenterCrop(context), transformation)
                .into(imageView);
    }

    public static void loadGif(Context context, ImageView imageView, String url, int defaultRes,
                               boolean isCache, boolean isAnim) {
        // asGif switches the request to animated GIF decoding. It goes through setupGif, so no
        // transformation or size override is applied.
        GifRequestBuilder<String> builder = Glide.with(context).load(url).asGif();
        setupGif(builder, defaultRes, isCache, isAnim).into(imageView);
    }

    public static void loadGifForResource(Context context, ImageView imageView, int resId, int defaultRes,
                                          boolean isCache, boolean isAnim) {
        // GIF taken from a raw or drawable resource id, with the same placeholder, cache and fade
        // rules as loadGif.
        GifRequestBuilder<Integer> builder = Glide.with(context).load(resId).asGif();
        setupGif(builder, defaultRes, isCache, isAnim).into(imageView);
    }

    /**
     * Mutates the builder and returns the same instance so callers can chain bitmapTransform and
     * into(). One image serves as both the placeholder and the error image.
     */
    private static <T> DrawableRequestBuilder<T> setup(DrawableRequestBuilder<T> builder, int defaultRes,
                                                      int fallback, int width, int height,
                                                      boolean isCache, boolean isAnim) {
        // A defaultRes of 0 means none was given and selects the loader's fallback. For example,
        // loadCircleImage with 0 shows img_default_portrait.
        int res = defaultRes != 0 ? defaultRes : fallback;
        // ALL stores both the source and the transformed result on disk. NONE skips the disk cache
        // entirely, so each load fetches the source again.
        builder.placeholder(res).error(res)
                .diskCacheStrategy(isCache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
        // The override applies only when both sides are positive. Width 200 with height 0 skips
        // it, and Glide then measures the ImageView instead.
        if (width > 0 && height > 0) {
            builder.override(width, height);
        }
        // crossFade fades the loaded image in over the placeholder; dontAnimate swaps it in with
        // no animation.
        if (isAnim) {
            builder.crossFade();
        } else {
            builder.dontAnimate();
        }
        return builder;
    }

    /**
     * GIF counterpart of setup. It has no size override and always falls back to img_default.
     */
    private static <T> GifRequestBuilder<T> setupGif(GifRequestBuilder<T> builder, int defaultRes,
                                                    boolean isCache, boolean isAnim) {
        int res = defaultRes != 0 ? defaultRes : R.drawable.img_default;
        // With caching on, GIFs store only the SOURCE data on disk rather than ALL.
        builder.placeholder(res).error(res)
                .diskCacheStrategy(isCache ? DiskCacheStrategy.SOURCE : DiskCacheStrategy.NONE);
        if (isAnim) {
            builder.crossFade();
        } else {
            builder.dontAnimate();
        }
        return builder;
    }

    /**
     * Maps null to an empty path because new File(null) throws NullPointerException.
     */
    private static File toFile(String path) {
        return new File(path == null ? "" : path);
    }

    /** 圆形裁剪 */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The crop is a centred square on the shorter side. Tracing a 300x200 input: size =
            // 200, x = (300-200)/2 = 50, y = 0.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // A pooled bitmap of the same size and config is reused when available; otherwise a
            // new one is allocated.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the squared pixels, so drawing a circle with it keeps only the
            // pixels inside the circle and leaves the corners transparent in the ARGB_8888 result.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // With size 200, the circle is centred at (100, 100) with radius 100 and touches all
            // four edges.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // The id is constant because the transform has no parameters, so every circle
            // transform shares one cache identity.
            return "ImageLoaderUtil.circle";
        }
    }

    /** 圆角裁剪 */
    private static class RoundTransform extends BitmapTransformation {

        /**
         * Corner radius in pixels, used for both the x and y radii.
         */
        private final int radius;

        RoundTransform(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int w = toTransform.getWidth();
            int h = toTransform.getHeight();
            // The output keeps the input's dimensions; only the corners change.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The rounded rectangle covers the whole bitmap, so pixels outside the rounded corners
            // stay transparent.
            canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id, so results for, say, radius 8 and radius 16 are kept
            // apart.
            return "ImageLoaderUtil.round" + radius;
        }
    }
}
