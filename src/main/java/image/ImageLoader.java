package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * description ：图片加载（Glide）
 */
public class ImageLoader {

    // 圆形屏幕
    public static final int SHAPE_ROUND = 2;

    public static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        loadImage(context, url, imageView, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    public void loadImage(Context context, String url, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 表盘背景：圆形屏幕按圆形显示
     */
    public void loadImage(Context context, String path, ImageView imageView, int placeholder, int screenShape) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (screenShape == SHAPE_ROUND) {
            options = options.circleCrop();
        }
        loadImage(context, path, imageView, options);
    }

    public void loadRounded(Context context, String url, ImageView imageView, int cornerRadius) {
        Glide.with(context).load(url).transform(new RoundedCorners(Math.max(1, cornerRadius))).into(imageView);
    }

    public void loadBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).into(imageView);
    }

    public void loadBitmap(Context context, Bitmap bitmap, ImageView imageView, int cornerRadius) {
        Glide.with(context).load(bitmap).transform(new RoundedCorners(Math.max(1, cornerRadius))).into(imageView);
    }

    public void loadFile(Context context, java.io.File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    public void showDrawable(Context context, ImageView imageView, Drawable drawable) {
        Glide.with(context).load(drawable).into(imageView);
    }
}
